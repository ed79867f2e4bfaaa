/*
 * Data-binding class for a layout holding a magic indicator and a view pager. The public
 * constructor maps the root into a three-slot array and passes the two child views to the base
 * binding. Pending work is tracked in dirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public class ViewPagerIndicatorBinding extends ViewPagerIndicatorBaseBinding {

    /**
     * Maps each view id to its slot in the mapped array. Slot 0 holds the root, which is why the
     * array size passed is 3.
     */
    private static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(R.id.magic_indicator, 1);
        ID_MAP.put(R.id.viewpager, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as dirty from the start; markDirty narrows
     * it to 1 and h clears it to 0.
     */
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ViewPagerIndicatorBinding(androidx.databinding.DataBindingComponent context, View root) {
        this(context, root, ViewDataBinding.mapBindings(context, root, 3, null, ID_MAP));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ViewPagerIndicatorBinding(androidx.databinding.DataBindingComponent context, View root, Object[] mapped) {
        super(context, root, 0, (MagicIndicator) mapped[1], (RtlViewPagerFixed) mapped[2]);
        this.rootLayout = (ConstraintLayout) mapped[0];
        rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
