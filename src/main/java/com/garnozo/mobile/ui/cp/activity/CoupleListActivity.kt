/*
 * Shows a list of couple entries for the user id passed in the "targetUid" extra, with
 * pull-to-refresh and paged loading. initiate wires the views, then starts one lifecycle-bound
 * collector per view-model flow: page data, load-more status, in-place item updates, item
 * removals, toast messages and the refresh spinner. Taps on list items go through
 * itemSelectCallback back into the view model, whose flows then update the same adapter; the
 * adapter asks for the next page when its last row shows, and a row's unbind button asks first. The first
 * request is sent only after every collector is started, and only when a non-zero id was supplied.
 */
package com.garnozo.mobile.ui.cp.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CoupleListBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.model.cp.CoupleListViewModel
import com.garnozo.mobile.ui.cp.adapter.CoupleListAdapter
import com.pelridor.xchat_core.bean.CoupleListInfo
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.search.ui.AppUtils.reportException
import com.garnozo.mobile.ui.cp.dialog.CoupleRuleDialog
import coupleselect.CoupleSelectItem

class CoupleListActivity : Hilt_CoupleListActivity() {

    /**
     * Both lazies use no locking, so they must only be touched on the main thread; setContentView
     * returns this binding's root.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { CoupleListBinding.inflate(layoutInflater) }
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        val coupleListAdapter = CoupleListAdapter(::itemSelectCallback)
        coupleListAdapter.setEnableLoadMore(true)
        val viewInflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_v3, null)
        val textView = viewInflate.findViewById<TextView?>(R.id.no_data_text)
        // If the layout has no no_data_text view, the message and color are skipped and the call
        // does not crash.
        if (textView != null) {
            textView.text = getString(R.string.cp_room_top_empty_find_cp)
            textView.setTextColor(Color.WHITE)
        }
        coupleListAdapter.setEmptyView(viewInflate)
        coupleListAdapter.setOnItemChildClickListener(CoupleUnbindClickListener(this))
        // Passing rvList ties the adapter's load-more trigger to that RecyclerView.
        coupleListAdapter.setOnLoadMoreListener(CoupleListRefreshHandler(this), binding.rvList)
        coupleListAdapter
    }

    val viewModel: CoupleListViewModel by viewModels()
    override fun initiate() {

        // A missing intent or extra gives 0, which later skips the first request; a swipe refresh
        // can still call the view model.
        viewModel.coupleId = intent?.getLongExtra("targetUid", 0) ?: 0L


        back(binding.toolbar)

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.mm_theme)
            setOnRefreshListener { viewModel.requestDataList(true) }
        }

        // The hint opens the couple rule dialog (no other couple hint dialog is in the tree).
        binding.tvHint.setOnClickListener { CoupleRuleDialog().show(supportFragmentManager, "CoupleRuleDialog") }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter

        lifecycleScope.launch(com.google.android.gms.internal.measurement.a_2.withCoroutineName("CoupleListActivity", kotlinx.coroutines.SupervisorJob())) {
            // Collection stops once the lifecycle drops below CREATED, and collectLatest drops a
            // handler still running when a newer value arrives.
            viewModel.loadMoreDataPublic.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // A refresh replaces the whole list, while any other page is appended to the rows
                // already shown.
                @Suppress("UNCHECKED_CAST")
                val list = it.list as List<CoupleListInfo>
                if (it.isRefresh) {
                    adapter.setNewData(list.toMutableList())
                } else {
                    adapter.addData(list)
                }
            }
        }

        lifecycleScope.launch(com.google.android.gms.internal.measurement.a_2.withCoroutineName("CoupleListActivity", kotlinx.coroutines.SupervisorJob())) {
            viewModel.loadMoreStatusPublic.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // Any status string other than these three is ignored.
                when (it) {
                    "load_more_Complete" -> adapter.loadMoreComplete()
                    "load_more_end" -> adapter.loadMoreEnd(true)
                    "load_more_fail" -> adapter.loadMoreFail()
                }
            }
        }

        lifecycleScope.launch(com.google.android.gms.internal.measurement.a_2.withCoroutineName("CoupleListActivity", kotlinx.coroutines.SupervisorJob())) {
            // The view model republishes an updated item on itemFlow.
            viewModel.itemFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest { result ->
                val info = result?.data ?: return@collectLatest
                try {
                    // Rows are matched by uid, and an update whose userInfo is null matches
                    // nothing. For example, uid 42 found at index 3 gets its two fields
                    // overwritten and row 3 redrawn.
                    val position = adapter.data.indexOfFirst { info.userInfo != null && info.userInfo?.uid == it.userInfo?.uid }
                    // indexOfFirst gives -1 when no row matches, so the update is skipped.
                    if (position < 0) return@collectLatest
                    adapter.data.getOrNull(position)?.apply {
                        this.callStr = info.callStr
                        this.displayStatus = info.displayStatus
                    }

                    adapter.notifyItemChanged(position)
                } catch (e: Exception) {
                    reportException(e, "更新Item数据出现异常")
                }
            }
        }

        lifecycleScope.launch(com.google.android.gms.internal.measurement.a_2.withCoroutineName("CoupleListActivity", kotlinx.coroutines.SupervisorJob())) {
            // Rows the view model's listFlow publishes are removed.
            viewModel.listFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest { list ->
                list?.forEach { info -> try {
                    val position = adapter.data.indexOfFirst { info.userInfo != null && info.userInfo?.uid == it.userInfo?.uid }
                    if (position < 0) return@forEach
                    // The row is removed from the data before the adapter is notified, so the item
                    // count it reads matches the change.
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                } catch (e: Exception) {
                    reportException(e, "更新Item数据出现异常")
                } }
            }
        }

        lifecycleScope.launch(com.google.android.gms.internal.measurement.a_2.withCoroutineName("CoupleListActivity", kotlinx.coroutines.SupervisorJob())) {
            viewModel.updateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // A null message shows no toast.
                val message = it?.message ?: return@collectLatest
                SingleToastUtil.showToast(message)
            }
        }

        viewModel.loadingState.observe(this) { binding.swipeRefreshLayout.isRefreshing = it }

        // The flows are collected before this check, so later refreshes still update the screen.
        if (viewModel.coupleId == 0L) return

        viewModel.requestDataList(true)
    }

    // The link button updates the call status, any other view the display status.
    private fun itemSelectCallback(view: View, info: CoupleListInfo, couple: CoupleSelectItem) {
        // The tapped entry's position is sent as the status value itself. For example, position 2
        // on the link button becomes callStatus = 2.
        val position = couple.type
        if (view.id == R.id.btn_link) {
            viewModel.updateCoupleItem(info, type = position)
            return
        }
        viewModel.updateCoupleItem(info, coupleNums = position)
    }


    /** The unbind dialog's OK: the couple on that row is unbound, and its row goes once the server agrees. */
    fun unbindCouple(info: CoupleListInfo) {
        viewModel.updateCoupleItem(info, coupleShow = true)
    }

    override fun setContentView(): View = binding.root

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
