/*
 * Shows a user's medals in a two-column grid loaded by MinePresenter for the type and uid read
 * from the fragment arguments, and shares the chosen medals with the host activity through
 * MedalViewModel. Both the first fetch and a reload call loadFirstPage. The presenter answers
 * through onMedalList. A tap has two meanings: while the shared isLoading flag is true it toggles
 * the medal in the shared wear list, otherwise it opens the medal detail dialog.
 */
package com.garnozo.mobile.ui.me.user.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.room.layoutmanager.NoBugGridLayoutManager
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.user.adapter.MedalListAdapter
import com.garnozo.mobile.ui.me.user.dialog.MedalInfoDetailDialog
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.obdarel.sdk.pri_mini.ScreenUtils
import ge.MineView
import ni.PresenterBinding

@PresenterBinding(MinePresenter::class)
class MedalListFragment : BaseMvpListFragment<MedalListAdapter, MineView, MinePresenter>(),
    MineView, BaseQuickAdapter.OnItemClickListener {
    // List type from the "TYPE" argument, passed to the presenter together with the uid
    private var type = 0
    /**
     * Owner uid from the "UID" argument, or 0 when arguments are missing; sent to the presenter
     * and to the detail dialog.
     */
    private var uid: Long = 0

    /**
     * All medals come from one request, so only loadFirstPage ever runs.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * Activity-scoped, so the selection list and isLoading flag are the same instances seen by
     * other fragments of this activity.
     */
    private val viewModel: MedalViewModel by activityViewModels()

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return MedalListAdapter()
    }

    override fun beforeSetListener() {
        adapter.setOnItemClickListener(this)
    }

    override fun fetchData() {
        loadFirstPage()
    }

    override fun onReloadRequested() {
        loadFirstPage()
    }

    override fun onInitArguments(bundle: Bundle?) {
        type = bundle?.getInt("TYPE", 0) ?: 0
        uid = bundle?.getLong("UID", 0L) ?: 0L
    }

    override fun onPreInitView() {
        val padding = ScreenUtils.dpToPx(mContext, 9f)
        recyclerView.setPadding(padding, 0, padding, 0)
        // 消息通知adapter更新
        viewModel.isLoading.observe(this) {
            (adapter as MedalListAdapter).selectMode = it == true
            adapter.notifyDataSetChanged()
        }
        // A change to the chosen medals is handed to the adapter and rebinds every position,
        // passing the new list as the change payload.
        viewModel.medalList.observe(this) {
            (adapter as MedalListAdapter).selectedMedals = it
            adapter.notifyItemRangeChanged(0, adapter.itemCount, it)
        }
    }

    override fun loadFirstPage() {
        mvpPresenter.loadMedalList(type, uid)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return NoBugGridLayoutManager(mContext, 2)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Taps are ignored while the adapter shows no data.
        if (isAdapterEmpty) return
        val data = (this.adapter as MedalListAdapter).data
        val item = data.getOrNull(i) as MedalInfo?
        // In this mode a tap edits the wear list: an unowned medal is rejected with a toast, one
        // already chosen (matched by id) is removed, and a new one is added unless the list
        // already holds spanCount entries.
        if (viewModel.isLoading.value == true) {
            with(viewModel) {
                item?.run {
                    if (!isHave) {
                        mutableEvents.value = uiState.toast(R.string.wear_medal_have_error)
                        return // Medal not owned
                    }
                    mutableMedalList.run {
                        val medals = value ?: return
                        medals.firstOrNull { it.id == item.id }?.run {
                            // 取消
                            (value as? MutableList<MedalInfo>)?.remove(this)
                            // Reassigning the same list makes the LiveData notify observers, which
                            // an in-place removal alone does not.
                            value = value
                            return
                        }
                    }
                    if (mutableMedalList.value?.size == spanCount) {
                        mutableEvents.value = uiState.toast(R.string.wear_medal_error)
                        return
                    }
                    // 添加
                    (mutableMedalList.value as? MutableList<MedalInfo>)?.add(this)
                    mutableMedalList.value = mutableMedalList.value
                }
            }
            return
        }
        // 详情
        val uid = uid
        val bundle = Bundle().apply {
            putParcelable("MEDAL_INFO", item)
            putLong("UID", uid)
        }
        MedalInfoDetailDialog().apply {
            arguments = bundle
        }.show(childFragmentManager, "MedalInfoDetailDialog")
    }

    override fun onMedalList(v: List<MedalInfo>?) {
        // Hands the result to the base list handling, with the text for the empty state.
        handleLoadResult(getString(R.string.medal_no_data), 0, v)
    }
}
