/*
 * Opens the couple screen for the user shown in a UserInfoCoupleView when its text view is
 * clicked, dropping rapid repeat clicks by keeping a timestamp as a view tag.
 */
package app.profile;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ml.CoupleActivityStarter;

import com.garnozo.mobile.ui.me.user.widget.UserInfoCoupleView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.user.bean.UserInfo;

public final class CoupleProfileClickListener implements View.OnClickListener {
    public final AppCompatTextView textView;
    public final UserInfoCoupleView coupleView;
    public final Context context;

    public CoupleProfileClickListener(AppCompatTextView textView, UserInfoCoupleView coupleView, Context context) {
        this.textView = textView;
        this.coupleView = coupleView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        long length;
        int object_tag = R.id.view_click_limit;
        Object tag = textView.getTag(object_tag);
        // A missing or non-Long tag counts as 0, so the first click always passes; e.g. with the
        // last click at 10000 and now at 10300, the gap is 300 and the click is dropped.
        length = tag instanceof Long ? (Long) tag : 0L;
        // ignore clicks within 500 ms of the last handled one
        if (System.currentTimeMillis() - length >= 500L) {
            UserInfo userInfo = coupleView.userInfo;
            // With no userInfo nothing opens, yet the timestamp below is still refreshed.
            if (userInfo != null) {
                long uid = userInfo.getUid();
                CoupleActivityStarter.openCoupleActivity(context, uid);
            }
            textView.setTag(object_tag, System.currentTimeMillis());
        }
    }
}
