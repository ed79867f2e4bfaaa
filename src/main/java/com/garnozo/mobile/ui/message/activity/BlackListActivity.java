/*
 * Shows a paged blacklist from MainMessagePresenter and lets the user remove an entry after
 * confirming. loadData and prepareRequest request currentPage. onGetBlacklistResult hands the rows
 * to handleLoadResult together with an empty-state text and icon. A child tap opens a confirm
 * dialog that carries a BlackListRemoveCallback. When onRemoveBlacklist is invoked, it shows the refresh
 * spinner and reloads.
 */
package com.garnozo.mobile.ui.message.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpListActivity;
import com.garnozo.mobile.presenter.message.MainMessagePresenter;
import com.garnozo.mobile.presenter.message.MainMessageView;
import com.garnozo.mobile.ui.message.adapter.FriendBlackAdapter;
import com.qualerix.androidx.widget.AppToolBar;
import com.pelridor.xchat_core.msg.BlackListInfo;

import java.util.List;

import mvp.PresenterBinding;

@PresenterBinding(MainMessagePresenter.class)
public class BlackListActivity extends BaseMvpListActivity<FriendBlackAdapter, MainMessageView, MainMessagePresenter> implements MainMessageView {


    public static final int INITIAL_PAGE = 0;

    @Override
    public final void onListViewReady() {
        // Only child clicks are registered, so plain row taps have no handler on this screen.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public final void onToolbarReady(AppToolBar toolBar) {
        toolBar.getTvTitle().getPaint().setFakeBoldText(true);
    }

    @Override
    public final void loadData() {
        getMvpPresenter().getBlacklist(currentPage);
    }

    @Override
    public final FriendBlackAdapter createAdapter() {
        return new FriendBlackAdapter();
    }

    @Override
    public final void prepareRequest() {
        getMvpPresenter().getBlacklist(currentPage);
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.setting_black_list);
    }

    @Override
    public final void onGetBlacklistResult(List datas) {
        // Results go through handleLoadResult, which also receives the message and icon to show
        // when the list comes back empty.
        handleLoadResult(getString(R.string.black_list_not_set), R.mipmap.icon_black_list_empty, datas);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isAdapterEmpty()) {
            return;
        }
        // The row object is handed to the BlackListRemoveCallback, so the entry to remove is fixed when the
        // dialog opens, not when it is confirmed.
        final BlackListInfo.ListBean listBean = this.adapter.getData().get(position);

        // The prompt is built as black_will + nickname + black_list_remove_tip, and the row goes
        // to BlackListRemoveCallback together with this activity.
        getDialogManager().showConfirmDialog(getString(R.string.black_will) + listBean.getNick() + getString(R.string.black_list_remove_tip), true, new BlackListRemoveCallback(this, listBean));
    }

    @Override
    public final void onRemoveBlacklist() {
        // onRefresh is then called directly, and it would not show the spinner on its own, so
        // refreshing is switched on first.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }
}
