/*
 * Abstract data-binding base for a layout with a single RecyclerView, which the constructor stores
 * in a final field. The static inflate and bind factories call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout resource and cast the result. The one-argument forms call
 * androidx.databinding.DataBindingUtil.getDefaultComponent() and then pass a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

public abstract class FragmentUserInfoDisplayWallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wallList;

  protected FragmentUserInfoDisplayWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView wallList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallList = wallList;
  }

  @NonNull
  public static FragmentUserInfoDisplayWallBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentUserInfoDisplayWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given and nothing is attached, so placing the returned root is left to the
    // caller.
    return (FragmentUserInfoDisplayWallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info_display_wall, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentUserInfoDisplayWallBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentUserInfoDisplayWallBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentUserInfoDisplayWallBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_user_info_display_wall);
  }
}
