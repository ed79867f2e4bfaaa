/*
 * Declares two static callbacks that take a reward-list view and a list of egg gifts. Both bodies
 * are empty, so calling them changes nothing.
 */
package com.garnozo.mobile.presenter.egg;

import com.pelridor.xchat_core.gift.EggGiftInfo;

import java.util.List;

public abstract class PlantRewardListHelper {
    public static void onRewardGifts(IPlantRewardListView mvpView, List<EggGiftInfo> eggGiftInfoList) {
    }

    public static void onRewardRecord(IPlantRewardListView mvpView, List<EggGiftInfo> eggGiftInfoList) {
    }
}
