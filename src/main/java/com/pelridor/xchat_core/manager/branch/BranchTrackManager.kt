/*
 * Sends app lifecycle, identity and commerce signals to the Branch SDK. initiate receives a
 * Context, while init and reInit receive the current activity and hand one shared listener to
 * Branch's session builder. setIdentity and logout set and clear the Branch identity.
 * The event methods each queue their work on ThreadUtil.runInThread, tag the event with the
 * current uid from IAuthCore and a local time string, then log it with the application Context
 * from BasicConfig.
 */
package com.pelridor.xchat_core.manager.branch

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.TimeUtils
import com.pelridor.xchat_framework.util.util.json.JsonParser

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType

import org.json.JSONObject

import billing.ChargeOrder

object BranchTrackManager {

    private const val TAG = "BranchTrackManager"

    @JvmStatic
    fun initiate(context: Context) {

        Branch.disableLogging()
        Branch.disableTestMode()
        Branch.getAutoInstance(context)
    }

    @JvmStatic
    fun validate(context: Context) {}

    @JvmStatic
    fun init(activity: FragmentActivity, intent: Intent?) {
        // The Uri is null when there is no Intent or the Intent carries no data, and it is passed
        // on unchanged in that case.
        val referrable: Uri? = intent?.data
        Branch.sessionBuilder(activity).withCallback(branchReferralInitListener).withData(referrable).init()
    }

    @JvmStatic
    fun reInit(activity: FragmentActivity) {
        // Unlike init, no Uri is passed; the session already started is started again.
        Branch.sessionBuilder(activity).withCallback(branchReferralInitListener).reInit()
    }

    /**
     * 设置id
     * @param uid
     */
    @JvmStatic
    fun setIdentity(uid: Long) {
        // Branch keeps the identity and skips the call when it is already the stored one.
        Branch.getInstance().setIdentity(uid.toString())
    }

    @JvmStatic
    fun logout() {
        // Clears the stored identity and the referral credits kept for it.
        Branch.getInstance().logout()
    }

    /**
     * Built on first use without locking. init and reInit both hand out this same instance.
     */
    private val branchReferralInitListener: Branch.BranchReferralInitListener by lazy(LazyThreadSafetyMode.NONE) {
        Branch.BranchReferralInitListener { referringParams: JSONObject?, error: BranchError? ->
            LogUtil.d(TAG, "referringParams : ${referringParams?.toString()}")
            LogUtil.d(TAG, "error : ${error?.toString()}")
        }
    }

    /**
     * 完成购买记录
     * @param order
     * @param info
     */
    @JvmStatic
    fun completePurchase(order: ChargeOrder?, info: ChargeItemInfo?) {
        // Work leaves the caller's thread. The null checks run inside the task, so a missing order
        // or item queues a task that logs nothing.
        ThreadUtil.runInThread {
            if (order != null && info != null) {
                val buo = BranchUniversalObject().setTitle(order.title)
                buo.setContentMetadata(ContentMetadata().addCustomMetadata("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
                    .addCustomMetadata("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
                    .addCustomMetadata("skuDetail",order.skuDetail)
                    .setPrice(order.priceMicros.toDouble() / 1000000,CurrencyType.getValue(order.currencyCode)?:CurrencyType.USD)
                    .setProductName(order.productName)
                    .setSku(order.sku)
                    .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
                )
                // The event repeats the currency and price used in the metadata above, and the
                // universal object built above is attached to it.
                val event = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                    .setCurrency(CurrencyType.getValue(order.currencyCode)?:CurrencyType.USD)
                    .setDescription("Customer added item to purchase")
                event.addCustomDataProperty("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
                // The uid and time are read again here, separately from the metadata values, so
                // the two timestamps can differ slightly.
                event.addCustomDataProperty("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
                event.setRevenue(order.priceMicros.toDouble() / 1000000)
                    .addContentItems(buo)
                // The application Context is used rather than a caller's Context, so the
                // background task holds no activity reference.
                event.logEvent(BasicConfig.appContext)
            }
        }
    }

    @JvmStatic
    fun completeRegistration(userInfo: UserInfo?) {
        ThreadUtil.runInThread {
            // A null user means nothing is sent. Otherwise the whole UserInfo is serialised to
            // JSON under the "profile" key.
            if (userInfo != null) {
                val buo = BranchUniversalObject().setTitle("Customer complete Registration")
                val metadata = ContentMetadata()
                metadata.addCustomMetadata("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
                metadata.addCustomMetadata("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
                metadata.addCustomMetadata("profile",JsonParser.toJson(userInfo))
                val registrationObject = buo.setContentMetadata(metadata)
                val event = BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                event.setDescription("Customer complete Registration")
                event.addContentItems(registrationObject)
                event.logEvent(BasicConfig.appContext)
            }
        }
    }

    /**
     * 记录查看物品事件
     */
    @JvmStatic
    fun createViewItemsEvent() {
        ThreadUtil.runInThread {
            // No universal object is attached here; only custom data carries the uid and time.
            BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEMS)
                .setDescription("Customer added item to view items.")
                .addCustomDataProperty("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
                .addCustomDataProperty("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
                .logEvent(BasicConfig.appContext)
        }
    }

    /**
     * 记录开始消费事件
     */
    @JvmStatic
    fun createSpendCreditsEvent() {
        ThreadUtil.runInThread {
            // The event name is the literal string "SPEND_CREDITS", not one of the
            // BRANCH_STANDARD_EVENT constants the other methods use.
            val event = BranchEvent( "SPEND_CREDITS")
                .setDescription("Customer added item to spend credits")
            event.addCustomDataProperty("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
            event.addCustomDataProperty("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
            event.logEvent(BasicConfig.appContext)
        }
    }

    /**
     * 记录登录事件
     */
    @JvmStatic
    fun createLoginEvent() {
        ThreadUtil.runInThread {
            // Same uid and time tagging as the other events, under the standard LOGIN name.
            BranchEvent(BRANCH_STANDARD_EVENT.LOGIN)
                .setDescription("Customer added item to login.")
                .addCustomDataProperty("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
                .addCustomDataProperty("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
                .logEvent(BasicConfig.appContext)
        }
    }

    /**
     * 记录订阅事件
     */
    @JvmStatic
    fun createSubscribeEvent() {
        ThreadUtil.runInThread {
            // Identical in shape to the spend-credits event, but uses the standard SUBSCRIBE
            // constant.
            val event = BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE)
                .setDescription("Customer added item to subscribe")
            event.addCustomDataProperty("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
            event.addCustomDataProperty("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
            event.logEvent(BasicConfig.appContext)
        }
    }
}
