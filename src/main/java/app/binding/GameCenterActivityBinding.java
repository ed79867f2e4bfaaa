/*
 * Binds the game center activity layout: background views, a toolbar and its backdrop, a scroll
 * view, a list, and an included top section. inflate creates the layout and calls bind. bind
 * checks each id through ViewBindings.findChildViewById in order. For the included layout it builds a nested
 * LayoutGameCenterTopBinding from that sub-view. Any null result makes bind throw, naming the id
 * that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameCenterActivityBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View bgBottom;

  public final View bgTop;

  /**
   * A nested binding rather than a View, so the views inside the included top section are reached
   * through this object.
   */
  public final LayoutGameCenterTopBinding layoutGameCenterTop;

  public final RecyclerView rvList;

  public final ScrollView scrollView;

  public final AppToolBar toolbar;

  public final View toolbarBg;

  public GameCenterActivityBinding(ConstraintLayout root, View bgBottom, View bgTop,
      LayoutGameCenterTopBinding layoutGameCenterTop, RecyclerView rvList, ScrollView scrollView,
      AppToolBar toolbar, View toolbarBg) {
    this.root = root;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.layoutGameCenterTop = layoutGameCenterTop;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static GameCenterActivityBinding inflate(LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the activity must set the returned root as
    // its content itself.
    View view = inflater.inflate(R.layout.activity_game_center, null, false);
    return bind(view);
  }


  public static GameCenterActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, R.id.bg_bottom);
      if (bgBottom != null) {
        id = R.id.bg_top;
        View bgTop = ViewBindings.findChildViewById(rootView, R.id.bg_top);
        if (bgTop != null) {
          id = R.id.layoutGameCenterTop;
          // The included layout's own root is fetched first and checked for null, and only then is
          // it bound.
          View layoutGameCenterTop = ViewBindings.findChildViewById(rootView, R.id.layoutGameCenterTop);
          if (layoutGameCenterTop != null) {
            // The nested binding is built before rv_list and the later ids are checked, so a
            // failure inside this call happens before any of those checks.
            LayoutGameCenterTopBinding binding_layoutGameCenterTop = LayoutGameCenterTopBinding.bind(layoutGameCenterTop);
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
            if (rvList != null) {
              // The scroll view id comes from com.onesignal.R.id_2 rather than the app's
              // R.id. The layout must use that id, and the same int feeds both the lookup and
              // the error message.
              id = R.id.scrollView;
              ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
              if (scrollView != null) {
                id = R.id.toolbar;
                AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                  id = R.id.toolbarBg;
                  View toolbarBg = ViewBindings.findChildViewById(rootView, R.id.toolbarBg);
                  if (toolbarBg != null) {
                    // rootView is cast to ConstraintLayout; the nested binding, not the raw
                    // included view, is what gets stored.
                    return new GameCenterActivityBinding((ConstraintLayout) rootView, bgBottom,
                        bgTop, binding_layoutGameCenterTop, rvList, scrollView, toolbar, toolbarBg
                    );
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
