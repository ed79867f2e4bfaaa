/*
 * Injection contract that Hilt_CoupleActivity casts its component to before injecting a
 * CoupleActivity.
 */
package com.garnozo.mobile.ui.cp.activity;

public interface CoupleActivityInjector {

    void inject(CoupleActivity coupleActivity);
}
