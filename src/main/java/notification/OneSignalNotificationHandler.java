/*
 * Routes taps on OneSignal push notifications to in-app screens. notificationOpened logs the tap
 * and reads the notification's additional data. dispatchSkipType then chooses a web page, a room
 * or an activity by the integer skipType, and any other value does nothing. Each target checks its
 * own keys and returns with only a debug log when they are missing or invalid. Every navigation
 * starts from the application context held by BasicConfig.
 */
package notification;

import android.content.Intent;
import android.text.TextUtils;

import com.garnozo.mobile.room.avroom.other.RoomEnterHelper;
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity;
import com.qualerix.library_utils.log.LogUtil;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.json.Json;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * <p>
 * OneSignal
 * <p>
 * 自定义处理OneSignal消息
 */
public class OneSignalNotificationHandler implements OneSignal.OSNotificationOpenedHandler {
    private static final String TAG = "OneSignalService";

    /**
     * JSON keys read from the notification's additional data; skipType picks the target and the
     * rest hold its parameters.
     */
    private static final String KEY_SKIP_TYPE = "skipType";
    private static final String KEY_WEB_URL = "webUrl";
    private static final String KEY_ROOM_UID = "roomUid";
    private static final String KEY_ROOM_TYPE = "roomType";
    private static final String KEY_ACTIVITY_URL = "activityUrl";
    private static final String KEY_ACTIVITY_PARAMS = "activityParams";

    /**
     * Accepted skipType values; any other number is silently ignored by dispatchSkipType.
     */
    private static final int SKIP_TYPE_WEB = 1;
    private static final int SKIP_TYPE_ROOM = 2;
    private static final int SKIP_TYPE_PAGE = 3;

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        LogUtil.d(TAG, "notificationOpened >> " + result.toJSONObject().toString());
        OSNotificationAction action = result.getAction();
        LogUtil.d(TAG, "notificationOpened >> ActionType : " + action.getType());
        LogUtil.d(TAG, "notificationOpened >> actionID : " + action.getActionId());

        OSNotification notification = result.getNotification();
        LogUtil.d(TAG, "notificationOpened >> notification : " + notification.toJSONObject().toString());
        LogUtil.d(TAG, "notificationOpened >> androidNotificationId : " + notification.getAndroidNotificationId());

        JSONObject additionalData = notification.getAdditionalData();
        // A missing or non-integer skipType, or a bad roomUid or roomType, raises JSONException
        // here. It is reported to CrashReport so that a malformed payload does not crash the tap
        // handler.
        try {
            dispatchSkipType(additionalData);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Skip目的
     */
    private void dispatchSkipType(JSONObject additionalData) throws JSONException {
        // Notifications sent without additional data carry no target, so the tap just opens the
        // app as OneSignal does by default.
        if (additionalData == null) {
            return;
        }

        LogUtil.d(TAG, "notificationOpened >> additionalData : " + additionalData.toString());
        if (!additionalData.has(KEY_SKIP_TYPE)) {
            LogUtil.d(TAG, "SKIP_TYPE >> not contain skip type");
            return;
        }

        //SkipType
        int skipType = additionalData.getInt(KEY_SKIP_TYPE);
        LogUtil.d(TAG, "SKIP_TYPE >> " + skipType);

        if (skipType == SKIP_TYPE_WEB) {//跳转到webView
            openWeb(additionalData);
        } else if (skipType == SKIP_TYPE_ROOM) {//跳转到房间
            openRoom(additionalData);
        } else if (skipType == SKIP_TYPE_PAGE) {//跳转到页
            openPage(additionalData);
        }
    }

    /**
     * 页面跳转
     */
    private void openPage(JSONObject additionalData) {
        LogUtil.d(TAG, "SKIP_TYPE >> SKIP_TYPE_PAGE");
        if (!additionalData.has(KEY_ACTIVITY_URL)) {
            LogUtil.d(TAG, "SKIP_TYPE >> not contain ACTIVITY_URL");
            return;
        }
        try {
            // The payload holds only a class name relative to the app's base package, which is
            // prefixed here. For example, "ui.MainActivity" becomes the full name under that
            // package. Class.forName fails with ClassNotFoundException for an unknown name, and
            // that failure is reported to CrashReport.
            String activityUrl = "com.garnozo.mobile.".concat(additionalData.getString(KEY_ACTIVITY_URL));
            LogUtil.d(TAG, "skipSpecific : " + activityUrl);
            Intent intent = new Intent(BasicConfig.INSTANCE.getAppContext(), Class.forName(activityUrl));
            //存在参数
            if (additionalData.has(KEY_ACTIVITY_PARAMS)) {
                // activityParams is itself a JSON string, and each of its entries becomes one
                // Intent extra.
                putJsonExtras(intent, additionalData.getString(KEY_ACTIVITY_PARAMS));
            }
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity; Android rejects the start without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BasicConfig.INSTANCE.getAppContext().startActivity(intent);
        } catch (ClassNotFoundException e) {
            CrashReport.postCatchedException(e);
        } catch (Exception e) {
            // Other failures, such as a malformed activityParams string, are only printed, and no
            // activity is started.
            e.printStackTrace();
        }
    }

    /**
     * 跳转到房间
     */
    private void openRoom(JSONObject additionalData) throws JSONException {
        LogUtil.d(TAG, "SKIP_TYPE >> SKIP_TYPE_ROOM");
        // Both keys must be present; otherwise the tap is dropped rather than entering a room with
        // a partial target.
        if (!additionalData.has(KEY_ROOM_UID) || !additionalData.has(KEY_ROOM_TYPE)) {
            LogUtil.d(TAG, "SKIP_TYPE >> SKIP_TYPE_ROOM >> ROOM_UID == null || ROOM_TYPE == null");
            return;
        }

        long roomUid = additionalData.getLong(KEY_ROOM_UID);
        int roomType = additionalData.getInt(KEY_ROOM_TYPE);
        // Zero or negative ids are treated as invalid. For example, roomUid 0 with roomType 1 is
        // logged and ignored.
        if (roomUid <= 0 || roomType <= 0) {
            LogUtil.d(TAG, "SKIP_TYPE >> SKIP_TYPE_ROOM >> ROOM_UID == " + roomUid + " || ROOM_TYPE == " + roomType);
            return;
        }

        RoomEnterHelper.enterRoomSimple(BasicConfig.INSTANCE.getAppContext(), roomUid, roomType);
    }

    /**
     * 跳转到WebView
     */
    private void openWeb(JSONObject additionalData) throws JSONException {
        LogUtil.d(TAG, "SKIP_TYPE >> SKIP_TYPE_WEB");
        if (!additionalData.has(KEY_WEB_URL)) {
            LogUtil.d(TAG, "SKIP_TYPE >> SKIP_TYPE_WEB >> not contain WEB_URL");
            return;
        }
        String webUrl = additionalData.getString(KEY_WEB_URL);
        // An empty URL is rejected before a web view is opened.
        if (StringUtils.isEmpty(webUrl)) {
            LogUtil.d(TAG, "SKIP_TYPE >> SKIP_TYPE_WEB >> WEB_URL == " + webUrl);
            return;
        }
        LogUtil.d(TAG, "SKIP_TYPE >> SKIP_TYPE_WEB >> WEB_URL == " + webUrl);
        CommonWebViewActivity.start(BasicConfig.INSTANCE.getAppContext(), webUrl);
    }

    /**
     * Copies every key of the JSON object into the intent. Purely numeric strings are passed as
     * long extras and everything else as String extras.
     */
    private void putJsonExtras(Intent intent, String jsonStr) {
        Json json = new Json(jsonStr);
        List<String> listKeys = json.key_names();
        for (String key : listKeys) {
            String value = json.str(key);
            // isDigitsOnly returns true for an empty string, so the emptiness check comes first to
            // keep Long.parseLong("") from being called. For example, {"uid":"123","name":"a"}
            // gives uid as long 123 and name as "a". A digit string beyond the long range throws,
            // and that exception ends up in openPage's generic catch.
            if (StringUtils.isNotEmpty(value) && TextUtils.isDigitsOnly(value)) {
                intent.putExtra(key, Long.parseLong(value));
            } else {
                intent.putExtra(key, value);
            }
            LogUtil.d(TAG, "skipSpecific >> key : " + key + ", value : " + value);
        }
    }
}
