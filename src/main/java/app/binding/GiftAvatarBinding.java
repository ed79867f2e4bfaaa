/*
 * Holds typed references to an avatar image, a background text view and a gift icon inside one
 * view, all built through bind. bind checks the three ids in a fixed order, and the first lookup
 * that yields null stops the chain and raises a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftAvatarBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final DrawableTextView background;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final View rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public GiftAvatarBinding(@NonNull View view, @NonNull ShapeableImageView shapeableImageView, @NonNull DrawableTextView drawableTextView, @NonNull ImageView imageView) {
        this.rootView = view;
        this.avatar = shapeableImageView;
        this.background = drawableTextView;
        this.giftIcon = imageView;
    }

    @NonNull
    public static GiftAvatarBinding bind(@NonNull View view) {
        String messagePrefix = "Missing required view with ID: ";
        // missingId holds the id of the check in progress, so after a failure the single throw at
        // the end names the first view that came back null.
        int missingId = R.id.avatar;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (shapeableImageView != null) {
            int bgId = R.id.bg;
            DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.bg);
            if (drawableTextView != null) {
                int ivGiftId = R.id.ivGift;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGift);
                if (imageView != null) {
                    return new GiftAvatarBinding(view, shapeableImageView, drawableTextView, imageView);
                }
                // Example: if avatar and bg resolve but ivGift does not, missingId becomes ivGift's id
                // and the message names that resource.
                missingId = ivGiftId;
            } else {
                missingId = bgId;
            }
        }
        // getResourceName throws NotFoundException for an id with no resource entry; otherwise the
        // message is the prefix followed by the package:type/entry name.
        throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(missingId)));
    }
}
