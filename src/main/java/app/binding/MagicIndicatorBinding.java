/*
 * Fills the RankContributeGameListGroupBinding fields from a four-slot array built over the root.
 * The static table assigns slots 1 to 3, and slot 0 is read as the root ConstraintLayout. The
 * constructor hands the ViewPager2 and MagicIndicator slots to the superclass, clears the root's
 * tag and sets the flag word to 1 before calling m. h reports true while that word is nonzero, and
 * g clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public final class MagicIndicatorBinding extends RankContributeGameListGroupBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_indicator_background, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public MagicIndicatorBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private MagicIndicatorBinding(View root, Object[] bindings) {
        // Slot 3 (viewpager) comes before slot 2 (magic_indicator) because the arguments follow
        // the superclass parameter order, not slot order.
        super(root,
            (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
