/*
 * Runs the room search screen: typed text goes through a SearchTextWatcher, the bound
 * SearchRoomPresenter delivers matches to onSearchRoomListResult, and SearchAdapter renders them.
 * Past search terms are the keys of a Json object persisted under the "search_history" preference.
 * refreshSearchHistory rebuilds the tag flow from those keys, and SearchAdapter and
 * SearchClickListener change that shared object and then call refreshSearchHistory again. The
 * adapter reaches back through its activity field, so that field must be set before rows are
 * handled.
 */
package com.garnozo.mobile.ui.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.presenter.home.IRoomSearchView;
import com.garnozo.mobile.presenter.home.SearchRoomPresenter;
import com.qualerix.androidx.international.widget.tags.RtlTagFlowLayout;
import com.pelridor.xchat_framework.util.util.NetworkUtils;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mvp.PresenterBinding;
import prefs.SpUtils;
import utils.CollectionUtils;

@PresenterBinding(SearchRoomPresenter.class)
public class SearchActivity extends BaseMvpActivity<IRoomSearchView, SearchRoomPresenter> implements IRoomSearchView {

    public static final int DEFAULT_INDEX = 0;
    public RecyclerView resultList;
    public TextView cancelView;
    public View clearHistoryView;
    public EditText searchEdit;
    public RtlTagFlowLayout historyFlow;
    public Json searchHistory;
    public View historyLayout;
    public SearchAdapter searchAdapter;
    public LayoutInflater inflater;
    public SearchHistoryTagAdapter historyAdapter;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public SearchTextWatcher searchWatcher = new SearchTextWatcher(this, 11);

    /**
     * Rebuilds the history tags from searchHistory's keys on every call. It needs searchHistory to
     * be non-null, and with no keys it only hides the history block. Example: keys a, b, c are
     * shown as c, b, a.
     */
    public final void refreshSearchHistory() {
        final ArrayList<String> historyList = new ArrayList<>();
        Collections.addAll(historyList, searchHistory.key_names());
        if (historyList.size() > 0) {
            // Show the most recent searches first
            Collections.reverse(historyList);
            historyLayout.setVisibility(View.VISIBLE);
            inflater = LayoutInflater.from(this);
            historyAdapter = new SearchHistoryTagAdapter(this, historyList);
            if (com.bumptech.glide.f_2.isRtl(this)) {
                historyFlow.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            historyFlow.setAdapter(historyAdapter);
            // The click listener gets the same reversed list the adapter shows, so a tapped tag
            // position maps to the displayed term.
            historyFlow.setOnTagClickListener(new SearchHistoryTagAction(19, this, historyList));
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        resultList = (RecyclerView) findViewById(R.id.recycler_view);
        historyFlow = (RtlTagFlowLayout) findViewById(R.id.flow_search);
        cancelView = (TextView) findViewById(R.id.cancel);
        historyLayout = findViewById(R.id.ll_search_history_bg);
        clearHistoryView = findViewById(R.id.iv_search_clear_history);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(searchWatcher);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter();
        resultList.setAdapter(searchAdapter);
        cancelView.setOnClickListener(new SearchClickListener(this, 0));
        clearHistoryView.setOnClickListener(new SearchClickListener(this, 1));
        // The adapter needs this back-reference to record history when a result row is handled.
        searchAdapter.activity = this;
        // History must be loaded before the first refresh below, which reads it without a null
        // check.
        searchHistory = Json.parse(SpUtils.get("", "search_history"));
        refreshSearchHistory();
    }

    @Override
    public final void onDestroy() {
        // Clears every pending callback and message on the main-thread handler, so nothing runs
        // against a destroyed activity.
        uiHandler.removeCallbacksAndMessages(null);
        if (searchEdit != null) {
            searchEdit.removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onSearchRoomListResult(List roomList) {
        // A null or empty list clears the rows. It then shows the no-data state when the network
        // is up, or the network error otherwise.
        if (CollectionUtils.isNotEmpty(roomList)) {
            hideStatus();
            searchAdapter.setNewData(roomList);
        } else {
            searchAdapter.setNewData(null);
            if (NetworkUtils.isNetworkAvailable(this)) {
                showNoData(getString(R.string.search_no_data));
            } else {
                showNetworkErr();
            }
        }
    }
}
