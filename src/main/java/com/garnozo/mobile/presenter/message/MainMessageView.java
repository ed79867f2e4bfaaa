/*
 * Callbacks through which MainMessagePresenter delivers fans, attention, blacklist and room-sign
 * pages, where a null list means the load failed or returned no body.
 */
package com.garnozo.mobile.presenter.message;

import com.garnozo.mobile.room.roomlevel.bean.SignUserBean;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.msg.BlackListInfo;
import com.pelridor.xchat_core.user.bean.AttentionInfo;
import com.pelridor.xchat_core.user.bean.FansInfo;

import java.util.List;

public interface MainMessageView extends BaseView {

    @Override
    default void toast(int resId) {
    }

    @Override
    default void toast(String msg) {
    }

    /**
     * No default here, so every implementer must supply it; the presenter calls it after each
     * blacklist removal attempt.
     */
    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onGetFansListResult(List<FansInfo> list) {
    }

    default void onGetAttentionListResult(List<AttentionInfo> list) {
    }

    default void onGetBlacklistResult(List<BlackListInfo.ListBean> list) {
    }

    default void onRemoveBlacklist() {
    }

    default void onGetRoomSignUserResult(List<SignUserBean> list) {
    }
}
