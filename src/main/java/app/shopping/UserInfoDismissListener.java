/*
 * Dismisses the user info preview dialog on click and accepts at most one click per 500 ms. The
 * last accepted time is stored as a tag on the view given to the constructor.
 */
package app.shopping;

import android.view.View;

import com.garnozo.mobile.ui.me.shopping.dialog.UserInfoPreviewDialog;
import com.pelridor.xchat_core.R;

public final class UserInfoDismissListener implements View.OnClickListener {

    public final UserInfoPreviewDialog dialog;

    public final View clickView;

    public UserInfoDismissListener(View view, UserInfoPreviewDialog userInfoPreviewDialog) {
        this.dialog = userInfoPreviewDialog;
        this.clickView = view;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long tag;
        UserInfoPreviewDialog userInfoPreviewDialog = this.dialog;
        View view2 = this.clickView;
        int tagKey = R.id.view_click_limit;
        // The tag is read from clickView, not from the view passed to onClick, so the window
        // follows the constructor's view. A missing tag counts as 0 and lets the first click
        // through.
        Object tag2 = view2.getTag(tagKey);
        if (tag2 instanceof Long) {
            tag = (Long) tag2;
        } else {
            tag = null;
        }
        long longValue = tag != null ? tag.longValue() : 0L;
        if (System.currentTimeMillis() - longValue >= 500L) {
            userInfoPreviewDialog.dismiss();
            view2.setTag(tagKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
