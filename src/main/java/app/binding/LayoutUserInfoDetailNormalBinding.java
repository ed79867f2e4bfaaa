/*
 * Gives typed access to the views of layout_user_info_detail_normal: the identity line (nick, ids,
 * country, gender, badges), the follow and fans counters, a live card and some layout helpers.
 * inflate builds the tree and passes its root to bind. bind finds seventeen children by id in a
 * fixed order, stopping at the first one missing and throwing with its id. Only when every lookup
 * succeeds is the root cast to ConstraintLayout and the private constructor called. The result is
 * an immutable set of non-null references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.widget.UserLiveView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoDetailNormalBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View and never cast, so any view type under id banner is accepted.
     */
    public final View banner;

    public final UserLiveView cardLive;

    public final DrawableTextView dtContent;

    /**
     * A ConstraintLayout Group, found like the other views, so it must carry id group_normal in
     * the layout.
     */
    public final Group groupNormal;

    public final RoundedImageView ivCountry;

    public final AppCompatImageView ivGender;

    public final AppCompatImageView ivReseller;

    public final AppCompatImageView ivVipBadge;

    public final AppCompatImageView ivVipLevel;

    /**
     * The androidx.legacy Space; a view of another Space class under this id would fail the cast.
     */
    public final Space space;

    /**
     * Looked up under id svg_a_vip_badge, which differs from the field name; edit the id in bind,
     * not the field name, when the layout changes.
     */
    public final SVGAImageView svgVipBadge;

    public final AppCompatTextView tvFansNumber;

    public final AppCompatTextView tvFansTitle;

    public final AppCompatTextView tvFollowNumber;

    public final AppCompatTextView tvFollowTitle;

    public final AppCompatTextView tvIds;

    public final AppCompatTextView tvNick;

    /**
     * The order of the arguments must match the call in bind: the four AppCompatImageViews are
     * gender, reseller, VIP badge and VIP level, and the six text views are fans number, fans
     * title, follow number, follow title, ids and nick. Swapping two arguments of the same type
     * still compiles but wires the wrong views to the fields.
     */
    private LayoutUserInfoDetailNormalBinding(ConstraintLayout constraintLayout, View view, UserLiveView userLiveView, DrawableTextView drawableTextView, Group group, RoundedImageView roundedImageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, Space space, SVGAImageView sVGAImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        this.rootView = constraintLayout;
        this.banner = view;
        this.cardLive = userLiveView;
        this.dtContent = drawableTextView;
        this.groupNormal = group;
        this.ivCountry = roundedImageView;
        this.ivGender = appCompatImageView;
        this.ivReseller = appCompatImageView2;
        this.ivVipBadge = appCompatImageView3;
        this.ivVipLevel = appCompatImageView4;
        this.space = space;
        this.svgVipBadge = sVGAImageView;
        this.tvFansNumber = appCompatTextView;
        this.tvFansTitle = appCompatTextView2;
        this.tvFollowNumber = appCompatTextView3;
        this.tvFollowTitle = appCompatTextView4;
        this.tvIds = appCompatTextView5;
        this.tvNick = appCompatTextView6;
    }

    public static LayoutUserInfoDetailNormalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is false so bind gets the layout root, not the parent; attaching happens by hand
        // below.
        View inflate = layoutInflater.inflate(R.layout.layout_user_info_detail_normal, viewGroup, false);
        // viewGroup must be non-null when the flag is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutUserInfoDetailNormalBinding bind(View view) {
        // Before each lookup missingId is set to the id about to be searched. A null result falls
        // through every enclosing if to the throw at the end. Example: if banner, card_live and
        // dt_content exist but group_normal is absent, the exception names group_normal and
        // iv_country onward are never searched.
        int missingId = R.id.banner;
        // Kept as a View with no cast because the banner field is typed View.
        View bannerView = ViewBindings.findChildViewById(view, R.id.banner);
        if (bannerView != null) {
            missingId = R.id.card_live;
            // Each typed lookup casts the found view; a view of a different class under the id
            // throws ClassCastException instead of the missing-view error.
            UserLiveView userLiveView = (UserLiveView) ViewBindings.findChildViewById(view, R.id.card_live);
            if (userLiveView != null) {
                missingId = R.id.dt_content;
                DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.dt_content);
                if (drawableTextView != null) {
                    missingId = R.id.group_normal;
                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_normal);
                    if (group != null) {
                        missingId = R.id.iv_country;
                        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.iv_country);
                        if (roundedImageView != null) {
                            missingId = R.id.iv_gender;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_gender);
                            if (appCompatImageView != null) {
                                missingId = R.id.iv_reseller;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_reseller);
                                if (appCompatImageView2 != null) {
                                    missingId = R.id.iv_vip_badge;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_vip_badge);
                                    if (appCompatImageView3 != null) {
                                        missingId = R.id.iv_vip_level;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_vip_level);
                                        if (appCompatImageView4 != null) {
                                            missingId = R.id.space;
                                            // From here on the views are layout helpers and text
                                            // views; all are still required, so removing any of
                                            // them from the layout makes bind throw.
                                            Space space = (Space) ViewBindings.findChildViewById(view, R.id.space);
                                            if (space != null) {
                                                missingId = R.id.svg_a_vip_badge;
                                                // The id differs from the field name svgVipBadge, so
                                                // a layout that uses a matching id is reported as
                                                // missing svg_a_vip_badge.
                                                SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(view, R.id.svg_a_vip_badge);
                                                if (sVGAImageView != null) {
                                                    missingId = R.id.tv_fans_number;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fans_number);
                                                    if (appCompatTextView != null) {
                                                        missingId = R.id.tv_fans_title;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fans_title);
                                                        if (appCompatTextView2 != null) {
                                                            missingId = R.id.tv_follow_number;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_follow_number);
                                                            if (appCompatTextView3 != null) {
                                                                missingId = R.id.tv_follow_title;
                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_follow_title);
                                                                if (appCompatTextView4 != null) {
                                                                    missingId = R.id.tv_ids;
                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_ids);
                                                                    if (appCompatTextView5 != null) {
                                                                        missingId = R.id.tv_nick;
                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_nick);
                                                                        if (appCompatTextView6 != null) {
                                                                            // Reached only when all seventeen references are
                                                                            // non-null; the root cast here throws
                                                                            // ClassCastException if the layout root is not a
                                                                            // ConstraintLayout.
                                                                            return new LayoutUserInfoDetailNormalBinding((ConstraintLayout) view, bannerView, userLiveView, drawableTextView, group, roundedImageView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, space, sVGAImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts missingId to its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutUserInfoDetailNormalBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root passed to bind; child fields are found beneath it.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
