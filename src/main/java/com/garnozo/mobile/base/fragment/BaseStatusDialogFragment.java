/*
 * Styles a dialog window without a presenter and shows a loading placeholder inside it.
 * onCreateView inflates getLayoutId, applies background, animation, gravity and size through
 * overridable hooks, and decides whether an outside touch cancels the dialog. onViewCreated then
 * calls initView followed by onViewInitialized. The placeholder is a child LoadingFragment placed
 * in the status_layout view under STATUS_TAG, which hideStatus looks up to remove it.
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

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DimensionUtils;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.common.fragment.LoadingFragment;

import status.StatusView;

public abstract class BaseStatusDialogFragment extends AppCompatDialogFragment
        implements StatusView {
    protected Context context;

    private void applyWindowStyle(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(getWindowAnimStyle());// 设置窗口的动画
        window.setGravity(getGravity());
        setWindowLayout(window);
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 重写此方法可以控制对话框大小和位置
     */
    protected void setWindowLayout(Window window) {
        // Unlike the MVP bases, the width wraps the content, while the height is the full screen
        // height.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, DimensionUtils.getScreenHeight(context));
    }

    /**
     * Dialog是否可以通过点击与其相关的Window外部区域消失
     *
     * @return default false
     */
    protected boolean isCanceledOnTouchOutside() {
        // Governs only outside touches; setCancelable is not called here, so back-press cancelling
        // keeps the dialog's default.
        return false;
    }

    /**
     * 设置窗口的动画
     */
    protected int getWindowAnimStyle() {
        return R.style.WindowScaleAnimationStyle;
    }

    protected void initArguments(Bundle args) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once before any view exists, so initArguments can set fields that initView uses.
        if (getArguments() != null) {
            initArguments(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the window's content view only to build layout params; the view is
        // returned unattached for DialogFragment to install.
        Window window = getDialog().getWindow();
        View view = inflater.inflate(getLayoutId(), (ViewGroup) window.findViewById(android.R.id.content), false);
        applyWindowStyle(window);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());//控制是否用户可以随意关闭dialog
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view, savedInstanceState);
        // No data load starts in this class; onViewInitialized is the hook that runs after
        // initView.
        onViewInitialized();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Builds its own transaction that adds this fragment under tag, rather than calling the
        // base show.
        FragmentTransaction transaction = manager.q();
        transaction.w(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag);
        transaction.j();
    }

    protected abstract int getLayoutId();

    protected void onViewInitialized() {
    }

    /**
     * 取消当前显示的对话框
     */
    @Override
    public void dismiss() {
        try {
            // Any exception is only printed, so dismiss never throws.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * 检测activity是否有效
     *
     * @return 有效返回true，否则false
     */
    public boolean checkActivityValid() {
        // An exception during the checks is logged and the method returns true.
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

    /**
     * 隐藏占位图
     */
    public void hideStatus() {
        try {
            // With no placeholder under STATUS_TAG it only logs; exceptions are printed.
            Fragment statusFragment = getChildFragmentManager().j0("STATUS_TAG");
            if (statusFragment != null) {
                getChildFragmentManager().q().r(statusFragment).j();
            } else {
                LogUtil.d("BaseStatusDialogFragment", "jdoe, status fragment is NULL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载中的占位图
     */
    public void showLoading() {
        showLoading(getView(), 0, 0);
    }

    public void showLoading(View layoutView, int w, int h) {
        // Passes sp as 0, which selects the two-argument LoadingFragment factory.
        showLoading(layoutView, w, h, 0);
    }

    /**
     * Unlike the MVP base, w and h are always passed on, even when 0, and a nonzero sp selects the
     * three-argument factory. Example: showLoading() sends 0, 0, 0 and calls newInstance(0, 0).
     * The method returns silently if the activity is invalid, the view is null or status_layout is
     * missing or has no id.
     */
    protected void showLoading(View layoutView, int w, int h, int sp) {
        if (!checkActivityValid()) {
            return;
        }

        if (layoutView == null) {
            return;
        }

        View layout = layoutView.findViewById(R.id.status_layout);
        if (layout == null || layout.getId() == View.NO_ID) {
            return;
        }

        LoadingFragment loadingFragment;
        if (sp == 0) {
            loadingFragment = LoadingFragment.newInstance(w, h);
        } else {
            loadingFragment = LoadingFragment.newInstance(w, h, sp);
        }

        getChildFragmentManager().q().t(layout.getId(), loadingFragment, "STATUS_TAG").j();
    }
}
