/*
 * Gives typed access to the children of layout_gift_hall_super_gift_dialog through final fields.
 * bind checks thirteen IDs in a fixed order, keeps nine views including the root, and throws on
 * the first ID that comes back null. inflate inflates the layout without a parent and passes it to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.gift.widget.LinearProgressBar;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are set once by the constructor. The root is a ConstraintLayout and is what getRoot
 * returns.
 */
public final class LayoutGiftHallSuperGiftDialogBinding implements ViewBinding {
    public final DrawableTextView btnOneKey;
    public final AppCompatImageView backButton;
    public final AppCompatImageView leftArrowIcon;
    public final AppCompatImageView rightArrowIcon;
    public final LinearProgressBar progressBar;
    public final RecyclerView giftList;
    public final AppCompatTextView giftNameText;
    public final AppCompatTextView numText;
    public final ConstraintLayout rootView;

    /**
     * Only assigns its arguments. The three image views share a type, so argument order alone
     * decides which one becomes the back button, the left arrow and the right arrow.
     */
    public LayoutGiftHallSuperGiftDialogBinding(ConstraintLayout constraintLayout, DrawableTextView drawableTextView,
            AppCompatImageView backImageView, AppCompatImageView leftArrowImageView,
            AppCompatImageView rightArrowImageView, LinearProgressBar linearProgressBar, RecyclerView recyclerView,
            AppCompatTextView giftNameTextView, AppCompatTextView numTextView) {
        this.rootView = constraintLayout;
        this.btnOneKey = drawableTextView;
        this.backButton = backImageView;
        this.leftArrowIcon = leftArrowImageView;
        this.rightArrowIcon = rightArrowImageView;
        this.progressBar = linearProgressBar;
        this.giftList = recyclerView;
        this.giftNameText = giftNameTextView;
        this.numText = numTextView;
    }

    /**
     * Uses the same nested pattern: every check must pass before the constructor runs, and i
     * tracks the ID under test for the message thrown at the end.
     */
    public static LayoutGiftHallSuperGiftDialogBinding bind(View view) {
        int i = R.id.bg_list;
        // bg_list must be a DrawableTextView, but this instance is not kept; btnOneKey comes from
        // btn_one_key just below.
        DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.bg_list);
        if (drawableTextView != null) {
            i = R.id.btn_one_key;
            DrawableTextView drawableTextView2 = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.btn_one_key);
            if (drawableTextView2 != null) {
                i = R.id.include_title;
                // include_title only has to exist as some View; no cast is applied.
                View findViewById = ViewBindings.findChildViewById(view, R.id.include_title);
                if (findViewById != null) {
                    // The returned title binding is dropped, so nothing inside the included title
                    // can be reached through this class.
                    GiftHallRankTitleBinding.bind(findViewById);
                    i = R.id.iv_back;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (appCompatImageView != null) {
                        i = R.id.iv_left_arrow;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_left_arrow);
                        if (appCompatImageView2 != null) {
                            i = R.id.iv_right_arrow;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_right_arrow);
                            if (appCompatImageView3 != null) {
                                i = R.id.lpb_progress;
                                LinearProgressBar linearProgressBar = (LinearProgressBar) ViewBindings.findChildViewById(view, R.id.lpb_progress);
                                if (linearProgressBar != null) {
                                    i = R.id.rv_base_list;
                                    // rv_base_list must exist but is dropped; giftList is the
                                    // rv_gift list that follows.
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_base_list);
                                    if (recyclerView != null) {
                                        i = R.id.rv_gift;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_gift);
                                        if (recyclerView2 != null) {
                                            i = R.id.srl_base_refresh;
                                            // Required and then dropped, like tv_title below.
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_base_refresh);
                                            if (swipeRefreshLayout != null) {
                                                i = R.id.tv_gift_name;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_gift_name);
                                                if (appCompatTextView != null) {
                                                    i = R.id.tv_num;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_num);
                                                    if (appCompatTextView2 != null) {
                                                        i = R.id.tv_title;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                        if (appCompatTextView3 != null) {
                                                            // The root is cast to ConstraintLayout only here,
                                                            // after all thirteen checks, so a root of another
                                                            // type fails with ClassCastException at this point.
                                                            return new LayoutGiftHallSuperGiftDialogBinding((ConstraintLayout) view, drawableTextView2,
                                                                    appCompatImageView, appCompatImageView2, appCompatImageView3, linearProgressBar,
                                                                    recyclerView2, appCompatTextView, appCompatTextView2);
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
        // For example, if tv_num is absent, i holds R.id.tv_num when control falls through,
        // and that ID's resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutGiftHallSuperGiftDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container itself.
        return bind(layoutInflater.inflate(R.layout.layout_gift_hall_super_gift_dialog, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
