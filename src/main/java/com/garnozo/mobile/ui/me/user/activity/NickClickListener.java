/*
 * Opens the text-edit screen for the nickname, using the "nick" string as its title. It is started
 * for result with request code 3, so the activity can tell this answer apart from other edits.
 * Taps within 500 ms of the last accepted one on the same row are ignored, and the time is kept in
 * the row's view tag.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelridor.xchat_core.R;

public final class NickClickListener implements View.OnClickListener {
    public final UserInfoModifyKtActivity activity;
    public final LinearLayout view;

    public NickClickListener(LinearLayout view, UserInfoModifyKtActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = this.view.getTag(viewClickLimit);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Object viewTa = (Long) tag;
        long tagTime = viewTa != null ? ((Long) viewTa).longValue() : 0;
        if (System.currentTimeMillis() - tagTime >= ((long) 500)) {
            UserInfoModifyKtActivity activity = this.activity;
            String title = activity.getString(com.garnozo.mobile.R.string.nick);
            Intent intent = new Intent(activity, ModifyInfoActivity.class);
            intent.putExtra("title", title);
            activity.startActivityForResult(intent, 3);
            // The stamp is written only after the screen has started, so the window always runs
            // from the last accepted tap.
            this.view.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
