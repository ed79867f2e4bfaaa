/*
 * View contract for the rank list screen. Both toast overloads default to doing nothing unless
 * overridden.
 */
package com.garnozo.mobile.presenter.egg;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.user.bean.UserInfo;

import java.util.List;

public interface IPlantRankListView extends BaseView {
    @Override
    default void toast(int resId) {
    }

    @Override
    default void toast(String msg) {
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    void showRankList(List<UserInfo> list);

}
