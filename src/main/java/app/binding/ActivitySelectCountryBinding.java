/*
 * Wraps the select-country layout in typed references to its cancel view and search input. inflate
 * creates the layout without a parent and passes its root to bind. bind checks cancel,
 * et_search_input and toolbar in that order and throws naming the first one missing; the toolbar
 * must exist but is not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public final class ActivitySelectCountryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final AppCompatEditText searchInput;

  public ActivitySelectCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull AppCompatEditText searchInput) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout params from its XML attributes, so
    // whoever attaches getRoot must supply them.
    return bind(inflater.inflate(R.layout.activity_select_country, null, false));
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three id checks pass; a layout whose top
      // view is another class fails here with ClassCastException.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, cancelView, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
