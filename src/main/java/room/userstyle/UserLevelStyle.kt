/*
 * Styles the user-level widgets shown in a room: VIP icons, user-id backgrounds, and text colors
 * for marquee views. Levels 1 to 10 map to drawables or three-stop gradients. Any other level,
 * including null, hides the view or falls back to a plain color.
 */
package room.userstyle

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.garnozo.mobile.room.avroom.widget.rank.GradientStrokeMarqueeTextView
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.toColorIntOrNull

fun ImageView.setVipLevelIcon(level: Int?) {
    val vipDrawable = when (level) {
        1 -> R.mipmap.ic_room_user_info_vip_level1
        2 -> R.mipmap.ic_room_user_info_vip_level2
        3 -> R.mipmap.ic_room_user_info_vip_level3
        4 -> R.mipmap.ic_room_user_info_vip_level4
        5 -> R.mipmap.ic_room_user_info_vip_level5
        6 -> R.mipmap.ic_room_user_info_vip_level6
        7 -> R.mipmap.ic_room_user_info_vip_level7
        8 -> R.mipmap.ic_room_user_info_vip_level8
        9 -> R.mipmap.ic_room_user_info_vip_level9
        10 -> R.mipmap.ic_room_user_info_vip_level10
        else -> 0
    }
    // Levels outside 1..10, and null, give 0. That hides the icon without replacing the old image.
    if (vipDrawable == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageResource(vipDrawable)
    }
}

/**
 * Each level gives three ARGB ints. Strings that fail to parse are dropped by mapNotNull, so a
 * level outside 1..10 yields an empty array.
 */
fun getLevelGradientColors(level: Int?): Array<Int> = when (level) {
    1 -> arrayOf("#FF372B21", "#FFB8AD95", "#FF3D352F")
    2 -> arrayOf("#FFAD4F01", "#FFFFD784", "#FFDA6200")
    3 -> arrayOf("#FF006D4D", "#FF42D8A3", "#FF00865B")
    4 -> arrayOf("#FF0035A0", "#FF5ABDFF", "#FF0E6EF0")
    5 -> arrayOf("#FFA8126D", "#FFF944F6", "#FFD20061")
    6 -> arrayOf("#FF006D2C", "#FF40FF8A", "#FF00B94B")
    7 -> arrayOf("#FF1A1CED", "#FF89B1FF", "#FF371FE9")
    8 -> arrayOf("#FF9C1CFF", "#FFEF82FF", "#FFA000F1")
    9 -> arrayOf("#FFFC2E10", "#FFFFB343", "#FFF00E0E")
    10 -> arrayOf("#FFF15509", "#FFFFCA14", "#FFE46600")
    else -> arrayOf<String>()
}.mapNotNull { it.toColorIntOrNull() }.toTypedArray()

private val goldColors = arrayOf("#FFFF9425", "#FFFFFDBA", "#FFFFC13F")

fun GradientMarqueeTextView.setMarqueeGradient(level: Int, defaultMaxWidth: Int, defaultColor: Int?) {
    // Below level 6: plain color and a doubled width; from level 6 up: gold gradient
    if (level < 6) {
        this.setMaxWidth(defaultMaxWidth * 2)
        defaultColor?.let(::setTextColor)
        return
    }
    this.setMaxWidth(defaultMaxWidth)
    val g = goldColors.mapNotNull { it.toColorIntOrNull() }.toTypedArray()
    // A view that is not yet laid out, or is waiting for layout, gets its gradient from a listener
    // after layout. A laid-out view gets it at once.
    if (!isLaidOut || isLayoutRequested) {
        addOnLayoutChangeListener(MarqueeGradientLayoutListener(this, 1, g))
    } else {
        setColorOrientation(true)
        setGradientColor(*g.toIntArray())
    }
}

fun GradientMarqueeTextView.setMarqueeGradientDefaultColor(vipGrade: Int, flag: Int = 2, defaultColor: Int? = null) {
    // For example, flag 5 has the 4 bit set, so null is passed as the color and a level below 6
    // keeps its current text color, though its width is still set to 140dp.
    val defMaxWidth = 70.dp
    // Bit 4 of flag drops the given color
    setMarqueeGradient(vipGrade, defMaxWidth, if ((flag and 4) != 0) null else defaultColor)
}

fun View.setUserIdBackground(level: Int) {
    val bg = when (level) {
        6 -> R.mipmap.bg_user_id_6
        7 -> R.mipmap.bg_user_id_7
        8 -> R.mipmap.bg_user_id_8
        9 -> R.mipmap.bg_user_id_9
        10 -> R.mipmap.bg_user_id_10
        else -> 0
    }
    // Passing 0 to setBackgroundResource removes the background, so levels outside 6..10 clear the
    // old one before the view is hidden.
    setBackgroundResource(bg)
    this.visibility = if (bg == 0) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun GradientMarqueeTextView.setGradientTextColor(vipGrade: Int?, defaultColor: Int?) {
    val level = vipGrade
    val levelGradientColors = getLevelGradientColors(level)
    // Fewer than two parsed colors means there is no gradient, for example at level 0 or null. In
    // that case only the default color is applied, if one is given.
    if (levelGradientColors.size < 2) {
        defaultColor?.let(::setTextColor)
        return
    }
    if (!isLaidOut || isLayoutRequested) {
        addOnLayoutChangeListener(GradientLayoutListener(this, levelGradientColors, level))
    } else {
        setGradientColor(*levelGradientColors.toIntArray())
        if (this is GradientStrokeMarqueeTextView) {
            // On the stroke subclass, a positive level adds a 2dp white stroke. Otherwise the
            // stroke shader and width are reset and the view is redrawn.
            if (level != null && level > 0) {
                setStrokeWidth(2.dp)
                setStrokeColor(Color.WHITE, Color.WHITE)
            } else {
                strokeShader = null
                strokeWidthPx = 0f
                invalidate()
            }
        }
    }
}
