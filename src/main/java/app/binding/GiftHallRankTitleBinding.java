/*
 * Checks that the layout_gift_hall_rank_title layout has two images and a title text, yet keeps
 * only the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftHallRankTitleBinding implements ViewBinding {
  /**
   * The only view held here, so the three checked children have to be reached through it.
   */
  public final ConstraintLayout root;

  public GiftHallRankTitleBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static GiftHallRankTitleBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_gift_hall_rank_title, null, false));
  }

  public static GiftHallRankTitleBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_title_left;
      // Each lookup result is used only for the null test, but the cast still throws
      // ClassCastException if the view has another type.
      AppCompatImageView ivTitleLeft = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_title_left);
      if (ivTitleLeft != null) {
        id = R.id.iv_title_right;
        AppCompatImageView ivTitleRight = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_title_right);
        if (ivTitleRight != null) {
          id = R.id.tv_title;
          AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_title);
          if (tvTitle != null) {
            // Only the root reaches the constructor; the children found above are dropped.
            return new GiftHallRankTitleBinding((ConstraintLayout) root);
          }
        }
      }
      // With both images present but tv_title missing, id is R.id.tv_title when control breaks out
      // to the throw.
      break missingId;
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
