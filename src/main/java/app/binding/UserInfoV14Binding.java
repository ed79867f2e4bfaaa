/*
 * Binds the like block of the user page (layout_user_info_v14): a frame holding the
 * V2LikedTextView whose state shows whether the viewed user is liked. bind throws with the
 * resource name when liked_tv is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.activity.V2LikedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoV14Binding implements ViewBinding {

    public final FrameLayout root;

    public final V2LikedTextView likedTv;

    public UserInfoV14Binding(FrameLayout root, V2LikedTextView likedTv) {
        this.root = root;
        this.likedTv = likedTv;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static UserInfoV14Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_user_info_v14, null, false));
    }

    public static UserInfoV14Binding bind(View rootView) {
        V2LikedTextView likedTv = ViewBindings.findChildViewById(rootView, R.id.liked_tv);
        if (likedTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.liked_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new UserInfoV14Binding((FrameLayout) rootView, likedTv);
    }
}
