/*
 * Keeps the app in the foreground while a room is active by posting one ongoing notification and
 * promoting the service with it. onCreate builds the notification, which creates the Android 8+
 * channel, wires a click broadcast to NotificationClickReceiver and then calls
 * startForegroundCompat. onStartCommand repeats that promotion or, for ACTION_STOP_SERVICE, stops
 * the service. The built notification is kept in a field so later start commands reuse it under
 * the same ID. Removing the task from recents tears down banner state, the shared socket factory
 * and room data.
 */
package com.garnozo.mobile.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.garnozo.mobile.reciever.NotificationClickReceiver
import com.qualerix.library_utils.log.LogUtil
import com.tencent.bugly.crashreport.CrashReport
import com.pelridor.erban.libcommon.exception.StartServiceOnBackgroundException
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import banner.BannerUtils

/**
 * 前台服务
 */
class DaemonService : Service() {

    companion object {
        /**
         * True from onCreate until onDestroy of the service instance.
         */
        var isRunning = false

        /**
         * Used by both the channel and the notification; a single zero entry is a zero delay with
         * no on-period, so nothing vibrates.
         */
        val vibratePattern = longArrayOf(0)

        /**
         * Starts the service in the foreground (MainActivity, when a room is still current once
         * the app resumes).
         */
        @JvmStatic
        fun startForegroundNotification(context: Context) = startService(context, null)

        /**
         * Asks a running service to stop through ACTION_STOP_SERVICE (onStartCommand promotes it
         * first, as a foreground start requires, then stops it).
         */
        @JvmStatic
        fun stop(context: Context) {
            if (isRunning) {
                startService(context, "ACTION_STOP_SERVICE")
            }
        }

        /** A start refused while the app is in the background is reported, not thrown. */
        private fun startService(context: Context, action: String?) {
            try {
                ContextCompat.startForegroundService(context, Intent(context, DaemonService::class.java).setAction(action))
            } catch (e: Exception) {
                CrashReport.postCatchedException(StartServiceOnBackgroundException("DaemonService --> 在后台中，异常启动前台通知，导致该异常$e"))
            }
        }
    }

    /**
     * Null until buildNotification runs; startForegroundCompat does nothing while it is null.
     */
    var notification: Notification? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.d("DaemonService", "onCreate")
        buildNotification()
        isRunning = true
    }

    /**
     * 构建一条通知
     */
    fun buildNotification() {
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        // Falls back to the app name when no room is current or its title is null.
        var content = currentRoomInfo?.title ?: getString(R.string.app_name)
        val builder = NotificationCompat.Builder(this, packageName)
        // The as? cast yields null instead of throwing; channel setup is then skipped, but the
        // notification is still built.
        val manager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            //安卓8.0 此处唯一即可
            val name = NotificationChannel(packageName, resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            name.enableLights(false)
            name.setShowBadge(false)
            name.setSound(null, null)
            name.vibrationPattern = vibratePattern
            name.enableVibration(true)
            name.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(name)
        }
        builder.setOnlyAlertOnce(true)
        builder.setVibrate(vibratePattern)
        builder.setSound(null)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle(content)
        builder.setContentText(getString(R.string.click_back_room))
        builder.setAutoCancel(true)
        val notificationClickIntent = Intent(this, NotificationClickReceiver::class.java)
        // Android 12 and later reject a PendingIntent that declares neither FLAG_MUTABLE nor
        // FLAG_IMMUTABLE, so the flag is chosen by version.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is the current time truncated to Int, so each build gets its own
        // PendingIntent instead of matching an earlier one.
        val clickPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            System.currentTimeMillis().toInt(),
            notificationClickIntent,
            flag
        )
        builder.setContentIntent(clickPendingIntent)
        notification = builder.build()
        // Promoting right after building means onCreate alone already puts the service in the
        // foreground.
        startForegroundCompat()
    }


    fun startForegroundCompat() {
        val notification = this.notification
        if (notification != null) {
            // On Android 12 and later the foreground start can throw when it is not allowed from
            // the background. This branch reports the failure to CrashReport, and the service
            // keeps running without foreground status instead of crashing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Every branch uses ID 100, so a repeated call updates the same
                        // notification rather than posting a second one.
                        ServiceCompat.startForeground(
                            this,
                            100,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                        )
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ServiceCompat.startForeground(
                            this,
                            100,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                        )
                    } else {
                        startForeground(100, notification)
                    }
                } catch (e: Exception) {
                    // 在 Android 12 及以上版本对于一些后台启动前台 Service 的行为有限制
                    CrashReport.postCatchedException(
                        StartServiceOnBackgroundException(
                            "DaemonService createNotification --> 异常启动通知$e"
                        )
                    )
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceCompat.startForeground(
                        this,
                        100,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    )
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceCompat.startForeground(
                        this,
                        100,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    )
                } else {
                    startForeground(100, notification)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("DaemonService", "onDestroy")
        isRunning = false
        // STOP_FOREGROUND_REMOVE also takes the notification off the shade.
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.d("DaemonService", "onStartCommand")
        //收到停止动作时先确保通知已创建，再停止服务
        if (intent?.action == "ACTION_STOP_SERVICE") {
            // buildNotification also promotes the service, so it is in the foreground before
            // stopSelf runs.
            if (notification == null) {
                buildNotification()
            }
            stopSelf()
            // NOT_STICKY keeps the system from restarting a service that was asked to stop.
            return START_NOT_STICKY
        }
        // A restart after START_STICKY can deliver a null intent; it falls through to here and
        // re-promotes the service with the stored notification.
        startForegroundCompat()
        return START_STICKY
    }

    /**
     * Runs when the user removes the app's task from recents.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        LogUtil.i("room_log ---> IM", " release --> onTaskRemoved")
        BannerUtils.clear(this)
        ReUsedSocketFactory.destroy()
        AvRoomDataManager.get().release()
    }
}
