/*
 * Concrete MessageTabViewBinding built from an array of root views: ViewDataBinding.l sorts them into three
 * slots using viewIdMap, and the private constructor casts slots 0 to 2 to LinearLayout,
 * MagicIndicator and RtlViewPagerFixed for the superclass. mDirtyFlags records pending work; h()
 * reports whether it is nonzero and g() clears it, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public final class MessageViewPagerBinding extends MessageTabViewBinding {
    /**
     * Filled in the static block at the end of the class, which runs when the class loads, before
     * any constructor can read it.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public MessageViewPagerBinding(View[] viewArr) {
        this(viewArr, androidx.databinding.ViewDataBinding.mapBindings(null, viewArr, 3, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can be handed to the superclass constructor.
    private MessageViewPagerBinding(View[] viewArr, Object[] objArrL) {
        // Only the first view of the array is given to the superclass as its root.
        super(viewArr[0], (LinearLayout) objArrL[0], (MagicIndicator) objArrL[1], (RtlViewPagerFixed) objArrL[2]);
        this.mDirtyFlags = -1L;
        this.tabContainer.setTag(null);
        setRootTag(viewArr);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.message_indicator, 1);
        sparseIntArray.put(R.id.message_viewpager, 2);
    }
}
