/*
 * Abstract binding for a tip banner layout that holds its image and ViewPager2. Its bind and
 * inflate entry points both cast the result of ViewDataBinding calls made with the same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;

public abstract class TipBannerBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final ShapeableImageView tipImage;

  public final ViewPager2 bannerPager;

  public TipBannerBinding(View rootView, ShapeableImageView tipImage,
      ViewPager2 bannerPager) {
    super(null, rootView, DEFAULT_FLAGS);
    this.tipImage = tipImage;
    this.bannerPager = bannerPager;
  }

  /**
   * If the object returned for rootView is not a TipBannerBinding, the cast throws
   * ClassCastException.
   */
  public static TipBannerBinding bind(View rootView) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (TipBannerBinding) ViewDataBinding.bind(null, rootView, R.layout.view_game_full_tip_banner);
  }

  public static TipBannerBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (TipBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_game_full_tip_banner, null, false, null);
  }
}
