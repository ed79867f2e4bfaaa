/*
 * Closes the theme preview dialog on click but ignores repeat clicks that come within 500 ms of
 * the last accepted one. The time of that click is kept as a tag on the constraint layout.
 */
package app.shopping;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.ui.me.shopping.dialog.AppThemePreviewDialog;
import com.pelridor.xchat_core.R;

public final class ThemePreviewDismissListener implements View.OnClickListener {

    public final ConstraintLayout layout;

    public final AppThemePreviewDialog dialog;

    public ThemePreviewDismissListener(ConstraintLayout constraintLayout, AppThemePreviewDialog appThemePreviewDialog) {
        this.layout = constraintLayout;
        this.dialog = appThemePreviewDialog;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long tag;
        ConstraintLayout constraintLayout = this.layout;
        AppThemePreviewDialog appThemePreviewDialog = this.dialog;
        int tagKey = R.id.view_click_limit;
        // The timestamp lives on the layout under view_click_limit rather than in this listener,
        // so any code using the same key on that view shares one window.
        Object tag2 = constraintLayout.getTag(tagKey);
        if (tag2 instanceof Long) {
            tag = (Long) tag2;
        } else {
            tag = null;
        }
        // With no tag yet, the last time counts as 0, so the first click always passes. A click
        // 300 ms after an accepted one is dropped, and one 600 ms after goes through.
        long longValue = tag != null ? tag.longValue() : 0L;
        if (System.currentTimeMillis() - longValue >= 500L) {
            appThemePreviewDialog.dismiss();
            // The time is stored only for accepted clicks, so dropped clicks do not extend the
            // window.
            constraintLayout.setTag(tagKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
