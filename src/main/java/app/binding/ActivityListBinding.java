/*
 * Wraps a view tree whose root must be a ConstraintLayout and which must contain a RecyclerView
 * and an AppToolBar, exposing them as typed fields. inflate builds the tree from
 * activity_activity_list and always goes through bind, which checks both ids in order and either
 * builds the object or throws naming the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppToolBar toolbar;

  public ActivityListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root with no parent, so the caller must
    // attach getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_activity_list, null, false));
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    // After a break out of this block, id still holds the id whose check failed, so the message
    // names that view; for example, a null toolbar leaves id at R.id.toolbar.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, and this
      // only happens after both child checks have passed.
      return new ActivityListBinding((ConstraintLayout) rootView, rvList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
