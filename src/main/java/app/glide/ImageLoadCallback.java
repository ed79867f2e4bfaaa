/*
 * Glide request listener (onResourceReady -> c, onLoadFailed -> g) whose success handler acts by kind. Kind 0 puts the Drawable on an
 * ImageView target, and any other kind passes the Bitmap to a HomeItemShaderCallback target. Kind
 * 0 returns true from c and every other kind returns false. Failures are ignored for every kind.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.home.gift.HomeItemShaderCallback;

public final class ImageLoadCallback<R> implements RequestListener<R> {
  public final int kind;
  public final Object target;

  public ImageLoadCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  private final void handleFailure(GlideException error) {
  }

  private final void handleFailureFallback(GlideException error) {
  }

  @Override
  public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
    return c(resource);
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
    g(e);
    return false;
  }

  public final boolean c(Object resource) {
    switch (this.kind) {
      case 0:
        {
          Drawable drawable = (Drawable) resource;
          ((ImageView) this.target).setImageDrawable(drawable);
          return true;
        }
      default:
        {
          Bitmap bitmap = (Bitmap) resource;
          ((HomeItemShaderCallback) this.target).invoke(bitmap);
          // The target must match the kind: a target that is not an ImageView for kind 0, or not a
          // HomeItemShaderCallback otherwise, throws ClassCastException.
          return false;
        }
    }
  }

  public final void g(GlideException error) {
    // Every kind falls into the empty default, so load errors are dropped.
    switch (this.kind) {
      default:
    }
  }
}
