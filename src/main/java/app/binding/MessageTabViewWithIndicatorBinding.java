/*
 * Concrete binding for MessageTabViewBinding that maps the root LinearLayout, message_indicator
 * and message_viewpager into a three-slot array and passes them to the superclass. sViewsWithIds
 * gives the two child ids slots 1 and 2, leaving slot 0 for the tab layout. A synchronized
 * mDirtyFlags word is set by markDirty, which then calls u(). h() clears the word and m() tests
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public class MessageTabViewWithIndicatorBinding extends MessageTabViewBinding {
    /**
     * Slot numbers must match the casts in the private constructor; if they were swapped, the
     * indicator would be cast to the pager type.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_indicator, 1);
        sViewsWithIds.put(R.id.message_viewpager, 2);
    }

    /**
     * Starts with every bit set, so m() is true from construction until h() clears it.
     */
    private long mDirtyFlags = -1;

    public MessageTabViewWithIndicatorBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    private MessageTabViewWithIndicatorBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (LinearLayout) bindings[0]
                , (MagicIndicator) bindings[1]
                , (RtlViewPagerFixed) bindings[2]
        );
        // Only the tab layout has its tag cleared; the indicator and pager are mapped by id
        // through sViewsWithIds instead.
        this.tabContainer.setTag(null);
        setRootTag(roots);
        markDirty();
    }
}
