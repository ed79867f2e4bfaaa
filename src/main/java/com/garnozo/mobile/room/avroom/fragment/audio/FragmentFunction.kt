/*
 * The audio room screen's no-argument suppliers in one class, told apart by kind: most kinds hand
 * the fragment's view cache a ViewStub of the binding (null while the binding is gone), which the
 * cache inflates on first use; kind 11 builds the PK dialog controller, 12 names the activity as
 * the owner of the topic view model, 21 confirms a topic purchase with a toast, 22 shows the last
 * PK's result and 26 opens the room mission page. Kinds 10 and 17 (the PK side animations) have
 * no stub in this layout and give no view.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.core.os.bundleOf
import com.garnozo.mobile.R
import com.garnozo.mobile.room.dialog.pk.PkLastTimeResultDialog
import com.garnozo.mobile.ui.web.dialog.WebViewStatusDialog
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.manager.AvRoomDataManager
import app.room.pk.PkDialogPresenter

class FragmentFunction(private val fragment: AudioRoomDetailFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val binding = fragment.binding
        return when (kind) {
            // The views initLazyViews creates up front: they listen to the room by themselves.
            1 -> binding?.viewStubLuckyGiftView
            2 -> binding?.viewStubLuckyPoundBanner
            3 -> binding?.viewStubValnoToBanner
            4 -> binding?.viewStubGameLevelComing
            5 -> binding?.viewStubValnoToFloat
            6 -> binding?.viewStubPkResult
            7 -> binding?.floatLiveEventBannerStub
            8 -> binding?.viewStubPkCountdown
            // The full PK panel; its mini form is kind 29.
            9 -> binding?.viewStubPkPageDetail
            11 -> PkDialogPresenter(fragment)
            12 -> fragment.requireActivity()
            13 -> binding?.viewStubGiftView
            14 -> binding?.viewStubGiftPagerSelector
            16 -> binding?.viewStubRoomBanner
            19 -> binding?.viewStubMusicPlayer
            20 -> binding?.viewStubFullBanner
            21 -> fragment.toast(R.string.buy_success)
            22 -> fragment.showDialogFragment(PkLastTimeResultDialog())
            23 -> binding?.viewStubLuckyPound
            24 -> binding?.viewStubComingMsg
            25 -> binding?.viewStubRoomMissionFloat
            26 -> {
                // The room mission page of the current room (room -1 when there is none), as a web dialog.
                val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: -1L
                fragment.showDialogFragment(WebViewStatusDialog().apply {
                    arguments = bundleOf("webUrl" to BaseWebUrl.ROOM_MISSION_URL + roomId, "showLoading" to false,
                        "ratio" to "2:3", "roomId" to roomId, "dimAmount" to 0.5f)
                })
            }
            27 -> binding?.viewStubPkConnectWait
            28 -> binding?.viewStubAnimView
            29 -> binding?.viewStubPkMiniDetail
            else -> null
        }
    }
}
