/*
 * Builds a multi-coloured banner notice for lucky-gift wins and queues it for animated display.
 * onRoomEvent accepts only code-89 room events that carry a LuckyGiftAttachment with a positive
 * proportion. It passes them to setupShowLuckyGiftView, which assembles the spanned text, picks an
 * SVGA asset, adds a BannerNoticeInfo to the inherited giftVoInfo list and calls showNext. Later,
 * once the animation's dynamic entity is ready, bindGiftInfo lays that text out in a StaticLayout
 * and binds it under the notice's sourceKey.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import app.image.ImageSize.Default as GlideImageView
import app.image.ImageStyle.Default as GlideRoundPic
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.BannerNoticeInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

class ScreenLuckyGiftNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BaseGiftNoticeView(context, attrs) {

    /**
     * Created on first access without synchronization, so it must only be touched from one thread,
     * normally the UI thread; the same holds for roundPic.
     */
    private val imageView2 by lazy(LazyThreadSafetyMode.NONE) {
        GlideImageView
    }
    private val roundPic by lazy(LazyThreadSafetyMode.NONE) {
        GlideRoundPic
    }

    companion object {
        /**
         * Start offset of the template's span, because the template is always the first text in a
         * fresh builder.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Each segment is appended and then coloured by a span computed backwards from the builder's
     * current length, so every span must directly follow its own append.
     */
    private fun setupShowLuckyGiftView(luckyGiftAttachment: LuckyGiftAttachment) {
        // 中奖通知 用户数字ID 幸运礼物 赢得 1000 倍返现 1000 金币
        val wayGiftTemplate = context.resources.getString(R.string.currency_return_notice)
        val contentBuilder = SpannableStringBuilder(wayGiftTemplate)
        applyColorSpan(contentBuilder, INITIAL_VALUE, wayGiftTemplate.length, R.color.white)
        // nick / 第一个文本 start
        val spannableStringNick = StringUtils.ellipsize(luckyGiftAttachment.nick, 6)
        contentBuilder.append(spannableStringNick).append(" ")
        // The extra 1 makes the yellow span cover the trailing space too; for example, a 10-char
        // template plus "Alice " gives length 16 and a span from 10 to 16.
        applyColorSpan(contentBuilder, contentBuilder.toString().length - spannableStringNick.length - 1, contentBuilder.toString().length, R.color.color_FFFFF600)
        // 第一个文本 end

        // 第二个文本 start
        val giftNameTips = context.resources.getString(R.string.send_gift_to_win, luckyGiftAttachment.giftName)
        contentBuilder.append(giftNameTips)
        applyColorSpan(contentBuilder, contentBuilder.toString().length - giftNameTips.length, contentBuilder.toString().length, R.color.white)
        // 第二个文本 end

        // 第三个文本 start
        val currency = luckyGiftAttachment.proportion.toString()
        contentBuilder.append(" ").append(currency).append(" ")
        // The 2 covers the spaces on both sides; for proportion 100.0 the text " 100.0 " is
        // appended and the span starts 7 chars before the end.
        applyColorSpan(contentBuilder, contentBuilder.toString().length - currency.length - 2, contentBuilder.toString().length, R.color.color_FFFFF600)
        // 第三个文本 end

        // 第四个文本 start
        val return_currencyTips = context.resources.getString(R.string.double_return_currency)
        contentBuilder.append(return_currencyTips)
        applyColorSpan(contentBuilder, contentBuilder.toString().length - return_currencyTips.length, contentBuilder.toString().length, R.color.white)
        // 第四个文本 end

        // 第五个文本 start
        val goldNum = luckyGiftAttachment.outputGold.toString()
        contentBuilder.append(" ").append(goldNum).append(" ")
        // Same two-space pattern as the proportion segment, so the gold amount and its surrounding
        // spaces are yellow.
        applyColorSpan(contentBuilder, contentBuilder.toString().length - goldNum.length - 2, contentBuilder.toString().length, R.color.color_FFFFF600)
        // 第五个文本 end

        // 第六个文本 start
        val goldSign = context.resources.getString(R.string.gold)
        contentBuilder.append(goldSign)
        applyColorSpan(contentBuilder, contentBuilder.toString().length - goldSign.length, contentBuilder.toString().length, R.color.white)
        // 第六个文本 end

        val svgaPath = when {
            // Crazy gifts win regardless of proportion; otherwise the rounded proportion must be
            // exactly 100, 500 or 1000, so 99.6 picks the 100 asset while 250.0 gives an empty
            // path.
            luckyGiftAttachment.isCrazyGift -> "svga/crazy_gift_tips.svga"
            luckyGiftAttachment.proportion.roundToInt() == 100 -> "svga/lucky_gift_tips_100.svga"
            luckyGiftAttachment.proportion.roundToInt() == 500 -> "svga/lucky_gift_tips_500.svga"
            luckyGiftAttachment.proportion.roundToInt() == 1000 -> "svga/lucky_gift_tips_1000.svga"
            else -> ""
        }

        // With no asset the built text is discarded and nothing is queued or shown.
        if (!StringUtils.isEmpty(svgaPath)) {
            val avatarUrl = luckyGiftAttachment.avatar
            // The entry queued here is what bindGiftInfo later receives, read for its avatar,
            // contentBuilder and sourceKey.
            giftVoInfo.add(
                BannerNoticeInfo(
                    svgaPath, "img_60", avatarUrl, "img_15", contentBuilder
                )
            )
            // 设置入场动画
            try {
                // If showNext throws, the trace is printed and the whole view is hidden; the entry
                // added above stays in giftVoInfo.
                showNext()
            } catch (e: Exception) {
                e.printStackTrace()
                visibility = GONE
            }
            // A click listener is set only for viewers who are not the room owner.
            if (!AvRoomDataManager.get().isRoomOwner) {
                setOnClickListener(ClickNavigationListener(1, luckyGiftAttachment, this))
            }
        }
    }

    /**
     * Reached through DynamicImageLoader once the SVGA entity is ready, before the notice is
     * marked as playing.
     */
    override fun bindGiftInfo(svgaDynamicEntity: SVGADynamicEntity, bannerNoticeInfo: BannerNoticeInfo) {
        svgaDynamicEntity.d(bannerNoticeInfo.avatar, "img_15", null)
        // White is only the base colour, because the spans in contentBuilder recolour each
        // segment.
        val textPaint = TextPaint().apply {
            color = Color.WHITE
            textSize = 9.dp.toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
        // The width is Int.MAX_VALUE, so the text never wraps and stays on one line; spacing is
        // 1.0 times with no extra and no font padding.
        val staticLayout = StaticLayout(
            bannerNoticeInfo.contentBuilder, textPaint, Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0F, .0F, false
        )
        svgaDynamicEntity.setDynamicText(staticLayout, bannerNoticeInfo.sourceKey)
    }

    override fun onRoomEvent(event: RoomEvent) {
        when (event.event) {
            89 -> {
                val chatRoomMessage = event.chatRoomMessage
                val chatRoomAttachment = chatRoomMessage?.attachment
                // The safe cast yields null for other attachment types, and takeIf drops
                // proportions of 0 or below.
                val luckyGiftNotice = (chatRoomAttachment as? LuckyGiftAttachment)?.takeIf { it.proportion > 0.0 }
                if (luckyGiftNotice != null) {
                    setupShowLuckyGiftView(luckyGiftNotice)
                }
            }
        }
    }
}
