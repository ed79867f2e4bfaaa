/*
 * Wraps the AppsFlyer SDK singleton. Either init method registers a developer key and a conversion
 * listener, then starts tracking. The event methods pass names and parameter maps to the same
 * AppsFlyerLib instance. Every call goes through AppsFlyerLib.getInstance(), so the object keeps
 * no state of its own. Both init paths pass the application context rather than the given
 * Application or an activity.
 */
package analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

object AppsFlyerTracker {

    @JvmStatic
    fun init2(application: Application) {
        // The key is fixed in code here; initWithKey is the variant that takes it from the caller.
        val devKey = "YOUR_APPSFLYER_DEV_KEY"
        // Passed to init so the SDK can deliver conversion data and app-open attribution results,
        // or their failures, to these callbacks.
        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(conversionDataMap: Map<String, String>) {
                "onAppOpenAttribution --> $conversionDataMap"
            }

            override fun onAttributionFailure(errorMessage: String) {
                "onAttributionFailure --> $errorMessage"
            }

            override fun onConversionDataFail(errorMessage: String) {
                "onConversionDataFail --> $errorMessage"
            }

            override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
                "onConversionDataSuccess --> $conversionDataMap"
            }
        }
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.init(
            devKey,
            conversionListener,
            application.applicationContext
        )
        // Tracking starts only after init, so the key and listener are already registered on the
        // singleton when the first session is sent.
        AppsFlyerLib.getInstance().startTracking(application.applicationContext)
    }

    /*** 初始化开发者 key  */
    @JvmStatic
    fun initWithKey(application: Application, afKey: String) {
        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(conversionDataMap: Map<String, String>) {
                "onAppOpenAttribution --> $conversionDataMap"
            }

            override fun onAttributionFailure(errorMessage: String) {
                "onAttributionFailure --> $errorMessage"
            }

            override fun onConversionDataFail(errorMessage: String) {
                "onConversionDataFail --> $errorMessage"
            }

            override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
                "onConversionDataSuccess --> $conversionDataMap"
            }
        }

        val afl = AppsFlyerLib.getInstance()
        afl.init(afKey, conversionListener, application.applicationContext)
        // Same order as init2, init before startTracking, but on one held instance instead of
        // fetching the singleton twice.
        afl.startTracking(application.applicationContext)
    }

    @JvmStatic
    fun trackEvent2(context: Context, eventName: String) {
        // Delegates with an empty map so both event paths end in the same trackEvent call.
        trackEventWithParams(context, eventName, emptyMap())
    }

    /*** 发送 event 事件统计  */
    @JvmStatic
    fun trackEventWithParams(
        context: Context, eventName: String, map: Map<String, Any>
    ) {
        // The map is handed over as the event's values, with no key checks here.
        AppsFlyerLib.getInstance().trackEvent(context, eventName, map)
    }


    @JvmStatic
    fun trackPurchase(
        context: Context,
        money: String,
        sku: String,
        type: String,
        debugModel: Boolean
    ) {
        // With debugModel true nothing is sent, so purchases made in debug builds never reach
        // attribution revenue.
        if (debugModel) {
            return
        }
        // Uses the AppsFlyer predefined af_ keys; money stays a string. For example, money "4.99",
        // sku "coins_100" and type "inapp" send af_revenue "4.99", af_content_id "coins_100",
        // af_content_type "inapp" and af_currency "USD".
        val hashMap = HashMap<String, Any>()
        hashMap["af_revenue"] = money
        hashMap["af_content_id"] = sku
        hashMap["af_content_type"] = type
        // Currency is always USD, whatever store or price source produced money.
        hashMap["af_currency"] = "USD"

        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", hashMap)
    }
}
