/*
 * Base for MVP screens that sets up window chrome, lifecycle-bound resources and small UI helpers.
 * onCreate applies the status bar and orientation before super.onCreate, then creates the
 * CompositeDisposable that addDisposable feeds and registers the activity with CoreManager;
 * onDestroy disposes it and unregisters. Image loading through GlideProvider pauses in onPause and
 * resumes in onResume. onStart inserts a status-bar view once, when the mode is 0, and dialogs
 * come lazily from getDialogManager.
 */
package com.netease.nim.uikit.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import app.base.NimView;
import app.image.GlideProvider;
import app.statusbar.StatusBarUtils;

import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.library_utils.log.LogUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.pelridor.erban.libcommon.base.AbstractMvpActivity;
import com.pelridor.erban.libcommon.base.MvpPresenter;
import com.pelridor.erban.libcommon.base.MvpView;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.NetworkUtils;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 基类activity
 */
public abstract class BaseNimMvpActivity<V extends MvpView, P extends MvpPresenter> extends AbstractMvpActivity<V, P> implements NimView {
    private static final String TAG = BaseNimMvpActivity.class.getSimpleName();
    private DialogManager mDialogManager;

    /**
     * Set on the first insert so that later onStart calls don't stack more status-bar views into
     * the content frame.
     */
    private boolean isAdd;

    protected CompositeDisposable mCompositeDisposable;

    /**
     * The window's android.R.id.content frame, which becomes the parent of the inserted status-bar
     * view.
     */
    private FrameLayout frameLayout;

    @Override
    public void addDisposable(Disposable disposable) {
        // A null disposable is dropped untracked, as is one passed before onCreate creates the
        // composite or after onDestroy clears it.
        if (mCompositeDisposable != null && disposable != null) {
            mCompositeDisposable.b(disposable);
        }
    }

    public void addView(int mode) {
        // Any mode other than 0 from StatusBarUtils leaves the content frame untouched.
        if (mode == 0 && !isAdd) {
            isAdd = true;

            // Inflated without attaching so that frameLayout supplies the layout params, then
            // added as the last child, which a FrameLayout draws above the content.
            View statusbar = LayoutInflater.from(this).inflate(R.layout.layout_system_bar, frameLayout, false);
            frameLayout.addView(statusbar);
        }
    }

    protected void back(AppToolBar toolBar) {
        toolBar.setOnBackBtnListener(this::back);
    }

    protected void back(View view) {
        finish();
    }

    public boolean blackStatusBar() {
        return true;
    }

    public void dismissDialog() {
        getDialogManager().dismiss();
    }

    /**
     * Created on first use; onDestroy drops the reference, so a later call builds a fresh manager.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
        }
        return mDialogManager;
    }

    public void hideIME() {
        View view = getCurrentFocus();
        // The focused view supplies the window token; with nothing focused the call does nothing.
        if (view != null) {
            hideIME(view);
        }
    }

    protected boolean isPortraitOrientation() {
        return true;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(this);
    }

    protected boolean isValid() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed before navigating back, and an exception from the default back
        // handling is logged instead of crashing the app.
        hideIME();
        try {
            super.onBackPressed();
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar and orientation are set before super.onCreate, ahead of any base-class setup.
        if (needSteepStateBar()) {
            setStatusBar();
        }
        frameLayout = getWindow().getDecorView().findViewById(android.R.id.content);
        // On API 26, a translucent or floating activity has its stored orientation reset by
        // fixOrientation instead of requesting portrait. If the reflective check fails it returns
        // false and the portrait branch runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        } else if (isPortraitOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        // Created after super.onCreate, so addDisposable calls made during the base onCreate are
        // not tracked.
        mCompositeDisposable = new CompositeDisposable();

        CoreManager.addClient(this);
    }

    @Override
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        if (mDialogManager != null) {
            mDialogManager = null;
        }
        super.onDestroy();

        LogUtil.i(getClass().getName(), "onDestroy");

        CoreManager.removeClient(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        GlideProvider.with(this).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();

        GlideProvider.with(this).resumeRequests();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // blackStatusBar, which subclasses can override, selects the mode that StatusBarUtils
        // reports.
        addView(StatusBarUtils.getStatusBarMode(this, blackStatusBar()));
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // translucent or floating windows on API 26 ignore orientation requests
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    protected boolean needSteepStateBar() {
        return true;
    }

    protected void setStatusBar() {
        StatusBarUtils.applyStatusBar(this, 0, null);
    }

    protected TFragment switchContent(TFragment baseMainFragment) {
        // The fragment's getContainerId picks the container. An exception from j is only printed,
        // and the fragment is returned whether or not the transaction went through.
        FragmentTransaction beginTransaction = getSupportFragmentManager().q();
        beginTransaction.s(baseMainFragment.getContainerId(), baseMainFragment);
        try {
            beginTransaction.j();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return baseMainFragment;
    }

    public void toast(int i) {
        toast(i, 0);
    }

    public void toast(String s) {
        toast(s, 0);
    }

    public void hideIME(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void toast(int i, int i2) {
        SingleToastUtil.showToast(i, i2);
    }

    public void toast(String s, int i) {
        SingleToastUtil.showToast(s, i);
    }

    /**
     * 通过反射将当前Activity的屏幕方向重置为未指定
     */
    private void fixOrientation() {
        try {
            // Reflection failures are printed and leave the declared orientation in place.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断窗口是否为半透明或悬浮
     */
    private boolean isTranslucentOrFloating() {
        // Starts false, so any reflective failure makes the window count as opaque for both
        // onCreate and setRequestedOrientation.
        boolean standarFlg = false;
        try {
            // Reads the internal Window styleable array and invokes the hidden static
            // ActivityInfo.isTranslucentOrFloating on this theme's attributes.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                standarFlg = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return standarFlg;
    }
}
