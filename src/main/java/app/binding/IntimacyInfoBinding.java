/*
 * Binds seven required child views of an already inflated root into final fields: two avatars, a
 * background, a heart image and three text views. bind is the only factory. It assigns each id
 * before looking it up through ViewBindings.findChildViewById, in a fixed order, and stops at the first null. Because id
 * always holds the lookup tried last, the failure path can name exactly which view was absent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class IntimacyInfoBinding {
    private final View rootView;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView backgroundImage;

    public final AppCompatImageView heartImage;

    public final AppCompatTextView nextText;

    public final AppCompatImageView targetAvatarImage;

    public final AppCompatTextView dayText;

    public final AppCompatTextView intimacyText;

    private IntimacyInfoBinding(View rootView, AppCompatImageView avatarImage,
            AppCompatImageView backgroundImage,
            AppCompatImageView heartImage,
            AppCompatTextView nextText,
            AppCompatImageView targetAvatarImage,
            AppCompatTextView dayText,
            AppCompatTextView intimacyText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.heartImage = heartImage;
        this.nextText = nextText;
        this.targetAvatarImage = targetAvatarImage;
        this.dayText = dayText;
        this.intimacyText = intimacyText;
    }

    /**
     * Any null lookup breaks out of the labeled block to the throw below, so a returned binding
     * always has all seven fields non-null. Example: if iv_heart is absent, id equals
     * R.id.iv_heart at the break, and the exception message ends with that resource's name.
     */
    public static IntimacyInfoBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_avatar;
            AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.iv_bg;
            AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = R.id.iv_heart;
            AppCompatImageView heartImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (heartImage == null) {
                break missingId;
            }
            id = R.id.iv_next;
            // iv_next is read as a text view, not an image; if the layout has another view type
            // under this id, the cast throws ClassCastException instead of taking the null path.
            AppCompatTextView nextText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }
            id = R.id.iv_target_avatar;
            AppCompatImageView targetAvatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (targetAvatarImage == null) {
                break missingId;
            }
            id = R.id.tv_day;
            AppCompatTextView dayText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }
            id = R.id.tv_intimacy;
            AppCompatTextView intimacyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (intimacyText == null) {
                break missingId;
            }

            return new IntimacyInfoBinding(rootView, avatarImage, backgroundImage, heartImage,
                    nextText, targetAvatarImage, dayText, intimacyText);
        }
        // getResourceName throws Resources.NotFoundException if the id has no name, which would
        // then replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
