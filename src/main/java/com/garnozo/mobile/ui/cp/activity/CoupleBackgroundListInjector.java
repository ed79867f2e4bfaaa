/*
 * Injection contract that Hilt_CoupleBackgroundListActivity casts its component to before
 * injecting the activity.
 */
package com.garnozo.mobile.ui.cp.activity;

public interface CoupleBackgroundListInjector {

    void inject(CoupleBackgroundListActivity coupleBackgroundListActivity);
}
