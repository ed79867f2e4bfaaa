/*
 * Turns six PK routes into RoomEvent emissions on the chat-room event subject. direct matches the
 * route without regard to case and hands the raw Json to one handler per route. Each handler
 * decodes the IM custom data into a bean, logs and returns if that gives null, and otherwise emits
 * on the UI thread. Some handlers also keep PK state in AvRoomDataManager. Ready stores
 * pkReadyInfo and sets the started flag. Score stores pkInfo. Result clears PK info and resets the
 * flag. Reject clears the invite info.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo
import com.pelridor.xchat_core.room.bean.pk.PkResultInfo
import com.pelridor.xchat_core.room.bean.pk.PkValueInfo
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 语聊房内 PK 相关
 */
@Routers(
    group = "RoomMatchPkActionStrategy",
    route = [
        "roomMatchPkReady", "roomMatchPkAction", "roomMatchPkScore",
        "roomMatchPkResult", "roomMatchPkInviteV2", "roomMatchPkReject"
    ]
)
class RoomMatchPkActionStrategy : ImStrategy() {

    companion object {
        const val TAG = "RoomMatchPkActionStrategy"
    }

    /**
     * PK准备就绪通知
     */
    private fun noticeRoomMatchPkStart(json: Json): Unit {
        // The ready and action routes both decode to PkReadyInfo. A null bean stops the handler
        // with only a debug log, so no state changes and no event is sent.
        val pkStartInfo = json.toImCustomDataClass(PkReadyInfo::class.java)
        if (pkStartInfo == null) {
            LogUtil.d("room_log ---> IM", "noticeRoomMatchPkResult : data == null || pkStartInfo == null")
            return
        }

        // Logs both the opponent room id and the opponent room uid, so a failed link later can be
        // matched to this notice.
        LogUtil.i(
            "room_log ---> IM",
            "noticeRoomMatchPkStart -- RoomId : ${pkStartInfo.pkRoomId} ; PkRoomUid : ${pkStartInfo.pkRoomUid}."
        )

        ThreadUtil.runOnUiThread {
            // RTC 跨房联动
            if (AvRoomDataManager.get().isRoomOwner && AvRoomDataManager.get().isVideoLiveRoom) {
                // Only an owner of a video live room links RTC to the opponent room, passing the
                // opponent uid as a string. The boolean result is only logged and does not stop
                // the steps below.
                val b = RtcEngineManager.get().linkRoom(pkStartInfo, pkStartInfo.pkRoomUid.toString())
                LogUtil.i(
                    "room_log ---> IM",
                    "linkRoom noticeRoomMatchPkStart -- result : " +
                            "$b ; RoomId : ${pkStartInfo.pkRoomId} ; PkRoomUid : ${pkStartInfo.pkRoomUid}."
                )
            }

            // The ready info and the started flag are written before event 109 is queued, so they
            // are already set when that event is posted.
            AvRoomDataManager.get().pkReadyInfo = pkStartInfo
            AvRoomDataManager.get().setStaredPkState(true)

            ThreadUtil.runOnUiThread {
                RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                    RoomEvent()
                        .setEvent(109)
                        .setPkStartInfo(pkStartInfo)
                )
            }
        }
    }

    /**
     * PK Action 通知
     */
    private fun noticeRoomMatchPkAction(json: Json): Unit {
        val pkReadyInfo = json.toImCustomDataClass(PkReadyInfo::class.java)
        if (pkReadyInfo == null) {
            LogUtil.d("room_log ---> IM", "noticeRoomMatchPkAction : data == null || pkStartInfo == null")
            return
        }

        // Uses the same PkReadyInfo type as the ready route but emits event 110, and it neither
        // reads nor writes stored PK state.
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(110)
                    .setPkStartInfo(pkReadyInfo)
            )
        }
    }

    /**
     * PK值通知
     */
    private fun noticeRoomMatchPkScore(json: Json): Unit {
        // A null PkValueInfo ends the call before the event is queued and before pkInfo is
        // touched.
        val pkValueInfo = json.toImCustomDataClass(PkValueInfo::class.java)
        if (pkValueInfo == null) {
            LogUtil.d("room_log ---> IM", "noticeRoomMatchPkScore : data == null || pkValueInfo == null")
            return
        }

        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(111)
                    .setPkValueInfo(pkValueInfo)
            )
        }

        // Each score message replaces the stored pkInfo with the newest value. This assignment
        // runs on the calling thread, apart from the UI block above.
        AvRoomDataManager.get().pkInfo = pkValueInfo
    }

    /**
     * PK结果通知
     */
    private fun noticeRoomMatchPkResult(json: Json): Unit {
        val pkResultInfo = json.toImCustomDataClass(PkResultInfo::class.java)
        if (pkResultInfo == null) {
            LogUtil.d("room_log ---> IM", "noticeRoomMatchPkResult : data == null || pkResultInfo == null")
            return
        }

        // The result event 112 is emitted first. In the same UI block, the stored PK info is then
        // cleared and the started flag is reset to false.
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(112)
                    .setPkResultInfo(pkResultInfo)
            )
            AvRoomDataManager.get().clearPkInfo()
            AvRoomDataManager.get().setStaredPkState(false)
        }
    }

    /**
     * PK邀请通知
     */
    private fun noticeRoomMatchPkInvite(json: Json): Unit {
        // Invite and reject both decode a HomeRoom. Only its nick and erbanNo are logged, and the
        // whole object rides on the event.
        val homeRoom = json.toImCustomDataClass(HomeRoom::class.java)
        if (homeRoom == null) {
            LogUtil.d("noticeRoomMatchPkInvite", "homeRoom parse data error!")
            return
        }
        LogUtil.i(
            "room_log ---> IM",
            "noticeRoomMatchPkInvite -- nick : ${homeRoom.nick} ; id : ${homeRoom.erbanNo}."
        )
        // An invite emits event 118 and does not store the invite in AvRoomDataManager.
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(118)
                    .setHomeRoom(homeRoom)
            )
        }
    }

    /**
     * PK拒绝通知
     */
    private fun noticeRoomMatchPkReject(json: Json): Unit {
        val homeRoom = json.toImCustomDataClass(HomeRoom::class.java)
        if (homeRoom == null) {
            LogUtil.d("noticeRoomMatchPkReject", "homeRoom parse data error!")
            return
        }

        ThreadUtil.runOnUiThread {
            // The pending invite info is cleared before event 119 is emitted, inside the same UI
            // block.
            AvRoomDataManager.get().setStaredPkInviteInfo(null)
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(119)
                    .setHomeRoom(homeRoom)
            )
        }
    }

    override fun direct(route: String, roomId: String, reqData: Json): Unit {
        // Comparison ignores case. A route that matches no branch is ignored, and the roomId
        // argument is not passed to any handler.
        when {
            "roomMatchPkReady".equals(route, true) -> noticeRoomMatchPkStart(reqData)
            "roomMatchPkAction".equals(route, true) -> noticeRoomMatchPkAction(reqData)
            "roomMatchPkScore".equals(route, true) -> noticeRoomMatchPkScore(reqData)
            "roomMatchPkResult".equals(route, true) -> noticeRoomMatchPkResult(reqData)
            "roomMatchPkInviteV2".equals(route, true) -> noticeRoomMatchPkInvite(reqData)
            "roomMatchPkReject".equals(route, true) -> noticeRoomMatchPkReject(reqData)
        }
    }
}
