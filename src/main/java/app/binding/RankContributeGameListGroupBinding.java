/*
 * Abstract typed holder for the fragment_rank_contribute_game_list_group layout, exposing its
 * MagicIndicator and ViewPager2. inflate and bind pass the layout id to ViewDataBinding and cast the result to
 * this type. The constructor gives the root to the superclass with 0 and null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public abstract class RankContributeGameListGroupBinding extends ViewDataBinding {
  public final MagicIndicator indicator;

  public final ViewPager2 viewPager;

  /**
   * viewPager comes before indicator here, the reverse of the field order, so arguments must
   * follow this signature.
   */
  public RankContributeGameListGroupBinding(View view, ViewPager2 viewPager,
      MagicIndicator indicator) {
    super(null, view, 0);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public static RankContributeGameListGroupBinding inflate(LayoutInflater inflater) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With no parent and attachToRoot false, the caller must attach the root itself. A result of
    // another type fails the cast.
    return (RankContributeGameListGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_game_list_group, null, false, null);
  }

  public static RankContributeGameListGroupBinding bind(View view) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (RankContributeGameListGroupBinding) ViewDataBinding.bind(null, view, R.layout.fragment_rank_contribute_game_list_group);
  }
}
