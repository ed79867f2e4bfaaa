/*
 * Binds a layout with several root views to MinimizeWidgetBinding, supplying the country flag,
 * icon, two badges and a private content text view. The public constructor maps the root views
 * into five slots with no id table and passes them to the private constructor. That constructor
 * wires the slots to the superclass fields and clears their tags. mDirtyFlags drives the rebind
 * cycle: invalidateAll marks work pending and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. executeBindings sets no view values; it only
 * resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualerix.androidx.widget.DrawableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class ItemAvatarBinding extends MinimizeWidgetBinding {

    /**
     * Null, so mapBindings resolves the five views only through their layout tags, never through
     * view ids.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final DrawableTextView dtContent;
    private long mDirtyFlags;

    public ItemAvatarBinding(DataBindingComponent bindingComponent, View[] viewArr) {
        // 5 is the number of slots in the mapped array; the private constructor reads indexes 0
        // through 4.
        this(bindingComponent, viewArr, ViewDataBinding.mapBindings(bindingComponent, viewArr, 5, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private ItemAvatarBinding(DataBindingComponent bindingComponent, View[] viewArr, Object[] objArr) {
        // Slot order: 1 is the country flag, 4 the icon, 3 the SVGA badge, 2 the avatar badge, and
        // 0 is the content text view taken below.
        super(bindingComponent, viewArr[0], 0, (RoundedImageView) objArr[1], (AppCompatImageView) objArr[4], (SVGAImageView) objArr[3], (AppCompatImageView) objArr[2]);
        // Starts with all bits set; invalidateAll then narrows it to 1 before the first rebind.
        this.mDirtyFlags = -1L;
        this.countryFlag.setTag(null);
        this.icon.setTag(null);
        DrawableTextView drawableTextView = (DrawableTextView) objArr[0];
        this.dtContent = drawableTextView;
        // Each bound view's tag is cleared after mapping, so the binding tags no longer sit on the
        // views.
        drawableTextView.setTag(null);
        this.svgaBadge.setTag(null);
        this.avatarBadge.setTag(null);
        // Marks the root views as belonging to this binding.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
