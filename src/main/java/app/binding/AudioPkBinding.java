/*
 * Holds typed references to the background, two avatar images and countdown text of a PK layout
 * found under a given root. bind tests each id in order and keeps childId pointing at the one
 * being tested. It throws NullPointerException with that id's resource name at the first null.
 * When all four exist, they are stored as found and root is kept without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioPkBinding implements ViewBinding {


    public final View root;

    public final View audioPkBackground;
    public final ShapeableImageView leftAvatar;
    public final ShapeableImageView rightAvatar;
    public final TextView countdownText;

    public AudioPkBinding(View root, View audioPkBackground, ShapeableImageView leftAvatar, ShapeableImageView rightAvatar, TextView countdownText) {
        this.root = root;
        this.audioPkBackground = audioPkBackground;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.countdownText = countdownText;

    }

    /** Inflates audio_pk_mini (a merge layout) into parent and binds parent. */
    public static AudioPkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        inflater.inflate(R.layout.audio_pk_mini, parent);
        return bind(parent);
    }

    public static AudioPkBinding bind(View root) {
        int childId;
        childId = R.id.bg_audio_pk;
        // The background is taken as a plain View, so any view type carrying R.id.bg_audio_pk
        // satisfies the check.
        View bg_audio_pk = ViewBindings.findChildViewById(root, R.id.bg_audio_pk);
        if (bg_audio_pk != null) {
            childId = R.id.iv_pk_avatar_left;
            ShapeableImageView leftAvatar = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_pk_avatar_left);
            if (leftAvatar != null) {
                childId = R.id.iv_pk_avatar_right;
                ShapeableImageView rightAvatar = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_pk_avatar_right);
                if (rightAvatar != null) {
                    childId = R.id.tv_countdown;
                    TextView countdownText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_countdown);
                    if (countdownText != null) {
                        // Every child tested here is stored; none is required only for presence.
                        return new AudioPkBinding(root, bg_audio_pk, leftAvatar, rightAvatar, countdownText);
                    }
                }
            }

        }
        String resourceName = root.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
