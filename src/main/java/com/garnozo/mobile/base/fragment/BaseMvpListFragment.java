/*
 * Base fragment for a paged list shown in a RecyclerView inside a SwipeRefreshLayout, driven by a
 * BaseQuickAdapter. onFindViews builds the views and the adapter, onSetListener attaches the
 * refresh and load-more listeners, and initiate shows the spinner and calls loadFirstPage.
 * Pull-to-refresh resets page and calls fetchData and fetchPage(true). Load-more increments page
 * and calls fetchPage(false). Subclasses hand results back through showList or onDataReceived, and
 * handleLoadResult uses the shared page field to decide whether to replace or append, so a result
 * must arrive while page still matches its request.
 */
package com.garnozo.mobile.base.fragment;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_framework.util.util.NetworkUtils;

import java.util.List;

import utils.CollectionUtils;

public abstract class BaseMvpListFragment<T extends BaseQuickAdapter, V extends BaseView, P extends BasePresenter>
        extends BaseMvpFragment<V, P> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set in onFindViews and nulled in onDestroyView; handleLoadResult uses it without a null
     * check, so results must arrive between those two calls.
     */
    public BaseQuickAdapter adapter;

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public final int firstPage = 1;
    /**
     * 1-based page number: reset on refresh, reload and view creation, incremented on load-more,
     * decremented when load-more fails offline.
     */
    public int page = firstPage;

    /**
     * 是否开启下拉刷新
     */
    public boolean isRefreshEnabled() {
        // Read once in onSetListener, so changing the result later has no effect on the already
        // configured layout. A list without pull-to-refresh overrides this.
        return true;
    }

    /**
     * 是否开启上啦加载更多
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 在设置监听之前回调 {@link #onSetListener()}
     */
    public void beforeSetListener() {

    }

    /**
     * 加载首页数据
     */
    public void loadFirstPage() {

    }

    public abstract BaseQuickAdapter createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    public void onPreInitView() {

    }

    /**
     * RecyclerView设置完adapter之后回调
     */
    public void onAdapterReady() {
    }

    /**
     * 判断list是否为空
     */
    public final boolean isAdapterEmpty() {
        // True before onFindViews, after onDestroyView, or when the adapter holds no rows.
        return adapter == null || CollectionUtils.isEmpty(adapter.getData());
    }

    /**
     * 重新加载网络请求
     */
    public void onReloadRequested() {

    }

    public void fetchData() {
    }

    public void fetchPage(boolean isRefresh) {
    }


    @Override
    public void onRefresh() {
        // Resetting first makes handleLoadResult treat the response as page one, so it replaces
        // the rows instead of appending.
        page = firstPage;
        fetchData();
        fetchPage(true);
    }

    public void showList(List list) {
        onDataReceived(list);
    }

    public void showRuleList(List list) {
        this.onDataReceived(list);
    }


    /**
     * msg and error are only used when the first page comes back empty. Example: page 3 with an
     * empty list ends load-more if the network is up; if it is down, page drops back to 2 and
     * load-more fails, so the retry asks for page 3 again.
     */
    public final void handleLoadResult(String msg, int error, List list) {
        hideStatus();
        if (CollectionUtils.isNotEmpty(list)) {
            // 分页加载
            if (page == firstPage) {
                swipeRefresh.setRefreshing(false);
                adapter.setNewData(list);
                // Turns off the load-more footer when the first page does not fill the screen.
                adapter.disableLoadMoreIfNotFullPage(recyclerView);
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        } else {
            if (page == firstPage) {
                // Clears old rows so the no-data or network-error state replaces stale content.
                adapter.setNewData(null);
                swipeRefresh.setRefreshing(false);
                recyclerView.smoothScrollToPosition(0);
                if (NetworkUtils.isNetworkStrictlyAvailable(mContext)) {
                    showNoData(error, msg);
                } else {
                    showNetworkErr();
                }
            } else {
                if (NetworkUtils.isNetworkStrictlyAvailable(mContext)) {
                    adapter.loadMoreEnd(true);
                } else {
                    // Undoes the increment from onLoadMoreRequested so a retry requests the same
                    // page.
                    page--;
                    adapter.loadMoreFail();
                }
            }
        }
    }

    public final void onDataReceived(List list) {
        // Always passes an empty message and error 0, which reach showNoData only when the first
        // page is empty.
        handleLoadResult("", 0, list);
    }

    @Override
    public final void initiate() {
        // handleLoadResult stops this spinner only when a first-page result arrives.
        swipeRefresh.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void onDestroyView() {
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(null);
            swipeRefresh.setRefreshing(false);
            swipeRefresh.clearAnimation();
            swipeRefresh = null;
        }

        if (adapter != null) {
            adapter.setOnItemChildClickListener(null);
            adapter.setOnItemClickListener(null);
            // Empties the list the adapter currently holds before the reference is dropped.
            adapter.getData().clear();
            adapter = null;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView.setRecyclerListener(null);
            recyclerView = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.layout_base_list;
    }

    @Override
    public final void onFindViews() {
        if (getArguments() != null) {
            getArguments();
        }
        page = firstPage;
        swipeRefresh = mView.findViewById(R.id.srl_base_refresh);
        recyclerView = mView.findViewById(R.id.rv_base_list);
        onPreInitView();
        recyclerView.setHasFixedSize(true);
        swipeRefresh.setColorSchemeResources(R.color.black);
        // An override must return a LinearLayoutManager or a subclass, because the next line casts
        // it.
        RecyclerView.LayoutManager manager = createLayoutManager();
        ((LinearLayoutManager) manager).setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(manager);
        // 在 RecyclerView 数据更新的时候防止闪动
        if (recyclerView.getItemAnimator() != null) {
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter = createAdapter();
        // Stable ids make RecyclerView key rows by the adapter's getItemId, which must then be
        // unique per item.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        onAdapterReady();
    }

    @Override
    public final void onLoadMoreRequested() {
        // Incremented before the request, so fetchPage(false) must read the new value.
        page++;
        fetchData();
        fetchPage(false);
    }

    @Override
    public final void onReloadData() {
        page = firstPage;
        swipeRefresh.setRefreshing(true);
        // page is already reset, so whatever this override fetches lands as page one.
        onReloadRequested();
    }

    @Override
    public final void onSetListener() {
        // Runs before any listener is attached, so subclasses can prepare the views first.
        beforeSetListener();
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setEnabled(isRefreshEnabled());
        }
        if (adapter != null) {
            boolean enable = isLoadMoreEnabled();
            adapter.setEnableLoadMore(enable);
            if (enable) {
                adapter.setOnLoadMoreListener(this, recyclerView);
            }
        }
    }
}
