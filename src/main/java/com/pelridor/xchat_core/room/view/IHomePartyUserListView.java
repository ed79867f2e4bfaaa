/*
 * Callback contract for screens that show paged online members of a video room. The toasts are the
 * implementing screen's own (its base dialog's), and the member result is optional to implement.
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.bean.IMChatRoomMember;

import java.util.List;

public interface IHomePartyUserListView extends BaseView {

    @Override
    void toast(int resId);

    @Override
    void toast(String msg);

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onGetVideoRoomMembersListResult(List<IMChatRoomMember> members, int page) {
    }

}
