/*
 * Concrete binding for a layout with a toolbar, a tab indicator and a pager, mapped into the
 * fields VideoRankListBinding declares. mapBindings puts the three views that have IDs in slots 1
 * to 3 and the LinearLayout root in slot 0. The dirty bit set at construction is reported by m()
 * and cleared by h().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.garnozo.mobile.R;

public class ToolbarPagerBinding extends VideoRankListBinding {

    private static final SparseIntArray sViewIndexes;
    /**
     * -1 means pending from the start; markAllDirty narrows it to 0x1 and h() clears it.
     */
    private long dirtyFlags = -1;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.toolbar, 1);
        sViewIndexes.put(R.id.indicator, 2);
        sViewIndexes.put(R.id.viewpager, 3);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    public ToolbarPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewIndexes));

    }

    // No bound variables: executing only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    public void markAllDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ToolbarPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow VideoRankListBinding's order of magicIndicator, toolbar, viewPager, so
        // bindings[2], the view with R.id.indicator, comes first.
        super(bindingComponent, view, 0
                , (com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator) bindings[2]
                , (com.qualerix.androidx.widget.AppToolBar) bindings[1]
                , (com.garnozo.mobile.ui.widget.RtlViewPagerFixed) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Called last, after the root is tagged and every field is set.
        markAllDirty();
    }

}
