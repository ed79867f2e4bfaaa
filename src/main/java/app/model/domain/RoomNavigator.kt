/*
 * Shared navigation helpers for screens outside the room: entering a room by uid and type (through
 * RoomEnterHelper, which applies the usual entry checks), opening a web page in
 * CommonWebViewActivity, opening the rank screen on a page, and the toast shown when a Play
 * purchase is cancelled. Also two small date and colour helpers the home and skeleton views share.
 */
package app.model.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.other.RoomEnterHelper
import com.garnozo.mobile.ui.home.activity.RankActivity
import com.garnozo.mobile.ui.me.shopping.dialog.PreviewRoomUserInfoDialog
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import java.util.Calendar
import store.syvinex.UIStoreItemData

object RoomNavigator {

    /**
     * Enters the room of roomUid with the given type; avatar is shown as the cover while it loads.
     * gameType, share and mask are what some callers carry along (mask is the default-argument
     * mask of the call they were written from); the room launch has no extra for them.
     */
    @JvmStatic
    @JvmOverloads
    fun enterRoom(
        context: Context?, roomUid: Long, roomType: Int, avatar: String? = null,
        gameType: Int = 0, share: Int = 0, mask: Int = 0
    ) {
        context ?: return
        RoomEnterHelper.enterRoomWithCover(context, roomUid, roomType, avatar ?: "")
    }

    @JvmStatic
    @JvmOverloads
    fun openRoom(
        context: Context?, roomUid: Long, roomType: Int, avatar: String? = null,
        gameType: Int = 0, share: Int = 0, mask: Int = 0
    ) = enterRoom(context, roomUid, roomType, avatar, gameType, share, mask)

    @JvmStatic
    @JvmOverloads
    fun startRoom(
        context: Context?, roomUid: Long, roomType: Int, avatar: String? = null,
        gameType: Int = 0, share: Int = 0, mask: Int = 0
    ) = enterRoom(context, roomUid, roomType, avatar, gameType, share, mask)

    @JvmStatic
    @JvmOverloads
    fun openSkipTarget(
        context: Context?, roomUid: Long, roomType: Int, avatar: String? = null,
        gameType: Int = 0, share: Int = 0, mask: Int = 0
    ) = enterRoom(context, roomUid, roomType, avatar, gameType, share, mask)

    /** Opens the live room of uid (the profile entry of the wallet screen leads there). */
    @JvmStatic
    @JvmOverloads
    fun openUserProfile(
        context: Context?, roomUid: Long, roomType: Int, avatar: String? = null,
        gameType: Int = 0, share: Int = 0, mask: Int = 0
    ) = enterRoom(context, roomUid, roomType, avatar, gameType, share, mask)

    @JvmStatic
    fun navigate(context: Context?, roomUid: Long, roomType: Int, avatar: String?) =
        enterRoom(context, roomUid, roomType, avatar)

    /** Enters a password-protected room with the password the user typed. */
    @JvmStatic
    fun enterRoomWithPwd(context: Context?, roomUid: Long, roomType: Int, pwd: String?) {
        context ?: return
        RoomEnterHelper.enterRoom(context, roomUid, roomType, pwd ?: "")
    }

    /** Opens url in the app's web screen. */
    @JvmStatic
    fun openWebPage(context: Context?, url: String?) {
        context ?: return
        CommonWebViewActivity.start(context, url)
    }

    @JvmStatic
    fun openWeb(context: Context?, url: String?) = openWebPage(context, url)

    @JvmStatic
    fun openWebView(context: Context?, url: String?) = openWebPage(context, url)

    @JvmStatic
    fun startWebView(context: Context?, url: String?) = openWebPage(context, url)

    @JvmStatic
    fun startWebActivity(context: Context?, url: String?) = openWebPage(context, url)

    @JvmStatic
    fun openUri(context: Context?, url: String?) = openWebPage(context, url)

    @JvmStatic
    fun openUrl(context: Context?, url: String?) = openWebPage(context, url)

    /** Opens url in the web screen through launcher, so the caller hears when the page closes. */
    @JvmStatic
    fun openUrl(context: Context, url: String?, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(context, CommonWebViewActivity::class.java).putExtra("url", url))
    }

    /** Opens the rank screen on page pageIndex (RankActivity reads it as page_index). */
    @JvmStatic
    fun openRank(context: Context, pageIndex: Int) {
        context.startActivity(Intent(context, RankActivity::class.java).putExtra("page_index", pageIndex))
    }

    /** Tells the user the purchase was cancelled (Play billing answered USER_CANCELED). */
    @JvmStatic
    fun onUserCancelled(activity: Activity) {
        Toast.makeText(activity, R.string.msg_operation_canceled, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun handleCanceled(activity: Activity) = onUserCancelled(activity)

    /** The user card of the room, dressed with the store item, as a preview. */
    @JvmStatic
    fun createPreviewRoomUserInfoDialog(item: UIStoreItemData): PreviewRoomUserInfoDialog =
        PreviewRoomUserInfoDialog(item)

    /** True when both calendars fall on the same day of the same year. */
    @JvmStatic
    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /** color with its alpha replaced by alpha (0..1). */
    @JvmStatic
    fun applyAlpha(alpha: Float, color: Int): Int =
        ((alpha.coerceIn(0f, 1f) * 255f).toInt() shl 24) or (color and 0x00FFFFFF)
}
