/*
 * Binds six image views spread over several root views of one layout, with no bound variables. The
 * constructor maps the images into six slots, registers itself on every root and requests a
 * rebind. executeBindings then only clears the dirty flag that hasPendingBindings reports.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public final class ImageGroupBinding extends ImageGroupBindingBase {
  public long dirtyFlags;

  public ImageGroupBinding(View[] views) {
    this(views, ViewDataBinding.mapBindings(null, views, 6, null, null));
  }

  private ImageGroupBinding(View[] views, Object[] objects) {
    // views[0] is handed on as the root. The six slots are passed in the order the base
    // constructor expects, not in slot order 0 to 5.
    super(views[0], (AppCompatImageView) objects[3], (AppCompatImageView) objects[2], (AppCompatImageView) objects[4], (AppCompatImageView) objects[5], (AppCompatImageView) objects[1], (AppCompatImageView) objects[0]);
    this.dirtyFlags = -1;
    this.imageFourth.setTag(null);
    this.imageThird.setTag(null);
    this.imageFifth.setTag(null);
    this.imageSixth.setTag(null);
    this.imageSecond.setTag(null);
    this.imageFirst.setTag(null);
    // Registers this binding on every root in the array, not only the first.
    setRootTag(views);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
