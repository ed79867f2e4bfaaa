/*
 * Configures the OneSignal push SDK and links the signed-in user id to it. init silences SDK
 * logging, initialises with the context, sets the app id, and turns off subscription while
 * notifications are disabled. It also installs OneSignalNotificationHandler for opened
 * notifications and registers observers that log subscription and permission changes.
 * bindExternalUserId and clearExternalUserId link or unlink the uid, removeOneSignalBindings
 * unlinks it and removes the observers, and the completion handlers only log per-channel results.
 */
package com.garnozo.mobile.utils;

import android.content.Context;

import com.qualerix.library_utils.log.LogUtil;
import com.onesignal.OSPermissionStateChanges;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;
import com.tencent.bugly.crashreport.CrashReport;

import notification.OneSignalNotificationHandler;

import org.json.JSONObject;

public abstract class OneSignalHelper {
    public static void init(Context context) {
        // NONE for both logcat and visual output keeps the SDK itself silent, while the observers
        // below still log through LogUtil.
        OneSignal.LOG_LEVEL logCatLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.LOG_LEVEL visualLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.setLogLevel(logCatLevel, visualLevel);
        // OneSignal Initialization
        OneSignal.initWithContext(context);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        OneSignal.setNotificationOpenedHandler(new OneSignalNotificationHandler());
        // Turns off the SDK prompt about missing Google Play services.
        OneSignal.disableGMSMissingPrompt(true);

        // The observers are registered after the setup calls, so every later subscription or
        // permission change is written under the OneSignalService log tag.
        addSubscriptionObserver();
        addPermissionObserver();
    }

    private static void addSubscriptionObserver() {
        OneSignal.addSubscriptionObserver(stateChanges -> logSubscriptionChange(stateChanges));
    }

    private static void addPermissionObserver() {
        OneSignal.addPermissionObserver(stateChanges -> logPermissionChange(stateChanges));
    }

    /**
     * Logs the whole change, then the from state and the to state, each as JSON text.
     */
    private static void logSubscriptionChange(OSSubscriptionStateChanges stateChanges) {
        LogUtil.d("OneSignalService", "addSubscriptionObserver >> " + stateChanges.toJSONObject().toString());
        LogUtil.d("OneSignalService", "addSubscriptionObserver >> From : " + stateChanges.getFrom().toJSONObject().toString());
        LogUtil.d("OneSignalService", "addSubscriptionObserver >> To : " + stateChanges.getTo().toJSONObject().toString());
    }

    private static void logPermissionChange(OSPermissionStateChanges stateChanges) {
        LogUtil.d("OneSignalService", "addPermissionObserver >> " + stateChanges.toJSONObject().toString());
        LogUtil.d("OneSignalService", "addPermissionObserver >> From : " + stateChanges.getFrom().toJSONObject().toString());
        LogUtil.d("OneSignalService", "addPermissionObserver >> To : " + stateChanges.getTo().toJSONObject().toString());
    }

    /**
     * Writes the same three lines as logPermissionChange for the lambda passed to
     * removePermissionObserver.
     */
    private static void logRemovedPermissionChange(OSPermissionStateChanges stateChanges) {
        LogUtil.d("OneSignalService", "addPermissionObserver >> " + stateChanges.toJSONObject().toString());
        LogUtil.d("OneSignalService", "addPermissionObserver >> From : " + stateChanges.getFrom().toJSONObject().toString());
        LogUtil.d("OneSignalService", "addPermissionObserver >> To : " + stateChanges.getTo().toJSONObject().toString());
    }

    private static void logRemovedSubscriptionChange(OSSubscriptionStateChanges stateChanges) {
        LogUtil.d("OneSignalService", "removeSubscriptionObserver >> " + stateChanges.toJSONObject().toString());
        LogUtil.d("OneSignalService", "removeSubscriptionObserver >> From : " + stateChanges.getFrom().toJSONObject().toString());
        LogUtil.d("OneSignalService", "removeSubscriptionObserver >> To : " + stateChanges.getTo().toJSONObject().toString());
    }

    public static void removeOneSignalBindings() {
        clearExternalUserId();
        removePermissionObserver();
        removeSubscriptionObserver();
    }

    public static void clearExternalUserId() {
        // Completion is reported later through this handler, not through a return value.
        OneSignal.removeExternalUserId(new OneSignal.OSExternalUserIdUpdateCompletionHandler() {
            @Override
            public void onSuccess(JSONObject results) {
                try {
                    OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Remove external user id done with results: " + results.toString());
                    // The results may hold push and email sections; each status is logged only
                    // when its section carries a success flag, and a malformed payload is posted
                    // to CrashReport instead of crashing.
                    if (results.has("push") && results.getJSONObject("push").has("success")) {
                        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Remove external user id for push status: " + results.getJSONObject("push").getBoolean("success"));
                    }
                    if (results.has("email") && results.getJSONObject("email").has("success")) {
                        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Remove external user id for email status: " + results.getJSONObject("email").getBoolean("success"));
                    }
                } catch (Exception exception) {
                    CrashReport.postCatchedException(exception);
                }
            }

            // Failures are dropped silently, so a failed unlink leaves no trace in the logs.
            @Override
            public void onFailure(OneSignal.ExternalIdError error) {
            }
        });
    }

    private static void removePermissionObserver() {
        OneSignal.removePermissionObserver(stateChanges -> logRemovedPermissionChange(stateChanges));
    }

    private static void removeSubscriptionObserver() {
        OneSignal.removeSubscriptionObserver(stateChanges -> logRemovedSubscriptionChange(stateChanges));
    }

    public static void bindExternalUserId(long uid) {
        // The numeric uid is sent as its decimal string, so 10086 becomes "10086", and the results
        // are handled as in clearExternalUserId.
        OneSignal.setExternalUserId(String.valueOf(uid), new OneSignal.OSExternalUserIdUpdateCompletionHandler() {
            @Override
            public void onSuccess(JSONObject results) {
                try {
                    OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id done with results : " + results.toString());
                    if (results.has("push") && results.getJSONObject("push").has("success")) {
                        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id for push status:" + results.getJSONObject("push").getBoolean("success"));
                    }
                    if (results.has("email") && results.getJSONObject("email").has("success")) {
                        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Sets external user id for email status: " + results.getJSONObject("email").getBoolean("success"));
                    }
                } catch (Exception exception) {
                    CrashReport.postCatchedException(exception);
                }
            }

            // A failed link is ignored here as well, and nothing retries it.
            @Override
            public void onFailure(OneSignal.ExternalIdError error) {
            }
        });
    }
}
