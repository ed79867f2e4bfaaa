/*
 * Shows couple backgrounds in a two-column grid with pull-to-refresh, driven entirely by a view
 * model's state flows. A row tap picks that background (the first row opens the add screen), and
 * the save button sends the picked one. initiate wires the toolbar, refresh layout, grid and save
 * button, then launches one collector per flow (loading dialog, refresh spinner, list data, save
 * result) before triggering the first list request. The binding and adapter are built lazily, once
 * per activity.
 */
package com.garnozo.mobile.ui.cp.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CoupleBackgroundListBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.model.cp.CoupleBackgroundViewModel
import com.garnozo.mobile.ui.cp.adapter.CoupleBackgroundListAdapter
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Function: 情侣背景
 */
@AndroidEntryPoint
class CoupleBackgroundListActivity : Hilt_CoupleBackgroundListActivity() {

    /**
     * Unsynchronized lazy; the first access inflates the layout, and every later access returns
     * that same binding.
     */
    private val binding: CoupleBackgroundListBinding by lazy(LazyThreadSafetyMode.NONE) {
        CoupleBackgroundListBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<CoupleBackgroundViewModel>()

    val adapter: CoupleBackgroundListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // A tap on the first (custom) row opens the add screen; any other row becomes the selection.
        CoupleBackgroundListAdapter(intent.getStringExtra("backgroundId")).apply {
            setOnItemClickListener(CoupleBackgroundItemClickListener(this@CoupleBackgroundListActivity))
        }
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun initiate() {
        back(binding.toolbar)

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.mm_theme)
            // A pull only re-requests the list; the spinner follows the loading flow, not this call.
            setOnRefreshListener { viewModel.requestBackgroundList() }
        }

        binding.rvList.apply {
            layoutManager = GridLayoutManager(this@CoupleBackgroundListActivity, 2)
            // The qualified this is needed because inside apply, plain adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@CoupleBackgroundListActivity.adapter
        }

        binding.tvSave.setOnClickListener(CoupleBackgroundDeleteClickListener(binding.tvSave, this))

        // Each flow is collected only while the activity is at least CREATED
        lifecycleScope.launch {
            viewModel.loading.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // True shows the progress dialog; false dismisses it.
                if (it) getDialogManager().showProgressDialog() else getDialogManager().dismissDialog()
            }
        }

        lifecycleScope.launch {
            viewModel.loading.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }

        lifecycleScope.launch {
            viewModel.backgroundList.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // Each emission replaces the adapter's whole data set rather than appending.
                adapter.setNewData(it?.toMutableList())
            }
        }

        lifecycleScope.launch {
            viewModel.saveStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // Only a true emission shows the toast; false is ignored.
                if (it?.isSuccess == true) {
                    SingleToastUtil.showToast(R.string.save_success)
                }
            }
        }

        // The first request is issued last, after all collectors have been launched.
        viewModel.requestBackgroundList()
    }

    companion object {
        const val defaultIndex = 0
    }
}
