/*
 * Abstract data-binding base for the layout_widget_gift_effects layout, holding an SVGA animation
 * view and a second plain View. inflate and bind delegate to ViewDataBinding and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftEffectsBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final View effectView;

  @NonNull
  public final SVGAImageView giftSvga;

  /**
   * giftSvga comes first in the parameters, the reverse of the field declaration order, so callers
   * must follow the parameter order. Zero local fields and no binding component go to the parent.
   */
  public GiftEffectsBinding(@NonNull View root, @NonNull SVGAImageView giftSvga,
      @NonNull View effectView) {
    super(null, root, 0);
    this.giftSvga = giftSvga;
    this.effectView = effectView;
  }

  @NonNull
  public static GiftEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (GiftEffectsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_gift_effects, null, false, null);
  }

  @NonNull
  public static GiftEffectsBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (GiftEffectsBinding) ViewDataBinding.bind(null, view, R.layout.layout_widget_gift_effects);
  }
}
