/*
 * Supplies UiState objects: create() always returns the single factory held by InstanceHolder,
 * while get() and newInstance() build a fresh UiState on every call.
 */
package com.pelridor.xchat_core.state;

import dagger.internal.Factory;

public final class UiState_Factory implements Factory {

  public static UiState_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UiState newInstance() {
    return new UiState();
  }

  @Override
  public UiState get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final UiState_Factory INSTANCE = new UiState_Factory();

    private InstanceHolder() {}

    public static UiState_Factory getInstance() {
      return INSTANCE;
    }
  }
}
