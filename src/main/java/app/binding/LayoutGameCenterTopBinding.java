/*
 * Wraps the game-center top layout, exposing the tip banner, the recommend banner pager and the
 * root skeleton group. inflate creates the layout with no parent and passes its root to bind. bind
 * checks banner, skeletonRecommendBanner, tv_all, tv_recommend and vpBannerRecommend in that order
 * and throws naming the first one absent. The skeleton view and the two text views are required
 * but are not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.game_center.GameFullTipBannerView;
import com.garnozo.mobile.view.skeleton.SkeletonViewGroup;
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner;

import io.rmiri.skeleton.SkeletonView;

public final class LayoutGameCenterTopBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final SkeletonViewGroup rootView;

  @NonNull
  public final GameFullTipBannerView banner;

  @NonNull
  public final SkeletonViewGroup skeletonGroup;

  @NonNull
  public final ViewPager2Banner recommendBanner;

  public LayoutGameCenterTopBinding(@NonNull SkeletonViewGroup rootView,
      @NonNull GameFullTipBannerView banner, @NonNull SkeletonViewGroup skeletonGroup,
      @NonNull ViewPager2Banner recommendBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.skeletonGroup = skeletonGroup;
    this.recommendBanner = recommendBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_game_center_top, null, false));
  }

  @NonNull
  public static LayoutGameCenterTopBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup but not for the root cast, so the missing-view message
    // always names one of the five looked-up ids.
    int id;
    missingId: {
      id = R.id.banner;
      GameFullTipBannerView banner = (GameFullTipBannerView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // skeletonGroup is the root cast again, so it and rootView are the same object. The cast
      // runs after banner is found, so a root of another class fails with ClassCastException only
      // once banner exists.
      SkeletonViewGroup skeletonGroup = (SkeletonViewGroup) rootView;

      id = R.id.skeletonRecommendBanner;
      SkeletonView skeletonRecommendBanner = (SkeletonView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonRecommendBanner == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.vpBannerRecommend;
      ViewPager2Banner recommendBanner = (ViewPager2Banner) ViewBindings.findChildViewById(rootView, id);
      if (recommendBanner == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the first and third arguments
      // always refer to one view.
      return new LayoutGameCenterTopBinding((SkeletonViewGroup) rootView, banner, skeletonGroup,
          recommendBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
