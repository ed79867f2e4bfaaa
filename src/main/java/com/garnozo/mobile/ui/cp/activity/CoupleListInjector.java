/*
 * Injection contract that Hilt_CoupleListActivity casts its component to before injecting a
 * CoupleListActivity.
 */
package com.garnozo.mobile.ui.cp.activity;

public interface CoupleListInjector {

    void inject(CoupleListActivity coupleListActivity);
}
