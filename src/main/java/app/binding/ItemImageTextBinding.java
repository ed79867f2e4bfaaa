/*
 * Concrete data binding whose public constructor collects three views into an array and hands them
 * to the ValnoToFloatBinding superclass as an image, a space and a label. It keeps a synchronized
 * mDirtyFlags word: markDirty sets it and then calls u(), h() clears it, and m() reports whether
 * any bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.qualerix.androidx.widget.DrawableTextView;

public class ItemImageTextBinding extends ValnoToFloatBinding {
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so m() is already true before the constructor's markDirty call
     * runs.
     */
    private long mDirtyFlags = -1;

    public ItemImageTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Array order fixes the view types: slot 0 is the image, slot 1 the space and slot 2 the
     * label, and each cast relies on that order.
     */
    private ItemImageTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (AppCompatImageView) bindings[0]
                , (Space) bindings[1]
                , (DrawableTextView) bindings[2]
        );
        this.ivValnoTo.setTag(null);
        this.spacer.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(roots);
        // Runs last, so the flag is set and u() is called only after every view is assigned and
        // tagged.
        markDirty();
    }
}
