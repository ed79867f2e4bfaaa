/*
 * Shows each incoming push message as a system notification that opens the splash screen when
 * tapped. The message's "notify_extra" data string is parsed as JSON and supplies the title and
 * body, and it also travels as an intent extra. Token refreshes are only logged.
 */
package com.garnozo.mobile.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.launch.activity.SplashActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.xchat_framework.util.util.json.Json;

import notification.NotificationBuilder;

/**
 *
 * 接收远程推送消息服务
 */
public class FirebaseMessageService extends FirebaseMessagingService {

    /**
     * Logs only a fixed message, never the token value, and does not store or send the token
     * anywhere.
     */
    @Override
    public final void onNewToken(final String token) {
        super.onNewToken(token);
        Log.d("MyFirebase", "Token refreshed");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMsg) {

        Log.d("MyFirebase", "RemoteMessage = " + remoteMsg.getData() + " Notification " + remoteMsg.getNotification());

        // Every data message is handled here, whether or not it also has a notification part.
        if (remoteMsg.getData() != null) {

            String msgData = remoteMsg.getData().get("notify_extra");

            // Parsing happens outside the try block, so only failures from the builder onward are
            // caught and reported.
            Json messageDataJson = Json.parse(msgData);

            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("com.garnozo.mobile.PUSH");
            // The parsed JSON is serialized again so the splash screen receives it as a string
            // under "MessageExtra".
            intent.putExtra("MessageExtra", messageDataJson.toString());
            // Request code 0 means every push uses the same PendingIntent slot, and the update flag
            // replaces its extras with this message's data.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            try
            {
                NotificationBuilder builder = new NotificationBuilder(this, "notify_channel_fire");
                builder.notification.icon = R.mipmap.ic_launcher;
                // Title and body fall back to a fixed default when the key is missing, and either
                // string is passed through limitText before it is shown.
                builder.contentTitle = NotificationBuilder.limitText(messageDataJson.has("title") ? messageDataJson.str("title", "Fancy Live") : "Fancy Live");
                builder.contentText = NotificationBuilder.limitText(messageDataJson.has("body") ? messageDataJson.str("body", "Fancy Live") : "Fancy Live");
                // 16 = auto cancel
                builder.setFlag(16, true);
                builder.setSound(defaultSoundUri);
                builder.contentIntent = pendingIntent;

                NotificationManager noti = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // From Android O on, a notification is only shown if its channel exists, so the
                // channel is created before notify.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    noti.createNotificationChannel(new NotificationChannel("notify_channel_fire", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
                }

                // The fixed id 0 means each new push replaces the notification this service showed
                // before, rather than stacking with it.
                noti.notify(0, builder.build());
            }
            catch (Exception e) {
                // Failures are reported as caught exceptions and not rethrown, so a bad message
                // does not crash the service.
                CrashReport.postCatchedException(e);
            }
        }
    }
}
