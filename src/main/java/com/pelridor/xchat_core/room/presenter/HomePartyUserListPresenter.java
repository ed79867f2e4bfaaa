/*
 * Fetches one page of a video room's online members through the model, then hands the list and the
 * requested page index to the attached view. The presenter owns its model for its whole life, and
 * results that arrive after the view has detached are dropped.
 */
package com.pelridor.xchat_core.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.room.model.HomePartyUserListModel;
import com.pelridor.xchat_core.room.view.IHomePartyUserListView;

import java.util.List;

import callback.DelayedRunnable;

public class HomePartyUserListPresenter extends BaseMvpPresenter<IHomePartyUserListView> {

    private final HomePartyUserListModel mHomePartyUserListMode;

    public HomePartyUserListPresenter() {
        mHomePartyUserListMode = new HomePartyUserListModel();
    }

    public void getVideoRoomOnlineMembers(int index) {
        mHomePartyUserListMode.getVideoRoomOnlineMembers(index, new DelayedRunnable<List<IMChatRoomMember>>() {
            @Override
            public void onSuccess(List<IMChatRoomMember> members) {
                if (getMvpView() != null) {
                    getMvpView().onGetVideoRoomMembersListResult(members, index);
                }
            }
        });
    }

}
