/*
 * Builds the dialog's window and then drives a fixed setup order. onAttach stores the context and
 * registers with CoreManager, onCreate passes any arguments to parseArguments, and onCreateView
 * inflates getLayoutId and styles the window. onViewCreated then calls initView, initListeners and
 * loadData in that order. Most lifecycle methods are final, so subclasses change behaviour only
 * through the layout, gravity, animation, size and cancelable hooks. A DialogManager is borrowed
 * from a BaseActivity or BaseMvpActivity host, or else created here and released in onDestroyView.
 * showNoData hands a NoDataFragment with status_layout's id and STATUS_TAG to a child transaction.
 */
package com.garnozo.mobile.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.DialogManager;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseActivity;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.base.AbstractMvpDialogFragment;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.erban.libcommon.common.fragment.AbsStatusFragment;
import com.pelridor.erban.libcommon.common.fragment.NoDataFragment;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 把scale动画设置到对话框里面.
 */
public abstract class BaseMvpStatusDialogFragment<V extends BaseView, P extends BasePresenter>
        extends AbstractMvpDialogFragment<V, P> implements BaseView {

    /**
     * Set in onAttach; window sizing here and network checks and image loading in subclasses read
     * it.
     */
    public Context context;
    /**
     * Holds only a manager created by getDialogManager for hosts that are neither BaseActivity nor
     * BaseMvpActivity; borrowed managers are never stored here, so release touches only one this
     * fragment made.
     */
    public DialogManager dialogManager;
    /**
     * Subscriptions added through addDisposable; created in onCreate and disposed in
     * onDestroyView, so later additions are dropped.
     */
    private CompositeDisposable disposables;

    public void parseArguments(Bundle arguments) {

    }

    public int getWindowGravity() {
        return Gravity.CENTER;
    }

    public int getWindowAnimationStyle() {
        return R.style.WindowScaleAnimationStyle;
    }

    public void setWindowSize(Window window) {
        // The width matches the parent; the height comes from a helper given
        // the context.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.screenHeight(context));
    }

    public boolean isCancelableDialog() {
        // Non-cancelable unless a subclass overrides this (MultiMicroApplyListDialog does).
        return false;
    }

    @Override
    public void onDestroyView() {
        if (dialogManager != null) {
            dialogManager.release();
            dialogManager = null;
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        // Undoes the registration made in onAttach.
        CoreManager.removeClient(this);
        super.onDestroyView();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Builds a transaction on the given manager carrying this fragment and tag in place of the
        // inherited show; being final, every subclass is shown this way.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public void loadData() {
    }

    public void initListeners() {
    }

    public abstract void initView(View root, Bundle savedInstanceState);

    public abstract int getLayoutId();


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        CoreManager.addClient(this);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            parseArguments(getArguments());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflate, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The root is inflated against the window's content view so its layout parameters resolve,
        // but it is not attached there; the fragment framework adds the returned view.
        Window window = getDialog().getWindow();
        ViewGroup android_id = window.findViewById(android.R.id.content);
        View root = inflate.inflate(getLayoutId(), android_id, false);

        // A transparent window background lets the layout's own background show; the other window
        // settings come from the overridable hooks.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(getWindowAnimationStyle());
        window.setGravity(getWindowGravity());
        setWindowSize(window);

        setCancelable(isCancelableDialog());
        return root;
    }

    @Override
    public final void onViewCreated(View root, Bundle savedInstanceState) {
        // Listeners are set only after views exist, and loadData runs last so the list subclass's
        // refresh layout and adapter are ready.
        initView(root, savedInstanceState);
        initListeners();
        loadData();
    }

    @Override
    public final void finish() {
        // Ends the host activity, not only this dialog.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final boolean checkActivityValid() {
        // Returns false when there is no activity or it is finishing or destroyed; if a check
        // throws, the exception is logged and the result is true.
        try {
            Activity activity = getActivity();
            if (activity == null) {
                return false;
            }
            if (activity.isFinishing()) {
                LogUtil.w("BaseStatusDialogFragment", "activity is finishing");
                return false;
            }
            if (activity.isDestroyed()) {
                LogUtil.w("BaseStatusDialogFragment", "activity is isDestroyed");
                return false;
            }
        } catch (Exception e) {
            LogUtil.w("BaseStatusDialogFragment", e);
        }
        return true;
    }


    @Override
    public void dismiss() {
        try {
            // Dismissing with state loss allowed keeps this working after the host has saved its
            // state; any other exception is printed and ignored.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * status fragment tag
     */
    static final String STATUS_TAG = "STATUS_TAG";


    @Override
    public final void dismissDialog() {
        getDialogManager().dismissDialog();
    }

    /**
     * 获取 DialogManager
     *
     * @return manager
     */
    public final DialogManager getDialogManager() {
        // The host's own manager is preferred; for other hosts a non-cancelable manager is created
        // once and reused until onDestroyView.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).getDialogManager();
        } else if (activity instanceof BaseMvpActivity) {
            return ((BaseMvpActivity) activity).getDialogManager();
        }
        if (dialogManager == null) {
            dialogManager = new DialogManager(activity);
            dialogManager.cancelable = false;
        }
        return dialogManager;
    }

    public final void showNoData(int dataState, CharSequence hintMsg) {
        View dialogView = getView();

        // Nothing is shown if the activity is gone, the fragment has no view, or the layout has no
        // view with id status_layout.
        if (!checkActivityValid()) {
            return;
        }
        if (dialogView == null) {
            LogUtil.e(tagName, "devuser, showNoData view is NULL");
            return;
        }
        View statusLayout = dialogView.findViewById(R.id.status_layout);
        if (statusLayout == null || statusLayout.getId() == View.NO_ID) {
            LogUtil.e(tagName, "devuser, had not set layout id ");
            return;
        }
        AbsStatusFragment fragment = NoDataFragment.newInstance(dataState, hintMsg);

        // The cast means only list subclasses can call this; the reload click then goes to
        // onReloadData, which restarts at page one.
        BaseMvpListStatusDialogFragment listFragment = (BaseMvpListStatusDialogFragment) this;
        fragment.clickListener = v -> listFragment.onReloadData();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // STATUS_TAG is the tag that handleListResult looks up when the next result arrives.
        ft.replace(statusLayout.getId(), fragment, STATUS_TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposables != null && disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void toast(String text) {
        SingleToastUtil.showToast(text);
    }

    @Override
    public final void toast(int resourceId) {
        SingleToastUtil.showToast(getString(resourceId));
    }
}
