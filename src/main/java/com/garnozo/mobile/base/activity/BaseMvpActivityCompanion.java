package com.garnozo.mobile.base.activity;

/**
 * The type Base mvp activity companion.
 */
public final class BaseMvpActivityCompanion {
}
