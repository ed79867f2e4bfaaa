/*
 * Data-binding class for the display wall fragment. The constructor pulls the root's views into a
 * two-slot array, hands the RecyclerView at index 1 to the superclass and marks the binding dirty.
 * g and h clear and test that single flag word under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.pelridor.erban.libcommon.widget.StatusLayout;

public final class DisplayWallBinding extends UserInfoDisplayWallFragmentBinding {
    /**
     * Maps rv_display_wall to array slot 1, which the constructor casts to RecyclerView.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    public DisplayWallBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, idToIndex));
    }

    private DisplayWallBinding(View root, Object[] bindings) {
        super((RecyclerView) bindings[1], root);
        ((StatusLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Set to 1 before m(), so the binding starts with a pending change; h() returns true
            // until g() resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    static {
        idToIndex.put(R.id.rv_display_wall, 1);
    }
}
