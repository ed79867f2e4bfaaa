/*
 * Holds typed references to the indicator, toolbar and pager of the give-goods layout and builds
 * them from an inflated view. inflate creates the view tree and hands it to bind, which looks up
 * each child by id in a fixed order and fails on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;

public final class GiveGoodsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final MagicIndicator indicator;

  public final AppToolBar toolbar;

  public final RtlViewPagerFixed viewPager;

  public GiveGoodsBinding(LinearLayout rootView, MagicIndicator indicator, AppToolBar toolbar,
      RtlViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with no parent and is not attached, so the caller has to place getRoot()
   * into a container itself.
   */
  public static GiveGoodsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_give_goods, null, false));
  }

  public static GiveGoodsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the first missing view, giving
    // a message such as "Missing required view with ID: pkg:id/toolbar".
    missingId: {
      id = R.id.give_goods_indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_give_goods;
      RtlViewPagerFixed viewPager = (RtlViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new GiveGoodsBinding((LinearLayout) rootView, indicator, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
