/*
 * Shows a centered, full-width dialog whose only content is the rule text from a string resource.
 * It is marked as a mic apply dialog, and its height follows the text.
 */
package com.garnozo.mobile.room.avroom.dialog.multi;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment;
import com.qualerix.androidx.widget.DrawableTextView;

/**
 * @Note 多人上麦规则介绍
 */
public final class MultiGuestRuleDialog extends BaseCustomDialogFragment {

    @Override
    public final void initViews(View parent) {
        if (parent != null) {
            DrawableTextView ruleView = parent.findViewById(R.id.tv_multi_rule);
            if (ruleView != null) {
                // The resource is parsed as HTML, so its markup shows as styled text rather than
                // literal tags; nothing is set when the parent or the view is missing.
                ruleView.setText(Html.fromHtml(this.getString(R.string.multi_guest_rule_tips)));
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_multi_guest_rule;
    }

    @Override
    public final int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final boolean isMicroApplyDialog() {
        // Returns true so the base dialog handles this one the same way as the other mic apply
        // dialogs.
        return true;
    }

    @Override
    public final void applyWindowSize(Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
