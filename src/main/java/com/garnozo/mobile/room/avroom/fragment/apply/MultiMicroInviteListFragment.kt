/*
 * Lists chat room members so the host can invite one onto a mic seat in a multi-video room. The
 * requested seat index is read from the arguments when the fragment starts, and `NONE_VALUE`
 * stands in when no index is given. Members are fetched from the presenter by offset, and the
 * results go to the base list handler. A tap on a row picks a target seat and asks the presenter
 * to notify that user. `onInviteUserUpMicroStateChanged` gives the row a 20-second deadline and
 * redraws it.
 */
package com.garnozo.mobile.room.avroom.fragment.apply

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.room.avroom.adapter.multi.MultiRoomInviteAdapter
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.presenter.RoomInvitePresenter
import com.pelridor.xchat_core.room.view.IRoomInviteView
import mvp.PresenterBinding
import util.CollectionUtils

/**
 * <p>邀请上麦 fragment</p>
 *
 */

@PresenterBinding(RoomInvitePresenter::class)
class MultiMicroInviteListFragment : BaseMvpListFragment<MultiRoomInviteAdapter, IRoomInviteView, RoomInvitePresenter>(),
        IRoomInviteView, BaseQuickAdapter.OnItemChildClickListener {

    //用户要上麦的麦位
    var invitePosition = NONE_VALUE

    companion object {

        /**
         * Means no seat was passed in; it is the default in `onInitArguments` and is checked
         * before the requested seat is used.
         */
        const val NONE_VALUE = -2
        const val ARGUMENT_KEY = "INVITE_MICRO_POSITION"
    }

    override fun onInitArguments(bundle: Bundle?) {
        // Both a missing bundle and a missing key give `NONE_VALUE`.
        invitePosition = arguments?.getInt(ARGUMENT_KEY, NONE_VALUE) ?: NONE_VALUE
    }

    override fun onLazyLoadData() {
        getMvpPresenter().requestChatMemberByPage(0)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {

        return MultiRoomInviteAdapter()
    }

    override fun fetchPage(isRefresh: Boolean) {

        if (isRefresh) {
            getMvpPresenter().requestChatMemberByPage(0)
        } else {
            // Gives the next offset: 0 for an empty list or a different adapter type, otherwise
            // size; for example, 20 loaded rows request offset 20.
            getMvpPresenter().requestChatMemberByPage((adapter as? MultiRoomInviteAdapter)
                    ?.run { if (CollectionUtils.isEmpty(data)) 0 else data.size } ?: 0)
        }
    }

    override fun beforeSetListener() {
        adapter!!.setOnItemChildClickListener(this)
    }

    override fun onRequestMemberListResult(data: MutableList<IMChatRoomMember>?) {

        // Same empty-state handling as the apply list, using the text for no invitable members.
        handleLoadResult(getString(R.string.invite_mic_no_people), 0, data)


    }

    override fun onInviteUserUpMicroStateChanged(imChatRoomMember: IMChatRoomMember, position: Int) {

        adapter?.let {

            imChatRoomMember.run {

                // Sets the deadline to now plus 20,000 ms; for example, an invite at t gives t +
                // 20 s. Putting the object back at `position` redraws the row.
                terminalTime = System.currentTimeMillis() + 1000 * 20
                it.setData(position, this)

            }
        }

    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        if (isAdapterEmpty) {

            return
        }


        this.adapter!!.let { it ->

            val info = if (it.data.isEmpty() || position < 0 || position >= it.data.size)
                null
            else it.data[position] as IMChatRoomMember

            info?.run {

                //已在麦上
                if (AvRoomDataManager.get().isOnMic(info.account)) {

                    toast(getString(R.string.user_already_on_micro))

                    // Because `let` and `run` are inline, this return leaves `onItemChildClick`
                    // itself, so no invite is sent.
                    return

                }


                // With no current room, the tap ends without any message.
                val roomInfo = AvRoomDataManager.get().currentRoomInfo ?: return

                var targetPosition: Int? = null

                //传入了指定麦位且 isHaveMemberOnMultiVideoRoomMicroPosition 为假时，上此麦位；否则找空闲麦位
                if (invitePosition != NONE_VALUE && !AvRoomDataManager.get().isHaveMemberOnMultiVideoRoomMicroPosition(invitePosition)) {
                    targetPosition = invitePosition
                } else {

                    AvRoomDataManager.get().findMultiMicroFreePosition().run {

                        // `Integer.MIN_VALUE` means there is no free seat, so `targetPosition`
                        // stays null.
                        if (this != Integer.MIN_VALUE) {
                            targetPosition = this
                        }
                    }

                }

                // A null target shows the no-free-seat toast; otherwise the presenter receives the
                // member, the seat, the room and the row position.
                targetPosition?.let { t -> getMvpPresenter().notifyUserOperator(info, t, roomInfo, position) }
                        ?: apply { toast(getString(R.string.no_empty_mic)) }

            }


        }


    }

}
