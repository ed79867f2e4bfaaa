/*
 * Shows a paged list of the users who signed in to one room, fetched through MainMessagePresenter.
 * The room id is read from the launching intent once. Every page request then sends that id
 * together with the base class's currentPage. Results come back through onGetRoomSignUserResult
 * and go to onDataReceived, and tapping a row opens that user's profile screen.
 */
package com.garnozo.mobile.room.roomlevel.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.base.activity.BaseMvpListActivity;
import com.garnozo.mobile.presenter.message.MainMessagePresenter;
import com.garnozo.mobile.presenter.message.MainMessageView;
import com.garnozo.mobile.room.roomlevel.adapter.RoomSignUserListAdapter;
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2;
import com.qualerix.androidx.widget.AppToolBar;

import java.util.List;

import mvp.PresenterBinding;

@PresenterBinding(MainMessagePresenter.class)
public class RoomSignUserActivity extends BaseMvpListActivity<RoomSignUserListAdapter, MainMessageView, MainMessagePresenter> implements MainMessageView {
    public static final int DEFAULT_SIGN_STATE = 0;
    /**
     * Set from the "roomId" extra and 0 when that extra is absent; requests still go out with 0 in
     * that case.
     */
    public long roomId;

    @Override
    public final RoomSignUserListAdapter createAdapter() {
        return new RoomSignUserListAdapter();
    }

    @Override
    public final void onListViewReady() {
        this.adapter.setOnItemClickListener(this);
        this.adapter.setOnItemChildClickListener(this);
    }

    @Override
    public final void onToolbarReady(AppToolBar appToolBar) {
        appToolBar.getTvTitle().getPaint().setFakeBoldText(true);
    }

    @Override
    public final String getTitleText() {
        return getString(com.garnozo.mobile.R.string.room_card_has_sign_list);
    }

    @Override
    public final void readIntent(Intent intent) {
        // Reads getIntent() rather than the intent parameter, so the id always comes from the
        // activity's current intent.
        this.roomId = getIntent().getLongExtra("roomId", 0L);
    }

    @Override
    public final void loadData() {
        // Sends the same request as prepareRequest; which page comes back depends only on
        // currentPage as the base class leaves it.
        getMvpPresenter().getRoomSignList(this.roomId, this.currentPage);
    }

    @Override
    public final void prepareRequest() {
        getMvpPresenter().getRoomSignList(this.roomId, this.currentPage);
    }

    @Override
    public final void onGetRoomSignUserResult(List list) {
        // The raw list is handed on unchanged; the base class decides whether it replaces or
        // extends the adapter's data.
        onDataReceived(list);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (isAdapterEmpty()) {
            return;
        }
        // Position indexes the adapter's data directly, so it must be a valid row index; the empty
        // check above stops get from running on an empty list.
        long uid = this.adapter.getData().get(position).getUid();
        Intent intent = new Intent(this, UserInfoActivityV2.class);
        intent.putExtra("USER_ID", uid);
        startActivity(intent);
    }
}
