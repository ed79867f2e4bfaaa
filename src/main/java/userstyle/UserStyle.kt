/*
 * The nickname-colour helpers as the rank lists, room lists and home cards import them: by VIP
 * level a nickname gets the level's gradient, or the given plain colour when the level has none.
 * The work is done by the helpers in room.userstyle; these names hand over to them.
 */
package userstyle

import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import room.userstyle.getLevelGradientColors
import room.userstyle.setGradientTextColor as paintLevelGradient

/** The parsed gradient colours of a VIP level; empty for a level with no gradient. */
fun levelGradientColors(level: Int?): Array<Int> = getLevelGradientColors(level)

fun GradientMarqueeTextView.setGradientTextColor(level: Int?, defaultColor: Int?) =
    paintLevelGradient(level, defaultColor)

fun GradientMarqueeTextView.setTextGradient(level: Int?, defaultColor: Int?) =
    paintLevelGradient(level, defaultColor)
