/*
 * Feeds a five-slot view array into the BottomFaceDialogBinding constructor and tracks whether a
 * rebind is still pending. The public constructor requests the array once, from root and
 * sViewsWithIds. The private constructor casts each slot, tags the root and schedules a rebind. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.gift.widget.PageIndicatorView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public final class PageIndicatorTabBinding extends BottomFaceDialogBinding {


    /**
     * Gives each child id its slot, 1 to 4. Slot 0 is not listed; it holds the root
     * ConstraintLayout, so 5 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_indicator, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.piv_dynamic_page_indicator, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
    }

    public long mDirtyFlags = -1L;

    public PageIndicatorTabBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Receives the child views mapped once by the public constructor.
    private PageIndicatorTabBinding(View root, Object[] bindings) {
        // Arguments follow the ids in alphabetical order, not slot order: slot 3
        // (piv_dynamic_page_indicator), 1 (tab_indicator), 4 (tvTips), 2 (vp).
        super(root, (PageIndicatorView) bindings[3],
                (MagicIndicator) bindings[1],
                (AppCompatTextView) bindings[4],
                (ViewPager2) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
