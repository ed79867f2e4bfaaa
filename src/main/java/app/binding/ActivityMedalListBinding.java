/*
 * Abstract data-binding class that holds typed references to six views of the activity_medal_list
 * layout. Because it is abstract, the objects that inflate and bind return are instances of some
 * concrete subclass. Both methods go through ViewDataBinding's static helpers rather than calling
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.widget.MedalWearView;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class ActivityMedalListBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final MedalWearView medalWear;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final DrawableTextView drawableText;

  @NonNull
  public final RtlViewPagerFixed viewPager;

  public ActivityMedalListBinding(View _root, Group group, MedalWearView medalWear,
      MagicIndicator indicator, AppToolBar toolbar, DrawableTextView drawableText,
      RtlViewPagerFixed viewPager) {
    super(null, _root, 0);
    this.group = group;
    this.medalWear = medalWear;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.drawableText = drawableText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    // The explicit type argument fixes what inflateInternal returns; a null parent with
    // attachToParent false leaves the root unattached.
    return ViewDataBinding.<ActivityMedalListBinding>inflateInternal(inflater, R.layout.activity_medal_list, null, false, null);
  }

  @NonNull
  public static ActivityMedalListBinding bind(@NonNull View view) {
    // The cast is unchecked, so a result of another binding type throws ClassCastException here,
    // while a null result passes straight through the cast.
    return (ActivityMedalListBinding) ViewDataBinding.bind(null, view, R.layout.activity_medal_list);
  }
}
