/*
 * Shows a room's online count and a horizontal strip of member avatars. Its views are pulled
 * lazily from a root produced by MemberListFactory. Two feeds fill the strip: updateOnlineCount
 * copies up to three members from AvRoomDataManager, and setupOnlineMembers lists VIP members
 * before ordinary ones. Item clicks go to one OnlineMembersClickListener. Detaching clears that
 * listener along with the adapter data and the scroll listeners.
 */
package com.garnozo.mobile.room.avroom.widget.online

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.OnlineMembersAdapter
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.IMChatMembers
import com.pelridor.xchat_core.room.bean.RoomInfo
import kotlin.LazyThreadSafetyMode.NONE
import room.online.members.MemberListFactory
import room.online.members.OnlineMembersClickListener
import room.online.members.OnlineMembersScrollListener
import util.CollectionUtils

class OnlineMembersView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs,
    0
), BaseQuickAdapter.OnItemClickListener {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    internal var onMembersClickListener: OnlineMembersClickListener? = null
    private val root: View? by lazy(NONE) { MemberListFactory(this, DEFAULT_INDEX).invoke() as View? }
    @Suppress("UNCHECKED_CAST")
    private val _onlineList: MutableList<IMChatRoomMember?>
            by lazy(NONE) { OnlineMembersListProvider(3).invoke() as MutableList<IMChatRoomMember?> }
    /**
     * First access also installs the click listener on this whole view, so that listener exists
     * only once tvRoomNum has been read.
     */
    private val tvRoomNum: TextView? by lazy(NONE) { initTvRoomNum() }
    /**
     * The RecyclerView gets its adapter here, so the strip shows nothing until this property is
     * first read, for example by setupOnlineMembers.
     */
    private val rvOnlineCount: RecyclerView? by lazy(NONE) {
        initRvOnlineCount(context)
    }

    private val onlineAdapter: OnlineMembersAdapter by lazy(NONE) {
        MemberListFactory(this, 2).invoke() as OnlineMembersAdapter
    }

    var initialized: Boolean = false

    /**
     * 更新在线人数
     */
    fun updateOnlineCount(roomInfo: RoomInfo) {
        val onlineNum = roomInfo.onlineNum
        tvRoomNum?.apply {
            text = "$onlineNum"
        }
        // Only a non-empty list replaces the strip. A null or empty list leaves the previous
        // members and adapter data unchanged.
        val memberList = AvRoomDataManager.get().onlineMemberList
        memberList?.takeIf { it.isNotEmpty() }?.apply {
            _onlineList.run {
                clear()
                addAll(
                    if (this@apply.size > 3) {
                        this@apply.subList(0, 3)
                    } else {
                        this@apply
                    }
                )
            }

            rvOnlineCount
            onlineAdapter?.setNewData(_onlineList)
        }
    }

    override
    fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reading rvOnlineCount here runs its lazy setup if that has not run yet.
        onlineAdapter.setNewData(null)
        rvOnlineCount?.clearOnScrollListeners()
        onlineAdapter.onItemClickListener = null
        onMembersClickListener = null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Positions outside the adapter's data range are dropped without calling the listener.
        val data =
            onlineAdapter.data.takeIf { position >= 0 && position < it.size }
                ?: run { null } ?: return
        onMembersClickListener?.onMemberSelected(data[position])
    }

    fun setOnMembersClickListener(listener: OnlineMembersClickListener?) {
        onMembersClickListener = listener
    }

    fun setupOnlineMembers(members: IMChatMembers?) {
        members?.let {
            val iMChatRooms = mutableListOf<IMChatRoomMember?>()
            // VIP members come first, so with two VIPs and three others the strip is VIP, VIP,
            // then the three others.
            if (CollectionUtils.isNotEmpty(members.vipMemberList)) iMChatRooms.addAll(members.vipMemberList)
            if (CollectionUtils.isNotEmpty(members.memberList)) iMChatRooms.addAll(members.memberList)

            // Scrolls to the first item before the new data is set. A null members object empties
            // the strip.
            rvOnlineCount?.smoothScrollToPosition(DEFAULT_INDEX)
            onlineAdapter.setNewData(iMChatRooms)
        } ?: run { onlineAdapter.setNewData(null) }
    }

    /**
     * Sets the count text directly, without touching the member strip.
     */
    fun setupOnlineMembers(onlineNum: String) {
        tvRoomNum?.text = onlineNum
    }

    internal fun initTvRoomNum(): TextView? {
        return root?.findViewById<TextView>(R.id.tv_room_num).also {
            setOnClickListener(OnlineMembersClickListener(this, 2))
        }
    }

    private fun initRvOnlineCount(context: Context): RecyclerView? {
        return root?.findViewById<RecyclerView>(R.id.rv_online_count)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            addOnScrollListener(OnlineMembersScrollListener(this@OnlineMembersView))
            adapter = onlineAdapter
            setHasFixedSize(true)
        }
    }


}
