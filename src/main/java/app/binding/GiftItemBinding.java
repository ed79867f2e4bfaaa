/*
 * Binds a gift item view. bind checks that the icon and label children exist under the given root
 * and stores them, with the root, in final fields. getRoot hands that root back. Nothing changes
 * after construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView ivGift;

    @NonNull
    public final AppCompatImageView giftLabel;

    public GiftItemBinding(@NonNull View view, @NonNull ShapeableImageView ivGift,
            @NonNull AppCompatImageView giftLabel) {
        this.rootView = view;
        this.ivGift = ivGift;
        this.giftLabel = giftLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Looks up each required child; the last id tried names the missing view.
    @NonNull
    public static GiftItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.layout_message_gift_hall_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftItemBinding bind(@NonNull View view) {
        // id starts at the icon's id and moves to the label's id before the second check, so the
        // exception names whichever child came back null first. A child of the wrong class fails
        // its cast with ClassCastException instead.
        int id = R.id.iv_gift;
        ShapeableImageView ivGift = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_gift);
        if (ivGift != null) {
            id = R.id.iv_gift_label;
            AppCompatImageView giftLabel = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_gift_label);
            if (giftLabel != null) {
                return new GiftItemBinding(view, ivGift, giftLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
