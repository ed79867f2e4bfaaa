/*
 * Holds typed references to the views of the activity_user_info layout so callers never repeat id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * every required child by id in a fixed order and stops at the first one that is absent. The child
 * with id user is wrapped by UserDetailBinding.bind, so its own views are reached through the user
 * field. All fields are final, and the only constructor is private and called from bind, so a
 * returned binding never changes and every view in it was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBinding {
    /**
     * The view passed to bind, cast to FrameLayout; it is exposed only through getRoot.
     */
    private final FrameLayout rootView;

    public final FrameLayout cardChat;

    public final LinearLayout cardFollow;

    public final ImageView ivFollow;

    public final SVGAImageView svgaImageview;

    public final AppToolBar toolbar;

    public final AppCompatTextView tvFollow;

    /**
     * Built from the child view with id user, so that child's views are reached through this
     * nested binding rather than as direct fields.
     */
    public final UserDetailBinding user;

    /**
     * Private so that only bind can create an instance, and bind calls it only after every lookup
     * returned non-null; the public fields are therefore never null.
     */
    private ActivityUserInfoBinding(FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, ImageView imageView, SVGAImageView sVGAImageView, AppToolBar appToolBar, AppCompatTextView appCompatTextView, UserDetailBinding userDetailBinding) {
        this.rootView = frameLayout;
        this.cardChat = frameLayout2;
        this.cardFollow = linearLayout;
        this.ivFollow = imageView;
        this.svgaImageview = sVGAImageView;
        this.toolbar = appToolBar;
        this.tvFollow = appCompatTextView;
        this.user = userDetailBinding;
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params, with attach set to false.
        // LayoutInflater would otherwise return the parent, and bind needs the layout's own root.
        View inflate = layoutInflater.inflate(R.layout.activity_user_info, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityUserInfoBinding bind(View view) {
        // missingId is set before each lookup, so when a lookup returns null, control falls
        // through to the throw carrying that id. Example: if card_chat and card_follow are found
        // but iv_follow is not, the message names iv_follow and the later ids are never looked up.
        int missingId = R.id.card_chat;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.card_chat);
        if (frameLayout != null) {
            missingId = R.id.card_follow;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.card_follow);
            if (linearLayout != null) {
                missingId = R.id.iv_follow;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_follow);
                if (imageView != null) {
                    missingId = R.id.svga_imageview;
                    SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(view, R.id.svga_imageview);
                    if (sVGAImageView != null) {
                        missingId = R.id.toolbar;
                        AppToolBar appToolBar = (AppToolBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (appToolBar != null) {
                            missingId = R.id.tv_follow;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_follow);
                            if (appCompatTextView != null) {
                                missingId = R.id.user;
                                View userView = ViewBindings.findChildViewById(view, R.id.user);
                                if (userView != null) {
                                    // The root is cast to FrameLayout here, and each child above
                                    // is cast to its field type. A layout whose view under one of
                                    // these ids has another type throws ClassCastException instead
                                    // of the missing-view error.
                                    return new ActivityUserInfoBinding((FrameLayout) view, frameLayout, linearLayout, imageView, sVGAImageView, appToolBar, appCompatTextView, UserDetailBinding.bind(userView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable name rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root gets no parent layout params and is never attached.
        return inflate(layoutInflater, null, false);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }
}
