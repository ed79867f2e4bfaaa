/*
 * Base for dialog fragments whose content is either a view built by a subclass or a layout
 * resource, with the window styled through overridable getters. onCreateView picks the content
 * view, sets cancelability and runs applyWindowConfig, which reads animation, background colour,
 * gravity and size from the hook methods. onViewCreated then runs the subclass hooks initViews,
 * afterViewCreated and initiate in that order. Arguments reach handleArguments in onCreate, before
 * any view exists, and dismissal always goes through dismissAllowingStateLoss.
 */
package com.garnozo.mobile.base.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnozo.mobile.R;

public abstract class BaseCustomDialogFragment extends AppCompatDialogFragment {
    public Context attachedContext;

    // --- 生命周期方法 ---
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        afterViewCreated();
        initiate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog's window is read before any view exists, so the dialog must already be
        // created when onCreateView runs; its content container is the parent used to resolve the
        // inflated layout's params.
        Window window = getDialog().getWindow();
        ViewGroup rootContainer = window.findViewById(android.R.id.content);

        // 生成自定义视图或布局资源
        View customView = createCustomView(inflater, rootContainer);
        // A non-null view from createCustomView wins; otherwise the layout id is inflated with
        // attachToRoot false, because the fragment framework attaches the returned view itself.
        View inflatedView = customView != null
                ? customView
                : LayoutInflater.from(getActivity()).inflate(getLayoutResId(), rootContainer, false);

        // 根据需求配置全局属性
        setCancelable(isMicroApplyDialog());
        // Runs on every view creation, after handleArguments from onCreate, so the style getters
        // may depend on parsed arguments.
        applyWindowConfig(window);

        return inflatedView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so subclasses have the host context; it is never cleared here, so after detach it
        // still points at the last attached context.
        this.attachedContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are handed over in onCreate, before onCreateView, and handleArguments is
        // skipped entirely when none were set.
        if (getArguments() != null) {
            handleArguments(getArguments()); // 专用参数处理
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Builds its own transaction instead of calling the framework's show; because the method
        // is final, every subclass is shown this way.
        FragmentTransaction transaction = manager.beginTransaction();
        // 4097：打开类型的转场
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    /**
     * Decides cancelability in onCreateView: false here, so a subclass is not cancelled by back
     * press or outside touch unless it overrides this (MultiMicroApplyMasterDialog, the pk dialogs).
     */
    public boolean isMicroApplyDialog() {
        return false;
    }

    public void initiate() {
    }

    public void initViews(View view) {
    }

    /**
     * 实现子类自定义视图创建
     *
     * @return 非null时直接使用此视图，null时使用布局资源
     */
    public View createCustomView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * 获取布局资源ID（当createCustomView返回null时使用）
     */
    public int getLayoutResId() {
        // Used only when createCustomView returns null; a subclass that takes that path has to
        // return a real layout id here, because 0 names no layout.
        return 0;
    }

    public void afterViewCreated() {
    }

    /**
     * 处理传递的参数
     */
    public void handleArguments(Bundle arguments) {
    }


    // --- 窗口配置系统 ---

    public final void applyWindowConfig(Window window) {
        window.setWindowAnimations(getWindowAnimationStyle());
        window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
        window.setGravity(getGravity());
        applyWindowSize(window);
    }

    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    public int getWindowAnimationStyle() {
        return R.style.WindowScaleAnimationStyle;
    }


    /**
     * 可选重写窗口尺寸配置
     */
    public void applyWindowSize(Window window) {
        // Defaults to wrap-content in both directions; subclasses override this to size the window
        // differently.
        window.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void dismiss() {
        // 安全关闭方式
        try {
            // State-loss dismissal lets this be called after the host has saved its state without
            // an IllegalStateException; any other exception is printed and not rethrown.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
