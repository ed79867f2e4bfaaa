/*
 * Implements the agent rank list binding, which has no bound expressions. The constructor maps the
 * root and two id'd children into a three-slot array, passes them to the base class, clears the
 * root's tag and marks the binding dirty. The dirty flag only records that a first binding pass is
 * pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListAgentView;

/**
 * Here the SwipeRefreshLayout is the root view itself, slot 0.
 */
public class RankContributeAgentBindingImpl extends RankContributeAgentBinding {
    /**
     * Slot 1 is rl_view, which becomes rankList, and slot 2 is rv_base_list, which becomes
     * recyclerView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_view, 1);
        viewsWithIds.put(R.id.rv_base_list, 2);
    }
    /**
     * The size 3 covers slot 0 plus the two ids.
     */
    public RankContributeAgentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    /**
     * The casts must match the layout: slot 0 must be a SwipeRefreshLayout because it is both root
     * and field.
     */
    private RankContributeAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RankListAgentView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's binding tag once mapping is done, then records the root tag.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    /**
     * Assigns 0x1 and requests a rebind, so hasPendingBindings stays true until executeBindings
     * clears it.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
     * Has nothing to bind, so it only resets the flag under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
