/*
 * Binds the R.layout.activity_bill tree to typed fields. inflate builds the tree with no parent
 * and passes it to bind. bind requires the indicator, toolbar and pager children and throws naming
 * the first one that is absent. getRoot() returns the LinearLayout root, which the caller must
 * attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBillBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final MagicIndicator indicator;

  public final AppToolBar toolbar;

  public final RtlViewPagerFixed viewPager;

  public ActivityBillBinding(LinearLayout rootView, MagicIndicator indicator,
      AppToolBar toolbar, RtlViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityBillBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, so placing it is
    // left to the caller.
    View root = inflater.inflate(R.layout.activity_bill, null, false);
    return bind(root);
  }

  public static ActivityBillBinding bind(View rootView) {
    // Holds the id under test, so a failure names the first missing view in check order, e.g.
    // toolbar rather than vp_bill if both are absent.
    int id;
    missingId: {
      id = R.id.mi_bill_indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.mi_bill_indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_bill;
      RtlViewPagerFixed viewPager = (RtlViewPagerFixed) ViewBindings.findChildViewById(rootView, R.id.vp_bill);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBillBinding((LinearLayout) rootView, indicator, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
