/*
 * Gives typed access to the activity_backpack layout: a tab view, a toolbar and a view pager in a
 * ConstraintLayout root. inflate builds the layout with no parent and passes it to bind. bind
 * fetches the four required children by id in order and breaks out at the first one that returns
 * null. It then throws a NullPointerException that names that id. If all are found, it returns an
 * instance whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.shopping.view.BackpackTabView;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.qualerix.androidx.widget.AppToolBar;

public final class ActivityBackpackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BackpackTabView rvTab;

  public final AppToolBar toolbar;

  public final RtlViewPagerFixed vpShop;

  /**
   * Stores the views as given and checks nothing; only bind ensures they are non-null.
   */
  public ActivityBackpackBinding(ConstraintLayout rootView,
      BackpackTabView rvTab, AppToolBar toolbar,
      RtlViewPagerFixed vpShop) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
    this.vpShop = vpShop;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityBackpackBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add
    // getRoot() to the screen.
    return bind(inflater.inflate(R.layout.activity_backpack, null, false));
  }

  public static ActivityBackpackBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.rv_tab;
      BackpackTabView rvTab = (BackpackTabView) ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_use must be present or bind throws, yet no field keeps it.
      id = R.id.tv_use;
      AppCompatTextView tvUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.vp_shop;
      RtlViewPagerFixed vpShop = (RtlViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
      if (vpShop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityBackpackBinding((ConstraintLayout) rootView, rvTab, toolbar, vpShop);
    }
    // Example: if rv_tab and toolbar are found but tv_use is absent, id equals R.id.tv_use, and
    // the message ends with id/tv_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
