/*
 * Builds the reward notice text for a game SVGA. It fills a format resource, through the view's
 * formatHtml, with the ellipsized nick, the target value and the gold total in K form, and for
 * types other than 2 also the gift name. The result is laid out as single-line bold white text and
 * set on the entity's img_87 key.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.im.custom.bean.GameRewardAttachment
import com.pelridor.xchat_framework.util.util.StringUtils
import kotlin.jvm.internal.Ref

/**
 *
 * 加载svga动态文字
 */
class GameNoticeLoader(
    private val attachment: GameRewardAttachment,
    private val type: Int,
    private val view: ScreenGameNoticeView,
    private val formatResId: Int,
    private val targetRef: Ref.ObjectRef<out Any?>
) :
    (SVGADynamicEntity) -> Unit {

    override fun invoke(entity: SVGADynamicEntity) {
        // A missing totalGold is shown as 0.0 converted by transformToK.
        val value = StringUtils.transformToK(
            attachment.totalGold ?: 0.0
        )
        val nick = attachment.nick
        val nickFormat = StringUtils.ellipsize(nick ?: "", 6)
        // The format's argument order depends on type: type 2 takes nick, target and value; every
        // other type takes nick, target, gift name and value.
        val content: Spanned = when (type) {
            2 -> {
                // targetRef.element is passed through as it is and may be null.
                val olds = arrayOf(nickFormat, targetRef.element, value)
                ScreenGameNoticeView.formatHtml(formatResId, *olds)
            }

            else -> {
                val olds = arrayOf(nickFormat, targetRef.element, attachment.giftName ?: "", value)
                ScreenGameNoticeView.formatHtml(formatResId, *olds)
            }
        }
        val textPaint = TextPaint()
        // -0x1 is 0xFFFFFFFF, which is opaque white in ARGB.
        textPaint.color = -0x1
        textPaint.textSize = getDp(9).toFloat()
        textPaint.typeface = Typeface.DEFAULT_BOLD
        // Integer.MAX_VALUE as the layout width means the text never wraps, so it stays on one
        // line.
        val l =
            StaticLayout(content, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        entity.setDynamicText(l, "img_87")
    }
}
