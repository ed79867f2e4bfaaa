/*
 * Abstract data-binding base for layout_widget_minimize that exposes four typed views. Instances
 * come from ViewDataBinding's bind or inflateInternal for that layout, cast to this type.
 * Overloads without a component argument call DataBindingUtil.getDefaultComponent() first and then pass null as the component.
 * The overloads that take a component delegate straight to the library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garnozo.mobile.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class MinimizeWidgetBinding extends ViewDataBinding {
  public final RoundedImageView countryFlag;

  public final AppCompatImageView icon;

  public final SVGAImageView svgaBadge;

  public final AppCompatImageView avatarBadge;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four views are stored after the super
   * call.
   */
  protected MinimizeWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView countryFlag, AppCompatImageView icon, SVGAImageView svgaBadge,
      AppCompatImageView avatarBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlag = countryFlag;
    this.icon = icon;
    this.svgaBadge = svgaBadge;
    this.avatarBadge = avatarBadge;
  }

  public static MinimizeWidgetBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static MinimizeWidgetBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static MinimizeWidgetBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Delegates with no parent and no attach, keeping the caller's component.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static MinimizeWidgetBinding bind(View view, Object bindingComponent) {
    // The library result is cast here, so the binding produced for layout_widget_minimize must be
    // a subclass of this type.
    return (MinimizeWidgetBinding)bind(bindingComponent, view, R.layout.layout_widget_minimize);
  }

  public static MinimizeWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static MinimizeWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object bindingComponent) {
    // Unlike the plain binding classes, attaching to parent is left entirely to inflateInternal
    // rather than done by hand.
    return (MinimizeWidgetBinding)inflateInternal(inflater, R.layout.layout_widget_minimize, parent, attachToParent, bindingComponent);
  }
}
