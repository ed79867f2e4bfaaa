/*
 * Shows a paged list of AttentionInfo entries loaded through MainMessagePresenter. Tapping a row
 * opens that user's profile, and tapping a child view enters the room the user is in. The base
 * list activity drives paging: loadData and prepareRequest both ask the presenter for currentPage,
 * and the result comes back through onGetAttentionListResult into onDataReceived.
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
import com.garnozo.mobile.ui.message.adapter.AttentionListAdapter;
import com.qualerix.androidx.widget.AppToolBar;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.user.bean.AttentionInfo;

import java.util.List;

import mvp.PresenterBinding;
import app.model.domain.RoomNavigator;

@PresenterBinding(MainMessagePresenter.class)
public class AttentionListActivity extends BaseMvpListActivity<AttentionListAdapter, MainMessageView, MainMessagePresenter> implements MainMessageView {
    public static final int INITIAL_PAGE = 0;


    @Override
    public final void onListViewReady() {
        // Registering this activity for both kinds of click routes row taps to onItemClick and
        // child-view taps to onItemChildClick below.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public final void onToolbarReady(AppToolBar toolBar) {
        toolBar.getTvTitle().getPaint().setFakeBoldText(true);
    }

    @Override
    public final void loadData() {
        // Issues the same request as prepareRequest; currentPage is kept by the base class, not
        // here.
        getMvpPresenter().getAttentionList(currentPage);
    }

    @Override
    public final AttentionListAdapter createAdapter() {
        return new AttentionListAdapter();
    }

    @Override
    public final void prepareRequest() {
        getMvpPresenter().getAttentionList(currentPage);
    }


    @Override
    public final void onGetAttentionListResult(List datas) {
        onDataReceived(datas);
    }
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stops a click that arrives while the adapter holds no rows, so get(position) below never
        // runs on an empty list.
        if (isAdapterEmpty()) {
            return;
        }
        // The row is read from the activity's own adapter field, not from the adapter parameter
        // passed to this callback.
        AttentionInfo info = this.adapter.getData().get(position);
        // Rows with this fixed uid never open a room, even when room info is present.
        if (90000000L == info.getUid()) {
            return;
        }
        // A tap opens a room only if the user has room info; without it the tap does nothing.
        if (info.getUserInRoom() == null) {
            return;
        }
        RoomInfo roomInfo = info.getUserInRoom();
        // Uid, type and avatar are taken from the room info, not from the listed user, so the room
        // owner's data drives navigation.
        RoomNavigator.openRoom(AttentionListActivity.this, roomInfo.getUid(), roomInfo.getType(), roomInfo.getAvatar());
    }


    @Override
    public final String getTitleText() {
        return getString(R.string.my_attention);
    }
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isAdapterEmpty()) {
            return;
        }
        AttentionInfo data = this.adapter.getData().get(position);
        long uid = data.getUid();
        Intent intent = new Intent(this, UserInfoActivityV2.class);
        // The profile screen receives the uid as a long under the "USER_ID" key.
        intent.putExtra("USER_ID", uid);
        startActivity(intent);
    }
}
