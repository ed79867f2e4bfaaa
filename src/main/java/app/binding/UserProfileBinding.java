/*
 * Concrete UserDetailBinding for the user profile layout. It forwards the root and 22 child views
 * straight to the superclass. It also publishes a table from view ids to slot indices and keeps a
 * dirty-flag word that g() clears and h() reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.me.user.widget.BannerView;
import com.garnozo.mobile.ui.me.user.widget.GiftContributeView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.me.user.widget.UserLiveView;
import com.garnozo.mobile.ui.widget.ObservableScrollView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.opensource.svgaplayer.SVGAImageView;

public final class UserProfileBinding extends UserDetailBinding {

    /**
     * Slot numbers run from 1 to 25 and no id maps to 0; the table lists 25 ids while the
     * constructor takes 22 views, so it is not a one-to-one list of constructor arguments.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.bg_id, 3);
        sViewsWithIds.put(R.id.tv_ids, 4);
        sViewsWithIds.put(R.id.card_live, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.dt_content, 7);
        sViewsWithIds.put(R.id.iv_gender, 8);
        sViewsWithIds.put(R.id.iv_country, 9);
        sViewsWithIds.put(R.id.iv_vip_level, 10);
        sViewsWithIds.put(R.id.iv_reseller, 11);
        sViewsWithIds.put(R.id.iv_vip_badge, 12);
        sViewsWithIds.put(R.id.svg_a_vip_badge, 13);
        sViewsWithIds.put(R.id.tv_follow_title, 14);
        sViewsWithIds.put(R.id.tv_follow_number, 15);
        sViewsWithIds.put(R.id.tv_fans_title, 16);
        sViewsWithIds.put(R.id.tv_fans_number, 17);
        sViewsWithIds.put(R.id.tv_sign, 18);
        sViewsWithIds.put(R.id.user_info_label_view, 19);
        sViewsWithIds.put(R.id.user_info_medal_view, 20);
        sViewsWithIds.put(R.id.view_contribute, 21);
        sViewsWithIds.put(R.id.v_divider, 22);
        sViewsWithIds.put(R.id.magic_indicator, 23);
        sViewsWithIds.put(R.id.vp_display_wall, 24);
        sViewsWithIds.put(R.id.v_reserved_space, 25);
    }

    // Non-zero while bindings are pending.
    public long mDirtyFlags;

    /**
     * Does no lookups or casts of its own: the caller supplies every view already typed, in the
     * exact order the UserDetailBinding constructor expects, and each is passed through unchanged.
     */
    public UserProfileBinding(View root, BannerView bannerView, View firstView, UserLiveView liveView,
            ShapeableImageView shapeableImage, AppCompatImageView firstImage, AppCompatImageView secondImage,
            AppCompatImageView thirdImage, AppCompatImageView fourthImage, MagicIndicator indicator,
            ObservableScrollView scrollView, SVGAImageView svgaImage, AppCompatTextView firstText,
            AppCompatTextView secondText, GradientMarqueeTextView firstMarqueeText,
            GradientMarqueeTextView secondMarqueeText, AppCompatTextView thirdText, UserInfoLabelView labelView,
            UserInfoMedalView medalView, View secondView, View thirdView, GiftContributeView contributeView,
            ViewPager2 pager) {
        super
                (root, bannerView, firstView, liveView, shapeableImage, firstImage, secondImage, thirdImage, fourthImage
                        , indicator, scrollView, svgaImage, firstText, secondText, firstMarqueeText, secondMarqueeText, thirdText
                        , labelView, medalView, secondView, thirdView, contributeView, pager
                );
    }

    /**
     * Clears every flag under the instance lock, the same lock h() reads under, so a concurrent
     * h() sees either the old value or zero.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true when any bit of mDirtyFlags is set; the read happens under the lock so that it
     * pairs with writes made by g() on another thread.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
