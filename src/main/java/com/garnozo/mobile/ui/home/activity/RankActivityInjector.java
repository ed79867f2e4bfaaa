/*
 * The generated component is cast to this type so that inject can populate a RankActivity.
 */
package com.garnozo.mobile.ui.home.activity;

public interface RankActivityInjector {
    void inject(RankActivity rankActivity);
}
