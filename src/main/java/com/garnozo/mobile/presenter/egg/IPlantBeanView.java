/*
 * View contract driven by PlantBeanPresenter: config, free draw count and switch, draw results,
 * recharge prompt and gold refresh. Toasts default to no-ops, so error text arrives through
 * showPoundEggErrorAndToast instead.
 */
package com.garnozo.mobile.presenter.egg;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.gift.EggGiftInfo;
import com.pelridor.xchat_core.room.bean.DrawCfg;

import java.util.List;

public interface IPlantBeanView extends BaseView {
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

    void showRechargeDialog();

    void refreshGold();

    void refreshCfg(DrawCfg drawCfg);

    void showPoundEggFreeTimes(int freeTimes);

    void showPoundEggFreeBtn(boolean switchBtn);

    void showPoundEggReward(List<EggGiftInfo> list, boolean isAnim);

    void showPoundEggErrorAndToast(String msg);
}
