/*
 * Holds typed references to the views of the bottom gift dialog layout, so callers reach them
 * through fields instead of repeated lookups. bind walks a fixed list of ids under a given root,
 * casting each result, and builds the instance only when every one is present; the first absent id
 * ends the walk in a NullPointerException that names it. inflate creates the dialog_bottom_gift
 * layout without a parent and hands it to bind, and getRoot returns the root ConstraintLayout.
 * Seven ids are only checked for presence and get no field, and the root is stored twice, as
 * rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.room.gift.widget.CircleProgressBar;
import com.garnozo.mobile.room.gift.widget.FloatingAnimViewGroup;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.DrawableTextView;

/**
 * Every field is final and set once by the constructor, so a binding can never be repointed at
 * other views after it is created.
 */
public final class DialogBottomGiftBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to ConstraintLayout; getRoot returns it, and bind stores the
     * same object in rootLayout as well.
     */
    public final ConstraintLayout rootView;
    /**
     * RecyclerView under avatar_list, the first id bind checks, so a root lacking it fails before
     * anything else is looked up.
     */
    public final RecyclerView avatarList;
    public final DrawableTextView btnSend;
    /**
     * Bound from cb_gift_all as a text view rather than a checkbox type; the separate tv_gift_all
     * view is required by bind but has no field.
     */
    public final AppCompatTextView cbGiftAll;
    /**
     * ConstraintLayout under clGiftSearch; etGiftSearch below is the edit text under the id of the
     * matching name, while ivGiftSearch is checked in bind but kept nowhere.
     */
    public final ConstraintLayout clGiftSearch;
    /**
     * The stub itself under cl_room_level, not the content it inflates; nothing in this class
     * refers to views that appear once the stub is inflated.
     */
    public final ViewStub clRoomLevel;
    public final AppCompatEditText etGiftSearch;
    /**
     * FrameLayout under flGiftTimeTick; pbGiftTimeTick holds the CircleProgressBar from the id of
     * the matching name.
     */
    public final FrameLayout flGiftTimeTick;
    /**
     * FloatingAnimViewGroup under float_coin_anim; the cast in bind needs that class or a subclass
     * in the layout.
     */
    public final FloatingAnimViewGroup floatCoinAnim;
    /**
     * RelativeLayout under gift_dialog_header; the two other RelativeLayouts bind requires,
     * gift_dialog_amount_layout and gift_dialog_to_man_layout, get no field.
     */
    public final RelativeLayout giftDialogHeader;
    public final AppCompatTextView giftManText;
    /**
     * DrawableTextView under gift_number_text; giftManText above comes from gift_man_text.
     */
    public final DrawableTextView giftNumberText;
    public final AppCompatImageView ivGift;
    /**
     * multiAvatar, llMulti and multiNickText are read from iv_multi_avatar, ll_multi and
     * tv_multi_nick, so the field names differ from the ids by their prefixes.
     */
    public final AppCompatImageView multiAvatar;
    /**
     * Image under iv_title.
     */
    public final AppCompatImageView titleImage;
    /**
     * LinearLayout under ll_btn_recharge; the field name drops the ll_ prefix, so search the
     * layout for ll_btn_recharge, not btn_recharge.
     */
    public final LinearLayout btnRecharge;
    /**
     * ConstraintLayout under ll_dialog_gift_layout despite the ll prefix; if that layout tag
     * became a LinearLayout, the cast in bind would throw ClassCastException.
     */
    public final ConstraintLayout giftDialogLayout;
    public final LinearLayout llMulti;
    public final MagicIndicator magicIndicator;
    public final CircleProgressBar pbGiftTimeTick;
    /**
     * RelativeLayout under rl_all_mic.
     */
    public final RelativeLayout allMicContainer;
    /**
     * Has no id of its own: bind passes the root for this parameter too, so rootLayout and
     * rootView are the same object for every binding bind returns.
     */
    public final ConstraintLayout rootLayout;
    /**
     * LinearLayout under rlGiftTip despite the rl prefix; tvGiftTip holds the text view under the
     * id of the matching name.
     */
    public final LinearLayout rlGiftTip;
    /**
     * goldText, becomeVipButton and coinNoticeText come from text_gold, tv_become_vip and
     * tvCoinNotice.
     */
    public final AppCompatTextView goldText;
    public final DrawableTextView becomeVipButton;
    public final MarqueeTextView coinNoticeText;
    public final AppCompatTextView tvGiftTip;
    public final AppCompatTextView multiNickText;
    public final DrawableTextView tvPercent;
    /**
     * Plain View under view_divider; bind does not cast it, so any view class under that id is
     * accepted.
     */
    public final View dividerView;
    /**
     * ViewPager2 under view_pager, the last id bind checks.
     */
    public final ViewPager2 viewPager;

    /**
     * Stores each argument in its field with no checks, so nulls are accepted here and only bind
     * enforces presence. Arguments are positional and many share a type, five AppCompatTextView,
     * four DrawableTextView and four ConstraintLayout, so a swapped pair compiles and silently
     * lands in the wrong field. The parameter names do not line up with bind's locals either:
     * bind's constraintLayout3 is the root, and its constraintLayout2 fills this constructor's
     * constraintLayout3 slot, giftDialogLayout.
     */
    public DialogBottomGiftBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, DrawableTextView drawableTextView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout2, ViewStub viewStub, AppCompatEditText appCompatEditText, FrameLayout frameLayout, FloatingAnimViewGroup floatingAnimViewGroup, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView2, DrawableTextView drawableTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, ConstraintLayout constraintLayout3, LinearLayout linearLayout2, MagicIndicator magicIndicator, CircleProgressBar circleProgressBar, RelativeLayout relativeLayout2, ConstraintLayout constraintLayout4, LinearLayout linearLayout3, AppCompatTextView appCompatTextView3, DrawableTextView drawableTextView3, MarqueeTextView marqueeTextView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, DrawableTextView drawableTextView4, View view, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.avatarList = recyclerView;
        this.btnSend = drawableTextView;
        this.cbGiftAll = appCompatTextView;
        this.clGiftSearch = constraintLayout2;
        this.clRoomLevel = viewStub;
        this.etGiftSearch = appCompatEditText;
        this.flGiftTimeTick = frameLayout;
        this.floatCoinAnim = floatingAnimViewGroup;
        this.giftDialogHeader = relativeLayout;
        this.giftManText = appCompatTextView2;
        this.giftNumberText = drawableTextView2;
        this.ivGift = appCompatImageView;
        this.multiAvatar = appCompatImageView2;
        this.titleImage = appCompatImageView3;
        this.btnRecharge = linearLayout;
        this.giftDialogLayout = constraintLayout3;
        this.llMulti = linearLayout2;
        this.magicIndicator = magicIndicator;
        this.pbGiftTimeTick = circleProgressBar;
        this.allMicContainer = relativeLayout2;
        // Set from its own parameter, so rootLayout equals rootView only when the caller passes
        // the same view twice, as bind does.
        this.rootLayout = constraintLayout4;
        this.rlGiftTip = linearLayout3;
        this.goldText = appCompatTextView3;
        this.becomeVipButton = drawableTextView3;
        this.coinNoticeText = marqueeTextView;
        this.tvGiftTip = appCompatTextView4;
        this.multiNickText = appCompatTextView5;
        this.tvPercent = drawableTextView4;
        this.dividerView = view;
        this.viewPager = viewPager2;
    }

    /**
     * Checks 36 ids under the given root in a fixed nested order, 29 kept for fields and 7 only
     * tested for presence. Before each lookup i is set to the id about to be checked, so a null
     * result leaves i naming that view and every nested if falls through to the throw. For
     * example, with avatar_list present and btn_send absent, i becomes R.id.btn_send, its lookup
     * yields null, and the message names btn_send; later ids are never checked.
     */
    public static DialogBottomGiftBinding bind(View view) {
        int i = R.id.avatar_list;
        // Each result is cast before its null check, so a view of the wrong class under an id
        // throws ClassCastException rather than the missing-view message; this holds for every
        // step below.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.btn_send;
            DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(view, i);
            if (drawableTextView != null) {
                i = R.id.cb_gift_all;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R.id.clGiftSearch;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.cl_room_level;
                        // The view under cl_room_level must still be a ViewStub when bind runs, or
                        // this cast throws.
                        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                        if (viewStub != null) {
                            i = R.id.etGiftSearch;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
                            if (appCompatEditText != null) {
                                i = R.id.flGiftTimeTick;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout != null) {
                                    i = R.id.float_coin_anim;
                                    FloatingAnimViewGroup floatingAnimViewGroup = (FloatingAnimViewGroup) ViewBindings.findChildViewById(view, i);
                                    if (floatingAnimViewGroup != null) {
                                        i = R.id.gift_dialog_amount_layout;
                                        // Presence only: the result is discarded, yet removing
                                        // gift_dialog_amount_layout from the layout still makes
                                        // bind throw.
                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.gift_dialog_header;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                            if (relativeLayout != null) {
                                                i = R.id.gift_dialog_to_man_layout;
                                                // Likewise required but not stored.
                                                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = R.id.gift_man_text;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatTextView2 != null) {
                                                        i = R.id.gift_number_text;
                                                        DrawableTextView drawableTextView2 = (DrawableTextView) ViewBindings.findChildViewById(view, i);
                                                        if (drawableTextView2 != null) {
                                                            i = R.id.gift_right_arrow;
                                                            // gift_right_arrow and gift_to_text are required but
                                                            // not stored; either one missing ends bind with its
                                                            // name in the message.
                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                i = R.id.gift_to_text;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                    i = R.id.ivGift;
                                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (appCompatImageView != null) {
                                                                        i = R.id.ivGiftSearch;
                                                                        // ivGiftSearch is checked for presence only.
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                            i = R.id.iv_multi_avatar;
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (appCompatImageView2 != null) {
                                                                                i = R.id.iv_title;
                                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (appCompatImageView3 != null) {
                                                                                    i = R.id.ll_btn_recharge;
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayout != null) {
                                                                                        i = R.id.ll_dialog_gift_layout;
                                                                                        // This local becomes the giftDialogLayout field,
                                                                                        // although its name matches the constructor's
                                                                                        // parameter for clGiftSearch.
                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (constraintLayout2 != null) {
                                                                                            i = R.id.ll_gift_board;
                                                                                            // ll_gift_board is checked for presence only.
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                i = R.id.ll_multi;
                                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (linearLayout2 != null) {
                                                                                                    i = R.id.magic_indicator;
                                                                                                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, i);
                                                                                                    if (magicIndicator != null) {
                                                                                                        i = R.id.pbGiftTimeTick;
                                                                                                        CircleProgressBar circleProgressBar = (CircleProgressBar) ViewBindings.findChildViewById(view, i);
                                                                                                        if (circleProgressBar != null) {
                                                                                                            i = R.id.rl_all_mic;
                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (relativeLayout2 != null) {
                                                                                                                // The root is not looked up by id but cast directly,
                                                                                                                // partway through the chain; a root that is not a
                                                                                                                // ConstraintLayout throws ClassCastException here,
                                                                                                                // after the first 26 ids have passed.
                                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                                                                                                i = R.id.rlGiftTip;
                                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                if (linearLayout3 != null) {
                                                                                                                    i = R.id.text_gold;
                                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                        i = R.id.tv_become_vip;
                                                                                                                        DrawableTextView drawableTextView3 = (DrawableTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (drawableTextView3 != null) {
                                                                                                                            i = R.id.tvCoinNotice;
                                                                                                                            MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (marqueeTextView != null) {
                                                                                                                                i = R.id.tv_gift_all;
                                                                                                                                // tv_gift_all is required but not stored; cbGiftAll
                                                                                                                                // comes from the different id cb_gift_all.
                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                    i = R.id.tvGiftTip;
                                                                                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (appCompatTextView4 != null) {
                                                                                                                                        i = R.id.tv_multi_nick;
                                                                                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (appCompatTextView5 != null) {
                                                                                                                                            i = R.id.tvPercent;
                                                                                                                                            DrawableTextView drawableTextView4 = (DrawableTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (drawableTextView4 != null) {
                                                                                                                                                i = R.id.view_divider;
                                                                                                                                                // No cast here, matching the plain View type of
                                                                                                                                                // dividerView.
                                                                                                                                                View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (viewFindChildViewById != null) {
                                                                                                                                                    i = R.id.view_pager;
                                                                                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (viewPager2 != null) {
                                                                                                                                                        // Reached only when all 36 lookups succeed. The root
                                                                                                                                                        // goes in twice, first as rootView and again as
                                                                                                                                                        // rootLayout, and the positional arguments must stay
                                                                                                                                                        // in step with the constructor's parameter list.
                                                                                                                                                        return new DialogBottomGiftBinding(constraintLayout3, recyclerView, drawableTextView, appCompatTextView, constraintLayout, viewStub, appCompatEditText, frameLayout, floatingAnimViewGroup, relativeLayout, appCompatTextView2, drawableTextView2, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, constraintLayout2, linearLayout2, magicIndicator, circleProgressBar, relativeLayout2, constraintLayout3, linearLayout3, appCompatTextView3, drawableTextView3, marqueeTextView, appCompatTextView4, appCompatTextView5, drawableTextView4, viewFindChildViewById, viewPager2);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the integer id left in i into its
        // resource name for the message, and the failure is thrown as a NullPointerException
        // instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates dialog_bottom_gift with no parent and attachToRoot false, so the new root is
     * detached and its own layout parameters are not resolved against any parent; bind then checks
     * it, so a layout missing any required id throws here as well.
     */
    public static DialogBottomGiftBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_bottom_gift, null, false));
    }

    @Override
    public final View getRoot() {
        // The same object as rootLayout when the instance came from bind or inflate.
        return this.rootView;
    }
}
