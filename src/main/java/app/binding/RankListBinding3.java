/*
 * Data-binding subclass of RankContributeItemRoomBinding for a rank list whose root is a
 * SwipeRefreshLayout. The resolved bindings array supplies rl_view, rv_base_list and the root to
 * the super constructor. dirtyFlags follows a fixed cycle: it is 1 after construction and 0 once
 * executeBindings runs, and hasPendingBindings reads it under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListRoomView;

import androidx.databinding.ViewDataBinding;

public final class RankListBinding3 extends RankContributeItemRoomBinding{

    public static final SparseIntArray ID_INDEX_MAP;

    static {
        ID_INDEX_MAP =  new SparseIntArray();
        ID_INDEX_MAP.put(R.id.rl_view, 1);
        ID_INDEX_MAP.put(R.id.rv_base_list, 2);
    }

    public long dirtyFlags = -1;

    public RankListBinding3(@NonNull View rootView) {
        // The count 3 matches slot 0, which holds the root, plus the two slots mapped in
        // ID_INDEX_MAP.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, ID_INDEX_MAP));
    }

    // Maps the children once and hands the result to the super constructor.
    private RankListBinding3(@NonNull View rootView, Object[] bindings) {
        // Slot 0, the root, is passed as the SwipeRefreshLayout argument; refreshLayout, used on
        // the next line, is an inherited field that is set by this super call.
        super(rootView, (RankListRoomView) bindings[1], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        refreshLayout.setTag(null);
        setRootTag(rootView);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
