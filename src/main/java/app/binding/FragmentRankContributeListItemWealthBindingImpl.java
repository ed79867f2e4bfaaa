/*
 * Concrete data binding for fragment_rank_contribute_list_item_wealth. The public constructor maps
 * the view tree into three slots using the id table below and passes the array to the private
 * constructor, which wires the slots to the base class fields. mDirtyFlags drives the rebind
 * cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. executeBindings sets no view values; it only
 * resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListWealthView;

public class FragmentRankContributeListItemWealthBindingImpl extends FragmentRankContributeListItemWealthBinding {

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    // Maps view ids to their index in the bindings array
    static {
        // Slot 0 is left to the root, which is found through its layout tag, so only the two
        // children need id entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_view, 1);
        sparseIntArray.put(R.id.rv_base_list, 2);
    }

    public FragmentRankContributeListItemWealthBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the slot count: index 0 is the root and indexes 1 and 2 come from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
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

    private FragmentRankContributeListItemWealthBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 (rl_view) becomes wealthView, slot 2 (rv_base_list) becomes recyclerView, and
        // slot 0, the root, becomes swipeRefresh.
        super(bindingComponent, view, 0, (RankListWealthView) objArr[1], (RecyclerView) objArr[2], (SwipeRefreshLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        // Clears the layout tag on the root after mapping; setRootTag then marks the root as owned
        // by this binding.
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
