/*
 * A ConstraintLayout that shows a user avatar by passing a URL, its own context and avatarView to
 * UserHelper.loadAvatar.
 */
package avatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.utils.UserHelper;

public final class AvatarLayout extends ConstraintLayout {
    /**
     * Never assigned in this class, so it must be set before setAvatar is called.
     */
    public ImageView avatarView;

    public void setAvatar(String url) {
        UserHelper.loadAvatar(getContext(), url, avatarView, false);
    }

    public AvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
