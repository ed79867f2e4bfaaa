/*
 * Concrete RankContributeListItemBinding that takes slot 0 of a three-slot array built from the
 * root and sViewsWithIds as its SwipeRefreshLayout. rl_view and rv_base_list are mapped to slots 1
 * and 2 but never passed on. With no expressions to evaluate, the binding only sets and clears a
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;

public final class RankListBinding2 extends RankContributeListItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, set to 1 by the constructor and to 0 by executeBindings; any nonzero value
     * makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1;

    public RankListBinding2(@NonNull View root) {
        // The count 3 matches slot 0 plus the two ids numbered 1 and 2 in the static block.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Receives the mapped child views so they can be handed to the super constructor.
    private RankListBinding2(View root, Object[] bindings) {
        super(root, (SwipeRefreshLayout) bindings[0]);
        // The tag on the slot-0 view is cleared and the root tag is set before the flag is raised
        // and the first rebind is requested.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.rl_view, 1);
        sViewsWithIds.put(R.id.rv_base_list, 2);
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
