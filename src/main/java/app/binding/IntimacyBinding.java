/*
 * Binds an intimacy card layout with two avatars, a background, a day count and an intimacy value.
 * bind checks seven IDs in order and builds the object only when all of them are present; the
 * first absent one makes it throw with that ID's resource name. The root stays a plain View, and
 * there is no inflate, so callers pass in a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntimacyBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBg;

    /**
     * Filled from the iv_next ID even though it is typed AppCompatTextView; the view at that ID
     * must be a text view for bind's cast to work.
     */
    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatImageView ivTargetAvatar;

    @NonNull
    public final AppCompatTextView tvDay;

    @NonNull
    public final AppCompatTextView tvIntimacy;


    /**
     * Assigns the fields without checks; only bind ensures that none of them is null.
     */
    public IntimacyBinding(@NonNull View rootView, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvNext, @NonNull AppCompatImageView ivTargetAvatar, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvIntimacy) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.tvNext = tvNext;
        this.ivTargetAvatar = ivTargetAvatar;
        this.tvDay = tvDay;
        this.tvIntimacy = tvIntimacy;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    @NonNull
    public static IntimacyBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the throw below, carrying the ID that was last
        // assigned.
        missingId:
        {
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // iv_heart must be present for bind to succeed, even though the constructor takes no
            // heart view.
            id = R.id.iv_heart;
            AppCompatImageView ivHeart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            // Cast to AppCompatTextView, so the view at iv_next must be that class or a subclass;
            // otherwise bind fails with ClassCastException instead of the missing-view message.
            id = R.id.iv_next;
            AppCompatTextView tvNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.iv_target_avatar;
            AppCompatImageView ivTargetAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTargetAvatar == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_intimacy;
            AppCompatTextView tvIntimacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacy == null) {
                break missingId;
            }

            // Argument order matches the constructor: avatar, background, next text, target
            // avatar, day, then intimacy.
            return new IntimacyBinding(rootView, ivAvatar, ivBg,  tvNext, ivTargetAvatar, tvDay, tvIntimacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
