/*
 * Posts a request to save a room tag. The current room's uid and type come from the shared room
 * data manager and are added, with the caller's position, tag, colour and activity id, to the
 * model's default parameters. The result goes to a RoomLiveSaveTagCallback, which dismisses the
 * dialog and toasts.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager

class AudioRoomDetailPresenter : BaseRoomDetailPresenter<AudioRoomDetailView>() {
    fun saveRoomTag(position: Int, tag: String, tagFontColor: String, liveActivityId: Long) {
        val ability = AvRoomDataManager.get().roomUid
        val roomType: Int = AvRoomDataManager.get().currentRoomType
        val requestCallBack: HttpRequestCallBack<Any> = RoomLiveSaveTagCallback(this)
        roomModel
            .postRequest(

                UriProvider.roomLiveSaveTag(),
                roomModel.defaultParams.apply {
                    // Every value is sent as a string, so numeric ids are converted with toString.
                    put("liveActivityId", liveActivityId.toString())
                    put("position", position.toString())
                    put("roomUid", ability.toString())
                    put("roomType", roomType.toString())
                    put("tag", tag)
                    put("tagFontColor", tagFontColor)
                },
                requestCallBack
            )
    }

    /** An official warns the room's anchor (room roomId); the answer is toasted. */
    fun warnAnchor(roomId: Long) {
        roomModel.postRequest(UriProvider.officialWarn(), roomModel.defaultParams.apply { put("roomId", roomId.toString()) },
            WarnAnchorCallback(this))
    }

    /** An official kicks the anchor out of room roomId; the answer is toasted. */
    fun kickOutRoom(roomId: Long) {
        roomModel.postRequest(UriProvider.officialKickAnchor(), roomModel.defaultParams.apply { put("roomId", roomId.toString()) },
            KickOutRoomCallback(this))
    }
}
