/*
 * Data-binding holder for a layout whose root is a LinearLayout holding a RecyclerView and a
 * DrawableTextView, built on RoomFunctionDialogBinding. viewIds maps each child id to its slot in the
 * three-element array that ViewDataBinding.k returns (the room function dialog casts it to its base,
 * RoomFunctionDialogBinding). The private constructor takes the children from slots 1
 * and 2. The dirty flags are set to 1 once setup ends, g clears them, and h reports whether any
 * are still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class BottomFunctionBinding extends RoomFunctionDialogBinding {
    /**
     * Ids start at slot 1 because slot 0 is read as the root; the 3 passed to ViewDataBinding.k counts the
     * root plus these two.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        viewIds.put(R.id.rv_bottom_function, 1);
        viewIds.put(R.id.dtv_quit, 2);
    }

    public BottomFunctionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    // Receives the views collected from the layout: index 0 is the root, then the ids above.
    private BottomFunctionBinding(View root, Object[] bindings) {
        super(root, (DrawableTextView) bindings[2], (RecyclerView) bindings[1]);
        // The flags are written under the same lock that g and h use, so a read never sees a
        // half-finished update.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // No variables are bound; only the pending state is cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
