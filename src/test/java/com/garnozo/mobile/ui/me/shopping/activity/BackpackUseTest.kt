/* Backpack: the mall shows its dress-type tabs and a tapped tab turns its page, the Car tab's to the cars the
 * shipped data lists (/giftCar/list); the mall's backpack icon opens
 * the backpack, which shows the same tabs, their labels whole, and whose tab lists the items of that kind
 * the user owns (/user/dress/userHaveDress), without the mall's Give/Buy bar; tapping an item not in use
 * posts /user/dress/usedDress to wear it and marks it as in use; the Car tab (the car listed as -1) reads the
 * car in use, and a tapped car is worn (/giftCar/use) and read on the tab. */
package com.garnozo.mobile.ui.me.shopping.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.me.shopping.fragment.SyviNexMallItemFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
// Real text measuring, so a label's width is checked against its text's width.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackpackUseTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun tappingAnOwnedItemWearsIt() {
        backend.reply("/user/dress/dressTabConfig", """{"code":200,"data":[{"show":"1","type":"3"},{"show":"1","type":"-1"}]}""")
            .reply("/user/dress/using/userHaveDress", """{"code":200,"data":[{"syviNexId":580,"syviNexName":"Jeep","syviNexType":-1,"used":1}]}""")
            .reply("/giftCar/backpack", """{"code":200,"data":[{"carId":580,"carName":"Jeep","isPurse":1,"isPurchasedAndWear":true},{"carId":581,"carName":"Roadster","isPurse":1}]}""")
            .reply("/giftCar/use", """{"code":200,"message":"ok"}""")
            .reply("/user/dress/userHaveDress", """{"code":200,"data":[{"syviNexId":51,"syviNexName":"Cloud","syviNexType":3,"isPurse":1,"used":0,"effectiveTime":7}]}""")
            .reply("/user/dress/usedDress", """{"code":200,"message":"ok"}""")
        assertTrue(backend.signIn(900015, "at-15"))

        val mall = Robolectric.buildActivity(SyviNexMallActivity::class.java).setup().get()
        val mallTabs = mall._binding.tabView
        assertTrue(backend.await { mallTabs.isShown && mallTabs.height > 0 && mallTabs.childCount == 2 })
        mallTabs.getChildAt(1).performClick()
        assertEquals(1, mall._binding.vpShop.currentItem)
        val carPage = mall.supportFragmentManager.fragments.filterIsInstance<SyviNexMallItemFragment>()[1].requireView()
        val cars = { RoomJobs.views(carPage, TextView::class.java).filter { it.id == R.id.tv_car_name && it.isShown }.map { it.text.toString() } }
        assertTrue(backend.await { cars() == listOf("Comet", "Roadster") })
        val backpack = mall._binding.rightIcon
        assertTrue(backpack.isShown && listOf(backpack.width, backpack.height).all { it >= 24 * backpack.resources.displayMetrics.density })
        backpack.performClick()
        val activity = Robolectric.buildActivity(BackpackActivity::class.java, shadowOf(mall).nextStartedActivity).setup().get()
        assertTrue(backend.await { activity.findViewById<TextView?>(R.id.tv_car_name)?.text == "Cloud" })
        assertTrue(RoomJobs.views(activity.window.decorView, TextView::class.java).none { (it.id == R.id.give || it.id == R.id.buy) && it.isShown })
        assertEquals("3", backend.called("/user/dress/userHaveDress")!!.fields["syviNexType"])
        val tabs = activity._binding.rvTab
        assertTrue(backend.await { tabs.isShown && tabs.height > 0 && tabs.childCount == 2 })
        val labels = (0 until 2).flatMap { i -> listOf(R.id.tv_tab, R.id.tv_name).map { tabs.getChildAt(i).findViewById<TextView>(it) } }
        assertTrue(labels.all { it.paint.measureText(it.text.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight })

        val name = activity.findViewById<TextView>(R.id.tv_car_name)
        val list = generateSequence(name.parent) { it.parent }.first { it is RecyclerView } as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(backend.await {
            val mark = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.tv_car_type)
            mark != null && shadowOf(mark.drawable).createdFromResId == R.drawable.ic_shop_option_arrow_select
        })
        val use = backend.called("/user/dress/usedDress")!!
        assertEquals("51", use.fields["syviNexId"])
        assertEquals("1", use.fields["type"])

        val carTab = { tabs.getChildAt(1).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals("Jeep", carTab())
        tabs.getChildAt(1).performClick()
        val roadster = { RoomJobs.views(activity.window.decorView, TextView::class.java).firstOrNull { it.text == "Roadster" && it.isShown } }
        assertTrue(backend.await { roadster() != null })
        generateSequence<View>(roadster()) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        assertTrue(backend.await { carTab() == "Roadster" })
        assertEquals("581", backend.called("/giftCar/use")!!.fields["carId"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
