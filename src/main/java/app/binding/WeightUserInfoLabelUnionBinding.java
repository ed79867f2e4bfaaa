/*
 * Abstract data-binding base for a layout holding a FrameLayout and two text views, each kept in a
 * final field set once in the constructor. The static inflate and bind factories pass the layout
 * resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this
 * type. The one-argument forms call androidx.databinding.DataBindingUtil.getDefaultComponent() first and then delegate with a
 * null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class WeightUserInfoLabelUnionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView titleView;

  protected WeightUserInfoLabelUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatTextView labelView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.labelView = labelView;
    this.titleView = titleView;
  }

  @NonNull
  public static WeightUserInfoLabelUnionBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WeightUserInfoLabelUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the returned root belongs to no
    // hierarchy until the caller adds it.
    return (WeightUserInfoLabelUnionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_weight_user_info_label_union, null, false, _bindingComponent);
  }

  @NonNull
  public static WeightUserInfoLabelUnionBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static WeightUserInfoLabelUnionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (WeightUserInfoLabelUnionBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_weight_user_info_label_union);
  }
}
