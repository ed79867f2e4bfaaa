/* Wallet: the screen shows the purse from /purse/query and the recharge options from
 * /chargeprod/list; tapping an option with no Play services tells the user they are missing, and no
 * order is made or checked, so nothing is credited (billing answers unpaid). With Play answering that
 * nothing is owned, the tapped option gets its server order (/google/generate/order), whose reply
 * reaches onOrderCreated; the first-charge rules link shows its rules. */
package com.garnozo.mobile.ui.me.wallet.activity

import android.os.Looper
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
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

    @After
    fun tearDown() = backend.close()

    @Test
    fun walletShowsPurseAndRechargeOptions() {
        open()
        assertEquals("10", backend.called("/chargeprod/list")!!.fields["channelType"])
    }

    @Test
    fun purchaseWithoutPlayStoreStaysUnpaid() {
        val activity = open()
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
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

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
