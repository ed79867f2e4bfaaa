/*
 * Injection contract that Hilt_MainActivity casts its activity component to before injecting a
 * MainActivity.
 */
package com.garnozo.mobile.ui;

public interface MainActivityInjector {

    void inject(MainActivity mainActivity);
}
