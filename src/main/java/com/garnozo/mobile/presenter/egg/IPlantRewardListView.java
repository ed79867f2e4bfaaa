/*
 * View contract for reward records and gift lists. Every callback except dismissDialog and finish
 * defaults to a no-op, so implementers override only what they use.
 */
package com.garnozo.mobile.presenter.egg;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.gift.EggGiftInfo;

import java.util.List;

public interface IPlantRewardListView extends BaseView {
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

    default void onGetPoundEggRewordRecordSuccess(List<EggGiftInfo> list) {
    }

    default void showPoundEggGifts(List<EggGiftInfo> list) {
    }
}
