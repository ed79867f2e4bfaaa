/*
 * Kind 8 of the room click holder ViewClickDispatcher, moved unchanged (same (target, type)
 * constructor): a tap on a PK side's mic icon toggles that seat's mic through the master screen's
 * presenter, found through the view's mic-state listener.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.view.View
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.qualerix.library_utils.log.LogUtil
import click.SafeClickListener

class PkMicStateClickListener(val target: Any, val type: Int) : SafeClickListener() {
    override fun singleClick(v: View) {
        when (type) {
            8 -> (target as PkDetailInfoView).also {
                val listener = it.microStateListener
                if (listener != null) {
                    val micPosition = it.micPosition
                    // The state listener must be a MasterMicroStateListener, because its fragment
                    // supplies the presenter used below.
                    val fragment = (listener as MasterMicroStateListener).fragment
                    val mvpPresenter = fragment.getMvpPresenter()
                    // Queue info is looked up only while a presenter exists. A null presenter, or
                    // a seat with no member or no mic info, ends in a debug log instead of a mic
                    // state change.
                    val info: RoomQueueInfo? = if (mvpPresenter != null) {
                        BaseRoomDetailPresenter.getMicQueueInfo(micPosition)
                    } else {
                        null
                    }
                    if (info?.mChatRoomMember != null && info.mRoomMicInfo != null && fragment.getMvpPresenter() != null) {
                        val micInfo = info.mRoomMicInfo
                        fragment.getMvpPresenter()?.changeMicState(micPosition, micInfo.isMicMute)
                    } else {
                        LogUtil.d(
                            fragment.TAG,
                            "OnMicroStateChangedListener : microPosition : $micPosition ; roomQueueInfo == null"
                        )
                    }
                }
            }
        }
    }
}
