/*
 * Queues full-width room banners and plays them one at a time as SVGA animations. bindGift and
 * bindRoomEvent wrap incoming gifts or room events into FullBannerBean items on the main thread
 * and pass them to the base queue through addData. playItem receives each bean, picks the
 * decodeMap handler for its event type, loads the asset into this view, and keeps that handler as
 * currentHandler so onAnimKeyClick can send taps to it. The handlers point back to this view, and
 * those references are cut on detach.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.garnozo.mobile.room.avroom.widget.queuesvga.BaseQueueSVGAView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.manager.log.RoomEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.search.ui.AppUtils
import kotlin.math.roundToInt

class FullBannerQueueView(
        context: Context, attrs: AttributeSet?
) : BaseQueueSVGAView<FullBannerBean>(context, attrs) {

    companion object {
        const val IDLE_TYPE = 0
    }

    /**
     * Handlers are keyed by event type. The map is filled only in init and emptied on detach, so
     * any playItem call after a detach finds no handler.
     */
    val decodeMap = mutableMapOf<Int, BannerHandler>()

    init {
        clearsAfterStop = true
        // Each handler gets this view as its view, so it can load assets into it and reach its
        // context.
        decodeMap[134] = RoomJumpHandler(134).apply {
            view = this@FullBannerQueueView
        }
        decodeMap[89] = LuckyGiftBanner().apply {
            view = this@FullBannerQueueView
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // The handlers' back references are dropped before the map is cleared, so they stop
            // holding this view once it leaves the window. Any failure here is reported, not
            // thrown.
            decodeMap.forEach { it.value.view = null }
            decodeMap.clear()
        } catch (e: Exception) {
            AppUtils.reportException(e, "FullBannerQueueView清理数据出错")
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is filtered, and only once the view has a size. All other actions go
        // straight to super.
        if (ev.action == MotionEvent.ACTION_DOWN && width > 0 && height > 0) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()
            // 超出区域
            val checkRect = Rect(
                    0, getDp(60), width, height
            )
            // A press in the top getDp(60) pixels returns false. Android then gives this gesture
            // to the parent instead of the banner.
            if (!checkRect.contains(x, y)) {
                return false
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Sorts by descending level. With first 5 and second 3 the result is 3 - 5 = -2, so the
     * level-5 bean comes first.
     */
    override fun getComparator(): Comparator<FullBannerBean> =
        Comparator { first, second -> second.level - first.level }

    private var currentHandler: BannerHandler? = null

    override fun playItem(item: FullBannerBean) {
        var resId: Int? = null
        // This is reset first so that a tap during an item that returns early, or matches no
        // branch, never reaches the previous handler.
        currentHandler = null
        when (item.eventType) {
            134 -> {
                setPadding(0, 0, 0, 0)
                setOnClickListener(null)
                isClickable = false
                val giftInfo = item.giftInfo
                // This returns from playItem itself and leaves currentHandler null.
                if (giftInfo == null) return
                currentHandler = (decodeMap[134] as? RoomJumpHandler)?.apply {
                    this.giftInfo = giftInfo
                    val giftGold = giftInfo.giftInfo?.goldPrice ?: 0
                    // A missing gold price counts as 0. For example, goldPrice 100 with giftNum 60
                    // gives 6000.
                    val totalCoin = giftGold * giftInfo.giftNum
                    LogUtil.d("QueueSVGA[FullBannerQueueView]", "big gift display totalCoin=$totalCoin roomId=${giftInfo.roomId}")
                    val roomId = giftInfo.roomId
                    // With a room id the banner is always level4. Without one, totalCoin picks the
                    // tier: 6000 gives level3, 4500 gives level2, 1000 gives level1, and anything
                    // below 502 leaves resId null.
                    resId = if (roomId.isNullOrEmpty()) {
                        when {
                            totalCoin >= 80000 -> {
                                R.string.room_big_gift_level4
                            }
                            totalCoin >= 5000 -> {
                                R.string.room_big_gift_level3
                            }
                            totalCoin in 3999..4999 -> {
                                R.string.room_big_gift_level2
                            }
                            totalCoin in 502..3998 -> {
                                R.string.room_big_gift_level1
                            }
                            else -> {
                                resId
                            }
                        }
                    } else {
                        R.string.room_big_gift_level4
                    }
                    if (resId == null) {
                        LogUtil.d("QueueSVGA[FullBannerQueueView]", "big gift asset is null")
                        // When there is no asset, state is set to 0, the same value as IDLE_TYPE,
                        // and nothing loads.
                        view?.state = 0
                    } else {
                        resId?.let { assetId ->
                            view?.loadOnlineId(assetId, com.opensource.svgaplayer.e(0, 0, 1, 31)) {
                                giftInfo.avatar?.let { avatar -> it.d(avatar, "avatar", lazyLoader.value) }
                            }
                        }
                    }
                }

            }
            89 -> {

                // Top padding is 25 times the system density, so density 3.0 gives 75 px. Type 134
                // clears this padding.
                setPadding(0, Resources.getSystem().displayMetrics.density.times(25).roundToInt(), 0, 0)
                val attachment = item.data as? LuckyGiftAttachment
                        ?: return
                currentHandler = (decodeMap[89] as? LuckyGiftBanner)?.apply {
                    // return@apply still assigns the handler to currentHandler, but it skips the
                    // click listener below.
                    if (attachment.proportion <= 0.0) {
                        view?.state = 0
                        return@apply
                    } else if (attachment.isCrazyGift) {
                        // roundToInt rounds halves up, so 2.5 becomes 3. That value goes to
                        // LuckyGiftSvgaAction as its image size.
                        val roundToInt = attachment.proportion.roundToInt()
                        // Any positive lastWeekTop picks the title variant, but images and labels
                        // exist only for 1 to 10. A value of 11 gets the title with both left
                        // null.
                        val titleRes = if (attachment.lastWeekTop > 0) R.string.crazy_gift_tips_title else R.string.crazy_gift_tips
                        val imageRes = when (attachment.lastWeekTop) {
                            1 -> R.drawable.crazy_title_bg_1
                            2 -> R.drawable.crazy_title_bg_2
                            3 -> R.drawable.crazy_title_bg_3
                            4 -> R.drawable.crazy_title_bg_4
                            5 -> R.drawable.crazy_title_bg_5
                            6 -> R.drawable.crazy_title_bg_6
                            7 -> R.drawable.crazy_title_bg_7
                            8 -> R.drawable.crazy_title_bg_8
                            9 -> R.drawable.crazy_title_bg_9
                            10 -> R.drawable.crazy_title_bg_10
                            else -> null
                        }
                        val labelRes = when (attachment.lastWeekTop) {
                            1 -> R.string.magic_title_1
                            2 -> R.string.magic_title_2
                            3 -> R.string.magic_title_3
                            4 -> R.string.magic_title_4
                            5 -> R.string.magic_title_5
                            6 -> R.string.magic_title_6
                            7 -> R.string.magic_title_7
                            8 -> R.string.magic_title_8
                            9 -> R.string.magic_title_9
                            10 -> R.string.magic_title_10
                            else -> null
                        }
                        view?.loadOnlineId(titleRes, com.opensource.svgaplayer.e(0, 0, 1, 31)) {
                            LuckyGiftSvgaAction(this@apply, attachment, roundToInt, imageRes, labelRes).invoke(it)
                        }
                    } else {
                        // Only proportions that round to exactly 100, 500 or 1000 have an asset.
                        // 99.6 still maps to 100, while 250 sets state to 0.
                        val roundToInt = attachment.proportion.roundToInt()
                        val oName = when (roundToInt) {
                            100 -> "svga/lucky_gift_tips_100.svga"
                            500 -> "svga/lucky_gift_tips_500.svga"
                            1000 -> "svga/lucky_gift_tips_1000.svga"
                            else -> null
                        }
                        if (oName == null) {
                            view?.state = 0
                        } else {
                            view?.f(oName, com.opensource.svgaplayer.e(0, 0, 1, 31)) {
                                drawTextLayout(it, buildNoticeText(attachment), "Copywriter")
                            }
                        }
                    }
                    // Room owners get no click listener. For everyone else the listener is
                    // installed even when no lucky asset was found.
                    if (!AvRoomDataManager.get().isRoomOwner) {
                        view?.let { it.setOnClickListener(LuckyGiftBannerClickListener(it, it, attachment, this)) }
                    }
                }
            }
            else -> {

            }
        }

    }

    /**
     * Animation key taps go to whichever handler the latest playItem set, and nothing happens
     * while it is null.
     */
    override fun onAnimKeyClick(clickedKey: String) {
        currentHandler?.onTapped(clickedKey)
    }

    fun bindGift(giftInfo: GiftReceiveInfo) {
        // The fresh SupervisorJob becomes this coroutine's parent job, so the coroutine is not
        // cancelled along with the scope's own job.
        launch(Dispatchers.Main + SupervisorJob() + AudioRoomExceptionHandler("QueueSVGA[FullBannerQueueView]")) {
            LogUtil.d("QueueSVGA[FullBannerQueueView]", "bind GiftReceiveInfo：${giftInfo.nick} ${giftInfo.comboCount} ${giftInfo.giftNum}")
            val bean = FullBannerBean(
                    2,
                    134,
                    null,
                    giftInfo
            )
            addData(bean)
            scheduleReset()
        }
    }

    fun bindRoomEvent(roomEvent: RoomEvent) {
        launch(Dispatchers.Main + SupervisorJob() + AudioRoomExceptionHandler("QueueSVGA[FullBannerQueueView]")) {
            LogUtil.d("QueueSVGA[FullBannerQueueView]", "bind event：${roomEvent.event} data：${roomEvent.chatRoomMessage.attachment}")
            // Only event 89 yields a bean. Any other event is logged as an error and dropped.
            val bean = when (roomEvent.event) {
                89 -> {
                    // A null attachment throws at !!, so neither addData nor scheduleReset runs.
                    FullBannerBean(
                            7,
                            89,
                            roomEvent.chatRoomMessage.attachment!!, null) }
                else -> null
            }

            if (bean == null) {
                LogUtil.e("QueueSVGA[FullBannerQueueView]", "create bean is fail.event type is error[${roomEvent.event}]")
            } else {
                addData(bean)
            }
            // This runs whether or not a bean was added.
            scheduleReset()
        }
    }


}
