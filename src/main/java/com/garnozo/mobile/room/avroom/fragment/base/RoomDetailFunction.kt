/*
 * One function object whose behaviour is picked by actionType, so a single class can serve as many
 * different stream steps for the room-detail fragment. Most branches cast target to
 * BaseRoomDetailFragment; any code outside 0 to 7 casts it to RoomInfo instead. value is cast to
 * whatever that step receives: a GiftRecord, a Boolean, a Throwable or a duration config. Branches
 * that build a source return it, either a request-fed subject or ObservableJust(true) as a ready
 * fallback. Side-effect branches fall through and return Unit.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.room.presenter.ActionDialogStateCallback
import com.garnozo.mobile.room.presenter.RoomRoleHandler
import com.garnozo.mobile.room.presenter.UserRoomStateCallback
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.live_events.LiveEventsConfig
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.gift2.GiftRecord
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableJust

class RoomDetailFunction(val target: Any?, val actionType: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (actionType) {
            0 -> {
                if (value is GiftRecord) {
                    // Nothing happens when the record's createTime equals the fragment's roomUid;
                    // otherwise createTime, count and label are passed to skipRoom.
                    if (value.createTime != (target as BaseRoomDetailFragment<*, *>).roomUid) {
                        AvRoomDataManager.get().skipRoom(value.createTime, value.count, value.label)
                    }
                }
            }
            1 -> {
                // The end tips are shown only when value is false and the lazy live-event-end flag
                // is set; a value that is not a Boolean throws on the cast.
                if (!(value as Boolean) && AvRoomDataManager.get().isNeedLazyShowLiveEventEndDialog) {
                    (target as BaseRoomDetailFragment<*, *>).showLiveEventEndTips()
                }
            }
            2 -> {
                //查询当前用户在房间的角色信息.
                val presenter = (target as BaseRoomDetailFragment<*, *>).mvpPresenter
                // Returns null when the presenter is missing, unlike cases 4 to 6, which fall back
                // to ObservableJust(true).
                return if (presenter != null) {
                    val roomId = BaseRoomDetailFragment.getCurrentRoomId()
                    val currentUid = CoreManager.getCore(IAuthCore::class.java).currentUid
                    val subject = io.reactivex.subjects.SingleSubject.create<Any>()
                    val callback = UserRoomStateCallback(subject)
                    val model = presenter.model
                    val defaultParams = model.defaultParams
                    // The params map comes from the model, and roomId and targetUid are added as
                    // strings before the GET request is sent with the subject-backed callback.
                    defaultParams.put("roomId", roomId.toString())
                    defaultParams.put("targetUid", currentUid.toString())
                    model.getRequest(UriProvider.myRoomState(), defaultParams, callback)
                    val handler = RoomRoleHandler(roomId, 0)
                    // A RoomRoleHandler for this room id, built with 0, supplies the Function
                    // here; the value built from the subject, 3 and that Function is this branch's
                    // result.
                    io.reactivex.internal.operators.single.i_2(3, subject, Function(handler::invoke))
                } else {
                    null
                }
            }
            3 -> {
                //可以确定当前 value 是一个 Throwable 对象
                BaseRoomDetailFragment.logLoadRoomInfoError((target as BaseRoomDetailFragment<*, *>), (value as Throwable))
            }
            4 -> {
                // A null from checkRoomAttention is replaced by ObservableJust(true), so this
                // branch never returns null.
                return ((target as BaseRoomDetailFragment<*, *>).checkRoomAttention() ?: ObservableJust(true)) as Any
            }
            5 -> {
                return ((target as BaseRoomDetailFragment<*, *>).mvpPresenter?.initRoomValnoTo()
                    ?: ObservableJust(true)) as Any
            }
            6 -> {
                val presenter = (target as BaseRoomDetailFragment<*, *>).mvpPresenter
                return if (presenter != null) {
                    val subject = io.reactivex.subjects.SingleSubject.create<Any>()
                    val callback = ActionDialogStateCallback(presenter, subject)
                    val defaultParams = presenter.model.defaultParams
                    defaultParams.put("type", 2.toString())
                    OkHttpManager.getInstance().getRequest(UriProvider.getRedBagDialogType(), defaultParams, callback)
                    // The subject itself is returned. ActionDialogStateCallback holds it and the
                    // presenter for the red-bag dialog type request, whose type is sent as the
                    // string "2".
                    subject
                } else {
                    ObservableJust(true)
                }
            }
            7 -> {
                BaseRoomDetailFragment.showLiveEventsDurationDialog(
                    target as BaseRoomDetailFragment<*, *>,
                    value as LiveEventsConfig.DurationTypeConfig
                )
            }
            else -> {
                // User info for the room's uid is requested only when the current user is not that
                // room's owner. The owner case, or a null core, yields ObservableJust(true).
                return (if (!AvRoomDataManager.get().isOwner((target as RoomInfo).uid)) {
                    CoreManager.getCore(IUserCore::class.java)?.requestUserInfo(target.uid, null) ?: ObservableJust(true)
                } else {
                    ObservableJust(true)
                }) as Any
            }
        }
        // Branches 0, 1, 3 and 7 reach this point and return Unit.
        return Unit
    }
}
