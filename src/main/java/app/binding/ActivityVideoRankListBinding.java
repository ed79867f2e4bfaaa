/*
 * Abstract data-binding class for the activity_video_rank_list layout that exposes its indicator,
 * toolbar and ViewPager2. inflate builds that layout with no parent through
 * ViewDataBinding.inflateInternal. bind hands an existing root and the same layout id to
 * ViewDataBinding.a and casts whatever comes back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;

public abstract class ActivityVideoRankListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the three views after passing the root up; no argument is checked for null here.
   */
  public ActivityVideoRankListBinding(View _root, MagicIndicator indicator, AppToolBar toolbar,
      ViewPager2 viewPager) {
    super(null, _root, 0);
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVideoRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVideoRankListBinding>inflateInternal(inflater, R.layout.activity_video_rank_list, null, false, null);
  }

  @NonNull
  public static ActivityVideoRankListBinding bind(@NonNull View view) {
    return (ActivityVideoRankListBinding) ViewDataBinding.bind(null, view, R.layout.activity_video_rank_list);
  }
}
