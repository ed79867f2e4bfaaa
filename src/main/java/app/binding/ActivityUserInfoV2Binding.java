/*
 * Gives typed access to the views of activity_user_info_v2, whose root is a pull-to-refresh
 * container holding the chat and follow cards, an SVGA view, a toolbar and a nested user detail
 * block. inflate builds the tree and passes its root to bind. bind finds each child by id in a
 * fixed order, stopping at the first one missing and throwing with its id. The user child is
 * wrapped by UserInfoDetailBinding.bind. The root appears twice in the result, as rootView and as
 * the public swipeRefresh field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoV2Binding {
    /**
     * The same object as swipeRefresh; getRoot returns it.
     */
    private final SwipeRefreshLayout rootView;

    public final FrameLayout cardChat;

    public final LinearLayout cardFollow;

    public final ImageView ivFollow;

    public final SVGAImageView svgaImageview;

    /**
     * Refers to the root view itself, not to a child found by id, so it needs no id of its own in
     * the layout.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final AppToolBar toolbar;

    public final AppCompatTextView tvFollow;

    /**
     * Built from the child with id user, so its views are reached through this nested binding.
     */
    public final UserInfoDetailBinding user;

    /**
     * bind passes the same SwipeRefreshLayout as both the first and the sixth argument.
     */
    private ActivityUserInfoV2Binding(SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout, LinearLayout linearLayout, ImageView imageView, SVGAImageView sVGAImageView, SwipeRefreshLayout swipeRefreshLayout2, AppToolBar appToolBar, AppCompatTextView appCompatTextView, UserInfoDetailBinding userInfoDetailBinding) {
        this.rootView = swipeRefreshLayout;
        this.cardChat = frameLayout;
        this.cardFollow = linearLayout;
        this.ivFollow = imageView;
        this.svgaImageview = sVGAImageView;
        this.swipeRefresh = swipeRefreshLayout2;
        this.toolbar = appToolBar;
        this.tvFollow = appCompatTextView;
        this.user = userInfoDetailBinding;
    }

    public static ActivityUserInfoV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is false so bind receives the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_user_info_v2, viewGroup, false);
        // viewGroup must be non-null when the flag is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityUserInfoV2Binding bind(View view) {
        // missingId tracks the id currently being looked up. Example: if the four card and image
        // views are found but toolbar is not, the exception names toolbar.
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
                        // The root is cast only after the first four children are found, so a
                        // missing child is reported before a wrong root type. A
                        // non-SwipeRefreshLayout root throws ClassCastException here.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        missingId = R.id.toolbar;
                        AppToolBar appToolBar = (AppToolBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (appToolBar != null) {
                            missingId = R.id.tv_follow;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_follow);
                            if (appCompatTextView != null) {
                                missingId = R.id.user;
                                View userView = ViewBindings.findChildViewById(view, R.id.user);
                                if (userView != null) {
                                    // swipeRefreshLayout is passed twice, filling both rootView
                                    // and swipeRefresh.
                                    return new ActivityUserInfoV2Binding(swipeRefreshLayout, frameLayout, linearLayout, imageView, sVGAImageView, swipeRefreshLayout, appToolBar, appCompatTextView, UserInfoDetailBinding.bind(userView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders missingId as package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityUserInfoV2Binding inflate(LayoutInflater layoutInflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
