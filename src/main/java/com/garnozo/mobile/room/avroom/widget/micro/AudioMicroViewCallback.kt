/*
 * Shared callback for AudioMicroView in which kind decides how the argument is read. Kind 0
 * forwards a RoomEvent to handleRoomEvent, kind 1 reads a ServiceResult, and any other kind binds
 * a UserInfo to the mic seat.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class AudioMicroViewCallback(private val view: AudioMicroView, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                t as RoomEvent
                AudioMicroView.handleRoomEvent(view, t)
            }
            1 -> {
                t as ServiceResult<*>
                // Data of true hides micIcon3; false or null shows it.
                if (t.data as Boolean? == true) view.binding.micIcon3.setGone() else view.binding.micIcon3.setVisible()
            }
            else -> {
                // A null user is ignored, and a missing VIP falls back to grade 0. The argument
                // must match the type its kind expects, or the cast throws.
                t as UserInfo?
                t?.let {
                    view.bindMicUser(
                        t.avatar, t.erbanNo, t.nick,
                        HeadWearUIModel.init(
                            t
                        ), t.vip?.vipGrade ?: 0, t.micSoundWave, t.micThroneUrl
                    )
                }
            }
        }
    }


}
