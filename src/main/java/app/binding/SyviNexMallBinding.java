/*
 * Declares the six views of the activity_dress_up_mall layout as final fields of an abstract type,
 * leaving construction to static helpers on androidx.databinding.ViewDataBinding. inflate and bind both pass
 * that layout id to those helpers and cast whatever they return to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;

@SuppressWarnings("all")
public abstract class SyviNexMallBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.garnozo.mobile.ui.widget.headwear.UserHeadWearView headWearView;
  @NonNull
  public final AppCompatImageView leftIcon;
  @NonNull
  public final AppCompatImageView rightIcon;
  @NonNull
  public final com.garnozo.mobile.ui.me.shopping.view.MallTabView tabView;
  @NonNull
  public final com.qualerix.androidx.widget.AppToolBar toolbar;
  @NonNull
  public final com.garnozo.mobile.ui.widget.RtlViewPagerFixed pager;

  public SyviNexMallBinding(@NonNull View _root,
      com.garnozo.mobile.ui.widget.headwear.UserHeadWearView headWearView,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      com.garnozo.mobile.ui.me.shopping.view.MallTabView tabView,
      com.qualerix.androidx.widget.AppToolBar toolbar,
      com.garnozo.mobile.ui.widget.RtlViewPagerFixed pager) {
    // The view fields are assigned only after super returns, so the super constructor runs before
    // any of them are set.
    super(null, _root, 0);
    this.headWearView = headWearView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.tabView = tabView;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @NonNull
  public static SyviNexMallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
    // No parent and attachToRoot false leave the returned root detached; the cast throws
    // ClassCastException if the helper's result is not a SyviNexMallBinding.
    return (SyviNexMallBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_up_mall, null, false, null);
  }

  @NonNull
  public static SyviNexMallBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
    return (SyviNexMallBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.activity_dress_up_mall);
  }
}
