/*
 * Inflates the subclass layout against the dialog's content view. On each start it sizes the
 * window to full width and wrapped height over a transparent background. Gravity and window
 * animation come from overridable hooks, defaulting to centre and no animation style.
 */
package com.garnozo.mobile.base.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseTransparentDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        ViewGroup android_id = window.findViewById(android.R.id.content);
        return inflater.inflate(getLayoutId(), android_id, false);
    }

    public abstract int getLayoutId();

    @Override
    public final void onStart() {
        // Window settings are applied here, after the dialog exists, and again on every start.
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(getWindowAnimationStyle());
        window.setGravity(getWindowGravity());
    }

    public int getWindowAnimationStyle() {
        // 0 sets no custom animation style.
        return 0;
    }

    public int getWindowGravity() {
        return Gravity.CENTER;
    }
}
