/*
 * Presenter for the couple background view. lazyHolder wraps ValueFactory(10) under
 * LazyThreadSafetyMode.NONE, so access to it is not synchronized across threads.
 */
package com.garnozo.mobile.model.cp;

import com.pelridor.xchat_core.BaseMvpPresenter;

import app.home.ValueFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.f_2;

import view.CoupleBackgroundView;

public final class CoupleBackgroundAddPresenter extends BaseMvpPresenter<CoupleBackgroundView> {
    public final Object lazyHolder = f_2.a(LazyThreadSafetyMode.NONE, new ValueFactory(10));
}
