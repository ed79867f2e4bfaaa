/*
 * Data-binding class for a rank layout that maps five tagged views and tracks only whether a
 * rebind is pending. The constructor collects the views, passes them to the base class by slot
 * index, clears their tags and schedules a first bind. With no variables to push, executeBindings
 * only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class GameRankBinding extends GameRankBindingBase {
    /**
     * -1 sets every bit, so the binding counts as dirty until the first executeBindings. Every
     * read and write is synchronized on this.
     */
    private long dirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds = null;

    public GameRankBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
    }
    private GameRankBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 goes to the root text, 1 to the list, 2 to the group, and 3 and 4 to the two
        // texts. A wrong index gives a ClassCastException or a misplaced view.
        super(bindingComponent, roots[0], 0, (RecyclerView) bindings[1], (AppCompatTextView) bindings[4], (Group) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[0]);
        // Clears the tags mapBindings used to find the views, now that the views are stored.
        this.rankList.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.contentGroup.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.rootText.setTag((Object) null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
