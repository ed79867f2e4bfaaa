/*
 * Binds three children of an already inflated egg-timer view: an SVGAImageView, a ComposeView, and
 * a DrawableTextView. bind looks each one up by ID, stops at the first missing one with an error
 * naming its ID, and otherwise stores them in final fields. There is no inflate method, so callers
 * must supply the tree themselves.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class EggTimerBinding implements ViewBinding {
  /**
   * The root is typed as a plain View, and bind stores rootView without any cast, so any root view
   * type is accepted.
   */
  public final View root;

  public final SVGAImageView ivBoom;

  public final ComposeView progress;

  public final DrawableTextView tvEggTime;

  public EggTimerBinding(View root, SVGAImageView ivBoom, ComposeView progress,
      DrawableTextView tvEggTime) {
    this.root = root;
    this.ivBoom = ivBoom;
    this.progress = progress;
    this.tvEggTime = tvEggTime;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static EggTimerBinding bind(View rootView) {
    int id;
    // id is written before each lookup, so a break carries out the ID that returned null. For
    // example, if ivBoom and progress are found, a missing tv_egg_time makes the message end with
    // that resource's name.
    missingId: {
      id = R.id.ivBoom;
      SVGAImageView ivBoom = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.ivBoom);
      if (ivBoom == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_egg_time;
      DrawableTextView tvEggTime = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_egg_time);
      if (tvEggTime == null) {
        break missingId;
      }

      return new EggTimerBinding(rootView, ivBoom, progress, tvEggTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
