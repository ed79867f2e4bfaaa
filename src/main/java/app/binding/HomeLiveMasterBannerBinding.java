/*
 * Holds the banner pager and the ivMore container of the home live banner item, built from
 * item_home_live_master_banner or from an existing root; bind() throws naming whichever of the two
 * is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner;

public final class HomeLiveMasterBannerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2Banner bannerView;

    /**
     * Typed as LinearLayout, so the view at iv_more must be one; a view of any other class fails
     * the cast in bind().
     */
    @NonNull
    public final LinearLayout ivMore;

    public HomeLiveMasterBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2Banner bannerView, @NonNull LinearLayout ivMore) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.ivMore = ivMore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLiveMasterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached, and any layout parameters must
        // come from the container that adds it.
        return bind(inflater.inflate(R.layout.item_home_live_master_banner, null, false));
    }

    @NonNull
    public static HomeLiveMasterBannerBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            ViewPager2Banner bannerView = (ViewPager2Banner) ViewBindings.findChildViewById(rootView, R.id.banner_view);
            if (bannerView == null) {
                id = R.id.banner_view;
                break missingId;
            }

            LinearLayout ivMore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.iv_more);
            if (ivMore == null) {
                id = R.id.iv_more;
                break missingId;
            }

            // The root is cast to ConstraintLayout here. bannerView is checked first, so when both
            // children are absent the error names banner_view.
            return new HomeLiveMasterBannerBinding((ConstraintLayout) rootView, bannerView, ivMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
