/*
 * Base dialog fragment that ties one presenter, held by a PresenterProvider, to the dialog's
 * lifecycle and routes runtime permission requests to a stored callback. Presenter state is
 * restored and the view attached in onCreate, start, pause and stop events are forwarded to the
 * presenter, its state is saved under the same bundle key that onCreate reads, and it is destroyed
 * before the fragment itself. Subclasses must implement BaseView, since onCreate casts this to it.
 */
package com.pelridor.erban.libcommon.base;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDialogFragment;

import permission.CropResultCallback;
import permission.PermissionCallbacks;

import com.pelridor.erban.libcommon.permission.PermissionHelper;
import com.garnozo.mobile.R;

import java.util.List;

import mvp.PresenterProvider;

public class AbstractMvpDialogFragment<V extends BaseView, P extends BasePresenter> extends AppCompatDialogFragment implements PermissionCallbacks {
    public final String className;
    /**
     * Set by checkPermission and read again once results arrive; a later call replaces it, so only
     * the latest request's callback fires.
     */
    public CropResultCallback permissionCallback;
    public final PresenterProvider presenterProxy;
    public final String tagName = getClass().getSimpleName();

    public AbstractMvpDialogFragment() {
        this.presenterProxy = new PresenterProvider(PresenterProvider.presenterClassOf(getClass()));
        this.className = getClass().getName();
    }

    @SuppressWarnings("unchecked")
    public P getMvpPresenter() {
        return (P) presenterProxy.getPresenter();
    }

    @Override
    public final void checkPermission(CropResultCallback callBack, int reqCode, String... permissions) {
        this.permissionCallback = callBack;
        boolean hasAllPermissions = PermissionHelper.hasPermissions(getContext(), permissions);
        CropResultCallback callback = this.permissionCallback;
        // When the check passes, the callback runs at once and no request is made; otherwise the
        // request goes out with code 123 and the callback waits for onPermissionsAllGranted.
        if (hasAllPermissions) {
            if (callback != null) {
                callback.onPermissionGranted();
                return;
            }
            return;
        }
        PermissionHelper.requestPermissions(this, getString(R.string.tip_permission_storage), 123, permissions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PresenterProvider presenterProvider = this.presenterProxy;
        if (savedInstanceState != null) {
            // Restoring before attachView lets the presenter see its earlier state when the view
            // arrives; on first creation there is no bundle and this is skipped.
            presenterProvider.restoreState(savedInstanceState.getBundle("key_save_presenter"));
        }
        presenterProvider.attachView((BaseView) this);
    }

    @Override
    public final void onDestroy() {
        // The presenter is destroyed before super.onDestroy, while the fragment is still intact.
        this.presenterProxy.destroy();
        super.onDestroy();
        com.alibaba.fastjson2.a_2.logLifecycle(new StringBuilder(), this.className, " V onDestroy...", "Super-mvp");
    }

    @Override
    public final void onPause() {
        this.presenterProxy.getClass();
        Log.d("super-mvp", "Proxy onPause...");
        // The presenter hears of the pause before super.onPause, the reverse of onStart, which
        // forwards only after super.onStart.
        BasePresenter basePresenter = this.presenterProxy.presenter;
        if (basePresenter != null) {
            basePresenter.onPausePresenter();
        }
        super.onPause();
        com.alibaba.fastjson2.a_2.logLifecycle(new StringBuilder(), this.className, " V onPause...", "Super-mvp");
    }

    @Override
    public final void onPermissionsAllGranted() {
        CropResultCallback callback = this.permissionCallback;
        if (callback != null) {
            callback.onPermissionGranted();
        }
    }

    @Override
    public final void onPermissionsDenied(int reqCode, List list) {
        // Denied permissions go to PermissionHelper's dialog with the tip and the setting and cancel labels; the
        // stored callback is not called here.
        PermissionHelper.showDeniedDialog(this, getString(R.string.perm_tip), R.string.setting, R.string.cancel, null, list);
    }

    @Override
    public final void onPermissionsGranted(int i, List list) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Super runs first, then the raw result arrays are passed on with the request code
        // unchanged.
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.alibaba.fastjson2.a_2.logLifecycle(new StringBuilder(), this.className, " V onResume...", "Super-mvp");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        com.alibaba.fastjson2.a_2.logLifecycle(new StringBuilder(), this.className, " V onSaveInstanceState...", "Super-mvp");
        // Stored under the key onCreate reads, so a recreated dialog gets the same presenter
        // state.
        outState.putBundle("key_save_presenter", this.presenterProxy.saveState());
    }

    @Override
    public void onStart() {
        super.onStart();
        com.alibaba.fastjson2.a_2.logLifecycle(new StringBuilder(), this.className, " V onStart...", "Super-mvp");
        PresenterProvider presenterProvider = this.presenterProxy;
        presenterProvider.getClass();
        Log.d("super-mvp", "Proxy onStart...");
        BasePresenter basePresenter = presenterProvider.presenter;
        if (basePresenter != null) {
            basePresenter.onStartPresenter();
        }
    }

    @Override
    public void onStop() {
        PresenterProvider presenterProvider = this.presenterProxy;
        presenterProvider.getClass();
        Log.d("super-mvp", "Proxy onStop...");
        BasePresenter basePresenter = presenterProvider.presenter;
        if (basePresenter != null) {
            basePresenter.onStopPresenter();
        }
        super.onStop();
        Log.e("Super-mvp", this.className + " V onStop...");
    }
}
