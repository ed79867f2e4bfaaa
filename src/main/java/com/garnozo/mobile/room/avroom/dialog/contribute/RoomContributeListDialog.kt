/*
 * Bottom sheet listing ranked contributors, backed by PkViewPresenter through the PresenterBinding
 * annotation. parseArguments stores the room id, queried uid and multi-mode flag. The initial
 * load, a reload and paging all call getContributeList with the current page and those three
 * values. Results come back through showPkMembers and are passed to the base class's onDataLoaded.
 * Tapping a row either enters the user's open room or opens their profile.
 */
package com.garnozo.mobile.room.avroom.dialog.contribute

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.multi.RoomContributeRankListAdapter
import com.garnozo.mobile.room.presenter.PkResultView2
import com.garnozo.mobile.room.presenter.PkViewPresenter
import com.pelridor.xchat_core.rank.RankItemInfo
import mvp.PresenterBinding
import app.model.domain.RoomNavigator
import app.util.UserInfoNavigator

/**
 * 房间贡献榜
 */
@PresenterBinding(value = PkViewPresenter::class)
class RoomContributeListDialog : BaseMvpListStatusDialogFragment<RoomContributeRankListAdapter, PkResultView2, PkViewPresenter>(), PkResultView2 {

    private var multiMode: Boolean = false
    private var queryUid: String = ""
    private var roomId: String = ""

    override fun showPkMembers(datas: List<*>?) {
        onDataLoaded(datas)
    }

    override fun parseArguments(arguments: Bundle) {
        multiMode = arguments.getBoolean("IS_MULTI", false)
        // Missing keys fall back to empty strings and false, and those values are still sent to
        // the presenter unchanged.
        queryUid = arguments.getString("QUERY_UID", "")
        roomId = arguments.getString("ROOM_ID", "")
    }

    override fun getLayoutId(): Int = R.layout.dialog_layout_room_contribute_list

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun isCancelableDialog(): Boolean = true

    override fun setWindowSize(window: Window) {
        // A dim amount of zero leaves the content behind the sheet undarkened.
        window.attributes?.apply { dimAmount = 0.toFloat() }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun createAdapter(): RoomContributeRankListAdapter = RoomContributeRankListAdapter()


    override fun requestInitialData() {
        mvpPresenter.getContributeList(page, roomId, queryUid, multiMode)
    }

    override fun doReload() {
        mvpPresenter.getContributeList(page, roomId, queryUid, multiMode)
    }

    override fun requestData() {
        mvpPresenter.getContributeList(page, roomId, queryUid, multiMode)
    }

    override fun beforeInitListeners() {
        // The dialog itself receives both whole-row clicks and child-view clicks from the adapter.
        adapter.onItemClickListener = this
        adapter.setOnItemChildClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An empty list or an out-of-range position yields null, so such a click does nothing.
        val data = this.adapter.data!!.takeIf {
            it.isNotEmpty() && position in 0 until it.size
        }
        (data?.get(position) as? RankItemInfo)?.let { item ->
            if (item.isRoomOpenFlag) {
                RoomNavigator.enterRoom(context, item.uid, item.livingRoomType, item.avatar)
            } else {
                UserInfoNavigator.start(item.uid, context)
            }
        }
    }

}
