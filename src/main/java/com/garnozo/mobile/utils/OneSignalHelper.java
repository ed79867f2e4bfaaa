/*
 * Configures the OneSignal push SDK (the 5.x API the build serves) and links the signed-in user id
 * to it. init silences SDK logging and initialises with the context and the app id. It also
 * installs OneSignalClickHandler for opened notifications and registers observers that log push
 * subscription and permission changes. bindExternalUserId and clearExternalUserId log the user in
 * or out under the uid (5.x reports no per-channel results), and removeBindings logs out and
 * removes the observers.
 */
package com.garnozo.mobile.utils;

import android.content.Context;

import com.qualerix.library_utils.log.LogUtil;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.onesignal.debug.internal.logging.Logging;
import com.onesignal.user.subscriptions.PushSubscriptionChangedState;

import app.notify.OneSignalClickHandler;

public abstract class OneSignalHelper {
    public static void init(Context context) {
        // NONE for both logcat and visual output keeps the SDK itself silent, while the observers
        // below still log through LogUtil.
        OneSignal.getDebug().setLogLevel(LogLevel.NONE);
        OneSignal.getDebug().setAlertLevel(LogLevel.NONE);
        // OneSignal Initialization (5.x takes the app id here; unsubscribing while notifications
        // are disabled is no longer a client call)
        OneSignal.initWithContext(context, "YOUR_ONESIGNAL_APP_ID");
        OneSignal.getNotifications().addClickListener(new OneSignalClickHandler());
        // Turns off the SDK prompt about missing Google Play services.
        OneSignal.setDisableGMSMissingPrompt(true);

        // The observers are registered after the setup calls, so every later subscription or
        // permission change is written under the OneSignalService log tag.
        addSubscriptionObserver();
        addPermissionObserver();
    }

    private static void addSubscriptionObserver() {
        OneSignal.getUser().getPushSubscription().addObserver(stateChanges -> logSubscriptionChange(stateChanges));
    }

    private static void addPermissionObserver() {
        OneSignal.getNotifications().addPermissionObserver(granted -> logPermissionChange(granted));
    }

    /**
     * Logs the whole change, then the from state and the to state, each as JSON text.
     */
    private static void logSubscriptionChange(PushSubscriptionChangedState stateChanges) {
        LogUtil.d("OneSignalService", "addSubscriptionObserver >> " + stateChanges.toJSONObject().toString());
        LogUtil.d("OneSignalService", "addSubscriptionObserver >> From : " + stateChanges.getPrevious().toJSONObject().toString());
        LogUtil.d("OneSignalService", "addSubscriptionObserver >> To : " + stateChanges.getCurrent().toJSONObject().toString());
    }

    /** 5.x reports only whether notifications are now permitted. */
    private static void logPermissionChange(boolean granted) {
        LogUtil.d("OneSignalService", "addPermissionObserver >> " + granted);
    }

    /**
     * Writes the same line as logPermissionChange for the lambda passed to
     * removePermissionObserver.
     */
    private static void logRemovedPermissionChange(boolean granted) {
        LogUtil.d("OneSignalService", "addPermissionObserver >> " + granted);
    }

    private static void logRemovedSubscriptionChange(PushSubscriptionChangedState stateChanges) {
        LogUtil.d("OneSignalService", "removeSubscriptionObserver >> " + stateChanges.toJSONObject().toString());
        LogUtil.d("OneSignalService", "removeSubscriptionObserver >> From : " + stateChanges.getPrevious().toJSONObject().toString());
        LogUtil.d("OneSignalService", "removeSubscriptionObserver >> To : " + stateChanges.getCurrent().toJSONObject().toString());
    }

    public static void removeBindings() {
        clearExternalUserId();
        removePermissionObserver();
        removeSubscriptionObserver();
    }

    public static void clearExternalUserId() {
        // 5.x logs the device's user out; it reports no result to a handler.
        OneSignal.logout();
        Logging.log(LogLevel.VERBOSE, "Remove external user id done");
    }

    private static void removePermissionObserver() {
        OneSignal.getNotifications().removePermissionObserver(granted -> logRemovedPermissionChange(granted));
    }

    private static void removeSubscriptionObserver() {
        OneSignal.getUser().getPushSubscription().removeObserver(stateChanges -> logRemovedSubscriptionChange(stateChanges));
    }

    public static void bindExternalUserId(long uid) {
        // The numeric uid is sent as its decimal string, so 10086 becomes "10086"; 5.x logs the
        // user in under it and reports no result to a handler.
        OneSignal.login(String.valueOf(uid));
        Logging.log(LogLevel.VERBOSE, "Set external user id done");
    }
}
