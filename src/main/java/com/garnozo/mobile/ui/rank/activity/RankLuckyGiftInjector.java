/*
 * Contract the activity component is cast to for injecting a RankLuckyGiftActivity.
 */
package com.garnozo.mobile.ui.rank.activity;

public interface RankLuckyGiftInjector {

  void inject(RankLuckyGiftActivity rankLuckyGiftActivity);
}
