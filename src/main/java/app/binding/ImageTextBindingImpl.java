/*
 * Data-binding implementation over a two-view layout with no bound variables. The constructor maps
 * the tagged views into an array, hands an AppCompatImageView and an AppCompatTextView to the
 * superclass, clears their tags, and marks the binding dirty. dirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it, and executeBindings clears it without touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBindingImpl extends DiamondCountViewBinding {
    /**
     * Null because no views are mapped by id, so mapBindings fills its two slots from binding tags
     * alone.
     */
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // 2 is the slot count: slot 0 must be an AppCompatImageView and slot 1 an
        // AppCompatTextView, or the casts in the private constructor fail.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 2, null, viewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, so the flag write is finished before a rebind is scheduled.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] objects) {
        // Indices 0 and 1 of objects line up with the superclass's image and text parameters in
        // that order.
        super(bindingComponent, views[0], 0, (AppCompatImageView) objects[0], (AppCompatTextView) objects[1]);
        diamondIcon.setTag(null);
        diamondCountText.setTag(null);
        setRootTag(views);
        invalidateAll();
    }
}
