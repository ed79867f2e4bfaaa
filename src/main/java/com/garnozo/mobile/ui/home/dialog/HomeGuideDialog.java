/*
 * Full-screen guide dialog whose buttons close both the dialog and the activity held in
 * frameHolder. onCreate reads the isAuth flag from the arguments, onCreateView styles the window
 * and inflates the layout, and onViewCreated retitles the dialog and hides the button row when
 * isAuth is set, then routes all three buttons to onClick. A caller must assign frameHolder before
 * a button is tapped, or taps only dismiss the dialog. onClick clears frameHolder afterwards, so
 * the dialog no longer points at the activity.
 */
package com.garnozo.mobile.ui.home.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseDialogFragment;
import com.garnozo.mobile.room.ActivityHolder;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.constant.BaseWebUrl;

import web.WebPageLauncher;

public class HomeGuideDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Overwritten in onCreate whenever arguments exist, where a missing "isAuth" key gives false;
     * with no arguments it keeps its earlier value.
     */
    public boolean isAuth;
    /**
     * Never set by this class; a caller assigns it. When it is null, every button only dismisses
     * the dialog.
     */
    public ActivityHolder frameHolder;

    @Override
    public void onClick(@NonNull View v) {
        // Both confirm ids share one branch. It differs from cancel only by the real-name web page
        // it opens when roomType is 3.
        switch (v.getId()) {
            case R.id.confirm:
            case R.id.confirm_:
                if (frameHolder != null) {
                    if (frameHolder.activity.getRoomType() == 3) {
                        // 实名认证
                        WebPageLauncher.start(frameHolder.activity, BaseWebUrl.REAL_NAME_URL);
                    }
                    // The web page is started before finish(), so the launch still comes from an
                    // activity that has not yet been told to finish.
                    frameHolder.activity.finish();
                }

                // A failing dismiss, such as an IllegalStateException, is caught and printed, so
                // the reference below is still cleared.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (frameHolder != null) {
                    frameHolder = null;
                }
                break;
            case R.id.cancel:
                if (frameHolder != null) {
                    frameHolder.activity.finish();
                }

                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (frameHolder != null) {
                    frameHolder = null;
                }
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isAuth = arguments.getBoolean("isAuth", false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() must be non-null by now. The transparent background and MATCH_PARENT size
        // let the inflated layout draw the whole visible dialog. setCancelable(true) runs only
        // when a window exists.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            setCancelable(true);
        }

        return inflater.inflate(R.layout.dialog_home_guide, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvMsg = view.findViewById(R.id.msg);
        TextView tvTitle = view.findViewById(R.id.title);
        LinearLayout linearLayout = view.findViewById(R.id.buttons);
        DrawableTextView cancel = view.findViewById(R.id.cancel);
        DrawableTextView confirm = view.findViewById(R.id.confirm);
        DrawableTextView confirm_ = view.findViewById(R.id.confirm_);

        // With isAuth set, the buttons container is hidden and confirm gets new text. Listeners
        // are still attached to all three ids below, so whichever button stays visible works.
        if (isAuth) {
            tvTitle.setText("视频指引");
            tvMsg.setText("视频直播开启");

            linearLayout.setVisibility(View.GONE);
            confirm.setText("确认");
        }

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        confirm_.setOnClickListener(this);
    }
}
