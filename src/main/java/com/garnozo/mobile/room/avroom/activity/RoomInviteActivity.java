/*
 * Shows a paged list of chat-room members so the user can pick one for a mic slot. The slot index
 * comes from the launching intent. Pages are requested from RoomInvitePresenter through
 * requestChatMemberByPage, and each result comes back through onRequestMemberListResult into the
 * base list handling. Tapping a member either updates the mic queue (when that member is the room
 * owner) or sends an SDK mic invitation, then closes the screen. On destroy, any subscription the
 * adapter still holds is disposed.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpListActivity;
import com.garnozo.mobile.room.avroom.adapter.RoomInviteAdapter;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.room.presenter.RoomInvitePresenter;
import com.pelridor.xchat_core.room.view.IRoomInviteView;

import java.util.List;

import io.reactivex.disposables.Disposable;
import mvp.PresenterBinding;
import util.CollectionUtils;

/**
 * <p> 邀请上麦列表</p>
 */
@PresenterBinding(RoomInvitePresenter.class)
public class RoomInviteActivity extends BaseMvpListActivity<RoomInviteAdapter, IRoomInviteView, RoomInvitePresenter> implements IRoomInviteView {

    /**
     * Page number for the first load and for every refresh.
     */
    public static final int PAGE_START = 0;
    /**
     * Mic slot index taken from the intent. It stays 0 (the field default) when the intent is
     * null, and becomes Integer.MIN_VALUE when the intent lacks the "position" extra.
     */
    public int position;

    @Override
    public final String getTitleText() {
        return getString(R.string.title_online);
    }

    @Override
    public final RoomInviteAdapter createAdapter() {
        RoomInviteAdapter roomInviteAdapter = new RoomInviteAdapter();
        // The adapter keeps a back-reference to this activity.
        roomInviteAdapter.activity = this;
        return roomInviteAdapter;
    }

    @Override
    public final void onListViewReady() {
        // Sends item taps to onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public final void readIntent(Intent intent) {
        if (null == intent) return;
        position = intent.getIntExtra("position", Integer.MIN_VALUE);
    }

    @Override
    public final void loadData() {
        getMvpPresenter().requestChatMemberByPage(PAGE_START);
    }

    @Override
    public final void onDestroy() {
        // Disposing here stops a subscription held by the adapter from outliving the screen.
        // Nulling the field means a later pass will not dispose it twice.
        if (adapter != null) {
            RoomInviteAdapter inviteAdapter = adapter;
            Disposable disposable = inviteAdapter.chatRoomEventSubscriber;
            if (disposable != null) {
                disposable.dispose();
                inviteAdapter.chatRoomEventSubscriber = null;
            }
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards the members.get(position) below against an empty list.
        if (isAdapterEmpty()) return;
        List<IMChatRoomMember> members = this.adapter.getData();
        IMChatRoomMember member = members.get(position);
        if (member != null) {
            // The user's own row is not invited; the user takes this slot directly.
            if (AvRoomDataManager.get().isOwner(member.getAccount())) {
                RoomOperationModel roomOperationModel = new RoomOperationModel();
                roomOperationModel.updateMicQueue(this.position, false, null);
            } else {
                IMNetEaseManager.get().inviteMicroPhoneBySdk(Long.parseLong(member.getAccount()), this.position);   //邀请上麦邀请
            }
            // The screen closes only after a non-null member was handled; a null entry leaves it
            // open.
            finish();
        }
    }

    @Override
    public final void onRequestMemberListResult(List<IMChatRoomMember> members) {
        // Every result is reported as page PAGE_START, with the given text used when the list
        // turns out empty.
        handleLoadResult(getString(R.string.invite_mic_no_people), PAGE_START, members);
    }

    @Override
    public final void requestData(boolean isRefresh) {
        if (isRefresh) {
            getMvpPresenter().requestChatMemberByPage(PAGE_START);
        } else {
            RoomInvitePresenter presenter = getMvpPresenter();
            // Example: with 20 members loaded, the next request starts at index 20; with none
            // loaded, or no adapter, it falls back to PAGE_START (0).
            int nextPageNum = adapter == null || CollectionUtils.isEmpty(adapter.getData()) ?
                    PAGE_START : adapter.getData().size();
            presenter.requestChatMemberByPage(nextPageNum);
        }
    }
}
