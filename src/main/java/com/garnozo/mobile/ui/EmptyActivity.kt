/*
 * Routes a notification or push tap to the right screen and then closes itself. The room target
 * starts from the TYPE, ROOM_TYPE, ROOM_UID and ROOM_COVER extras. It is then overridden by the
 * n_extras object in the JMessageExtra JSON string, and after that by n_extras in the intent data
 * URI text; each successful parse sets type to 1. The app's alive status then picks one of three
 * routes: a fresh SplashActivity task, opening the room, or bringing MainActivity to the front.
 */
package com.garnozo.mobile.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LigoLiveApplication
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseActivity
import com.garnozo.mobile.ui.launch.activity.SplashActivity
import com.qualerix.library_utils.SystemUtil
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.json.Json

class EmptyActivity : BaseActivity() {
    /**
     * 1 means a room target was found; any other value only returns to MainActivity.
     */
    var type: Int = 0
    var roomUid: Long = 0
    var roomCover: String? = null
    var roomType = 3


    /**
     * Closes on any returned result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_transparent)
        val contentLayout = findViewById<View>(R.id.content_layout)
        if (contentLayout != null) {
            contentLayout.setOnClickListener(
                DebouncedFinishClickListener(
                    contentLayout,
                    this
                )
            )
        }
        type = intent.getIntExtra("TYPE", 0)
        roomType = intent.getIntExtra("ROOM_TYPE", 3)
        roomUid = intent.getLongExtra("ROOM_UID", 0)
        roomCover = intent.getStringExtra("ROOM_COVER")

        val bundle = intent.extras
        if (bundle != null) {
            val messageExtra = bundle.getString("JMessageExtra")
            LogUtil.i("EmptyActivity", "JMessageExtra: $messageExtra")
            try {
                val jsonObject = Json(messageExtra)
                // A missing n_extras throws here, and the catch keeps the earlier values. A
                // failure after roomType is set leaves the new roomType paired with the old
                // roomUid and type.
                val nEx = jsonObject.json("n_extras")!!
                roomType = nEx.num("roomType")
                roomUid = nEx.num("roomUid").toLong()
                type = 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs after the extras parse, so a readable URI wins over JMessageExtra.
        try {
            val uri = intent.data
            LogUtil.i("EmptyActivity", "huaweiDispose: $uri")
            val obj = Json(uri.toString())
            val nEx = obj.json("n_extras")!!
            roomType = nEx.num("roomType")
            roomUid = nEx.num("roomUid").toLong()
            type = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Before Android 10 the status is taken as 1, so the stack and login checks always run
        // there.
        val appStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemUtil.getAppAliveStatus(this, packageName)
        } else {
            1
        }
        LogUtil.i("EmptyActivity", "appStatus: " + appStatus + "\t" + CoreManager.getCore<IAuthCore>(IAuthCore::class.java).isLogin)
        // Any status other than 0, 1 or 2 launches nothing, and the activity only finishes.
        when (appStatus) {
            0 -> {
                val homeIntent = Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(homeIntent)
            }
            1, 2 -> {
                var exist = false
                val iterator = LigoLiveApplication.instance!!.activityStack.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    if (it is MainActivity) {
                        exist = true
                        break
                    }
                }

                // Without a login or a live MainActivity in the app's activity stack,
                // SplashActivity is started instead of going straight to a room.
                if (!CoreManager.getCore<IAuthCore>(IAuthCore::class.java).isLogin || !exist) {
                    startActivity(Intent(this, SplashActivity::class.java))
                } else {
                    if (type == 1) {
                        RoomNavigator.openRoom(this, roomUid, roomType, roomCover)
                    } else {
                        val intent = Intent(this, MainActivity::class.java)
                        // SINGLE_TOP with CLEAR_TOP reuses the existing MainActivity and drops the
                        // activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            }
        }

        finish()
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }

}
