/*
 * Base activity that ties one presenter, named on the class with PresenterBinding and held by a
 * PresenterProvider, to the activity's lifecycle: the presenter's saved state is restored and the
 * view attached in onCreate, start, resume, pause and stop are passed on, its state is saved with
 * the activity's, and it is destroyed with the activity. Subclasses implement BaseView.
 */
package com.pelridor.erban.libcommon.base;

import android.os.Bundle;

import com.pelridor.erban.libcommon.permission.PermissionActivity;

import mvp.PresenterProvider;

public abstract class AbstractMvpActivity<V extends BaseView, P extends BasePresenter> extends PermissionActivity {

    private static final String KEY_SAVE_PRESENTER = "key_save_presenter";

    public final PresenterProvider presenterProxy;

    public AbstractMvpActivity() {
        this.presenterProxy = new PresenterProvider(PresenterProvider.presenterClassOf(getClass()));
    }

    @SuppressWarnings("unchecked")
    public P getMvpPresenter() {
        return (P) presenterProxy.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            presenterProxy.restoreState(savedInstanceState.getBundle(KEY_SAVE_PRESENTER));
        }
        presenterProxy.attachView((BaseView) this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BasePresenter presenter = presenterProxy.presenter;
        if (presenter != null) {
            presenter.onStartPresenter();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BasePresenter presenter = presenterProxy.presenter;
        if (presenter != null) {
            presenter.onResumePresenter();
        }
    }

    @Override
    protected void onPause() {
        BasePresenter presenter = presenterProxy.presenter;
        if (presenter != null) {
            presenter.onPausePresenter();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        BasePresenter presenter = presenterProxy.presenter;
        if (presenter != null) {
            presenter.onStopPresenter();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(KEY_SAVE_PRESENTER, presenterProxy.saveState());
    }

    @Override
    protected void onDestroy() {
        presenterProxy.destroy();
        super.onDestroy();
    }
}
