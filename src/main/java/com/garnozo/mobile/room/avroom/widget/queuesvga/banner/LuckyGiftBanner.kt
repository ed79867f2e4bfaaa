/*
 * FullBannerQueueView's handler for lucky-gift wins (event 89). It builds the win notice (the
 * return notice, the sender's nick, the gift, the multiple and the returned coins, each piece in
 * white or yellow), lays a text out into an animation's text slot, and draws the win multiple as a
 * digit image for the crazy-gift animation. The banner's tap dialog repeats the same notice.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.queuesvga.NumBitmapCreator
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LuckyGiftBanner : BannerHandler(89) {

    fun buildNoticeText(attachment: LuckyGiftAttachment): CharSequence {
        val builder = SpannableStringBuilder()
        appendColored(builder, getText(R.string.currency_return_notice), R.color.white)
        appendColored(builder, StringUtils.ellipsize(attachment.nick, 6) + " ", R.color.color_FFFFF600)
        appendColored(builder, BasicConfig.INSTANCE.appContext.getString(R.string.send_gift_to_win, attachment.giftName), R.color.white)
        appendColored(builder, " ${StringUtils.transformToK(attachment.proportion)} ", R.color.color_FFFFF600)
        appendColored(builder, getText(R.string.double_return_currency), R.color.white)
        appendColored(builder, " ${StringUtils.transformToK(attachment.outputGold)} ", R.color.color_FFFFF600)
        appendColored(builder, getText(R.string.gold), R.color.white)
        return builder
    }

    private fun appendColored(builder: SpannableStringBuilder, text: CharSequence, colorRes: Int) {
        val start = builder.length
        builder.append(text)
        val color = ContextCompat.getColor(BasicConfig.INSTANCE.appContext, colorRes)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** One line of white bold text in the slot named key. */
    fun drawTextLayout(entity: SVGADynamicEntity, text: CharSequence, key: String) {
        val paint = TextPaint().apply {
            color = Color.WHITE
            textSize = 18f
            typeface = Typeface.DEFAULT_BOLD
        }
        val width = StaticLayout.getDesiredWidth(text, paint).toInt() + 1
        entity.setDynamicText(StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build(), key)
    }

    /**
     * The multiple as digits followed by the "times" sign, 117x26 dp, in the getmultiples slot; the
     * digits are decoded off the main thread on the queue view's scope.
     */
    fun addDynamicImage(context: Context, imageSize: Int, entity: SVGADynamicEntity) {
        view?.launch(Dispatchers.IO) {
            NumBitmapCreator.createNumBitmap(context, imageSize, getDp(117), getDp(26), true) { digits ->
                (digits as MutableList<Int>).add(R.drawable.ic_crazy_num_big_times)
            }?.let { entity.setDynamicImage(it, "getmultiples") }
        }
    }
}
