/*
 * Base for paged list screens built on BaseQuickAdapter with swipe-to-refresh. onCreate inflates
 * the layout, finds the refresh layout, toolbar and list by fixed ids, runs subclass hooks in a
 * set order, installs the adapter and starts a first load. Pull-to-refresh resets currentPage to 1
 * and load-more increments it, and both call requestData. Subclasses deliver results to
 * onDataLoaded or onDataReceived. handleLoadResult then uses currentPage and the data to replace
 * the list, append to it, end paging, or show the empty or network state.
 */
package com.garnozo.mobile.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_framework.util.util.NetworkUtils;

import java.util.List;

import util.CollectionUtils;

public abstract class BaseMvpListActivity<T extends BaseQuickAdapter, V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page numbers start at 1. When currentPage equals this value, handleLoadResult treats the
     * result as a first-page load.
     */
    public final int initialPage = 1;
    public T adapter;
    public int currentPage = 1;
    public SwipeRefreshLayout refreshLayout;
    public AppToolBar toolbar;
    public RecyclerView recyclerView;

    public void onToolbarReady(AppToolBar toolbar) {
    }

    public void readIntent(@NonNull Intent i) {
    }

    @Override
    public void onReloadData() {
        refreshLayout.setRefreshing(true);
        loadData();
    }

    public abstract T createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public View createCustomView() {
        return null;
    }

    public void onListViewReady() {
    }

    public int getLayoutResId() {
        return R.layout.activity_layout_base_list;
    }

    public void prepareRequest() {
    }

    public String getTitleText() {
        return getString(R.string.app_name);
    }

    public void onPrepareViews() {
    }

    public void initData() {
    }

    /** Load-more is on unless a screen turns it off (RoomManagerListActivity, LanguageActivity). */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /** Pull-to-refresh is on unless a screen turns it off (LanguageActivity). */
    public boolean isRefreshEnabled() {
        return true;
    }

    public void loadData() {
    }

    public final boolean isAdapterEmpty() {
        return adapter == null || CollectionUtils.isEmpty(adapter.getData());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A custom view, when returned, takes priority over getLayoutResId(). Either one must
        // contain srl_base_refresh, toolbar and rv_base_list, because the code below uses them
        // without null checks.
        View contentView = createCustomView();
        if (contentView != null) {
            setContentView(contentView);
        } else {
            setContentView(getLayoutResId());
        }
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_base_refresh);
        toolbar = (AppToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_base_list);
        // readIntent and initData run before the toolbar and list are set up, so values read from
        // the intent are available to every later hook.
        readIntent(getIntent());
        initData();
        onToolbarReady(toolbar);
        toolbar.setTitle(getTitleText());
        currentPage = initialPage;
        onPrepareViews();
        refreshLayout.setColorSchemeResources(R.color.black);
        // The layout manager is cast to LinearLayoutManager, so any override of
        // createLayoutManager must return that class or a subclass of it.
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        ((LinearLayoutManager) layoutManager).setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemAnimator() != null) {
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false); //通过这行代码取消动画
        }
        adapter = createAdapter();
        // Stable ids are set before the adapter is attached to the RecyclerView, since
        // RecyclerView rejects this change once the adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // The first load starts before the refresh and load-more listeners are set below.
        startRefresh();
        back(toolbar);
        onListViewReady();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setEnabled(isRefreshEnabled());
        }
        if (adapter != null) {
            boolean loadMoreEnabled = isLoadMoreEnabled();
            adapter.setEnableLoadMore(loadMoreEnabled);
            if (loadMoreEnabled) {
                // When load-more is off, no listener is registered, so the adapter never triggers
                // onLoadMoreRequested.
                adapter.setOnLoadMoreListener(this, recyclerView);
            }
        }
    }


    public void onDataLoaded(List<?> data) {
        onDataReceived(data);
    }

    public void startRefresh() {
        refreshLayout.setRefreshing(true);
        loadData();
    }

    public final void onDataReceived(@Nullable List<?> data) {
        // This is the success path, with an empty message and code 0; a null list counts as empty.
        handleLoadResult("", 0, data);
    }

    public final void handleLoadResult(String msg, int code, List<?> data) {
        hideStatus();
        // For example, page 1 with 20 items replaces the list and turns off load-more if the items
        // don't fill the screen. Page 3 with 20 items appends them and marks the load-more footer
        // complete.
        if (CollectionUtils.isNotEmpty(data)) {
            if (currentPage == initialPage) {
                refreshLayout.setRefreshing(false);
                //noinspection unchecked
                adapter.setNewData(data);
                adapter.disableLoadMoreIfNotFullPage(recyclerView);
            } else {
                adapter.addData(data);
                adapter.loadMoreComplete();
            }
        } else {
            if (currentPage == initialPage) {
                // An empty first page clears the list. If the network is strictly available it
                // shows the no-data state with code and msg; otherwise it shows the network error
                // state.
                adapter.setNewData(null);
                refreshLayout.setRefreshing(false);
                boolean strictlyAvailable = NetworkUtils.isNetworkStrictlyAvailable(this);
                if (strictlyAvailable) {
                    showNoData(code, msg);
                } else {
                    showNetworkErr();
                }
            } else {
                // On a later page with no data, an available network means the list has ended.
                // Without network, currentPage steps back (for example from 3 to 2), so the next
                // load-more request increments it to 3 again.
                if (NetworkUtils.isNetworkStrictlyAvailable(this)) {
                    adapter.loadMoreEnd();
                } else {
                    currentPage--;
                    adapter.loadMoreFail();
                }
            }
        }
    }

    @CallSuper
    public void requestData(boolean shouldClearAdapter) {
    }

    public void onGetRoomLuckyDetailListResult(List<?> data) {
        onDataReceived(data);
    }

    @Override
    public final void onRefresh() {
        // Both refresh and load-more call prepareRequest and then requestData; shouldClearAdapter
        // is true only for refresh. loadData is not called here, so subclasses that load in
        // loadData must also handle requestData.
        currentPage = initialPage;
        prepareRequest();
        requestData(true);
    }

    @Override
    public final void onLoadMoreRequested() {
        // The page is incremented before the request, so requestData sees the page number it
        // should fetch.
        currentPage++;
        prepareRequest();
        requestData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onDestroy() {
        // Views and adapter are released after super. The adapter's data list is cleared in place
        // and its click listeners are set to null before the field is dropped.
        super.onDestroy();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.clearAnimation();
            refreshLayout = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView = null;
        }
        if (adapter != null) {
            adapter.getData().clear();
            adapter.setOnItemClickListener(null);
            adapter.setOnItemChildClickListener(null);
            adapter = null;
        }
    }
}
