/*
 * Builds the big gift banner animation from a GiftReceiveInfo. decode picks an SVGA asset from the
 * total coin value and whether there is a room, then loads it into the banner view with a provider
 * that fills the avatar, gift image and text layers. It keeps the decoded info so that a later
 * tap, delivered through onKey, can enter that gift's room.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.other.RoomEnterHelper
import com.garnozo.mobile.room.avroom.widget.queuesvga.QueueSVGACallback
import com.garnozo.mobile.utils.DensityUtil
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.manager.svg.loadFormAssets
import image.ImageLoadUtils

/**
 * dispatchItem in FullBannerQueueView routes items whose eventType is 129 to this decoder.
 */
class BigGiftDecode: BaseDecode(129) {

    /**
     * Paints are built on first use with no locking (LazyThreadSafetyMode.NONE), so they should
     * only be used from one thread.
     */
    private val textSend by lazy(LazyThreadSafetyMode.NONE) {
        TextPaint().apply {
            color = Color.parseColor("#FFFE36")
            textSize = DensityUtil.dpToPx(11f)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val textName by lazy(LazyThreadSafetyMode.NONE) {
        TextPaint().apply {
            color = Color.WHITE
            textSize = DensityUtil.dpToPx(7f)
            typeface = Typeface.DEFAULT
        }
    }

    /**
     * Each decode call overwrites this, so a tap always refers to the most recently decoded gift.
     */
    private var receiveInfo: GiftReceiveInfo? = null

    /**
     * The key is ignored. A tap enters the room only after a decode, only if roomId parses as a
     * Long, and only while bannerView is still set; otherwise nothing happens.
     */
    override fun onKey(key: String) {
        val info = receiveInfo ?: return
        val targetIdLong = info.roomId?.toLongOrNull() ?: return
        val context = bannerView?.context ?: return
        RoomEnterHelper.enterRoomWithCover(
            context,
            targetIdLong,
            info.roomType,
            info.avatar
        )
    }

    fun decode(data: GiftReceiveInfo) {
        receiveInfo = data

        // Missing gift info counts as price 0. That gives a total of 0, and without a roomId no
        // asset is chosen.
        val totalCoin = (data.giftInfo?.goldPrice ?: 0) * data.giftNum

        LogUtil.d("QueueSVGA[FullBannerQueueView]", "big gift display totalCoin=$totalCoin " +
                "roomId=${data.roomId}")

        // Tiers apply only to gifts with no room and under 80000 coins; a roomId or 80000 or more
        // always gives level4. For example, with no roomId, 100 x 45 = 4500 gives level2, and 100
        // x 5 = 500 is below 502 and gives null.
        val svgaAssetName: String? = when {
            data.roomId.isNullOrEmpty() && totalCoin < 80000 -> when {
                totalCoin >= 5000 -> "room_big_gift_level3.svga" // L3
                totalCoin in 3999..4999 -> "room_big_gift_level2.svga" // L2
                totalCoin in 502..3998 -> "room_big_gift_level1.svga" // L1
                else -> null
            };
            else -> "room_big_gift_level4.svga"
        }

        // Only small gifts with no room reach here, and the banner is reset instead of loading an
        // animation.
        if (svgaAssetName == null) {
            LogUtil.d("QueueSVGA[FullBannerQueueView]", "big gift asset is null")
            bannerView?.resetState()
            return
        }

        val view = bannerView ?: return

        view.loadFormAssets(
            svgaName = svgaAssetName,
            callback = QueueSVGACallback(
                queueView = bannerView,
                providerFactory = {
                    return@QueueSVGACallback SVGADynamicEntity().apply {
                        // Each bitmap is attached to the entity from its load callback. A missing
                        // gift URL is passed as an empty string.
                        addDynamicImage(
                            this,
                            data.avatar,
                            data.targetAvatar,
                            data.giftInfo?.giftUrl ?: ""
                        )
                        // An empty or missing target nickname shows the all_micro string instead.
                        val targetNick = data.targetNick
                        addTextLayers(
                            this,
                            data.nick,
                            if (targetNick.isNullOrEmpty()) getStringRes(R.string.all_micro) else targetNick,
                            data.giftNum
                        )
                        // This is the same condition onKey needs before it can act on a tap.
                        if (!data.roomId.isNullOrEmpty()){
                            // 有房间时开启点击区域
                            setClickArea(mutableListOf("1"))
                        }
                    }
                },
                null
            )
        )
    }

    private fun addDynamicImage(entity: SVGADynamicEntity, avatar1: String?, avatar2: String?, giftUrl: String) {
        bannerView?.apply {
            ImageLoadUtils.loadBitmap(this, avatar1, config) { bitmap ->
                entity.setDynamicImage(bitmap, "avatar1")
            }
        };bannerView?.apply {
            ImageLoadUtils.loadBitmap(this, avatar2, config) { bitmap ->
                entity.setDynamicImage(bitmap, "avatar2")
            }
        };bannerView?.apply {
            ImageLoadUtils.loadBitmap(this, giftUrl, config) { bitmap ->
                entity.setDynamicImage(bitmap, "img_3065")
            }
        }
    }

    private fun addTextLayers(entity: SVGADynamicEntity, name1: String?, name2: String?, level: Int) {
        // The keys are layer names inside the SVGA. The count layer shows the gift number prefixed
        // with x, so giftNum 10 shows x10.
        entity.setDynamicText(createTextLayout("Send", textSend), "seed")
        entity.setDynamicText(createTextLayout(name1 ?: "", textName), "name1")
        entity.setDynamicText(createTextLayout(name2 ?: "", textName), "name2")
        entity.setDynamicText(createTextLayout("x$level", textSend), "img_3063")
    }

    private fun createTextLayout(
        text: String,
        paint: TextPaint
    ): StaticLayout {
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, 650)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setEllipsize(TextUtils.TruncateAt.MARQUEE)
            .setMaxLines(1)
            .build()
    }

}
