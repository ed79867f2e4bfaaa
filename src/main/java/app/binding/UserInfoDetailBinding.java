/*
 * Gives the user detail screen one object holding every view it updates. It has a NestedScrollView
 * root; banner and background views; medal counters; signature text; couple, label, medal and
 * privilege views; a ComposeView list; a spacer; the contribution view; three child bindings
 * for included sub-layouts; and the user page's live-state card, other-user row, like block,
 * schedule entry, schedule preview row and schedule compose view. bind checks twenty-eight IDs
 * strictly in sequence and builds each child binding as soon as its container is found. It stops
 * at the first null with a NullPointerException naming that ID. inflate inflates
 * layout_user_info_user_detail_v2 detached from any parent and delegates to bind, so both paths run
 * the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.ui.me.user.widget.BannerView;
import com.garnozo.mobile.ui.me.user.widget.FloatMedalView;
import com.garnozo.mobile.ui.me.user.widget.GiftContributeView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoCoupleView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoPrivilegeView;
import com.garnozo.mobile.ui.me.user.widget.UserPreviewView;
import com.qualerix.androidx.widget.DrawableTextView;

public final class UserInfoDetailBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the tree; bind casts the passed view to NestedScrollView, so callers must pass the
     * layout's top-level view.
     */
    public final NestedScrollView root;
    public final BannerView banner;
    public final ShapeableImageView bgContent;
    public final AppCompatImageView bgSign;
    public final FloatMedalView floatMedal;
    /**
     * The three child bindings wrap the containers found under gift_hall_entry, head_couple and
     * head_normal; each is created by calling its own class's bind on that container.
     */
    public final GiftHallEntryInUserInfoBinding giftHallEntry;
    public final UserInfoCoupleBinding headCouple;
    public final UserInfoDetailNormalBinding headNormal;
    /**
     * Copper, gold and silver counters are DrawableTextView, while the count is a MarqueeTextView;
     * all four are required by bind.
     */
    public final DrawableTextView tvMedalCopper;
    public final DrawableTextView tvMedalGold;
    public final MarqueeTextView tvMedalNum;
    public final DrawableTextView tvMedalSilver;
    public final AppCompatTextView tvSign;
    public final UserInfoCoupleView userInfoCoupleView;
    public final UserInfoLabelView userInfoLabelView;
    /**
     * A ComposeView, so its content is set from code through Compose rather than coming from this
     * layout's views.
     */
    public final ComposeView userInfoLiveList;
    public final UserInfoMedalView userInfoMedalView;
    public final UserInfoPrivilegeView userInfoPrivilegeView;
    /**
     * Typed as plain View because bind never casts it; any view class found under v_reserved_space
     * is accepted.
     */
    public final View reservedSpace;
    public final GiftContributeView viewContribute;
    /** The live-state card; the user page sets the room-entry click on its root. */
    public final LayoutUserLiveStateBinding layoutLiveState;
    /** The row of actions shown only on another user's page, holding the like block. */
    public final LinearLayout otherUserLayout;
    public final UserInfoV14Binding userInfoV14;
    /** The schedule entry, the schedule preview row and the compose view with the schedule list. */
    public final AppCompatTextView tvSchedule;
    public final UserPreviewView previewView;
    public final ComposeView composeView;

    /**
     * Arguments must follow this exact order. bind passes them by position, and several share a
     * type (three are DrawableTextView), so a swap would still compile but wire the wrong view.
     */
    public UserInfoDetailBinding(NestedScrollView root, BannerView banner, ShapeableImageView bgContent, AppCompatImageView bgSign, FloatMedalView floatMedal, GiftHallEntryInUserInfoBinding giftHallEntry, UserInfoCoupleBinding headCouple, UserInfoDetailNormalBinding headNormal, DrawableTextView tvMedalCopper, DrawableTextView tvMedalGold, MarqueeTextView tvMedalNum, DrawableTextView tvMedalSilver, AppCompatTextView tvSign, UserInfoCoupleView userInfoCoupleView, UserInfoLabelView userInfoLabelView, ComposeView userInfoLiveList, UserInfoMedalView userInfoMedalView, UserInfoPrivilegeView userInfoPrivilegeView, View reservedSpace, GiftContributeView viewContribute, LayoutUserLiveStateBinding layoutLiveState, LinearLayout otherUserLayout, UserInfoV14Binding userInfoV14, AppCompatTextView tvSchedule, UserPreviewView previewView, ComposeView composeView) {
        this.root = root;
        this.banner = banner;
        this.bgContent = bgContent;
        this.bgSign = bgSign;
        this.floatMedal = floatMedal;
        this.giftHallEntry = giftHallEntry;
        this.headCouple = headCouple;
        this.headNormal = headNormal;
        this.tvMedalCopper = tvMedalCopper;
        this.tvMedalGold = tvMedalGold;
        this.tvMedalNum = tvMedalNum;
        this.tvMedalSilver = tvMedalSilver;
        this.tvSign = tvSign;
        this.userInfoCoupleView = userInfoCoupleView;
        this.userInfoLabelView = userInfoLabelView;
        this.userInfoLiveList = userInfoLiveList;
        this.userInfoMedalView = userInfoMedalView;
        this.userInfoPrivilegeView = userInfoPrivilegeView;
        this.reservedSpace = reservedSpace;
        this.viewContribute = viewContribute;
        this.layoutLiveState = layoutLiveState;
        this.otherUserLayout = otherUserLayout;
        this.userInfoV14 = userInfoV14;
        this.tvSchedule = tvSchedule;
        this.previewView = previewView;
        this.composeView = composeView;
    }

    /**
     * Nested checks run top to bottom, and each level assigns id first, so the throw at the end
     * always names the failing ID. For example, a layout missing tvMedalGold yields a message for
     * tvMedalGold, even though the three child bindings were already created.
     */
    public static UserInfoDetailBinding bind(View view) {
        int id = R.id.banner;
        BannerView banner = (BannerView) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            id = R.id.barrier;
            // The Barrier, the fl_privilege FrameLayout and the llMedalNum LinearLayout are
            // presence checks only; no field keeps them.
            if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier)) != null) {
                id = R.id.bg_content;
                ShapeableImageView bgContent = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.bg_content);
                if (bgContent != null) {
                    id = R.id.bg_sign;
                    AppCompatImageView bgSign = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bg_sign);
                    if (bgSign != null) {
                        id = R.id.fl_privilege;
                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_privilege)) != null) {
                            id = R.id.floatMedal;
                            FloatMedalView floatMedal = (FloatMedalView) ViewBindings.findChildViewById(view, R.id.floatMedal);
                            if (floatMedal != null) {
                                id = R.id.gift_hall_entry;
                                View giftHallEntryView = ViewBindings.findChildViewById(view, R.id.gift_hall_entry);
                                if (giftHallEntryView != null) {
                                    // Child bindings are built mid-chain, so their own bind calls
                                    // run before later IDs are examined, and any exception from
                                    // them takes precedence over the message below.
                                    GiftHallEntryInUserInfoBinding giftHallEntry = GiftHallEntryInUserInfoBinding.bind(giftHallEntryView);
                                    id = R.id.head_couple;
                                    View headCoupleView = ViewBindings.findChildViewById(view, R.id.head_couple);
                                    if (headCoupleView != null) {
                                        UserInfoCoupleBinding headCouple = UserInfoCoupleBinding.bind(headCoupleView);
                                        id = R.id.head_normal;
                                        View headNormalView = ViewBindings.findChildViewById(view, R.id.head_normal);
                                        if (headNormalView != null) {
                                            UserInfoDetailNormalBinding headNormal = UserInfoDetailNormalBinding.bind(headNormalView);
                                            id = R.id.llMedalNum;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llMedalNum)) != null) {
                                                // The root cast happens here, after ten checks, not
                                                // at the constructor call; a wrong root type throws
                                                // ClassCastException at this point, after the three
                                                // child bindings have been built.
                                                NestedScrollView root = (NestedScrollView) view;
                                                id = R.id.tvMedalCopper;
                                                DrawableTextView tvMedalCopper = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.tvMedalCopper);
                                                if (tvMedalCopper != null) {
                                                    id = R.id.tvMedalGold;
                                                    DrawableTextView tvMedalGold = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.tvMedalGold);
                                                    if (tvMedalGold != null) {
                                                        id = R.id.tvMedalNum;
                                                        MarqueeTextView tvMedalNum = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.tvMedalNum);
                                                        if (tvMedalNum != null) {
                                                            id = R.id.tvMedalSilver;
                                                            DrawableTextView tvMedalSilver = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.tvMedalSilver);
                                                            if (tvMedalSilver != null) {
                                                                id = R.id.tv_sign;
                                                                AppCompatTextView tvSign = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sign);
                                                                if (tvSign != null) {
                                                                    id = R.id.user_info_couple_view;
                                                                    UserInfoCoupleView userInfoCoupleView = (UserInfoCoupleView) ViewBindings.findChildViewById(view, R.id.user_info_couple_view);
                                                                    if (userInfoCoupleView != null) {
                                                                        id = R.id.user_info_label_view;
                                                                        UserInfoLabelView userInfoLabelView = (UserInfoLabelView) ViewBindings.findChildViewById(view, R.id.user_info_label_view);
                                                                        if (userInfoLabelView != null) {
                                                                            id = R.id.user_info_live_list;
                                                                            ComposeView userInfoLiveList = (ComposeView) ViewBindings.findChildViewById(view, R.id.user_info_live_list);
                                                                            if (userInfoLiveList != null) {
                                                                                id = R.id.user_info_medal_view;
                                                                                UserInfoMedalView userInfoMedalView = (UserInfoMedalView) ViewBindings.findChildViewById(view, R.id.user_info_medal_view);
                                                                                if (userInfoMedalView != null) {
                                                                                    id = R.id.user_info_privilege_view;
                                                                                    UserInfoPrivilegeView userInfoPrivilegeView = (UserInfoPrivilegeView) ViewBindings.findChildViewById(view, R.id.user_info_privilege_view);
                                                                                    if (userInfoPrivilegeView != null) {
                                                                                        id = R.id.v_reserved_space;
                                                                                        // No cast and no type constraint; only non-null is
                                                                                        // required.
                                                                                        View reservedSpace = ViewBindings.findChildViewById(view, R.id.v_reserved_space);
                                                                                        if (reservedSpace != null) {
                                                                                            id = R.id.view_contribute;
                                                                                            GiftContributeView viewContribute = (GiftContributeView) ViewBindings.findChildViewById(view, R.id.view_contribute);
                                                                                            if (viewContribute != null) {
                                                                                                // The user page's own views follow, checked in the same way;
                                                                                                // the constructor is reached only after all twenty-eight checks
                                                                                                // pass, and the arguments map one-to-one onto the fields.
                                                                                                id = R.id.layout_live_state;
                                                                                                View layoutLiveState = ViewBindings.findChildViewById(view, R.id.layout_live_state);
                                                                                                if (layoutLiveState != null) {
                                                                                                    id = R.id.other_user_layout;
                                                                                                    LinearLayout otherUserLayout = ViewBindings.findChildViewById(view, R.id.other_user_layout);
                                                                                                    if (otherUserLayout != null) {
                                                                                                        id = R.id.user_info_v14;
                                                                                                        View userInfoV14 = ViewBindings.findChildViewById(view, R.id.user_info_v14);
                                                                                                        if (userInfoV14 != null) {
                                                                                                            id = R.id.tv_schedule;
                                                                                                            AppCompatTextView tvSchedule = ViewBindings.findChildViewById(view, R.id.tv_schedule);
                                                                                                            if (tvSchedule != null) {
                                                                                                                id = R.id.preview_view;
                                                                                                                UserPreviewView previewView = ViewBindings.findChildViewById(view, R.id.preview_view);
                                                                                                                if (previewView != null) {
                                                                                                                    id = R.id.compose_view;
                                                                                                                    ComposeView composeView = ViewBindings.findChildViewById(view, R.id.compose_view);
                                                                                                                    if (composeView != null) {
                                                                                                                        return new UserInfoDetailBinding(root, banner, bgContent, bgSign, floatMedal, giftHallEntry, headCouple, headNormal, tvMedalCopper, tvMedalGold, tvMedalNum, tvMedalSilver, tvSign, userInfoCoupleView, userInfoLabelView, userInfoLiveList, userInfoMedalView, userInfoPrivilegeView, reservedSpace, viewContribute,
                                                                                                                                LayoutUserLiveStateBinding.bind(layoutLiveState), otherUserLayout, UserInfoV14Binding.bind(userInfoV14), tvSchedule, previewView, composeView);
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
        // Runs only on failure; getResourceName turns the stored integer into a readable name for
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UserInfoDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root has no parent until the
        // caller adds it.
        return bind(inflater.inflate(R.layout.layout_user_info_user_detail_v2, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the NestedScrollView root stored by the constructor.
        return root;
    }
}
