/*
 * Binds the dialog_plant_common_list layout, which requires four child views, but keeps only the
 * close button and the title along with the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlantCommonListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivClose;
  /**
   * Typed TextView even though the id is iv_title; the cast follows the layout, not the name.
   */
  public final TextView ivTitle;

  public PlantCommonListBinding(ConstraintLayout root, ImageView ivClose, TextView ivTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static PlantCommonListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_plant_common_list, null, false));
  }

  public static PlantCommonListBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fl_container;
      // fl_container and iv_bg are required but not stored, so a missing one still aborts the bind
      // and names its id.
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_container);
      if (flContainer != null) {
        id = R.id.iv_bg;
        AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_bg);
        if (ivBg != null) {
          id = R.id.iv_close;
          ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
          if (ivClose != null) {
            id = R.id.iv_title;
            TextView ivTitle = (TextView) ViewBindings.findChildViewById(root, R.id.iv_title);
            if (ivTitle != null) {
              // Reached only when all four lookups succeed. The root cast then throws
              // ClassCastException if the layout's root is not a ConstraintLayout.
              return new PlantCommonListBinding((ConstraintLayout) root, ivClose, ivTitle);
            }
          }
        }
      }
      // id holds the id set just before the lookup that returned null. With fl_container and iv_bg
      // present but iv_close absent, the message names iv_close.
      break missingId;
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
