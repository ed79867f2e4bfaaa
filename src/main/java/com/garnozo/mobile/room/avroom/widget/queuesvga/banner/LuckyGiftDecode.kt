/*
 * Shows a lucky-gift banner by choosing an SVGA animation from the payout ratio and filling its
 * dynamic slots. decodeAttachment rejects ratios that are not positive, createSvga maps the ratio
 * to one of three assets and loads it into bannerView, and the callback builds an
 * SVGADynamicEntity holding the sender avatar as an image and a colored notice as a text layout.
 * buildNotice appends the notice piece by piece and colors each piece right after appending it, so
 * every span range is measured back from the builder's current end. Any ratio other than 100, 500
 * or 1000 stops the current view instead of showing a banner.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.queuesvga.QueueSVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.svg.loadFormAssets
import com.pelridor.xchat_framework.util.util.StringUtils
import imageload.loadBitmap

class LuckyGiftDecode : BaseDecode(89) {

    /**
     * A zero or negative ratio ends the banner at once, before any asset is looked up.
     */
    override fun decodeAttachment(data: LuckyGiftAttachment) {
        if (data.proportion <= 0) {
            stopCurrentView()
            return
        }
        createSvga(data)
    }

    private fun createSvga(data: LuckyGiftAttachment) {
        // Only exact double matches count, so a ratio of 200.0 or 100.5 gives null and stops the
        // view.
        val svga = when (data.proportion) {
            100.toDouble() -> "lucky_gift_tips_100.svga"
            500.toDouble() -> "lucky_gift_tips_500.svga"
            1000.toDouble() -> "lucky_gift_tips_1000.svga"
            else -> null
        }
        if (svga == null) {
            stopCurrentView()
            return
        }
        // If bannerView is null the load is skipped and nothing is stopped; the entity is built in
        // a lambda handed to QueueSVGACallback, not here.
        bannerView?.loadFormAssets(
            svga,
            callback = QueueSVGACallback(bannerView, {
                SVGADynamicEntity().apply {
                    addDynamicImage(this, data.avatar)
                    drawTextImage(this, buildNotice(data))
                }
            }, null)
        )
    }

    private fun addDynamicImage(entity: SVGADynamicEntity, url: String) {
        // The image is set on the entity only when loadBitmap invokes this callback with a bitmap.
        bannerView?.loadBitmap(url, config) { bmp ->
            entity.setDynamicImage(bmp, "img_66")
        }
    }

    private fun drawTextImage(entity: SVGADynamicEntity, noticeBuilder: SpannableStringBuilder) {
        val textPaint = TextPaint().apply {
            color = Color.WHITE
            // TextPaint.textSize is in pixels, so the notice is 18 raw pixels regardless of screen
            // density.
            textSize = 18f
            typeface = Typeface.DEFAULT_BOLD
        }
        // A width of Int.MAX_VALUE never forces a wrap, so the notice lays out as one line however
        // long it is.
        val textLayout = StaticLayout(
            noticeBuilder,
            textPaint,
            Int.MAX_VALUE,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        entity.setDynamicText(textLayout, "img_87")
    }

    /**
     * Each piece is appended, then colored over [end minus piece length, end); e.g. after a
     * 10-char prefix, nick "Tom" plus a space makes length 14, and the span runs from 14-3-1=10 to
     * 14.
     */
    private fun buildNotice(attachment: LuckyGiftAttachment): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        getStringRes(R.string.currency_return_notice).apply {
            builder.append(this)
            setColorSpan(builder, 0, length, R.color.white)
        }
        StringUtils.ellipsize(attachment.nick, 6).also {
            builder.append(it).append(" ")
            setColorSpan(
                builder,
                builder.toString().length - it.length - 1,
                builder.toString().length,
                R.color.color_FFFFF600
            )
        }
        // The double-bang throws if the attachment has no gift name, aborting the whole notice.
        getFormattedString(R.string.send_gift_to_win, attachment.giftName!!).also {
            builder.append(it)
            setColorSpan(
                builder,
                builder.toString().length - it.length,
                builder.toString().length,
                R.color.white
            )
        }
        // The span subtracts 2 to cover the spaces on both sides: appending " 500 " to a 20-char
        // builder gives 25, and the span runs from 25-3-2=20 to 25.
        StringUtils.transformToK(attachment.proportion).also {
            builder.append(" $it ")
            setColorSpan(
                builder,
                builder.toString().length - it.length - 2,
                builder.toString().length,
                R.color.color_FFFFF600
            )
        }
        // 加倍返还金币
        getStringRes(R.string.double_return_currency).also {
            builder.append(it)
            setColorSpan(
                builder,
                builder.toString().length - it.length,
                builder.toString().length,
                R.color.white
            )
        }
        StringUtils.transformToK(attachment.outputGold).also {
            builder.append(" $it ")
            setColorSpan(
                builder,
                builder.toString().length - it.length - 2,
                builder.toString().length,
                R.color.color_FFFFF600
            )
        }
        // 金币
        getStringRes(R.string.gold).also {
            builder.append(it)
            setColorSpan(
                builder,
                builder.toString().length - it.length,
                builder.toString().length,
                R.color.white
            )
        }
        return builder
    }

    private fun setColorSpan(
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
        @ColorRes color: Int
    ) {
        // getColorRes turns the resource id into a color int; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // appended later from taking on this color.
        val fcs = ForegroundColorSpan(getColorRes(color))
        builder.setSpan(
            fcs,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

}
