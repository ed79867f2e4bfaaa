/*
 * Follow-room icon of the audio room's owner seat (case 6, moved unchanged out of the merged
 * app.home.ClickHandler; same constructor): disables the icon and sends the follow-room request for
 * the current room.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.garnozo.mobile.compose.list.ComposeListCallback
import com.pelridor.xchat_core.ext.onErrorStub
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.addTo
import com.pelridor.xchat_core.ext.disabled
import com.pelridor.xchat_core.ext.enabled
import com.pelridor.xchat_core.ext.observeOnMainThread
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil

class RoomAttentionClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            6 -> {
                // 关注房间
                (instance as AppCompatImageView).disabled()

                // The attention icon was disabled first so repeated taps cannot start a second
                // request while one is pending.
                val mView = rawData as AudioMicroView
                val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
                // With no current room, no request is sent, so the icon is re-enabled here at
                // once.
                if (currentRoomInfo == null) {
                    mView.binding.micIcon3.enabled()
                } else {
                    // Parameters are the shared defaults plus uid and ticket from the auth core
                    // and the current roomId. The result is handled on the main thread by
                    // ComposeListCallback case 3 with the view and room, and the subscription is
                    // collected in the view's disposables.
                    RxNet.get().serverApi.doAttentionRoom(
                        CommonParamUtil.getDefaultParam()
                            .apply {
                                put(
                                    "uid",
                                    CoreManager.getCore(IAuthCore::class.java)
                                        .currentUid
                                        .toString()
                                )
                                put(
                                    "ticket",
                                    CoreManager.getCore(IAuthCore::class.java)
                                        .ticket
                                )
                                put(
                                    "roomId",
                                    currentRoomInfo.roomId.toString()
                                )
                            }
                    )
                        .observeOnMainThread(ComposeListCallback(3, mView, currentRoomInfo), { _: Throwable ->
                            instance.enabled()
                        })
                        .addTo(mView.disposables)
                }
            }
        }
    }
}
