/*
 * Opens the couple activity for the view's current user when the avatar is clicked, at most once
 * per 500 ms, timed by a tag on the image.
 */
package app.profile;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ml.CoupleActivityStarter;

import com.garnozo.mobile.ui.me.user.widget.UserInfoCoupleView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.user.bean.UserInfo;

public final class CoupleAvatarClickListener implements View.OnClickListener {
    public final AppCompatImageView imageView;
    public final UserInfoCoupleView coupleView;
    public final Context context;

    public CoupleAvatarClickListener(AppCompatImageView appCompatImageView, UserInfoCoupleView userInfoCoupleView, Context context) {
        this.imageView = appCompatImageView;
        this.coupleView = userInfoCoupleView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        long l = 0L;
        int object_tag = R.id.view_click_limit;
        // The last handled time lives in the image's view_click_limit tag, so code sharing that
        // tag on this view shares the limit.
        Object object = imageView.getTag(object_tag);
        if (object instanceof Long) {
            // Anything other than a Long leaves l at 0, so a first click always gets through.
            l = (Long) object;
        }
        // ignore clicks within 500 ms of the last handled one
        if (System.currentTimeMillis() - l >= 500L) {
            UserInfo userInfo = coupleView.userInfo;
            if (userInfo != null) {
                long uid = userInfo.getUid();
                CoupleActivityStarter.openCoupleActivity(context, uid);
            }
            // The time is recorded after the open call, even when userInfo was null; a click at
            // 10400 after one handled at 10000 is ignored.
            imageView.setTag(object_tag, System.currentTimeMillis());
        }
    }
}
