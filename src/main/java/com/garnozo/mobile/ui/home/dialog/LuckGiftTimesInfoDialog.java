/*
 * Static information dialog for the lucky-gift-times layout: it centres the layout, sizes the
 * window to full width and content height, and does no view setup or click handling of its own.
 */
package com.garnozo.mobile.ui.home.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment;

public final class LuckGiftTimesInfoDialog extends BaseCustomDialogFragment {

    @Override
    public final void initViews(@Nullable View view) {
    }

    @Override
    public final boolean isMicroApplyDialog() {
        return true;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_layout_lucky_gift_times;
    }

    @Override
    public final int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final void applyWindowSize(@NonNull Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
