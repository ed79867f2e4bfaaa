/*
 * A simpler dialog base with the same lifecycle order as BaseMvpStatusDialogFragment but fixed
 * choices. It always inflates dialog_layout_send_fee_room_gift, uses the scale window animation
 * and centre gravity, and is never cancelable. onAttach keeps the context, onCreate passes
 * arguments to parseArguments, and onViewCreated calls initView, initListeners and loadData in
 * that order. It does not register with CoreManager and has no status or list handling. A
 * DialogManager is looked up or created only when dismissDialog is called.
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
import com.pelridor.erban.libcommon.base.AbstractMvpDialogFragment;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;
import com.obdarel.sdk.pri_mini.ScreenUtils;

public abstract class BaseStatusMvpDialogFragment<V extends BaseView, P extends BasePresenter>
        extends AbstractMvpDialogFragment<V, P> implements BaseView {

    public Context context;
    /**
     * Filled only by dismissDialog when the host is neither BaseActivity nor BaseMvpActivity;
     * released and cleared in onDestroyView.
     */
    public DialogManager dialogManager;

    public void parseArguments(Bundle arguments) {

    }

    public abstract void initView(View root, Bundle savedInstanceState);

    public abstract void initListeners();

    public void setWindowSize(Window window) {
        // MATCH_PARENT fills the width; the height helper reads the context saved in onAttach, which has run
        // by the time onCreateView calls this.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.screenHeight(context));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parseArguments(getArguments());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        ViewGroup android_id = window.findViewById(android.R.id.content);
        // Every subclass gets this same layout; initView receives its root and finds its views
        // inside it.
        View root = inflate.inflate(R.layout.dialog_layout_send_fee_room_gift, android_id, false);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.WindowScaleAnimationStyle);
        window.setGravity(Gravity.CENTER);
        setWindowSize(window);
        // Back press and outside touches never close this dialog; it closes only through dismiss
        // or dismissDialog.
        setCancelable(false);
        return root;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Shown through a transaction on the given manager with the tag, the same way as the
        // status base.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public void loadData() {
    }

    @Override
    public final void onViewCreated(View root, Bundle savedInstanceState) {
        initView(root, savedInstanceState);
        // Views come first, then listeners, then data, so each step can rely on the one before it.
        initListeners();
        loadData();
    }

    @Override
    public final void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void dismiss() {
        try {
            // Allowing state loss keeps dismissal working after the host has saved its state;
            // other exceptions are printed and ignored.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void dismissDialog() {
        FragmentActivity activity = getActivity();
        // The manager is chosen as in BaseMvpStatusDialogFragment.getDialogManager: the host's own
        // first, otherwise a non-cancelable one created once and kept in dialogManager.
        DialogManager manager;
        if (activity instanceof BaseActivity) {
            manager = ((BaseActivity) activity).getDialogManager();
        } else if (activity instanceof BaseMvpActivity) {
            manager = ((BaseMvpActivity) activity).getDialogManager();
        } else {
            if (dialogManager == null) {
                dialogManager = new DialogManager(activity);
                dialogManager.cancelable = false;
            }
            manager = dialogManager;
        }
        manager.dismissDialog();
    }

    @Override
    public void onDestroyView() {
        if (dialogManager != null) {
            dialogManager.release();
            dialogManager = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void toast(String text) {
        SingleToastUtil.showToast(text);
    }

    @Override
    public final void toast(int resourceId) {
        SingleToastUtil.showToast(getString(resourceId));
    }
}
