/*
 * Abstract data-binding base for the layout_room_level_up_banner layout, with no view fields of
 * its own. inflate and bind delegate to ViewDataBinding and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class LevelUpBannerBinding extends ViewDataBinding {
  /**
   * Passes the local field count and the binding component straight through, so the subclass
   * chooses both values instead of this class fixing them.
   */
  public LevelUpBannerBinding(@NonNull View root, int localFieldCount, Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static LevelUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (LevelUpBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_level_up_banner, null, false, null);
  }

  @NonNull
  public static LevelUpBannerBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (LevelUpBannerBinding) ViewDataBinding.bind(null, view, R.layout.layout_room_level_up_banner);
  }
}
