/*
 * Binds the gift-hall entry layout shown in user info, keeping its three gift image views and its
 * progress text. inflate creates the layout without a parent and delegates to bind. bind checks
 * five ids through ViewBindings.findChildViewById in order and returns a binding only when all of them are non-null.
 * Otherwise it throws with the resource name of the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftHallEntryInUserInfoBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView ivGift1;

    public final AppCompatImageView ivGift2;

    public final AppCompatImageView ivGift3;

    public final AppCompatTextView tvProgress;

    public GiftHallEntryInUserInfoBinding(ConstraintLayout root, AppCompatImageView ivGift1, AppCompatImageView ivGift2, AppCompatImageView ivGift3, AppCompatTextView tvProgress) {
        this.root = root;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivGift3 = ivGift3;
        this.tvProgress = tvProgress;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static GiftHallEntryInUserInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and the
        // caller must place it.
        View view = inflater.inflate(R.layout.layout_gift_hall_entry_in_user_info, null, false);
        return bind(view);
    }


    public static GiftHallEntryInUserInfoBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Checks run in a fixed order: iv_gift_1, iv_gift_2, iv_gift_3, the title, then
            // tv_progress. If both iv_gift_2 and tv_progress are absent, the message names
            // iv_gift_2, because id is set just before each check.
            id = R.id.iv_gift_1;
            AppCompatImageView ivGift1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift_1);
            if (ivGift1 != null) {
                id = R.id.iv_gift_2;
                AppCompatImageView ivGift2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift_2);
                if (ivGift2 != null) {
                    id = R.id.iv_gift_3;
                    AppCompatImageView ivGift3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift_3);
                    if (ivGift3 != null) {
                        id = R.id.tv_gift_hall_title;
                        // The marquee title must exist for bind to succeed, but it is not stored,
                        // so no field gives access to it.
                        MarqueeTextView tvGiftHallTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_gift_hall_title);
                        if (tvGiftHallTitle != null) {
                            id = R.id.tv_progress;
                            AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress);
                            if (tvProgress != null) {
                                // The root is cast to ConstraintLayout only after every id has
                                // been found.
                                return new GiftHallEntryInUserInfoBinding((ConstraintLayout) rootView, ivGift1, ivGift2, ivGift3, tvProgress);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
