/*
 * Shows the user's watch history as a paged list fed by MinePresenter. The base list activity
 * triggers loading through loadData, onReloadData or prepareRequest, and each asks the presenter
 * for currentPage. The results return through onWatchHistoryList and go to handleLoadResult
 * along with the empty-list tip. The toolbar's right button clears the history and is shown only
 * while the loaded list has entries. Tapping a row enters that user's live room when it is valid
 * and opens the profile otherwise, while a child tap sends a praise request whose success marks
 * that row as followed.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.user.adapter.WatchLiveAdapter
import com.qualerix.androidx.widget.AppToolBar
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.user.bean.WatchHistoryInfo
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.util.ColorUtils
import contract.MineView
import app.decoration2.GroupHeaderDecoration
import mvp.PresenterBinding
import app.model.domain.RoomNavigator
import util.CollectionUtils

@PresenterBinding(MinePresenter::class)
class WatchLiveListActivity : BaseMvpListActivity<WatchLiveAdapter, MineView, MinePresenter>(),
    MineView {

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun getTitleText(): String {
        return getString(R.string.me_menu_history)
    }

    override fun onToolbarReady(toolbar: AppToolBar) {
        toolbar.setRightBtnTitle(getString(R.string.clear_watch_live_history))
        toolbar.setRightBtnTitleColor(ColorUtils.getColor(this, R.color.mm_theme))
        // The clear listener holds this activity, and the presenter reports completion back
        // through onWatchHistoryCleared.
        toolbar.setOnRightTitleClickListener(WatchHistoryClearListener(this))
    }

    override fun onPrepareViews() {
        val color = WatchHistoryGroupProvider(this)
        val headerDecoration = GroupHeaderDecoration(color).apply {
            headerHeight = ScreenUtils.dpToPx(this@WatchLiveListActivity, 42f)
        }
        // Header alignment is the negation of the boolean that call returns for this activity.
        headerDecoration.alignLeft = !com.bumptech.glide.f_2.isRtl(this)
        recyclerView.addItemDecoration(headerDecoration)
    }

    override fun createAdapter(): WatchLiveAdapter {
        return WatchLiveAdapter()
    }

    override fun onReloadData() {
        mvpPresenter.loadWatchHistory(currentPage)
    }

    override fun loadData() {
        mvpPresenter.loadWatchHistory(currentPage)
    }

    override fun onListViewReady() {
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
    }

    override fun onWatchHistoryList(infoList: List<WatchHistoryInfo>?) {
        handleLoadResult(getString(R.string.empty_watch_history_list_tip), 0, infoList)
        // The clear button is hidden whenever CollectionUtils.isNotEmpty is false for this result,
        // so an empty page hides it and any entry shows it.
        toolbar.setRightTitleBtnVisibility(if (!CollectionUtils.isNotEmpty(infoList)) View.GONE else View.VISIBLE)
    }

    override fun onWatchHistoryCleared() {
        // The page is reset and the empty tip is shown directly, with no reload from the
        // presenter.
        currentPage = 1
        toolbar.setRightTitleBtnVisibility(View.GONE)
        handleLoadResult(getString(R.string.empty_watch_history_list_tip), 0, emptyList<WatchHistoryInfo>())
    }

    override fun onPraiseSuccess(info: WatchHistoryInfo, position: Int) {
        // The position may be stale after a reload, so the update is dropped unless the index
        // exists and the same uid is still there.
        val item = adapter.data.getOrNull(position) ?: return
        if (info.uid != item.uid) return
        // apply mutates the existing item, so newItem is the same object, and setData is what
        // redraws the row.
        val newItem = item.apply {
            follow = true
        }
        adapter.setData(position, newItem)
    }

    override fun prepareRequest() {
        mvpPresenter.loadWatchHistory(currentPage)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Taps on the empty-state placeholder are ignored.
        if (isAdapterEmpty) {
            return
        }
        val item = this.adapter.data.getOrNull(position) ?: return
        dialogManager.showProgressDialog()
        // Both the item and its position go to the presenter so that onPraiseSuccess can locate
        // and check the row later.
        mvpPresenter.praiseWatchHistory(item, position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (isAdapterEmpty) {
            return
        }
        val item = this.adapter.data.getOrNull(position) ?: return
        val watchInfo = item.livingRoom
        // A room counts only if it exists, has a positive uid and roomTypeValid accepts its type;
        // for example, a livingRoom with uid 0 falls through to the profile.
        val roomInfo = if (watchInfo != null && watchInfo.uid > 0L && AvRoomDataManager.get()
                .roomTypeValid(watchInfo.type)
        ) watchInfo else null
        if (roomInfo != null) {
            RoomNavigator.enterRoom(this, roomInfo.uid, roomInfo.type, item.avatar, 0, 0, 112)
            // Returning here keeps the profile screen from also opening.
            return
        }
        val id = item.uid
        val intent = Intent(this, UserInfoActivityV2::class.java)
        // The profile screen receives the row's uid under "USER_ID".
        intent.putExtra("USER_ID", id)
        startActivity(intent)
    }
}
