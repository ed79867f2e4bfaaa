/*
 * Base fragment that ties one presenter, named on the class with PresenterBinding and held by a
 * PresenterProvider, to the fragment's lifecycle (state restored and view attached in onCreate,
 * start, resume, pause and stop passed on, state saved, presenter destroyed with the fragment),
 * and asks for runtime permissions for its subclasses. Subclasses implement BaseView.
 */
package com.pelridor.erban.libcommon.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.garnozo.mobile.R;
import com.pelridor.erban.libcommon.permission.PermissionActivity;
import com.pelridor.erban.libcommon.permission.PermissionHelper;

import java.util.List;

import mvp.PresenterProvider;

public abstract class AbstractMvpFragment<V extends BaseView, P extends BasePresenter> extends Fragment
        implements PermissionHelper.PermissionResultListener {

    private static final String KEY_SAVE_PRESENTER = "key_save_presenter";
    private static final int REQUEST_CODE = 123;

    public final PresenterProvider presenterProxy;
    private PermissionActivity.PermissionCallback permissionCallback;

    public AbstractMvpFragment() {
        this.presenterProxy = new PresenterProvider(PresenterProvider.presenterClassOf(getClass()));
    }

    @SuppressWarnings("unchecked")
    public P getMvpPresenter() {
        return (P) presenterProxy.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            presenterProxy.restoreState(savedInstanceState.getBundle(KEY_SAVE_PRESENTER));
        }
        presenterProxy.attachView((BaseView) this);
    }

    @Override
    public void onStart() {
        super.onStart();
        BasePresenter presenter = presenterProxy.presenter;
        if (presenter != null) {
            presenter.onStartPresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BasePresenter presenter = presenterProxy.presenter;
        if (presenter != null) {
            presenter.onResumePresenter();
        }
    }

    @Override
    public void onPause() {
        BasePresenter presenter = presenterProxy.presenter;
        if (presenter != null) {
            presenter.onPausePresenter();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        BasePresenter presenter = presenterProxy.presenter;
        if (presenter != null) {
            presenter.onStopPresenter();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(KEY_SAVE_PRESENTER, presenterProxy.saveState());
    }

    @Override
    public void onDestroy() {
        presenterProxy.destroy();
        super.onDestroy();
    }

    @Override
    public void checkPermission(PermissionActivity.PermissionCallback callback, @StringRes int msgId, String... permissions) {
        permissionCallback = callback;
        if (PermissionHelper.hasPermissions(getContext(), permissions)) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            PermissionHelper.requestPermissions(this, getString(msgId), REQUEST_CODE, permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        PermissionHelper.showDeniedDialog(this, getString(R.string.perm_tip), R.string.setting, R.string.cancel, null, perms);
    }

    @Override
    public void onPermissionsAllGranted() {
        if (permissionCallback != null) {
            permissionCallback.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }
}
