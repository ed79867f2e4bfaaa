/*
 * Returns, each time it is invoked, one of three parts for an online-members view, chosen by kind:
 * 0 gives the inflated member layout, 1 gives whatever the view's initTvRoomNum returns, and any
 * other value gives a new member adapter whose item clicks go back to the view.
 */
package room.online.members

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.OnlineMembersAdapter
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.ext.inflate

class MemberListFactory(
    private val view: OnlineMembersView,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> view.inflate(R.layout.layout_widget_online_member)
            1 -> view.initTvRoomNum()
            else -> {
                val adapter: BaseQuickAdapter<IMChatRoomMember?, BaseViewHolder> = OnlineMembersAdapter()
                adapter.setOnItemClickListener(view)
                adapter
            }
        }
    }
}
