/*
 * Binds a root-view array for an SVGA gift effect. The 2-slot array from l supplies slot 1 as the
 * SVGAImageView and slot 0 as the effect view. Both are passed to the superclass with root[0], and
 * their tags are cleared. The dirty flag then follows the same set, clear and test pattern as the
 * other bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaGiftBinding
    extends GiftEffectsBinding {

  public long mDirtyFlags = -1L;

  public SvgaGiftBinding(@NonNull View[] root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
  }
  private  SvgaGiftBinding(@NonNull View[] root,@NonNull Object[] bindings) {
    super(root[0], (SVGAImageView) bindings[1],
            (View) bindings[0]);
    this.giftSvga.setTag(null);
    this.effectView.setTag(null);
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
