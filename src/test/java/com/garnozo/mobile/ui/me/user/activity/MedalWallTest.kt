/* Medals (the Me tab's medal row opens the medal screen for oneself): the wall's slots and the wear label show
 * above the medal list; a tapped medal shows its details from /medal/details; the wear label turns edit mode on, a tapped owned medal joins the wall and is marked chosen in the list, and the
 * label, now Save, posts the wall to /medal/wear/v2 as pit name -> medal id. */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.dialog.MedalInfoDetailDialog
import com.garnozo.mobile.ui.me.user.fragment.MedalListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MedalWallTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun medalShowsDetailsAndIsWornOnTheWall() {
        backend.reply("/medal/list", """{"code":200,"data":[{"id":31,"name":"Star","have":true,"type":2},{"id":32,"name":"Moon","have":true,"type":2}]}""")
            .reply("/medal/details", """{"code":200,"data":{"detail":"Shines","time":0}}""")
            .reply("/medal/wear/v2", """{"code":200,"data":null}""")
            .reply("/medal/list/wear/v2", """{"code":200,"data":[]}""") // nothing worn yet
        assertTrue(backend.signIn(900016, "at-16"))

        val intent = Intent(RuntimeEnvironment.getApplication(), MedalListActivity::class.java).putExtra(Keys.MEDAL_COLLECTION_USER_ID_ARG, 900016L)
        val activity = Robolectric.buildActivity(MedalListActivity::class.java, intent).setup().get()
        assertTrue(backend.await { activity.supportFragmentManager.fragments.any { it is MedalListFragment } })
        val page = activity.supportFragmentManager.fragments.first { it is MedalListFragment } as MedalListFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_base_list)
        assertTrue(backend.await { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 })
        val wall = activity._binding.medalWear
        val wear = activity._binding.drawableText
        assertTrue(backend.await { wall.isShown && wall.height > 0 && wall.childCount > 1 && wear.isShown && wear.height > 0 })
        fun tapMedal() {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }

        tapMedal()
        assertTrue(backend.await { (page.childFragmentManager.findFragmentByTag("MedalInfoDetailDialog") as? MedalInfoDetailDialog)?.view?.findViewById<android.widget.TextView>(R.id.tv_des)?.text == "Shines" })
        (page.childFragmentManager.findFragmentByTag("MedalInfoDetailDialog") as MedalInfoDetailDialog).dismissNow()

        activity._binding.drawableText.performClick()
        assertEquals(activity.getString(R.string.save), activity._binding.drawableText.text.toString())
        tapMedal()
        list.requestLayout(); list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_select).visibility)
        activity._binding.drawableText.performClick()
        assertTrue(backend.await { activity._binding.drawableText.text.toString() == activity.getString(R.string.up_medal) })
        assertEquals("""{"1":31}""", backend.called("/medal/wear/v2")!!.fields["wearPosition"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
