/*
 * Base of the presenters. A PresenterProvider creates it, calls onCreatePresenter with any saved
 * state, attaches the view, passes on the screen's start, resume, pause and stop, asks it to save
 * its state and finally detaches the view and calls onDestroyPresenter. The attached view is null
 * while none is attached, so results arriving after the screen is gone are dropped; subclasses
 * (BaseMvpPresenter) give it its own type.
 */
package com.pelridor.erban.libcommon.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class BasePresenter {

    @Nullable
    private MvpView attachedView;

    public void onCreatePresenter(@Nullable Bundle savedState) {
    }

    public void attachMvpView(MvpView view) {
        this.attachedView = view;
    }

    public void detachMvpView() {
        this.attachedView = null;
    }

    @Nullable
    public MvpView getAttachedView() {
        return attachedView;
    }

    public void onStartPresenter() {
    }

    public void onResumePresenter() {
    }

    public void onPausePresenter() {
    }

    public void onStopPresenter() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyPresenter() {
    }
}
