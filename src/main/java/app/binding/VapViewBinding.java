/*
 * Hands four child views to the superclass and tracks pending state in a flags word guarded by the
 * instance lock. The constructor reads the children from the array that ViewDataBinding.k returns, calls n,
 * marks the state dirty and calls m. g clears the flags and h reports whether any flags are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.view.CustomAnimView;
import com.opensource.svgaplayer.SVGAImageView;

public final class VapViewBinding extends DialogStoreProductDetailBinding  {

    /**
     * Maps each child id to its index in the bindings array. Index 0 holds the root, which is why
     * 5 slots are requested for these 4 ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vap, 1);
        sViewsWithIds.put(R.id.svga, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
    }

    /**
     * Starts at -1, with every bit set, so h would report true even before the constructor narrows
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public VapViewBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private VapViewBinding(View root, Object[] bindings) {
        // The superclass takes the progress bar, the SVGA view, the progress text and the anim
        // view in that order, so the slots are read as 3, 2, 4, 1 rather than in sequence.
        super(root, 
            (ContentLoadingProgressBar) bindings[3], 
            (SVGAImageView) bindings[2], 
            (TextView) bindings[4], 
            (CustomAnimView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves a rebind pending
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
