/*
 * Binding over five AppCompatImageView level icons spread across several root views, built on
 * LevelLabelsWidgetBinding. The constructor builds a five-slot array with VIEW_IDS and casts the
 * slots into the base class. It then clears each icon's tag, calls w with all roots and marks the
 * binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class ImageViewsBinding extends LevelLabelsWidgetBinding {

    /**
     * All bits set at start, so m reports true until h resets the flags to zero.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    public ImageViewsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, VIEW_IDS));
    }

    private ImageViewsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        // Only roots[0] becomes the binding root. The slots go in reverse-like order 3, 2, 4, 1, 0
        // to match the base constructor's parameter sequence, so reordering either side misassigns
        // icons.
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[0]
            );
        this.levelIcon1.setTag(null);
        this.levelIcon2.setTag(null);
        this.levelIcon3.setTag(null);
        this.levelIcon4.setTag(null);
        this.levelIcon5.setTag(null);
        setRootTag(roots);
        markDirty();
    }

    private static final SparseIntArray VIEW_IDS;
    static {
        // Left null, so the array build gets no id-to-slot table; all five slots come from the
        // null argument and the roots alone.
        VIEW_IDS = null;
    }
}
