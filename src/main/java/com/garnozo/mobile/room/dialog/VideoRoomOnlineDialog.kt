/*
 * Shows a bottom-sheet list of a video room's online members, with pull-to-refresh and paged
 * loading. Both loadData and onRefresh ask the presenter for offset 0, and
 * onGetVideoRoomMembersListResult either replaces the list (type 0) or appends a page.
 * onLoadMoreRequested works out the next offset from the adapter's row count, minus any title or
 * empty rows the adapter reports through its four shown flags. Row taps go through the weakly held
 * delegate to open a user card, and VIP buttons open a web page; both then dismiss the dialog.
 */
package com.garnozo.mobile.room.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.VideoRoomOnlineUserAdapter
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.room.presenter.HomePartyUserListPresenter
import com.pelridor.xchat_core.room.view.IHomePartyUserListView
import com.pelridor.xchat_framework.util.util.NetworkUtils
import mvp.PresenterBinding
import com.garnozo.mobile.utils.CrashReporter.reportException
import util.CollectionUtils
import kotlin.LazyThreadSafetyMode

@PresenterBinding(HomePartyUserListPresenter::class)
class VideoRoomOnlineDialog : BaseMvpStatusDialogFragment<IHomePartyUserListView, HomePartyUserListPresenter>(),
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.RequestLoadMoreListener, IHomePartyUserListView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Lazy with no synchronization, so it must be first read on the main thread. The dialog is
     * wired in as item, child-click and load-more listener when the adapter is created.
     */
    val onlineAdapter: VideoRoomOnlineUserAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VideoRoomOnlineUserAdapter().apply {
            onItemClickListener = this@VideoRoomOnlineDialog
            setOnItemChildClickListener(this@VideoRoomOnlineDialog)
            setOnLoadMoreListener(this@VideoRoomOnlineDialog)
        }
    }

    /**
     * Held through WeakReferenceDelegate, so it can read as null once the owner is gone; every
     * call goes through ?.
     */
    var roomFragment: BaseRoomDetailFragment<*, *>? by WeakReferenceDelegate()

    var onlineList: RecyclerView? = null

    var refreshLayout: SwipeRefreshLayout? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener { dismiss() }

        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).apply {
            setOnRefreshListener(this@VideoRoomOnlineDialog)
            setColorSchemeResources(R.color.black)
        }

        (view.findViewById<RecyclerView>(R.id.rv_list)).apply {
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = onlineAdapter
            setHasFixedSize(true)
        }.also { onlineList = it }
    }

    override fun loadData() {
        refreshLayout?.isRefreshing = true
        mvpPresenter.getVideoRoomOnlineMembers(0)
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_video_room_online
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimationStyle(): Int {
        return R.style.WindowBottomAnimationStyle
    }

    override fun setWindowSize(window: Window) {
        // A dim amount of 0 leaves the content behind the sheet undimmed. The window spans the
        // full width and wraps its height, and it sits at the bottom because of getWindowGravity.
        window.attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onRefresh() {
        // onLoadMoreRequested subtracts one row for each set flag. Clearing them before the new
        // first page keeps the old list's title or empty rows from skewing the next offset.
        onlineAdapter.vipEmptyShown = false
        onlineAdapter.normalEmptyShown = false
        onlineAdapter.vipTitleShown = false
        onlineAdapter.audienceTitleShown = false
        refreshLayout?.isRefreshing = true
        mvpPresenter.getVideoRoomOnlineMembers(0)
    }

    override fun onDestroyView() {
        // Detaches the dialog from the adapter's listeners and empties its rows, so a later view
        // starts with no stale members.
        onlineAdapter.setOnItemChildClickListener(null)
        onlineAdapter.onItemClickListener = null
        onlineAdapter.data.clear()
        super.onDestroyView()
    }

    override fun onGetVideoRoomMembersListResult(params: List<IMChatRoomMember>?, type: Int) {
        // A null list and an empty list are both treated as "no members".
        val members = params?.takeIf { it.isNotEmpty() }
        if (members == null) {
            // Type 0 is handled as a first page: the refresh spinner stops, the list is replaced,
            // and load-more is turned off when the rows don't fill the screen.
            if (type == 0) {
                refreshLayout?.isRefreshing = false
                onlineAdapter.setNewData(params)
                onlineAdapter.disableLoadMoreIfNotFullPage(onlineList)
            } else {
                // An empty later page with the network up ends paging (loadMoreEnd(true) also
                // hides the end footer). With no network, loadMoreFail lets the user retry.
                if (NetworkUtils.isNetworkStrictlyAvailable(requireContext())) {
                    try {
                        onlineAdapter.loadMoreEnd(true)
                    } catch (e: Exception) {
                        // Any exception from loadMoreEnd is reported instead of being thrown.
                        e.reportException("刷新列表时候，列表正在滑动")
                    }
                } else {
                    onlineAdapter.loadMoreFail()
                }
            }
        } else {
            if (type == 0) {
                refreshLayout?.isRefreshing = false
                onlineAdapter.setNewData(members)
                onlineAdapter.disableLoadMoreIfNotFullPage(onlineList)
            } else {
                // A non-empty later page is appended, and the footer goes back to its idle state
                // so another page can be requested.
                onlineAdapter.addData(members)
                onlineAdapter.loadMoreComplete()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tv_become_vip -> {
                if (!CollectionUtils.isEmpty(onlineAdapter.data) &&
                    position >= 0 &&
                    position < onlineAdapter.data.size
                ) {
                    onlineAdapter.data.getOrNull(position)?.let {
                        // Opens the VIP privilege page for any row in range; the row's contents
                        // are not read.
                        CommonWebViewActivity.start(requireContext(), BaseWebUrl.VIP_PRIVILEGE)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!CollectionUtils.isEmpty(onlineAdapter.data) && position >= 0 && position < onlineAdapter.data.size) {
            // only rows of item type 0 or 1 open the user card
            onlineAdapter.data.getOrNull(position)?.takeIf {
                it.itemType == 0 || it.itemType == 1
            }?.let {
                // The account is converted to Int for the delegate. The dialog dismisses even if
                // the delegate has already been collected.
                roomFragment?.showUserInfoDialog(it.account.toLong())
                dismiss()
            }
        }
    }

    override fun onLoadMoreRequested() {
        val pos = onlineAdapter.run {
            // Example: 23 rows with the VIP title and audience title shown and no empty rows gives
            // offset 21. An empty list always gives 0.
            var pos = data.size
            if (CollectionUtils.isEmpty(data)) {
                0
            } else {
                // rows that are not members do not count towards the paging offset
                if (vipEmptyShown) {
                    pos--
                }
                if (vipTitleShown) {
                    pos--
                }
                if (audienceTitleShown) {
                    pos--
                }

                if (normalEmptyShown) {
                    pos--
                }
                pos
            }
        }
        mvpPresenter.getVideoRoomOnlineMembers(pos)
    }
}
