/* Bills: the wallet's toolbar button opens the bills screen, whose spending page lists the records
 * /billrecord/getV2 returns, each row drawn by Compose. */
package com.garnozo.mobile.ui.me.bills

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.bills.activity.BillActivity
import com.garnozo.mobile.ui.me.bills.fragment.BillExpenseMvpFragment
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.garnozo.mobile.AppClassesTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppClassesTestRunner::class)
class BillsTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @Before
    fun setUp() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    @Test
    fun walletOpensBillsThatListTheRecords() {
        backend.reply("/billrecord/getV2", """{"code":200,"data":{"billList":[{"giftName":"Rose","targetNick":"Lea","goldNum":"10","recordTime":1700000000000}]}}""")
        assertTrue(backend.signIn(900015, "at-15"))

        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, wallet.binding.toolbar.tvRight.visibility)
        wallet.binding.toolbar.tvRight.performClick()
        val next = shadowOf(wallet).nextStartedActivity
        assertEquals(BillActivity::class.java.name, next.component!!.className)
        val bills = Robolectric.buildActivity(BillActivity::class.java, next).setup().get()
        val page = bills.supportFragmentManager.fragments.first { it is BillExpenseMvpFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_base_list)
        assertTrue(backend.await { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView is ComposeView)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
