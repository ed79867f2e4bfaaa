/*
 * Concrete LuckyGiftMiniBinding that takes its six child views from an array built over the root
 * array and passes them to the parent. With no expressions to evaluate, it only tracks a dirty
 * flag: the constructor clears each child's tag, sets the root tag, marks the binding dirty and
 * requests a rebind, and executeBindings just resets the flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaGiftViewBinding extends LuckyGiftMiniBinding {
    /**
     * Starts at -1, the constructor sets it to 1 and executeBindings sets it to 0; any nonzero
     * value counts as pending.
     */
    public long mDirtyFlags = -1;

    public SvgaGiftViewBinding(@NonNull View[] root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    // Receives the mapped child views so they can be handed to the super constructor.
    private SvgaGiftViewBinding(View[] root, Object[] bindings) {
        // Slot positions do not follow the parameter order: slot 2 fills the second image
        // parameter and slot 1 fills the SVGA view.
        super(root[0], (AppCompatImageView) bindings[0], (AppCompatImageView) bindings[2], (SVGAImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.ivAvatar.setTag(null);
        this.ivBadge.setTag(null);
        this.svgaGift.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvGiftPrice.setTag(null);
        setRootTag(root);
        // The flag is written under the instance lock because hasPendingBindings and
        // executeBindings read and reset it under that same lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
