/*
 * Single-method contract the application component meets; injectIfNecessary calls it once.
 */
package com.garnozo.mobile;

public interface ApplicationInjector {
    void injectApplication(LigoLiveApplication application);
}
