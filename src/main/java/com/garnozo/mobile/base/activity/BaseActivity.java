/*
 * Base for screens. onCreate opens a CompositeDisposable and registers with CoreManager; onDestroy
 * disposes it and unregisters, so Rx work added through addDisposable ends with the screen. The
 * permission flow goes through a single pending callback. Activity results and the toolbar home
 * button are forwarded to the visible BaseFragment, and image requests are paused and resumed
 * along with the activity. The dialog manager is created lazily on first request.
 */
package com.garnozo.mobile.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseFragment;
import com.qualerix.library_utils.log.LogUtil;
import com.netease.nim.uikit.common.activity.UI;
import com.pelridor.erban.libcommon.permission.PermissionHelper;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import app.ui.DialogManager;
import disposable.DisposableOwner;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import permission.CropResultCallback;
import permission.PermissionCallbacks;

import java.lang.reflect.Method;
import java.util.List;

/**
 * <p> 页面基类。 </p>
 */
public abstract class BaseActivity extends UI implements PermissionCallbacks, View.OnClickListener,
        DisposableOwner {


    /**
     * Stays null until getDialogManager() is first called, so read it through that method rather
     * than the field.
     */
    public DialogManager dialogManager;

    /**
     * Non-null only between onCreate and onDestroy; it is null before and after.
     */
    public CompositeDisposable disposables;

    /**
     * Only one pending callback is kept. A second checkPermission call replaces the first, and the
     * earlier caller is never notified.
     */
    public CropResultCallback pendingPermissionCallback;


    public void showLoading(View parent) {
    }


    /**
     * 添加资源
     *
     * @param disposable
     */
    @Override
    public final void addDisposable(Disposable disposable) {
        // A disposable added before onCreate or after onDestroy is not passed on to disposables,
        // so it is neither tracked nor disposed here.
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public final void checkPermission(CropResultCallback callback, int requestCode, String... permissions) {
        // Stored before the check so that onPermissionsAllGranted can reach it if the grant
        // arrives later.
        this.pendingPermissionCallback = callback;
        // When the permissions are already held, the callback runs at once, synchronously inside this call.
        // Otherwise PermissionHelper asks, with the storage tip text and the fixed request code 123; the
        // requestCode argument is not passed on.
        if (PermissionHelper.hasPermissions(this, permissions)) {
            if (pendingPermissionCallback != null) {
                pendingPermissionCallback.onPermissionGranted();
            }
        } else {
            PermissionHelper.requestPermissions(this,
                    getString(R.string.tip_permission_storage), 123, permissions);
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public final void onPermissionsAllGranted() {
        // The callback stays stored after it runs, so a later all-granted event calls it again.
        if (pendingPermissionCallback != null) {
            pendingPermissionCallback.onPermissionGranted();
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // Every denial leads to PermissionHelper's settings dialog with the settings and cancel labels. The pending callback is
        // not called on this path.
        PermissionHelper.showDeniedDialog(this, getString(R.string.perm_tip),
                R.string.setting, R.string.cancel, null, perms);
    }


    /**
     * Unlike showIME, anchor must be non-null here, because its window token is read directly.
     */
    public void hideIME(View anchor) {
        // @formatter:off
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(anchor.getWindowToken(), 0);
        // @formatter:on
    }

    public void showIME(View anchor) {
        // A null anchor falls back to the focused view; if nothing has focus, the method returns
        // without showing the keyboard.
        if (anchor == null) {
            anchor = getCurrentFocus();
            if (anchor == null) {
                return;
            }
        }
        // @formatter:off
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(anchor, InputMethodManager.SHOW_FORCED);
        // @formatter:on
    }

    /**
     * Returns the first non-null, visible fragment in the fragment manager's list order. It
     * returns null if none is visible or the list is null.
     */
    public final Fragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment localFragment : fragments) {
                if ((localFragment != null) && (localFragment.isVisible())) {
                    return localFragment;
                }
            }
        }
        return null;
    }

    @Override
    public final void onPause() {
        // After the framework pause, this activity's image requests pause; onResume resumes them,
        // so the two calls must stay paired.
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a visible BaseFragment receives the result, and it gets it before the activity's
        // own handling in super.
        Fragment fragment = getTopFragment();
        if ((fragment != null) && ((fragment instanceof BaseFragment))) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        BaseFragment fragment = null;

        Fragment localFragment = getTopFragment();
        if ((localFragment != null) && ((localFragment instanceof BaseFragment))) {
            fragment = (BaseFragment) localFragment;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        // Applies only to the action-bar menu whose class is MenuBuilder, and calls
        // setOptionalIconsVisible(true) on it by reflection. Any reflective failure is printed,
        // and the menu still opens.
        if ((featureId == Window.FEATURE_ACTION_BAR) && (menu != null)) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    method.setAccessible(true);
                    method.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // A visible BaseFragment may consume the home button by returning true; otherwise it acts
        // as back. Either way, home always returns true.
        if (item.getItemId() == android.R.id.home) {
            Fragment fragment = getTopFragment();
            if ((fragment != null) && ((fragment instanceof BaseFragment))) {
                if (((fragment)).onOptionsItemSelected(item)) {
                    return true;
                }
            }
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @CallSuper
    public final void onBackPressed() {
        // The keyboard is hidden from the focused view before the framework back handling runs.
        // Exceptions from that handling are logged under the tag BaseActivity instead of being
        // propagated.
        View view = getCurrentFocus();
        if (view != null) {
            hideIME(view);
        }
        try {
            super.onBackPressed();
            return;
        } catch (Exception e) {
            LogUtil.d("BaseActivity", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created right after super.onCreate, so a subclass that calls addDisposable in its own
        // onCreate after super has a target.
        disposables = new CompositeDisposable();
        CoreManager.addClient(this);
    }

    @Override
    public void onDestroy() {
        // Disposed and set to null before super.onDestroy. This ends all added subscriptions and
        // turns later addDisposable calls into no-ops.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        super.onDestroy();
        CoreManager.removeClient(this);
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result goes to super first and is then sorted by PermissionHelper for
        // this activity.
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }

    public final DialogManager getDialogManager() {
        // The first call creates the manager and runs init() once; later calls return the same
        // object.
        if (dialogManager == null) {
            dialogManager = new DialogManager(this);
            dialogManager.init();
        }
        return dialogManager;
    }
}
