/*
 * Gives typed access to the popup_couple_list_select layout: a text used as a type button and a
 * RecyclerView inside a FrameLayout root. inflate builds the layout without a parent and hands it
 * to bind. bind looks up both children by id and throws a NullPointerException naming the first
 * one missing. If both are found, it returns an instance whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class PopupCoupleListSelectBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to FrameLayout; getRoot returns it.
   */
  public final FrameLayout rootView;

  public final AppCompatTextView btnType;

  public final RecyclerView rvList;

  public PopupCoupleListSelectBinding(FrameLayout rootView,
      AppCompatTextView btnType, RecyclerView rvList) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.rvList = rvList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PopupCoupleListSelectBinding inflate(LayoutInflater inflater) {
    // The root is inflated with a null parent and attachToRoot false, so the caller must attach it
    // to a container.
    return bind(inflater.inflate(R.layout.popup_couple_list_select, null, false));
  }

  public static PopupCoupleListSelectBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_type;
      AppCompatTextView btnType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when both
      // children exist.
      return new PopupCoupleListSelectBinding((FrameLayout) rootView, btnType, rvList);
    }
    // getResourceName turns the numeric id into a name of the form package:id/rv_list for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
