/*
 * Centred dialog that shows a title and body from string resource ids passed in the arguments
 * under "titleId" and "contentId", and closes when bt_confirm is tapped. The overrides below give
 * the layout id, gravity and a full-width, content-height window.
 */
package com.garnozo.mobile.ui.home.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment;

public final class TipContentDialog extends BaseCustomDialogFragment {

    @Override
    public final void initViews(@Nullable View view) {
        // Both ids stay 0 when the arguments are missing, and getInt also returns 0 for a missing
        // key. getString(0) then throws Resources.NotFoundException, so callers must always pass
        // both ids.
        int titleId = 0;
        int contentId = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            titleId = arguments.getInt("titleId");
        }

        Bundle arguments1 = getArguments();
        if (arguments1 != null) {
            contentId = arguments1.getInt("contentId");
        }

        // A null view skips all binding: the texts keep their layout values and the confirm button
        // gets no listener.
        if (view != null) {
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContext = view.findViewById(R.id.tv_context);
            tvTitle.setText(getString(titleId));
            tvContext.setText(getString(contentId));
            view.findViewById(R.id.bt_confirm).setOnClickListener(v -> dismiss());
        }
    }

    @Override
    public final boolean isMicroApplyDialog() {
        return true;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_layout_tip_context;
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
