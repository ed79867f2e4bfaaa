/*
 * Shows a paged list of FansInfo entries from MainMessagePresenter and lets the user follow back,
 * or cancel following, straight from a row. A child tap shows a progress dialog and calls
 * IPraiseCore. The outcome arrives later through the @CoreEvent methods onPraise, onCanceledPraise
 * or onPraiseFaith; each first dismisses that dialog, then redraws matching rows or shows a toast.
 * A change to the current user's own info triggers a full refresh, and a row tap opens the profile
 * screen.
 */
package com.garnozo.mobile.ui.message.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpListActivity;
import com.garnozo.mobile.presenter.message.MainMessagePresenter;
import com.garnozo.mobile.presenter.message.MainMessageView;
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2;
import com.garnozo.mobile.ui.message.adapter.FansListAdapter;
import com.qualerix.androidx.widget.AppToolBar;
import com.pelridor.xchat_core.praise.IPraiseClient;
import com.pelridor.xchat_core.praise.IPraiseCore;
import com.pelridor.xchat_core.user.IUserClient;
import com.pelridor.xchat_core.user.bean.FansInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreEvent;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.util.List;

import mvp.PresenterBinding;

@PresenterBinding(MainMessagePresenter.class)
public class FansListActivity extends BaseMvpListActivity<FansListAdapter, MainMessageView, MainMessagePresenter> implements MainMessageView {
    public static final int INITIAL_PAGE = 0;

    @Override
    public final void onListViewReady() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public final void onToolbarReady(AppToolBar toolBar) {
        toolBar.getTvTitle().getPaint().setFakeBoldText(true);
    }

    @Override
    public final void loadData() {
        getMvpPresenter().getFansList(currentPage);
    }

    @Override
    public final FansListAdapter createAdapter() {
        return new FansListAdapter();
    }

    /**
     * Receives the outcome of cancelPraise from the core event system; followerChangeType is not
     * read here.
     */
    @CoreEvent(coreClientClass = IPraiseClient.class)
    public void onCanceledPraise(String uid, boolean followerChangeType) {
        // The dialog is dismissed before the empty check, so the progress dialog from
        // onItemChildClick closes even when the list has no rows.
        getDialogManager().dismissDialog();
        if (isAdapterEmpty()) {
            return;
        }
        // Every row is scanned instead of stopping at the first hit, so all rows for one uid are
        // redrawn. Uids are compared as strings: "1024" matches a getUid() of 1024L.
        for (int i = 0; i < adapter.getData().size(); i++) {
            FansInfo info = adapter.getData().get(i);
            if (uid.equals(String.valueOf(info.getUid()))) {
                info.setMyFriend(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @CoreEvent(coreClientClass = IUserClient.class)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        // Refreshes only when the updated info belongs to the logged-in user, as judged by the
        // presenter's isMyself; updates about other users are ignored.
        if (userInfo != null && getMvpPresenter().isMyself(userInfo.getUid())) {
            onRefresh();
        }
    }

    @Override
    public final void prepareRequest() {
        getMvpPresenter().getFansList(currentPage);
    }

    @Override
    public final void onGetFansListResult(List infos) {
        // Passes 0 as the empty-state icon where the blacklist screen passes a mipmap, so only the
        // text is supplied here.
        handleLoadResult(getString(R.string.no_fan_text), 0, infos);
    }

    @CoreEvent(coreClientClass = IPraiseClient.class)
    public void onPraise(String uid) {
        getDialogManager().dismissDialog();
        // Because of this early return, an empty list also skips the success toast below.
        if (isAdapterEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            FansInfo info = adapter.getData().get(i);
            if (uid.equals(String.valueOf(info.getUid()))) {
                info.setMyFriend(true);
                adapter.notifyItemChanged(i);
            }
        }
        toast(getString(R.string.attention_success_tip));
    }

    @CoreEvent(coreClientClass = IPraiseClient.class)
    public void onPraiseFaith(String account, String extra) {
        getDialogManager().dismissDialog();
        // The first argument is shown directly as the toast text; extra is ignored.
        toast(account);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isAdapterEmpty()) {
            return;
        }

        FansInfo info = this.adapter.getData().get(position);
        // The progress dialog stays up until one of the praise callbacks above dismisses it.
        getDialogManager().showProgressDialog(getString(R.string.waiting_text), true);
        // isMyFriend picks the direction: true calls cancelPraise with true as the second
        // argument, and false sends a praise; both calls pass the uid as a string.
        if (info.isMyFriend())
            CoreManager.getCore(IPraiseCore.class).cancelPraise(String.valueOf(info.getUid()), true);
        else
            CoreManager.getCore(IPraiseCore.class).praise(String.valueOf(info.getUid()));
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.my_fan);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isAdapterEmpty()) {
            return;
        }
        FansInfo data = this.adapter.getData().get(position);
        long uid = data.getUid();
        Intent intent = new Intent(this, UserInfoActivityV2.class);
        intent.putExtra("USER_ID", uid);
        // The profile screen receives the fan's uid as a long under "USER_ID", the same key the
        // attention list uses.
        startActivity(intent);
    }
}
