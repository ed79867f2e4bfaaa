/*
 * Turns gift messages and chat-room events into on-screen animations, banners and gift sounds for
 * an audio/video room view. It runs as a lifecycle observer: onCreate registers with CoreManager
 * so the @CoreEvent gift callbacks can arrive and subscribes to the room-event stream, and
 * onDestroy undoes both. Gift callbacks filter and validate the message, compute a total value and
 * post the display work to the UI thread. The companion helpers then push banners through the view
 * holder and call playGiftAnimation, which picks a couple animation, a full-screen effect or a
 * plain gift sound.
 */
package com.garnozo.mobile.room.avroom.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garnozo.mobile.room.presenter.RoomAnimViews
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.gift.IGiftCoreClient
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil
import io.reactivex.disposables.Disposable
import utils.ListUtils
import java.lang.ref.WeakReference

/**
 * Holds the view holder and lifecycle owner only weakly, so a pending UI-thread runnable cannot
 * keep a destroyed screen alive.
 */
class RIMReceiveMgr(eventView: RoomAnimViews) : DefaultLifecycleObserver {

    private var ownerRef: WeakReference<LifecycleOwner>? = null
    private var disposable: Disposable? = null
    /**
     * Cleared in onDestroy, so UI runnables that were posted before teardown find no view and do
     * nothing.
     */
    private var eventViewRef:WeakReference<RoomAnimViews>? = null

    init {
        eventViewRef = WeakReference(eventView)
    }

    override fun onCreate(owner: LifecycleOwner) {
        ownerRef = WeakReference(owner)
        CoreManager.addClient(this)
        // The subscription is kept so onDestroy can dispose it; without that, room events would
        // keep reaching a dead screen.
        disposable =
            RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe {
                postRoomEvent(it)
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ownerRef = null
        CoreManager.removeClient(this)
        eventViewRef = null
        // Disposes only a subscription that is still live; the field is cleared afterwards either
        // way.
        disposable?.run {
            if (isDisposed) null else this
        }?.dispose()
        disposable = null
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onSuperGiftMsg(info: GiftReceiveInfo?) {
        LogUtil.d("roomIm[RIMReceiveMgr]", "onSuperGiftMsg")
        if (info == null) {
            LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- giftReceiveInfo == null")
        } else if (!info.showGiftEffect()) {
            // effect disabled for this gift, nothing to show
        } else {
            ThreadUtil.runOnUiThread { showSuperGift(this, info) }
        }
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveGiftMsg(info: GiftReceiveInfo?) {
        LogUtil.d("roomIm[RIMReceiveMgr]", "onSuperGiftMsg")
        if (info == null) {
            LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- giftReceiveInfo == null")
        } else if (!info.showGiftEffect()) {
            LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- showGiftEffect ${info.showGiftEffect()}")
        } else if (AvRoomDataManager.get().getCurrentRoomInfo() == null) {
            LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- roomInfo == null")
        } else {
            val remoteGift = info.giftInfo
            if (remoteGift == null) {
                LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveGiftMsg -- remote giftInfo == null")
                return
            }
            // Blanking roomId lets playGiftAnimation reach its gift-sound branch; with a non-empty
            // roomId that branch returns silently.
            info.roomId = ""
            info.personCount = 1
            // For example, goldPrice 100 and giftNum 3 give 300, which is not above 520, so there
            // is no banner and only the gift sound plays.
            val totalValue = remoteGift.goldPrice * info.giftNum
            ThreadUtil.runOnUiThread { showGiftCombo(info, totalValue,this) }
        }
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveMultiGiftMsg(info: GiftReceiveInfo?) {
        LogUtil.d("roomIm[RIMReceiveMgr]", "onSuperGiftMsg")
        if (info == null || AvRoomDataManager.get().isMinimize() || !AvRoomDataManager.get()
                .isStartPlayFull()
        ) {
            LogUtil.e(
                "roomIm[RIMReceiveMgr]",
                "onReceiveMultiGiftMsg -- giftReceiveInfo == null || isMinimize : " + AvRoomDataManager.get()
                    .isMinimize().toString() + " || isStartPlayFull : " + !AvRoomDataManager.get()
                    .isStartPlayFull()
            )
        } else {
            // An empty or null target list ends processing before any value is computed.
            if (ListUtils.isEmpty(info.targetUids)) {
                LogUtil.e(
                    "roomIm[RIMReceiveMgr]",
                    "onReceiveMultiGiftMsg -- giftReceiveInfo == null, but targetUids is null"
                )
                return
            }
            if (!info.showGiftEffect()) {
                // effect disabled for this gift, nothing to show
            } else if (AvRoomDataManager.get().getCurrentRoomInfo() == null) {
                LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveMultiGiftMsg -- roomInfo == null")
            } else {
                val remoteGift = info.giftInfo
                if (remoteGift == null) {
                    LogUtil.e("roomIm[RIMReceiveMgr]", "onReceiveMultiGiftMsg -- remote giftInfo == null")
                    return
                }
                val uids = info.targetUids
                val glodPrice = remoteGift.goldPrice
                val giftNum = info.giftNum
                // The total scales with the number of targets: goldPrice 100, giftNum 3 and two
                // uids give 600, which passes the 520 threshold for the banner and the effect.
                val totalValue = glodPrice * giftNum * uids.size
                info.personCount = uids.size
                ThreadUtil.runOnUiThread { showMultiGiftCombo(info, totalValue,this) }
            }
        }
    }

    /**
     * Prefers the GiftInfo carried in the message and otherwise looks it up by giftId in
     * IGiftCore; the result may still be null.
     */
    private fun resolveGiftInfo(info: GiftReceiveInfo): GiftInfo? {
        var giftInfo = info.giftInfo
        if (giftInfo == null) {
            val iGiftCore = CoreManager.getCore(IGiftCore::class.java)
            giftInfo = iGiftCore.findGiftInfoById(info.giftId)
        }
        return giftInfo
    }

    private fun postRoomEvent(event: RoomEvent?) {
        if (event == null) {
            return
        }
        // Room events are handled on the UI thread because the handler touches views.
        ThreadUtil.runOnUiThread { handleRoomEvent(event, this) }
    }

   /**
    * With showCp and is520 it queues a couple animation, passing the effect URL only when the gift
    * has an effect and a non-empty URL. Otherwise, if is520 and the effect exists, it queues the
    * full-screen effect, with the voice URL only when the gift has one. Every remaining case falls
    * through to the gift-sound step, including an is520 gift without an effect.
    */
   private fun playGiftAnimation(is520: Boolean, giftEvent: GiftReceiveInfo?) {
        if (giftEvent == null) {
            return
        }
        val giftInfo = resolveGiftInfo(giftEvent)
        val effectUrl = giftInfo?.getVggUrl()
        val showCp = giftEvent.isShowCp()
        if (showCp && is520) {
            if (giftInfo?.isHasEffect == true && !effectUrl.isNullOrEmpty()) {
                eventViewRef?.get()?.getFullScreenAnimView()?.enqueueCouple("https://res.app.example/title/1698979194080?imageslim",effectUrl,giftEvent.avatar,giftEvent.targetAvatar)
            } else {
                eventViewRef?.get()?.getFullScreenAnimView()?.enqueueCouple("https://res.app.example/title/1698979194080?imageslim",null,giftEvent.avatar,giftEvent.targetAvatar)
            }
            return
        }
        if (is520 && giftInfo?.isHasEffect == true && !effectUrl.isNullOrEmpty()) {
            eventViewRef?.get()?.getFullScreenAnimView()?.enqueueUrl(
                effectUrl,
                if (giftInfo.hasGiftVoice()) giftInfo.giftVoiceUrl else null
            )
            return
        }
        // only the gift sound is played when no room id is attached
        if (!giftEvent.roomId.isNullOrEmpty()) return
        GiftVoiceManager.playGiftEffect(giftInfo)
    }

    companion object {
        // gifts worth more than 520 get the banner and the full-screen effect
        private fun showGiftCombo(giftInfo: GiftReceiveInfo, amount: Int,mgr:RIMReceiveMgr) {
            // A count of zero or less still shows the gift once; a count of 3 binds the banner and
            // runs the animation three times.
            val count = giftInfo.ignoreComboCount.coerceAtLeast(1)
            repeat(count) {
                if (amount > 520) {
                    mgr.eventViewRef?.get()?.getBannerQueueView()?.bindGiftInfo(giftInfo)
                }
                mgr.playGiftAnimation(amount > 520, giftInfo)
            }
        }

        private fun showMultiGiftCombo(multiGiftInfo: GiftReceiveInfo, amount: Int,mgr: RIMReceiveMgr) {
            val count = multiGiftInfo.ignoreComboCount.coerceAtLeast(1)
            repeat(count) {
                if (amount > 520) {
                    mgr.eventViewRef?.get()?.getBannerQueueView()?.bindGiftInfo(multiGiftInfo)
                }
                mgr.playGiftAnimation(amount > 520, multiGiftInfo)
            }
        }
        /**
         * Only event codes 89 (sent to the banner queue) and 128 (a chat-room message for the game
         * notice view) are acted on; any other code is ignored.
         */
        private fun handleRoomEvent(event: RoomEvent,mgr: RIMReceiveMgr) {
            when(event.event){
                89 ->{
                    mgr.eventViewRef?.get()?.getBannerQueueView()?.bindRoomEvent(event)
                }
                128 -> {
                    val roomMessage = event.chatRoomMessage
                    mgr.eventViewRef?.get()?.getGameNoticeView()?.showRoomMessage(roomMessage)
                }
            }

        }

        /**
         * Binds the banner before starting the animation, with no value threshold applied.
         */
        private fun showSuperGift(mgr:RIMReceiveMgr,giftInfo: GiftReceiveInfo){
            mgr.eventViewRef?.get()?.getBannerQueueView()?.bindGiftInfo(giftInfo)
            mgr.playGiftAnimation(true, giftInfo)
        }
    }

}
