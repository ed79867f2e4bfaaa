/*
 * The two room-view helpers the room chat list and the entry banners need, moved unchanged out of
 * RoomViewUtils.kt (which does not compile yet) so that chain can come in: the message/entry
 * background resources for a room level, and loading a user's custom SVGA decoration into a view
 * (SVGA url first, then an online resource id, then a static picture).
 */
package kotlin.jvm.internal

import androidx.media3.common.RoomLevelStyle
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.list.CustomSvgaSlotLambda
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import image.ImageLoadUtils
import image.ImageStyle
import imageoption.AnimationSpec

/**
 * Levels 6 to 10 set both messageBg and enterBg. Levels 3 to 5 set only messageBg. Levels 1 and 2
 * and every other value use bg_live_msg_default for messageBg. Only the else branch assigns
 * enterBg = 0 explicitly, so for levels 1 to 5 enterBg keeps whatever RoomLevelStyle() starts with.
 */
fun getRoomLevelStyle(level: Int): RoomLevelStyle {
    return when (level) {
        6 -> RoomLevelStyle().also { it.messageBg = R.mipmap.bg_live_msg_room_level6; it.enterBg = R.mipmap.ic_room_level_coming_enter_bg_6 }
        7 -> RoomLevelStyle().also { it.messageBg = R.mipmap.bg_live_msg_room_level7; it.enterBg = R.mipmap.ic_room_level_coming_enter_bg_7 }
        8 -> RoomLevelStyle().also { it.messageBg = R.mipmap.bg_live_msg_room_level8; it.enterBg = R.mipmap.ic_room_level_coming_enter_bg_8 }
        9 -> RoomLevelStyle().also { it.messageBg = R.mipmap.bg_live_msg_room_level9; it.enterBg = R.mipmap.ic_room_level_coming_enter_bg_9 }
        10 -> RoomLevelStyle().also { it.messageBg = R.mipmap.bg_live_msg_room_level10; it.enterBg = R.mipmap.ic_room_level_coming_enter_bg_10 }
        5 -> RoomLevelStyle().also { it.messageBg = R.mipmap.bg_live_msg_room_level5 }
        4 -> RoomLevelStyle().also { it.messageBg = R.mipmap.bg_live_msg_room_level4 }
        3 -> RoomLevelStyle().also { it.messageBg = R.mipmap.bg_live_msg_room_level3 }
        2 -> RoomLevelStyle().also { it.messageBg = R.drawable.bg_live_msg_default }
        1 -> RoomLevelStyle().also { it.messageBg = R.drawable.bg_live_msg_default }
        else -> RoomLevelStyle().also { it.messageBg = R.drawable.bg_live_msg_default; it.enterBg = 0 }
    }
}

/**
 * A null bean hands the view to its c() method and returns before any loading starts. playOptions
 * carries repeatCount, and the same loadListener is attached to both animated paths.
 */
fun loadCustomSvg(view: SVGAImageView, bean: CustomizeSvgaBean?, repeatCount: Int, animatableOptions: AnimationSpec) {
    if (bean == null) {
        view.c()
        return
    }
    val url = bean.vggUrl
    val onlineId = bean.vggOnlineId
    val picUrl = bean.picUrl
    val playOptions = com.opensource.svgaplayer.e(0, 0, repeatCount, 27)
    val loadListener = CustomSvgaSlotLambda(27, bean, animatableOptions)
    // Sources are tried in order: SVGA url, online resource id, then a static picture.
    if (!url.isNullOrEmpty()) {
        SVGAImageView.f(view, url, playOptions, null, loadListener, 4)
        return
    }
    if (onlineId != null) {
        view.loadOnlineId(onlineId, playOptions, null, loadListener)
        return
    }
    // The static picture is loaded without playOptions or loadListener. If all three sources are
    // null or empty, nothing is loaded and the view is left as it was.
    if (!picUrl.isNullOrEmpty()) {
        ImageLoadUtils.loadUrlInto(view, picUrl, ImageStyle.Normal)
    }
}

/**
 * Uses a repeatCount of -1 and a fresh AnimationSpec, so repeated calls never share options.
 */
fun loadCustomSvg(view: SVGAImageView, bean: CustomizeSvgaBean?) = loadCustomSvg(view, bean, -1, AnimationSpec())
