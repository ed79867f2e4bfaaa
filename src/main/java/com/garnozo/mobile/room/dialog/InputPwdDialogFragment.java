/*
 * Password prompt that cannot be cancelled by touch or back. newInstance stores the title and
 * button labels in arguments, onCreate reads them back, onCreateView binds the layout's views, and
 * onViewCreated fills the texts, focuses the input and wires both buttons to onClick. A click
 * reports either the typed text or a cancel to the listener given through setListener, hides the
 * soft keyboard and dismisses. The listener is dropped in onDestroyView, so it must be set again
 * whenever the view is recreated.
 */
package com.garnozo.mobile.room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnozo.mobile.R;
import com.pelridor.xchat_framework.util.config.BasicConfig;

/**
 * 输入密码弹窗
 */
public class InputPwdDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set only through setListener and cleared in onDestroyView; while null, clicks still dismiss
     * but report nothing.
     */
    private InputPwdListener listener;
    private String title;
    private String okLabel;
    private String cancelLabel;

    private AppCompatTextView titleView;

    private AppCompatEditText inputView;

    private AppCompatTextView failMsgView;

    private AppCompatTextView confirmView;

    private AppCompatTextView cancelView;


    /**
     * Labels travel in the arguments Bundle rather than constructor fields, so they survive the
     * system recreating the fragment. Null labels are allowed and leave the matching TextView
     * empty.
     */
    public static InputPwdDialogFragment newInstance(String title, String okLabel, String cancelLabel) {
        InputPwdDialogFragment f = new InputPwdDialogFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("okLabel", okLabel);
        args.putString("cancelLabel", cancelLabel);
        f.setArguments(args);
        return f;
    }

    @Override
    public void dismiss() {
        // Any exception from dismissing is printed and swallowed, for example when state has
        // already been saved, so a button click never crashes the screen.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Both branches dismiss even when no listener is set; the keyboard is hidden only when a
        // listener exists.
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (null != listener) {
                    listener.onCancel();
                    hideKeyboard(inputView);
                }
                dismiss();
                break;
            case R.id.btn_confirm:
                if (null != listener) {
                    // A null Editable is reported as an empty string, so onConfirm never receives
                    // null. The text is passed unchecked, so an empty field gives "".
                    listener.onConfirm(null == inputView.getText() ? "" : inputView.getText().toString());
                    hideKeyboard(inputView);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            title = args.getString("title");
            okLabel = args.getString("okLabel");
            cancelLabel = args.getString("cancelLabel");
        }
        // With cancelable false, outside touches and the back key cannot close the dialog; the two
        // buttons or an explicit dismiss are the only ways out.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The views found here are used by onViewCreated and onClick. The two-argument inflate
        // attaches to container only when container is non-null, which for a dialog is usually not
        // the case.
        View view = inflater.inflate(R.layout.layout_pic_login_dialog, container);
        titleView = view.findViewById(R.id.pic_login_title);
        inputView = view.findViewById(R.id.pic_login_input);
        failMsgView = view.findViewById(R.id.pic_login_fail_msg);
        confirmView = view.findViewById(R.id.btn_confirm);
        cancelView = view.findViewById(R.id.btn_cancel);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes, so later events cannot reach a stale listener; callers
        // must call setListener again on a dialog whose view is rebuilt.
        listener = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus goes to the input at once, and ADJUST_RESIZE makes the window shrink above the
        // soft keyboard instead of being covered by it.
        inputView.requestFocus();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        titleView.setText(title);
        cancelView.setText(cancelLabel);
        confirmView.setText(okLabel);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * 以打开动画添加弹窗，并加入返回栈
     *
     * @param transaction 用于本次操作的事务
     * @param tag         弹窗的 tag
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.w(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).g(null);
        return transaction.j();
    }

    /**
     * 软键盘隐藏
     */
    public void hideKeyboard(View view) {
        // Uses the application context from BasicConfig, so hiding does not depend on the fragment
        // still having an activity. The given view's window token selects the window, and flag 0
        // adds no extra conditions.
        InputMethodManager imm = (InputMethodManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideFailMessage() {
        // failMsgView is bound only in onCreateView, so this must not be called before the view
        // exists.
        failMsgView.setVisibility(View.GONE);
    }

    public void setListener(InputPwdListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the caller: onConfirm gets the entered text, never null but possibly empty,
     * and onCancel carries no data.
     */
    public interface InputPwdListener {
        void onConfirm(String msg);

        void onCancel();
    }
}
