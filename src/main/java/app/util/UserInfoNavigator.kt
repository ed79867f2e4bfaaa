/*
 * Opens a user's profile screen (UserInfoActivityV2, which reads the uid from USER_ID). The different
 * names are the ones callers use for the same step. Also the two argument checks of the socket
 * settings in app.net.
 */
package app.util

import android.content.Context
import android.content.Intent

object UserInfoNavigator {

    /** Named rather than referenced, so the many screens that open a profile need not wait on it. */
    private const val USER_INFO_SCREEN = "com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2"

    @JvmStatic
    fun openUserInfo(uid: Long, context: Context?) {
        context ?: return
        context.startActivity(Intent().setClassName(context, USER_INFO_SCREEN).putExtra("USER_ID", uid))
    }

    @JvmStatic
    fun open(uid: Long, context: Context?) = openUserInfo(uid, context)

    @JvmStatic
    fun start(uid: Long, context: Context?) = openUserInfo(uid, context)

    @JvmStatic
    fun startUserInfo(uid: Long, context: Context?) = openUserInfo(uid, context)

    /** Returns value, or throws IllegalArgumentException naming it when it is null. */
    @JvmStatic
    fun <T> notNull(value: T?, name: String): T =
        value ?: throw IllegalArgumentException("$name may not be null")

    /** Throws IllegalArgumentException with message when condition is false. */
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
