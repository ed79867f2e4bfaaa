/*
 * Base for the MVP screens. On top of AbstractMvpActivity (presenter and permissions) it lays the
 * content edge to edge with the system bars as padding, keeps the screen portrait, registers with
 * CoreManager, hears room events (onReceiveChatRoomEvent), collects Rx subscriptions that end with
 * the screen, gives a lazily made DialogManager, toasts, hides the keyboard and wires a toolbar's
 * back button. Image loading pauses and resumes with the screen.
 */
package com.garnozo.mobile.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.garnozo.mobile.R;
import com.pelridor.erban.libcommon.base.AbstractMvpActivity;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.erban.libcommon.common.fragment.LoadingFragment;
import com.pelridor.erban.libcommon.common.fragment.NetworkErrorFragment;
import com.pelridor.erban.libcommon.common.fragment.NoDataFragment;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.NetworkUtils;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;
import com.pelridor.xchat_framework.util.util.UIUtils;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.library_utils.log.LogUtil;

import app.ui.DialogManager;
import app.util5.CompatHelper;
import core.CoreClient;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter> extends AbstractMvpActivity<V, P>
        implements BaseView, CoreClient {

    public static final BaseMvpActivityCompanion Companion = new BaseMvpActivityCompanion();
    protected static final String TAG = "BaseMvpActivity";
    /** Taps closer together than this count as one (isFastClick). */
    private static final long FAST_CLICK_INTERVAL = 500L;
    private long lastClickTime;

    private static final String STATUS_TAG = "STATUS_TAG";
    private DialogManager mDialogManager;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isPortraitOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        CoreManager.addClient(this);
        addDisposable(RxJavaSubjectProvider.get().getChatRoomEventObservable().subscribe(event -> {
            if (event.getEvent() != 0) {
                onReceiveChatRoomEvent(event);
            }
        }));
    }

    /** Called for each room event other than 0, on the thread that posted it. */
    public void onReceiveChatRoomEvent(RoomEvent event) {
    }

    public boolean isPortraitOrientation() {
        return true;
    }

    /** True for dark status bar icons (a light status bar). */
    public boolean blackStatusBar() {
        return true;
    }

    public boolean hasPaddingBottom() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        adaptPadding(findViewById(android.R.id.content));
        setStatusBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        adaptPadding(view);
        setStatusBar();
    }

    /** Called once the content view is set; screens that draw under the status bar override it. */
    protected void setStatusBar() {
        CompatHelper.setTransparentStatusBar(this);
    }

    /** True when this tap follows the last one by less than FAST_CLICK_INTERVAL; every call counts as a tap. */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        adaptPadding(view);
        setStatusBar();
    }

    /** Side and bottom system bars become padding; the top stays open for the content to run under. */
    private void adaptPadding(View view) {
        if (view == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, hasPaddingBottom() ? bars.bottom : 0);
            return insets;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(blackStatusBar());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
            mDialogManager = null;
        }
        CoreManager.removeClient(this);
        super.onDestroy();
        LogUtil.i(getClass().getName(), "onDestroy");
    }

    @Override
    public void onBackPressed() {
        hideIME();
        try {
            super.onBackPressed();
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
    }

    /** Made on first request; dialogs of this screen cannot be cancelled by touching outside. */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
            mDialogManager.cancelable = false;
        }
        return mDialogManager;
    }

    /**
     * Shows dialog on this screen's fragment manager under its class's simple name, as the room
     * fragments' showDialogFragment does on theirs; nothing happens once the screen is finishing.
     */
    public void showDialogFragment(androidx.fragment.app.DialogFragment dialog) {
        if (dialog != null && UIUtils.checkActivityValid(this)) {
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    @Override
    public void dismissDialog() {
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }

    @Override
    public void toast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public void toast(int resId, int duration) {
        SingleToastUtil.showToast(resId, duration);
    }

    public void toast(String text, int duration) {
        SingleToastUtil.showToast(text, duration);
    }

    public boolean isValid() {
        return !isFinishing() && !isDestroyed();
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(this);
    }

    public void hideIME() {
        View focused = getCurrentFocus();
        if (focused != null) {
            hideIME(focused);
        }
    }

    public void hideIME(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows the soft keyboard for the focused view, or hides it when show is false. */
    public void showKeyboard(boolean show) {
        View focused = getCurrentFocus();
        if (!show) {
            hideIME();
        } else if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /** The toolbar's back button hides the keyboard and closes the screen. */
    public void back(AppToolBar toolbar) {
        if (toolbar != null) {
            toolbar.setOnBackBtnListener(v -> backFinish(v));
        }
    }

    public void backFinish(View view) {
        hideIME();
        finish();
    }

    /** Asks the screen to load its data again (the retry of an error page). */
    public void onReloadData() {
    }

    /* Page states, as BaseMvpFragment shows them: one status fragment in the layout's status_layout. */
    private void showStatus(Fragment fragment) {
        View layout = findViewById(R.id.status_layout);
        if (layout == null || isFinishing()) {
            LogUtil.d(getClass().getSimpleName(), "no status_layout in this page");
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(layout.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
    }

    public void showLoading() {
        showStatus(LoadingFragment.newInstance(0, 0));
    }

    public void showNoData(int dataState, CharSequence hint) {
        NoDataFragment fragment = NoDataFragment.newInstance(dataState, hint);
        fragment.clickListener = v -> onReloadData();
        showStatus(fragment);
    }

    public void showNoData(CharSequence hint) {
        showNoData(0, hint);
    }

    public void showNetworkErr() {
        NetworkErrorFragment fragment = new NetworkErrorFragment();
        fragment.clickListener = v -> onReloadData();
        showStatus(fragment);
    }

    public void hideStatus() {
        Fragment status = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null && !isFinishing()) {
            getSupportFragmentManager().beginTransaction().remove(status).commitAllowingStateLoss();
        }
    }
}
