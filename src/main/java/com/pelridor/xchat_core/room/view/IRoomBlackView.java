/*
 * Callback contract for a room blacklist screen, told when an account's black flag changed and
 * given a queried member list. The result callbacks default to no-ops; toasts come from the screen.
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.bean.IMChatRoomMember;

import java.util.List;

public interface IRoomBlackView extends BaseView {

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void makeBlackListSuccess(String account, boolean black) {
    }

    default void queryNormalListResult(List<IMChatRoomMember> result) {
    }

}
