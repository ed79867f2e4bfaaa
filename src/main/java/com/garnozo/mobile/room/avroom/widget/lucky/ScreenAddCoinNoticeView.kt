/*
 * Turns room event 90 carrying a RoomLuckyBoxAddGold payload into a queued banner notice.
 * onRoomEvent filters the event. setupShowAddCoinView builds a four-part coloured message.
 * setupView queues it with an SVGA asset and asks the base class to show the next notice.
 * bindGiftInfo later draws that message into the SVGA's dynamic text slot.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.BannerNoticeInfo
import com.pelridor.xchat_core.room.bean.RoomLuckyBoxAddGold
import com.pelridor.xchat_framework.util.util.StringUtils

class ScreenAddCoinNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseGiftNoticeView(context, attrs) {

    /**
     * Each segment is appended and then coloured over exactly its own range, builder length minus
     * segment length up to builder length. For example, a 10-character opening followed by a
     * 6-character nickname colours 10..16.
     */
    private fun setupShowAddCoinView(addGold: RoomLuckyBoxAddGold) {
        val text1 =
            resources.getString(R.string.congratulations_to_the_anchor)
        val builder = SpannableStringBuilder(text1)
        applyColorSpan(builder, 0, text1.length, R.color.white)

        // The owner nickname goes through StringUtils.ellipsize with 6 before it is added to the
        // message.
        val ellipsize = StringUtils.ellipsize(addGold.roomOwnerNick, 6)
        builder.append(ellipsize)
        applyColorSpan(builder, builder.toString().length - ellipsize.length,
            builder.toString().length, R.color.color_FFF39F
        )

        val text2 =
            resources.getString(R.string.added_to_treasure_chest, addGold.golds)
        builder.append(text2)
        applyColorSpan(builder, builder.toString().length - text2.length,
            builder.toString().length, R.color.color_FFF39F)

        val text3 =
            resources.getString(R.string.click_to_go_to_the_crowd)
        builder.append(text3)
        applyColorSpan(builder, builder.toString().length - text3.length,
            builder.toString().length, R.color.white)

        setupView(builder)
    }

    /**
     * The message is queued in giftVoInfo with its SVGA path and key, so bindGiftInfo receives it
     * through BannerNoticeInfo.
     */
    private fun setupView(infoBuilder: SpannableStringBuilder) {
        giftVoInfo.add(
            BannerNoticeInfo(
                "svga/addcointips.svga",
                "gongxi02",
                infoBuilder
            )
        )
        // Any exception from showNext is printed and not rethrown, so onRoomEvent still goes on to
        // set the click listener.
        try {
            showNext()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws the spans with white, 10 dp text. The Int.MAX_VALUE width keeps the message on one
     * unwrapped line, and the layout is attached to the SVGA slot named by sourceKey.
     */
    override fun bindGiftInfo(svgaDynamicEntity: SVGADynamicEntity, info: BannerNoticeInfo) {
        val textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.textSize = 10.dp.toFloat()
        val staticLayout = StaticLayout(
            info.contentBuilder, textPaint, Int.MAX_VALUE,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )

        svgaDynamicEntity.setDynamicText(
            staticLayout, info.sourceKey
        )
    }

    override fun onRoomEvent(event: RoomEvent) {
        // 宝箱增加金豆事件
        if (event.event == 90 && event.roomLuckyBoxAddGold != null) {
            val addGold = event.roomLuckyBoxAddGold!!
            setupShowAddCoinView(addGold)

            // Only viewers who are not the room owner get the click listener; for the owner the
            // view does not respond to clicks.
            if (!AvRoomDataManager.get().isRoomOwner) {
                setOnClickListener(ClickNavigationListener(0, addGold, this))
            }
        }
    }
}
