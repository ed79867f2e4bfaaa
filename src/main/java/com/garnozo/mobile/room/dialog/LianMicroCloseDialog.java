/*
 * Bottom-anchored dialog whose only dynamic content is an optional message. onCreate reads the
 * message from the MESSAGE argument, onCreateView styles the window and inflates the layout, and
 * onViewCreated then writes the message into tv_content. No buttons are wired here.
 */
package com.garnozo.mobile.room.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseDialogFragment;

/**
 * 结束连麦弹窗
 */
public class LianMicroCloseDialog extends BaseDialogFragment {

    public String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when the argument is missing or when there are no arguments at all.
            message = bundle.getString("MESSAGE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        ViewGroup parentView = window.findViewById(android.R.id.content);
        View view = inflater.inflate(R.layout.dialog_lian_micro_close, parentView, false);
        // Full width, content height, transparent background and bottom gravity give the same
        // bottom-sheet style as the other lian-micro dialogs.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.WindowBottomAnimationStyle);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView tvContent = view.findViewById(R.id.tv_content);
        // A null or empty message leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(message)) {
            tvContent.setText(message);
        }
    }
}
