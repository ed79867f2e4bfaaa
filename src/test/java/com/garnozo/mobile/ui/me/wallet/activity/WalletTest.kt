/* Wallet: the screen shows the purse from /purse/query and the recharge options from
 * /chargeprod/list; a finger on an option's price with no Play services tells the user they are
 * missing, and no order is made or checked, so nothing is credited (billing answers unpaid). With
 * Play answering that nothing is owned, the tapped option gets its server order
 * (/google/generate/order), whose reply reaches onOrderCreated; the first-charge rules link shows its
 * rules. Under a 24 dp status bar the title bar's Bills button sits below it and a finger on it opens
 * the bills. */
package com.garnozo.mobile.ui.me.wallet.activity

import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.me.bills.activity.BillActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.initial.ClientConfigure
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.billing.BillingManager
import com.android.billingclient.api.BillingResult

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val backend = LocalBackend()
        .reply("/purse/query", """{"code":200,"data":{"goldNum":120.5,"mcoinGoldNum":3.0}}""")
        .reply("/chargeprod/list", """{"code":200,"data":[{"chargeProdId":"gold_1","prodDesc":"0.99","money":0.99,"goldNum":60},
            {"chargeProdId":"gold_2","prodDesc":"4.99","money":4.99,"goldNum":330}]}""")

    private fun open(): WalletActivity {
        DemoCache.saveClientConfigure(ClientConfigure().apply { rechargePayerMax = 1 })
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        assertTrue(backend.await { activity.chargeAdapter.data.size == 2 && activity.binding.diamondCount.text.contains("120.5") })
        return activity
    }

    /** Robolectric's system UI of the display (a package-private class): a 24 dp status bar, or none. */
    private fun statusBar(behavior: String) {
        val ui = Class.forName("org.robolectric.shadows.SystemUi")
        ui.getMethod("setStatusBarBehavior", Class.forName("org.robolectric.shadows.SystemUi\$StatusBarBehavior")).apply { isAccessible = true }
            .invoke(ui.getMethod("systemUiForDefaultDisplay").apply { isAccessible = true }.invoke(null), ui.getField(behavior).apply { isAccessible = true }.get(null))
    }

    @After
    fun tearDown() {
        statusBar("NO_STATUS_BAR")
        backend.close()
    }

    @Test
    fun walletShowsPurseAndRechargeOptions() {
        open()
        assertEquals("10", backend.called("/chargeprod/list")!!.fields["channelType"])
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun purchaseWithoutPlayStoreStaysUnpaid() {
        val activity = open()
        val list = activity.binding.recyclerView
        assertTrue(backend.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_cost_count)?.run { isShown && width > 0 } == true })
        RoomJobs.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_cost_count))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.google_play_service_not_available), ShadowToast.getTextOfLatestToast())
        assertNull(backend.called("/google/generate/order"))
        assertNull(backend.called("/google/check/order"))
    }

    @Test
    fun ownedNothingCreatesTheServerOrder() {
        backend.reply("/google/generate/order", """{"code":200,"data":""}""")
        val activity = open()
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val manager = BaseMvpBillingActivity::class.java.getDeclaredField("_billingManager").apply { isAccessible = true }
        (manager.get(activity) as BillingManager).onQueryInventoryFinished(BillingResult.newBuilder().setResponseCode(0).build(), emptyList(), false)
        assertTrue(backend.await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.pay_exception) })
        assertEquals("gold_2", backend.called("/google/generate/order")!!.fields["chargeProdId"])
        activity.binding.chargeFirstPrizes.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun billsSitsBelowTheStatusBarAndOpensTheBills() {
        statusBar("STANDARD_STATUS_BAR")
        val activity = open()
        val bills = activity.binding.toolbar.tvRight
        val at = IntArray(2).also { bills.getLocationInWindow(it) }
        val inset = ViewCompat.getRootWindowInsets(bills)!!.getInsets(WindowInsetsCompat.Type.statusBars()).top
        assertEquals(24 * activity.resources.displayMetrics.density, inset.toFloat())
        assertTrue(at[1] + bills.height / 2 > inset)
        RoomJobs.tap(bills)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
