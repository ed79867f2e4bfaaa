/*
 * Declares the abstract data-binding class for R.layout.layout_widget_level_labels, holding five
 * AppCompatImageView fields set by a subclass constructor. Creation goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component call
 * DataBindingUtil.getDefaultComponent() and then forward with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garnozo.mobile.R;

public abstract class LevelLabelsWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView levelIcon1;

  @NonNull
  public final AppCompatImageView levelIcon2;

  @NonNull
  public final AppCompatImageView levelIcon3;

  @NonNull
  public final AppCompatImageView levelIcon4;

  @NonNull
  public final AppCompatImageView levelIcon5;

  protected LevelLabelsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView levelIcon1, AppCompatImageView levelIcon2, AppCompatImageView levelIcon3,
      AppCompatImageView levelIcon4, AppCompatImageView levelIcon5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon1 = levelIcon1;
    this.levelIcon2 = levelIcon2;
    this.levelIcon3 = levelIcon3;
    this.levelIcon4 = levelIcon4;
    this.levelIcon5 = levelIcon5;
  }

  @NonNull
  public static LevelLabelsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component after DataBindingUtil.getDefaultComponent(). There is no overload taking a parent, so this
    // layout is always inflated detached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static LevelLabelsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root and attachToRoot false give the inflated tree no parent and no layout parameters
    // derived from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_level_labels, null, false, component);
  }

  @NonNull
  public static LevelLabelsWidgetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static LevelLabelsWidgetBinding bind(@NonNull View view, Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding for this layout id. The result is
    // not annotated @NonNull.
    return (LevelLabelsWidgetBinding)ViewDataBinding.bind(component, view, R.layout.layout_widget_level_labels);
  }
}
