/*
 * Sends app lifecycle, identity and commerce signals to the Branch SDK. initiate receives a
 * Context, while init and reInit receive the current activity and hand one shared listener to the
 * builder returned by Branch.s. setIdentity and logout read and write the "bnc_identity" entry.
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

import tracking.BillingResponses
import app.config.AppConfigHandler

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
import io.branch.referral.BranchLogger
import io.branch.referral.d_2
import io.branch.referral.f_2
import io.branch.referral.j_2
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType

import org.json.JSONObject

import billing.ChargeOrder
import collection.CollectionUtils

object BranchTrackManager {

    private const val TAG = "BranchTrackManager"

    @JvmStatic
    fun initiate(context: Context) {

        BranchLogger.e(false)
        // Exactly one of the two switches below is flipped per call, depending on whether
        // Branch.i() is null; Branch.f then receives the context in either case.
        if (Branch.i() != null) {
            AppConfigHandler.disableTestMode()
        } else {
            CollectionUtils.enabled = false
        }
        Branch.f(context)
    }

    @JvmStatic
    fun validate(context: Context) {}

    @JvmStatic
    fun init(activity: FragmentActivity, intent: Intent?) {
        val g: f_2 = Branch.s(activity)
        BranchLogger.i("InitSessionBuilder setting BranchReferralInitListener withCallback with $branchReferralInitListener")
        g.a = branchReferralInitListener
        // The Uri is null when there is no Intent or the Intent carries no data, and it is passed
        // on unchanged in that case.
        val referrable: Uri? = intent?.data
        BranchLogger.i("InitSessionBuilder setting withData with $referrable")
        g.c = referrable
        // Runs only after the listener and the Uri are assigned, so it sees both values.
        g.a()
    }

    @JvmStatic
    fun reInit(activity: FragmentActivity) {
        val g: f_2 = Branch.s(activity)
        BranchLogger.i("InitSessionBuilder setting BranchReferralInitListener withCallback with $branchReferralInitListener")
        g.a = branchReferralInitListener
        // Unlike init, no Uri is passed; g.d is set to true before the same final g.a() call.
        g.d = true
        g.a()
    }

    /**
     * 设置id
     * @param uid
     */
    @JvmStatic
    fun setIdentity(uid: Long) {
        val branch: Branch = Branch.i()
        val identity: String = uid.toString()
        // Writes only when the stored value differs. Calling twice with uid 42 compares "42"
        // against "42" the second time and changes nothing.
        if (identity != branch.b.r("bnc_identity")) {
            Branch.u = identity
            branch.b.B("bnc_identity", identity)
        }
    }

    @JvmStatic
    fun logout() {
        Branch.i().let { branch ->
            branch.b.apply {
                // Replaces the stored identity with the text "bnc_no_value". A later setIdentity
                // with any numeric uid differs from it, so the new uid is always written.
                B("bnc_identity", "bnc_no_value")
                for (moduleName in d()) {
                    val buckets = d()
                    if (!buckets.contains(moduleName)) {
                        buckets.add(moduleName)
                        u(buckets)
                    }
                    // Two integer keys per name are reset to 0; for a name "x" these are
                    // "bnc_total_base_x" and "bnc_balance_base_x". Each apply() queues its own
                    // write.
                    val key = "bnc_total_base_$moduleName"
                    (b as SharedPreferences.Editor).putInt(key, 0).apply()
                    val totalBaseKey = "bnc_balance_base_$moduleName"
                    (b as SharedPreferences.Editor).putInt(totalBaseKey, 0).apply()
                }
                u(ArrayList())
            }
            branch.g.clear()
            branch.f.c()
        }

    }

    /**
     * Built on first use without locking. init and reInit both hand out this same instance.
     */
    private val branchReferralInitListener: d_2 by lazy(LazyThreadSafetyMode.NONE) {
        d_2 { referringParams: JSONObject?, error: j_2? ->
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
                val event = BillingResponses(BRANCH_STANDARD_EVENT.PURCHASE)
                    .setCurrencyType(CurrencyType.getValue(order.currencyCode)?:CurrencyType.USD)
                    .setDescription("Customer added item to purchase")
                event.addCustomData("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
                // The uid and time are read again here, separately from the metadata values, so
                // the two timestamps can differ slightly.
                event.addCustomData("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
                event.setRevenue(order.priceMicros.toDouble() / 1000000)
                    .setUniversalObject(buo)
                // The application Context is used rather than a caller's Context, so the
                // background task holds no activity reference.
                event.logEvent(BasicConfig.getAppContext())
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
                val event = BillingResponses(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                event.setDescription("Customer complete Registration")
                event.setUniversalObject(registrationObject)
                event.logEvent(BasicConfig.getAppContext())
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
            BillingResponses(BRANCH_STANDARD_EVENT.VIEW_ITEMS)
                .setDescription("Customer added item to view items.")
                .addCustomData("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
                .addCustomData("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
                .logEvent(BasicConfig.getAppContext())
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
            val event = BillingResponses( "SPEND_CREDITS")
                .setDescription("Customer added item to spend credits")
            event.addCustomData("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
            event.addCustomData("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
            event.logEvent(BasicConfig.getAppContext())
        }
    }

    /**
     * 记录登录事件
     */
    @JvmStatic
    fun createLoginEvent() {
        ThreadUtil.runInThread {
            // Same uid and time tagging as the other events, under the standard LOGIN name.
            BillingResponses(BRANCH_STANDARD_EVENT.LOGIN)
                .setDescription("Customer added item to login.")
                .addCustomData("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
                .addCustomData("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
                .logEvent(BasicConfig.getAppContext())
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
            val event = BillingResponses(BRANCH_STANDARD_EVENT.SUBSCRIBE)
                .setDescription("Customer added item to subscribe")
            event.addCustomData("uid",CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
            event.addCustomData("date",TimeUtils.getDateTimeString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
            event.logEvent(BasicConfig.getAppContext())
        }
    }
}
