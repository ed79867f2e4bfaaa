/*
 * Turns gift notifications into on-screen gift effects for a room detail screen. As a lifecycle
 * observer, it registers with CoreManager and subscribes to the chat-room event stream in
 * onCreate, and undoes both in onDestroy, so it receives nothing before onCreate runs. The single,
 * multi-target and super gift handlers check the payload and room state. The single and multi
 * handlers then post a RoomGiftEvent with the computed gold total on the UI thread before calling
 * playReceivedGiftEffect. That method picks a full-screen item, a title animation with avatars, or
 * a GiftVoiceManager effect, using the weakly held fragment cast to QueueViewProvider.
 */
package app.dispatch2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.collection.CollectionUtils
import app.home.DelegatingCallback
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.presenter.QueueViewProvider
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.gift.IGiftCoreClient
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil
import io.reactivex.disposables.Disposable
import io.reactivex.internal.subscribers.LambdaSubscriber
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class RoomGiftReceiver(fragment: BaseRoomDetailFragment) : DefaultLifecycleObserver {
    /**
     * Weak handle to the fragment. It is read and cast to QueueViewProvider each time an animation
     * plays, so a collected or cleared reference makes the animation calls do nothing.
     */
    @JvmField
    var presenterRef: WeakReference<Any>? = WeakReference(fragment)
    /**
     * Subscription to the chat-room event stream, set in onCreate and disposed and cleared in
     * onDestroy.
     */
    @JvmField
    var chatRoomSubscription: LambdaSubscriber<*>? = null

    override fun onCreate(owner: LifecycleOwner) {
        WeakReference(owner)
        // Pairs with removeClient in onDestroy.
        CoreManager.addClient(this)
        val chatRoomEventObservable = RxJavaSubjectProvider.get().chatRoomEventObservable
        chatRoomSubscription = chatRoomEventObservable.subscribe(
            DelegatingCallback(
                { chatRoomEvent ->
                    val roomEvent = chatRoomEvent
                    // Only ROOM_GIFT_GIFT_EFFECT is handled, and every other event is ignored. One
                    // event can carry both a regular and a full-screen receive info, and each is
                    // played in turn with svaFinish true.
                    when (roomEvent.event) {
                        ChatRoomEvent.ROOM_GIFT_GIFT_EFFECT -> {
                            val giftReceiveInfo = roomEvent.giftReceiveInfo
                            val fullScreenReceiveInfo = roomEvent.giftFullScreenReceiveInfo
                            if (giftReceiveInfo != null) {
                                this.playReceivedGiftEffect(true, giftReceiveInfo)
                            }
                            if (fullScreenReceiveInfo != null) {
                                this.playReceivedGiftEffect(true, fullScreenReceiveInfo)
                            }
                        }
                    }
                    // The callback returns null for every event.
                    null
                },
                13
            )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        CoreManager.removeClient(this)
        // After this, the animation calls in playReceivedGiftEffect do nothing, but its
        // GiftVoiceManager branch can still run.
        this.presenterRef = null
        // Only a subscription that is still live is disposed, and the field is then cleared so it
        // never keeps a disposed subscription.
        val subscription: Disposable? = this.chatRoomSubscription
        if (subscription != null) {
            val activeSubscription = if (!subscription.isDisposed) {
                subscription
            } else {
                null
            }
            activeSubscription?.dispose()
        }
        this.chatRoomSubscription = null
    }

    /**
     * When svaFinish or isShowCp is false, a gift with isHasEffect and a non-empty SVGA or video
     * URL plays the full-screen item. The voice URL is passed only if hasGiftVoice is true, and
     * the video URL only if isVideo is true. Failing that, GiftVoiceManager plays only when roomId
     * is null or empty. When svaFinish and isShowCp are both true, a title animation plays with
     * the sender and target avatars. It uses the SVGA URL only if the gift has an effect and a
     * non-empty SVGA, and null otherwise.
     */
    fun playReceivedGiftEffect(svaFinish: Boolean, giftReceiveInfo: GiftReceiveInfo) {
        var giftInfo = giftReceiveInfo.giftInfo
        // When the payload carries no GiftInfo, the local gift lookup by giftId is used instead,
        // and giftInfo can still be null afterwards.
        if (giftInfo == null) {
            giftInfo =
                CoreManager.getCore(IGiftCore::class.java).findGiftInfoById(giftReceiveInfo.giftId)
        }
        val svga = if (giftInfo != null) giftInfo.vggUrl else null
        val video = if (giftInfo != null) giftInfo.videoUrl else null
        // Example: with svaFinish false, as the multi-gift handler passes, control always enters
        // this branch, and because the first test requires svaFinish, only the GiftVoiceManager
        // call is reachable.
        if (!giftReceiveInfo.isShowCp || !svaFinish) {
            if (svaFinish && giftInfo != null && giftInfo.isHasEffect && (!svga.isNullOrEmpty() || !video.isNullOrEmpty())
            ) {
                (this.presenterRef?.get() as QueueViewProvider?)?.fullScreenAnimWrapper?.playSvgaItem(
                    svga,
                    if (giftInfo.hasGiftVoice()) giftInfo.giftVoiceUrl else null,
                    if (giftInfo.isVideo) giftInfo.videoUrl else null
                )
            } else if (giftReceiveInfo.roomId.isNullOrEmpty()) {
                // giftInfo may be null here. onReceiveGiftMsg empties roomId, so single gifts
                // without an animation asset always reach this call.
                GiftVoiceManager.playGiftEffect(giftInfo)
            }
        } else if (giftInfo == null || !giftInfo.isHasEffect || svga.isNullOrEmpty()) {
            (this.presenterRef?.get() as QueueViewProvider?)?.fullScreenAnimWrapper?.playTitleSvga(
                null,
                giftReceiveInfo.avatar,
                giftReceiveInfo.targetAvatar
            )
        } else {
            (this.presenterRef?.get() as QueueViewProvider?)?.fullScreenAnimWrapper?.playTitleSvga(
                svga,
                giftReceiveInfo.avatar,
                giftReceiveInfo.targetAvatar
            )
        }
    }

    /**
     * A single-recipient gift is dropped, with an error log, when the payload is null,
     * showGiftEffect is false, no room is current, or the payload has no GiftInfo. Otherwise
     * roomId is emptied, personCount becomes 1, and gold is giftNum × goldPrice, for example 3 ×
     * 100 = 300. On the UI thread it posts RoomGiftEvent, then plays the effect with svaFinish
     * true if isShowGift is set.
     */
    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveGiftMsg(giftReceiveInfo: GiftReceiveInfo?) {
        LogUtil.d("roomIm[RIMReceiveMgr]", "onSuperGiftMsg")
        if (giftReceiveInfo == null) {
            LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- giftReceiveInfo == null")
        } else if (!giftReceiveInfo.showGiftEffect()) {
            LogUtil.e(
                "roomIm[RIMReceiveMgr]",
                "onReceiveGiftMsg -- showGiftEffect " + giftReceiveInfo.showGiftEffect()
            )
        } else if (AvRoomDataManager.get().currentRoomInfo == null) {
            LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- roomInfo == null")
        } else {
            val remoteGiftInfo: GiftInfo? = giftReceiveInfo.giftInfo
            if (remoteGiftInfo == null) {
                LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- remote giftInfo == null")
            } else {
                // An empty roomId lets playReceivedGiftEffect fall back to GiftVoiceManager when
                // the gift has no animation asset.
                giftReceiveInfo.roomId = ""
                giftReceiveInfo.personCount = 1
                val goldPrice: Int = remoteGiftInfo.getGoldPrice()
                val giftNum: Int = giftReceiveInfo.giftNum
                val humanGiftGoldAmountConsume: Int = giftNum * goldPrice
                val finalHumanGiftGoldAmountConsume: Int = humanGiftGoldAmountConsume
                val finalGiftReceiveInfo: GiftReceiveInfo = giftReceiveInfo
                // The event is posted before playback, and both run on the UI thread.
                ThreadUtil.runOnUiThread(Runnable {
                    EventBus.getDefault()
                        .post(RoomGiftEvent(finalHumanGiftGoldAmountConsume))
                    if (finalGiftReceiveInfo.isShowGift) {
                        playReceivedGiftEffect(true, finalGiftReceiveInfo)
                    }
                })
            }
        }
    }

    /**
     * A multi-target gift is also rejected while the room is minimized, while isStartPlayFull is
     * false, or when targetUids is empty. A false showGiftEffect returns silently. Gold is the
     * target count × giftNum × goldPrice, for example 4 × 2 × 50 = 400, and personCount is set to
     * the target count.
     */
    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveMultiGiftMsg(giftReceiveInfo: GiftReceiveInfo?) {
        LogUtil.d("roomIm[RIMReceiveMgr]", "onSuperGiftMsg")
        if (giftReceiveInfo == null || AvRoomDataManager.get().isMinimize || !AvRoomDataManager.get().isStartPlayFull) {
            LogUtil.e(
                "roomIm[RIMReceiveMgr]",
                "onReceiveMultiGiftMsg -- giftReceiveInfo == null || isMinimize : " + AvRoomDataManager.get().isMinimize + " || isStartPlayFull : " + !AvRoomDataManager.get().isStartPlayFull
            )
        } else if (CollectionUtils.isEmpty<Long>(giftReceiveInfo.targetUids)) {
            LogUtil.e(
                "roomIm[RIMReceiveMgr]",
                "onReceiveMultiGiftMsg -- giftReceiveInfo == null, but targetUids is null"
            )
        } else if (giftReceiveInfo.showGiftEffect()) {
            if (AvRoomDataManager.get().currentRoomInfo == null) {
                LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveMultiGiftMsg -- roomInfo == null")
            } else {
                val remoteGiftInfo: GiftInfo? = giftReceiveInfo.giftInfo
                if (remoteGiftInfo == null) {
                    LogUtil.e(
                        "roomIm[RIMReceiveMgr]",
                        "onReceiveMultiGiftMsg -- remote giftInfo == null"
                    )
                } else {
                    val targetUids: List<Long> = giftReceiveInfo.targetUids
                    val goldPrice: Int = remoteGiftInfo.getGoldPrice()
                    val giftNum: Int = giftReceiveInfo.getGiftNum()
                    val humanGiftGoldAmountConsume: Int =
                        targetUids.size * (giftNum * goldPrice)
                    giftReceiveInfo.personCount = targetUids.size
                    val finalGiftReceiveInfo: GiftReceiveInfo = giftReceiveInfo
                    val finalHumanGiftGoldAmountConsume: Int = humanGiftGoldAmountConsume
                    ThreadUtil.runOnUiThread(Runnable {
                        EventBus.getDefault()
                            .post(RoomGiftEvent(finalHumanGiftGoldAmountConsume))
                        if (finalGiftReceiveInfo.isShowGift) {
                            // With svaFinish false, no full-screen item or title animation plays.
                            // Only the GiftVoiceManager path can run, and only if roomId is
                            // already empty, because this handler leaves roomId as it arrived.
                            playReceivedGiftEffect(false, finalGiftReceiveInfo)
                        }
                    })
                }
            }
        }
    }

    /**
     * A null payload is logged, and a payload whose showGiftEffect is false is dropped without a
     * log. Any other payload is handed to the UI thread together with this receiver.
     */
    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onSuperGiftMsg(giftReceiveInfo: GiftReceiveInfo?) {
        LogUtil.d("roomIm[RIMReceiveMgr]", "onSuperGiftMsg")
        if (giftReceiveInfo == null) {
            LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- giftReceiveInfo == null")
        } else if (!giftReceiveInfo.showGiftEffect()) {
            return
        } else {
            ThreadUtil.runOnUiThread(androidx.compose.ui.contentcapture.c_2(8, this, giftReceiveInfo))
        }
    }

}
