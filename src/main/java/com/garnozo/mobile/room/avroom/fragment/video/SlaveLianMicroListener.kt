/*
 * The slave video screen's link-mic bridge from another version of the screen (it was the
 * fragment's lianMicroListener): apply sets the apply flag and asks the presenter to link with the
 * room owner's account, cancel refreshes the dialogs and clears the flag, refresh asks for the
 * link-mic status, exitChannel removes the fragment. Nothing in this version builds it (the
 * link-mic dialogs answer through VideoRoomSlaveListener) and LinkMicroFragmentInterface,
 * applyHostLink and removeFragment exist nowhere, so it is moved here unchanged and stays listed.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.pelridor.xchat_core.manager.AvRoomDataManager

class SlaveLianMicroListener(val fragment: VideoRoomSlaveDetailFragment) : LinkMicroFragmentInterface {
        override fun applyLianMicro() {
            val memberInfo = AvRoomDataManager.get().roomOwnerQueueMemberInfo
            VideoRoomDetailPresenter.setApplyLianMicro2(true)
            fragment.getMvpPresenter()?.applyHostLink(memberInfo.mChatRoomMember.account)
        }

        override fun cancelLianMicro() {
            fragment.onRoomRefresh()
            VideoRoomDetailPresenter.setApplyLianMicro2(false)
        }

        override fun refreshLianMicro() {
            fragment.getMvpPresenter()?.requestLianMicroStatus(false)
        }

        override fun exitChannel() {
            fragment.removeFragment()
        }
}
