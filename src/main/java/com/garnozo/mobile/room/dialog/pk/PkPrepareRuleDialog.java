/*
 * Shows a rule sheet as a full-width dialog pinned to the bottom of the screen without dimming
 * what lies behind it. The base dialog fragment reads the layout, gravity and window size from the
 * overridden hooks below. The only interaction wired here is the close icon.
 */
package com.garnozo.mobile.room.dialog.pk;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment;
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher;

import app.room.pk.PkInviteCallback;

public final class PkPrepareRuleDialog extends BaseCustomDialogFragment {

    public PkInviteCallback binding;

    @Override
    public final void initViews(View view) {
        ImageView imageview;
        // If the view or the close icon is missing, no click handler is attached.
        if (view != null) {
            imageview = (ImageView) view.findViewById(R.id.iv_close);
            if (imageview != null) {
                // action 13 of the shared dispatcher handles the close button
                imageview.setOnClickListener(new ViewClickDispatcher(this, 13));
                return;
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_pk_prepare_rule;
    }

    @Override
    public final int getGravity() {
        // 80 is Android's Gravity.BOTTOM, so the sheet sits at the screen's bottom edge.
        return 80;
    }

    @Override
    public final void applyWindowSize(Window window) {
        WindowManager.LayoutParams attributes;
        attributes = window.getAttributes();
        if (attributes != null) {
            attributes.dimAmount = 0.0F;
        }
        // Full width and content height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
