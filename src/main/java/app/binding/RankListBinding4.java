/*
 * Abstract data-binding base for the fragment_rank_list layout, exposing an icon, a MagicIndicator
 * and a ViewPager2. inflate and bind delegate to ViewDataBinding and cast the concrete binding
 * that comes back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public abstract class RankListBinding4 extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatImageView rankIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public RankListBinding4(@NonNull View root, @NonNull AppCompatImageView rankIcon,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    // Passes zero local fields and no binding component, which matches LOCAL_FIELD_COUNT, so this
    // binding has no observable-field slots to track.
    super(null, root, 0);
    this.rankIcon = rankIcon;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RankListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // A null parent with attach set to false leaves the returned root detached. The cast throws
    // ClassCastException if the layout maps to a binding of another type.
    return (RankListBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_list, null, false, null);
  }

  public static RankListBinding4 inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return (RankListBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_list, parent, attachToParent, null);
  }

  @NonNull
  public static RankListBinding4 bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (RankListBinding4) ViewDataBinding.bind(null, view, R.layout.fragment_rank_list);
  }
}
