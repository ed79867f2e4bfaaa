/*
 * Hosts a paged list in a dialog, setting up the refresh layout, recycler view and adapter that
 * the base class's onViewCreated hands to initView. Subclasses supply the adapter and fetch pages
 * in requestInitialData, requestData or doReload, then pass each page to onDataLoaded or
 * handleListResult. The shared page counter moves before each request: refresh and reload reset it
 * to firstPage, and load-more raises it by one. handleListResult then reads the counter to choose
 * between replacing and appending. An empty first page leads to showNoData, and any status
 * fragment under STATUS_TAG is looked up again on every result.
 */
package com.garnozo.mobile.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_framework.util.util.NetworkUtils;

import java.util.List;

public abstract class BaseMvpListStatusDialogFragment<T extends BaseQuickAdapter, V extends BaseView, P extends BasePresenter>
        extends BaseMvpStatusDialogFragment<V, P>
        implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;

    public final int firstPage = 1;
    public int page = firstPage;
    /**
     * Built with the fragment instance and built again in initView if a recreated view finds it
     * null; onDestroyView removes it from the list and sets it to null.
     */
    public GlideScrollListener scrollListener = new GlideScrollListener(this);

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // Resetting here makes a recreated view start again from page one instead of continuing an
        // earlier count.
        page = firstPage;
        refreshLayout = root.findViewById(R.id.srl_base_refresh);
        recyclerView = root.findViewById(R.id.rv_base_list);

        // Runs after the two base views are found but before they are configured, so a subclass
        // can look up its own views in the same root.
        initExtraViews(root);

        recyclerView.setHasFixedSize(true);
        refreshLayout.setColorSchemeResources(R.color.black);
        // createLayoutManager may be overridden, but the cast below requires the result to be a
        // LinearLayoutManager or a subclass of it such as GridLayoutManager.
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        // recycle all children when this fragment's view is destroyed
        ((LinearLayoutManager) layoutManager).setRecycleChildrenOnDetach(true);
        if (scrollListener == null) {
            scrollListener = new GlideScrollListener(this);
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(layoutManager);
        // Change animations are turned off so item updates redraw in place instead of
        // cross-fading; the cast assumes the default animator is in use.
        if (recyclerView.getItemAnimator() != null) {
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter = createAdapter();
        // Stable ids are set before the adapter is attached, because RecyclerView refuses to
        // change this flag once the adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_list;
    }

    public void initExtraViews(View root) {

    }


    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public abstract BaseQuickAdapter createAdapter();

    public void beforeInitListeners() {

    }

    @Override
    public final void initListeners() {
        // The hook runs first so a subclass can set up its adapter or views before refresh and
        // load-more are wired to this fragment.
        beforeInitListeners();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setEnabled(isRefreshEnabled());
        }
        if (adapter != null) {
            boolean enableLoadMore = isLoadMoreEnabled();
            adapter.setEnableLoadMore(enableLoadMore);
            if (enableLoadMore) {
                adapter.setOnLoadMoreListener(this, recyclerView);
            }
        }
    }

    /**
     * Both features are on unless a subclass overrides these (CaltaVikDetailDialog turns off
     * load-more, PkLastTimeResultDialog refresh).
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isRefreshEnabled() {
        return true;
    }


    @Override
    public void loadData() {
        // The spinner is shown before the first request; handleListResult turns it off when page
        // one returns, with or without items.
        refreshLayout.setRefreshing(true);
        requestInitialData();
    }

    public void requestInitialData() {

    }


    public void doReload() {

    }

    /**
     * 回调将显示的数据，并关闭刷新状态。
     *
     * @param data
     */
    public final void onDataLoaded(List data) {
        // The empty message and type 0 are what showNoData receives if this list is empty.
        handleListResult("", 0, data);
    }

    public final void handleListResult(String msg, int type, List data) {
        // A status fragment left under STATUS_TAG by an earlier empty result is passed to a child
        // transaction before the list is touched; errors here are printed and never stop the
        // update.
        try {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
            if (fragment != null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            } else {
                LogUtil.d("BaseStatusDialogFragment", "devuser, status fragment is NULL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Four cases follow. Page one with items replaces the list and stops the spinner, and a
        // later page with items is appended. An empty page one clears the list and shows the
        // no-data view only when the network is up. An empty later page ends load-more when
        // online; offline it steps page back and marks the load failed. Example: page is 3, the
        // device is offline and the result is empty, so page becomes 2 and the next load-more
        // raises it to 3 again.
        if (CollectionUtils.isNotEmpty(data)) {
            if (page == firstPage) {
                refreshLayout.setRefreshing(false);
                adapter.setNewData(data);
                // When page one does not fill the screen, load-more is turned off so a short list
                // does not trigger it.
                adapter.disableLoadMoreIfNotFullPage(recyclerView);
            } else {
                adapter.addData(data);
                adapter.loadMoreComplete();
            }
        } else {
            if (page == firstPage) {
                adapter.setNewData(null);
                refreshLayout.setRefreshing(false);
                if (NetworkUtils.isNetworkStrictlyAvailable(context)) {
                    showNoData(type, msg);
                }
            } else {
                if (NetworkUtils.isNetworkStrictlyAvailable(context)) {
                    adapter.loadMoreEnd(true);
                } else {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        }
    }

    public void requestData() {

    }

    @Override
    public final void onLoadMoreRequested() {
        // The counter is raised before the request so requestData reads the page to fetch; an
        // offline failure in handleListResult undoes the step.
        page++;
        requestData();
    }

    @Override
    public final void onRefresh() {
        // Back at firstPage, the next result replaces the list instead of being appended.
        page = firstPage;
        requestData();
    }


    /**
     * Called from the click listener that showNoData sets on the no-data fragment; it restarts at
     * page one and shows the spinner before doReload.
     */
    public void onReloadData() {
        page = firstPage;
        refreshLayout.setRefreshing(true);
        doReload();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public final boolean isAdapterEmpty() {
        // A null adapter, as after onDestroyView, counts as empty.
        return adapter == null || CollectionUtils.isEmpty(adapter.getData());
    }


    @Override
    public void onDestroyView() {
        // Listeners, adapter and layout manager are detached and references dropped before the
        // base cleanup; the adapter's data list is cleared in place.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.clearAnimation();
            refreshLayout = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.setRecyclerListener(null);
            scrollListener = null;
            recyclerView = null;
        }
        if (adapter != null) {
            adapter.getData().clear();
            adapter.setOnItemClickListener(null);
            adapter.setOnItemChildClickListener(null);
            adapter = null;
        }
        super.onDestroyView();
    }
}
