/*
 * Maps an integer to one action on an AudioRoomDetailFragment, so one class can serve as many
 * suppliers. Most values return a view stub or view from the fragment's binding, and these return
 * null while the binding is null. A few values build objects, and some show a toast or dialog and
 * return Unit. The value is fixed at construction and read on every invoke, so each call repeats
 * its work.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.garnozo.mobile.R
import com.garnozo.mobile.room.dialog.pk.PkLastTimeResultDialog
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter
import com.garnozo.mobile.ui.web.dialog.WebViewStatusDialog
import com.pelridor.xchat_core.constant.BaseWebUrl
import delegate.AudioRoomDelegate
import utils.BannerUtils

/**
 * Supplies views and actions of [AudioRoomDetailFragment], selected by [value].
 */
class AudioRoomDetailSupplier(
    @JvmField val audioroomdetailfragment: AudioRoomDetailFragment,
    @JvmField val value: Int
) : Function0<Any?> {

    /**
     * Values not listed, including negatives and anything above 28, fall through to the PK
     * countdown stub.
     */
    override fun invoke(): Any? {
        when (this.value) {
            0 -> return `AudioRoomDetailFragment$renewTopic$1$1`.b(this.audioroomdetailfragment)
            1 -> return this.audioroomdetailfragment.binding?.viewStubAnimView
            2 -> return this.audioroomdetailfragment.binding?.viewStubPkConnectWait
            3 -> return this.audioroomdetailfragment.binding?.viewStubRoomMissionFloat
            4 -> return this.audioroomdetailfragment.binding?.viewStubHourRanking
            5 -> return this.audioroomdetailfragment.binding?.viewStubLuckyPound
            6 -> return this.audioroomdetailfragment.binding?.viewStubLiveEnterEffectAnim
            7 -> return this.audioroomdetailfragment.binding?.viewStubGiftView
            // Values 8 and 14 both return viewStubFullBanner.
            8 -> return this.audioroomdetailfragment.binding?.viewStubFullBanner
            9 -> return this.audioroomdetailfragment.binding?.viewStubRoomBanner
            10 -> return this.audioroomdetailfragment.binding?.viewStubComingMsg
            // Builds a new delegate on every call rather than caching one.
            11 -> return AudioRoomDelegate(this.audioroomdetailfragment)
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            12 -> return this.audioroomdetailfragment.requireActivity()
            13 -> return this.audioroomdetailfragment.binding?.viewStubValnoToBanner
            14 -> return this.audioroomdetailfragment.binding?.viewStubFullBanner
            15 -> return this.audioroomdetailfragment.binding?.avRootView
            16 -> return this.audioroomdetailfragment.binding?.floatLiveEventBannerStub
            17 -> return this.audioroomdetailfragment.binding?.messageView
            18 -> {
                // Values 18 and 26 run the same mission dialog.
                showRoomMissionDialog()
                return Unit
            }

            19 -> return this.audioroomdetailfragment.binding?.viewStubGameLevelComing
            20 -> return this.audioroomdetailfragment.binding?.viewStubValnoToFloat
            21 -> {
                this.audioroomdetailfragment.toast(R.string.buy_success)
                return Unit
            }

            22 -> {
                val dialog = PkLastTimeResultDialog()
                this.audioroomdetailfragment.showDialogFragment(dialog)
                return Unit
            }

            23 -> return this.audioroomdetailfragment.binding?.viewStubPkStart
            24 -> return this.audioroomdetailfragment.binding?.viewStubPkMiniDetail
            25 -> return this.audioroomdetailfragment.binding?.viewStubPkResult
            26 -> {
                showRoomMissionDialog()
                return Unit
            }

            27 -> return this.audioroomdetailfragment.binding?.topicRenewSvga
            28 -> return this.audioroomdetailfragment.binding?.viewStubGiftPagerSelector
            else -> return this.audioroomdetailfragment.binding?.viewStubPkCountdown

        }
    }

    /** Opens the room mission page of the current room, or of room -1 when there is none. */
    private fun showRoomMissionDialog() {
        // Both checks throw before any dialog is built: the !! when the fragment has no presenter,
        // and checkNotNull when the presenter's roomModel is null, although roomModel is not used
        // further.
        val presenter = this.audioroomdetailfragment.mvpPresenter!! as AudioRoomDetailPresenter
        checkNotNull(presenter.roomModel)
        val info = RoomOperationModel.getRoomInfo2()
        val roomId: Long = info?.roomId ?: -1L
        // The id is appended as text, so room 123 yields ROOM_MISSION_URL followed by 123, and a
        // missing room yields a trailing -1.
        val url = BaseWebUrl.ROOM_MISSION_URL + roomId
        val dialog = WebViewStatusDialog()
        // Passes the URL, the room id, no loading indicator, a 2:3 ratio and a 0.5 dim amount as
        // fragment arguments under these keys.
        dialog.arguments = BannerUtils.bundleOf(
            Pair("webUrl", url),
            Pair("showLoading", false),
            Pair("ratio", "2:3"),
            Pair("roomId", roomId),
            Pair("dimAmount", 0.5f)
        )
        this.audioroomdetailfragment.showDialogFragment(dialog)
    }
}
