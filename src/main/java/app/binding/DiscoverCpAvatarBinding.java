/*
 * Binds the discover couple avatar layout, two avatar images inside a ConstraintLayout root. bind
 * demands five children in order: the female avatar, two frames, the male avatar and iv_cp. It
 * keeps only the two avatars, and the frame and iv_cp lookups are existence checks whose results
 * are dropped. inflate makes a detached copy and runs it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoverCpAvatarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView avatarFemale;

    public final AppCompatImageView avatarMale;

    public DiscoverCpAvatarBinding(ConstraintLayout rootLayout, AppCompatImageView avatarFemale, AppCompatImageView avatarMale) {
        this.rootLayout = rootLayout;
        this.avatarFemale = avatarFemale;
        this.avatarMale = avatarMale;
    }

    /**
     * viewId tracks the current lookup so the thrown message names the first missing child. For
     * instance, a layout without iv_avatar_frame_male throws with that name, and iv_avatar_male
     * and iv_cp are never checked.
     */
    public static DiscoverCpAvatarBinding bind(View view) {
        int viewId = R.id.iv_avatar_female;
        AppCompatImageView avatarFemale = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_female);
        if (avatarFemale != null) {
            viewId = R.id.iv_avatar_frame_female;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_frame_female) != null) {
                viewId = R.id.iv_avatar_frame_male;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_frame_male) != null) {
                    viewId = R.id.iv_avatar_male;
                    AppCompatImageView avatarMale = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_male);
                    if (avatarMale != null) {
                        viewId = R.id.iv_cp;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_cp) != null) {
                            // The root is cast last, so a wrong root type throws
                            // ClassCastException only after all five children were found.
                            return new DiscoverCpAvatarBinding((ConstraintLayout) view, avatarFemale, avatarMale);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DiscoverCpAvatarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_discover_cp_avatar, null, false));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
