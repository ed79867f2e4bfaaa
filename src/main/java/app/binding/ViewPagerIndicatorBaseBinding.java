/*
 * Holds the tab indicator and its pager as typed fields for ViewPagerIndicatorBinding, which maps them
 * from the inflated tree.
 */
package app.binding;

import android.view.View;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerIndicatorBaseBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;
  public final RtlViewPagerFixed viewpager;

  protected ViewPagerIndicatorBaseBinding(Object bindingComponent, View root, int localFieldCount, MagicIndicator magicIndicator, RtlViewPagerFixed viewpager) {
    super(bindingComponent, root, localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }
}
