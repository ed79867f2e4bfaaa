/*
 * Provides helpers for launching MainActivity and for acting on what it was started with.
 * handleDeepLink first consumes the pending room and short-link values held in f_2, clearing each
 * one once it is used, then checks the intent extras in a fixed priority order. openUrl dispatches
 * the url and type extras by type, and defers room entry to a coroutine when the user is not
 * logged in; that coroutine waits two seconds and then enters the room through handleOpenType.
 * All of them live in the MainActivityUtils object, which the splash and login screens call.
 */
package com.garnozo.mobile.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.internal.f_2
import com.garnozo.mobile.manager.PageJumper
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.nim.cache.NimUserInfoCache
import com.pelridor.xchat_framework.util.util.JavaUtil
import kotlinx.coroutines.launch
import app.model.domain.RoomNavigator

object MainActivityUtils {

    /**
     * CLEAR_TOP combined with SINGLE_TOP reuses an existing MainActivity on the back stack and
     * delivers the intent to it, rather than creating a second instance.
     */
    @JvmStatic
    fun newIntent(context: Context): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }

    @JvmStatic
    fun openUrl(activity: MainActivity) {
        // Type 1 treats url as a numeric page id, which is null if it is not a number. Types 2 and 5
        // treat it as a room uid, passing 3 or 6 as the third argument. Type 3 treats it as a web
        // address. Any other type, including the default 0, does nothing.
        val type = activity.intent.getIntExtra("type", 0)
        val url = activity.intent.getStringExtra("url")

        when (type) {
            1 -> PageJumper.jumpTo(activity, url?.toIntOrNull())
            2 -> {
                if (NimUserInfoCache.getInstance().isLogin) {
                    RoomNavigator.enterRoom(activity, JavaUtil.str2long(url), 3, null, 0, 0, 120)
                } else activity.lifecycleScope.launch { activity.openUrlWithDelay1() }
            }
            3 -> RoomNavigator.startWebView(activity, url)
            5 -> {
                if (NimUserInfoCache.getInstance().isLogin) {
                    RoomNavigator.enterRoom(activity, JavaUtil.str2long(url), 6, null, 0, 0, 120)
                } else activity.lifecycleScope.launch { activity.openUrlWithDelay2() }
            }
        }
    }

    @JvmStatic
    fun handleDeepLink(activity: MainActivity) {
        val roomInfo = f_2.pendingRoom
        // Missing values fall back to 0. The room is entered only when both uid and type are positive
        // and the type passes isValidRoomType.
        val roomUid = roomInfo?.first?.toLong() ?: 0L
        val roomType = roomInfo?.second?.toInt() ?: 0

        LogUtil.d("DeepLinkUtils", "skip room ---> roomUid=$roomUid roomType=$roomType")
        if (roomUid > 0 && roomType > 0) {
            if (AvRoomDataManager.get().isValidRoomType(roomType)) {
                RoomNavigator.enterRoom(activity, roomUid, roomType, null, 0, 0, 120)
                // The value is cleared only after entry, so an invalid type leaves it pending.
                f_2.pendingRoom = null
            } else {
                LogUtil.d("DeepLinkUtils", "skip room ---> roomType=$roomType is not valid")
            }
        }

        f_2.pendingShortLink?.let {
            val str = BaseWebUrl.BD_SHORT_LINK + it
            RoomNavigator.startWebView(activity, str)
            f_2.pendingShortLink = null
        }

        // Only the first matching extra is handled, in this order: notification content, tab index,
        // APP_QUIT, then url together with type.
        if (activity.intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            (activity.intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as? IMMessage)?.let {
                NimUIKit.startP2PSession(activity, it.sessionId)
            }
        } else if (activity.intent.hasExtra("index")) {
            // Selection is skipped when the requested index already equals mainPosition.
            activity.intent.getIntExtra("index", 0)
                .takeIf { it != activity.currentTab }
                ?.let { activity.binding.tabView.selectTab(it, false) }
        } else if (activity.intent.hasExtra("APP_QUIT")) {
            activity.onLogout()
        } else {
            if (activity.intent.hasExtra("url") && activity.intent.hasExtra("type")) {
                openUrl(activity)
            }
        }
    }

    /**
     * Uses the same flags as newIntent, but starts the activity directly from the given context.
     */
    @JvmStatic
    fun startMainActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * Runs after openUrl's wait for the login: enters the room that the url extra names, with
     * room type 3 for type 2 and room type 6 for type 5; other types do nothing.
     */
    @JvmStatic
    fun handleOpenType(activity: MainActivity) {
        val url = activity.intent.getStringExtra("url")
        when (activity.intent.getIntExtra("type", 0)) {
            2 -> RoomNavigator.enterRoom(activity, JavaUtil.str2long(url), 3, null, 0, 0, 120)
            5 -> RoomNavigator.enterRoom(activity, JavaUtil.str2long(url), 6, null, 0, 0, 120)
        }
    }
}
