/*
 * Wraps the splash layout's FrameLayout root with its two required child views, and fails with a
 * named exception if either one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.BannerSVGAView;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainSplashBinding implements ViewBinding {
  public final FrameLayout root;

  public final BannerSVGAView ivActivity;
  public final DrawableTextView tvSkip;

  public MainSplashBinding(FrameLayout root, BannerSVGAView ivActivity,
                           DrawableTextView tvSkip) {
    this.root = root;
    this.ivActivity = ivActivity;
    this.tvSkip = tvSkip;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static MainSplashBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root
    // unattached, and its XML layout attributes are not resolved against any parent.
    return bind(inflater.inflate(R.layout.activity_main_splash, null, false));
  }

  public static MainSplashBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_activity;
      BannerSVGAView ivActivity = (BannerSVGAView) ViewBindings.findChildViewById(root, R.id.iv_activity);
      if (ivActivity != null) {
        id = R.id.tv_skip;
        DrawableTextView tvSkip = (DrawableTextView) ViewBindings.findChildViewById(root, R.id.tv_skip);
        if (tvSkip != null) {
          return new MainSplashBinding((FrameLayout) root, ivActivity, tvSkip);
        }
      }
      // Reached only when a lookup returns null. id still holds the id assigned just before the
      // failing lookup, so if iv_activity exists but tv_skip does not, the message names tv_skip.
      break missingId;
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
