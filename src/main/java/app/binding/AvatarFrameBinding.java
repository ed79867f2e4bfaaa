/*
 * Builds a five-slot array from an array of roots with a null id table and hands slots 1 to 4 to
 * LayoutWidgetMinimizeBinding by type, with slot 0 read as a DrawableTextView. It then clears the
 * tags of all five views, passes the roots to o, sets the flag word to 1 and calls m; h reports
 * true while the word is nonzero, and g clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class AvatarFrameBinding extends LayoutWidgetMinimizeBinding  {

    public AvatarFrameBinding(@NonNull android.view.View[] roots) {
        this(roots, ViewDataBinding.mapBindings(null, roots, 5, null, null));
    }
    private AvatarFrameBinding(View[] roots, Object[] bindings) {
        // Only roots[0] is kept as the root. Arguments follow the superclass order, not slot
        // order: slot 4 comes second and slot 2 last.
        super(roots[0],
            (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.ivFrame.setTag(null);
        ((com.qualerix.androidx.widget.DrawableTextView) bindings[0]).setTag(null);
        this.svgaAnimation.setTag(null);
        this.ivBadge.setTag(null);
        setRootTag(roots);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
