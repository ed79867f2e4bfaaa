/*
 * Concrete data-binding class for a layout holding a toolbar, a search input, a swipe-refreshable
 * list and two text views. mapBindings fills an eight-slot array from the root using viewIdMap.
 * The private constructor passes slots 1 to 7 to the parent in the parent's order and keeps slot 0
 * as rootLayout. Pending work is tracked in dirtyFlags: construction sets it, h clears it and m
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

public class ShareSearchBinding extends ShareToFansBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must be unique and below the count 8 given to mapBindings; slot 0 is left for
     * the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tv_search_background, 2);
        viewIdMap.put(R.id.et_search_input, 3);
        viewIdMap.put(R.id.tv_search, 4);
        viewIdMap.put(R.id.common_id_swipe_refresh_layout, 5);
        viewIdMap.put(R.id.common_id_recycler_view, 6);
        viewIdMap.put(R.id.tv_share, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ShareSearchBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap)); }

    private ShareSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slot numbers: the RecyclerView
        // from slot 6 goes first, the toolbar from slot 1 fourth.
        super(bindingComponent, root, 0
				, (RecyclerView) bindings[6]
				, (SwipeRefreshLayout) bindings[5]
				, (AppCompatEditText) bindings[3]
				, (AppToolBar) bindings[1]
				, (AppCompatTextView) bindings[4]
				, (DrawableTextView) bindings[2]
				, (AppCompatTextView) bindings[7]
				);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirtyFlag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
			dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

}
