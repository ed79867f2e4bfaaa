/*
 * Turns a OneSignal notification click into in-app navigation. onClick takes the notification's
 * additional data and, when it is present, hands it to dispatchSkip. dispatchSkip reads skipType
 * and then opens a web page, enters a room, or starts an activity by class name. For activities,
 * putJsonExtras copies the optional activityParams JSON string into the intent. Any exception that
 * escapes dispatchSkip, such as a JSONException from a field of the wrong type, is caught in
 * onClick and sent to the crash reporter.
 */
package app.notify

import android.content.Intent
import android.text.TextUtils
import logging.DebugLogger
import app.model.domain.RoomNavigator
import com.qualerix.library_utils.log.LogUtil
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.tencent.bugly.crashreport.CrashReport
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.json.Json
import org.json.JSONException
import org.json.JSONObject

class OneSignalClickHandler : INotificationClickListener {

    companion object {

        /**
         * 分发跳转事件
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun dispatchSkip(additionalData: JSONObject) {
            LogUtil.d("OneSignalService", "notificationOpened >> additionalData : " + additionalData)
            // A payload without skipType, or with a skipType outside 1 to 3, is ignored apart from
            // a log line.
            if (!additionalData.has("skipType")) {
                LogUtil.d("OneSignalService", "SKIP_TYPE >> not contain skip type")
                return
            }
            // getInt throws JSONException when skipType cannot be read as an int, and that
            // exception goes up to onClick.
            val skipType: Int = additionalData.getInt("skipType")
            DebugLogger.logInt(skipType, "SKIP_TYPE >> ", "OneSignalService")
            // 1: web page, 2: room, 3: in-app page
            when (skipType) {
                1 -> {
                    LogUtil.d("OneSignalService", "SKIP_TYPE >> SKIP_TYPE_WEB")
                    if (!additionalData.has("webUrl")) {
                        LogUtil.d("OneSignalService", "SKIP_TYPE >> SKIP_TYPE_WEB >> not contain WEB_URL")
                        return
                    }
                    val webUrl = additionalData.getString("webUrl")
                    if (StringUtils.isEmpty(webUrl)) {
                        LogUtil.d("OneSignalService", "SKIP_TYPE >> SKIP_TYPE_WEB >> WEB_URL == " + webUrl)
                        return
                    }
                    LogUtil.d("OneSignalService", "SKIP_TYPE >> SKIP_TYPE_WEB >> WEB_URL == " + webUrl)
                    RoomNavigator.openWebPage(BasicConfig.INSTANCE.appContext, webUrl)
                }
                2 -> {
                    LogUtil.d("OneSignalService", "SKIP_TYPE >> SKIP_TYPE_ROOM")
                    if (!additionalData.has("roomUid") || !additionalData.has("roomType")) {
                        LogUtil.d("OneSignalService", "SKIP_TYPE >> SKIP_TYPE_ROOM >> ROOM_UID == null || ROOM_TYPE == null")
                        return
                    }
                    val roomUid = additionalData.getLong("roomUid")
                    val roomType = additionalData.getInt("roomType")
                    // Both values must be positive, so roomUid 1234 with roomType 0 is logged and
                    // ignored.
                    if (roomUid <= 0 || roomType <= 0) {
                        LogUtil.d("OneSignalService", "SKIP_TYPE >> SKIP_TYPE_ROOM >> ROOM_UID == " + roomUid + " || ROOM_TYPE == " + roomType)
                        return
                    }
                    RoomNavigator.enterRoom(BasicConfig.INSTANCE.appContext, roomUid, roomType)
                }
                3 -> {
                    LogUtil.d("OneSignalService", "SKIP_TYPE >> SKIP_TYPE_PAGE")
                    if (!additionalData.has("activityUrl")) {
                        LogUtil.d("OneSignalService", "SKIP_TYPE >> not contain ACTIVITY_URL")
                        return
                    }
                    try {
                        // activityUrl is a class name relative to a fixed package prefix, so
                        // "ui.Foo" is resolved as the prefix followed by "ui.Foo". Class.forName
                        // throws ClassNotFoundException when no such class exists, and that
                        // exception goes to the crash reporter; any other failure is only printed.
                        val activityUrl = "com.garnozo.mobile." + additionalData.getString("activityUrl")
                        LogUtil.d("OneSignalService", "skipSpecific : " + activityUrl)
                        val intent = Intent(BasicConfig.INSTANCE.appContext, Class.forName(activityUrl))
                        if (additionalData.has("activityParams")) {
                            putJsonExtras(intent, additionalData.getString("activityParams"))
                        }
                        // The intent is started from the application context, not from an
                        // Activity, and Android refuses such a start without a new-task flag.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        BasicConfig.INSTANCE.appContext.startActivity(intent)
                    } catch (e: ClassNotFoundException) {
                        CrashReport.postCatchedException(e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }

        /**
         * Copies every JSON entry into the intent; digit-only values are passed as Long.
         */
        @JvmStatic
        fun putJsonExtras(intent: Intent, extras: String) {
            val json = Json(extras)
            val iterator = json.key_names()
            for (key in iterator) {
                val value = json.str(key)
                // isNotEmpty is checked first because TextUtils.isDigitsOnly returns true for an
                // empty string. So "42" becomes 42L, while "", "-5" and "4.2" stay strings. A
                // digit run beyond the Long range makes toLong throw NumberFormatException; when
                // this is called from dispatchSkip, its generic catch prints that exception.
                if (StringUtils.isNotEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    intent.putExtra(key, value.toLong())
                } else {
                    intent.putExtra(key, value)
                }
                LogUtil.d("OneSignalService", "skipSpecific >> key : " + key + ", value : " + value)
            }
        }
    }

    /*==========================================   接口   =====================================================*/

    override fun onClick(event: INotificationClickEvent) {
        val result = event.notification
        LogUtil.d("OneSignalService",
                "notificationOpened >> androidNotificationId : " + result.androidNotificationId)
        val additionalData = result.additionalData
        // A notification without additional data does nothing here.
        if (additionalData != null) {
            // The catch covers a JSONException from dispatchSkip as well as any runtime failure
            // during navigation, so a malformed payload is reported instead of being thrown out of
            // the click callback.
            try {
                dispatchSkip(additionalData)
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }
    }
}
