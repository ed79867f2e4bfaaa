/*
 * Concrete ActivityMedalListBinding for the medal screen. The constructor takes a 9-slot array
 * from ViewDataBinding.k, casts six slots into the parent's fields, clears the root's tag, sets mDirtyFlags to
 * 1 and calls m(). There are no expressions to apply, so g() only resets the flags to zero under
 * the lock, and h() returns true exactly until that reset.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.widget.MedalWearView;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

public final class MedalWearBindingImpl extends ActivityMedalListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1–8 are keyed by ID here; slot 0 is the root ConstraintLayout. Slots 5 (sp_tab)
        // and 6 (dt_background) are never passed to the parent constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.group_wear, 2);
        sViewsWithIds.put(R.id.medal_wear_view, 3);
        sViewsWithIds.put(R.id.tv_wear, 4);
        sViewsWithIds.put(R.id.sp_tab, 5);
        sViewsWithIds.put(R.id.dt_background, 6);
        sViewsWithIds.put(R.id.tab_indicator, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public long mDirtyFlags = -1L;

    public MedalWearBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private MedalWearBindingImpl(View root, Object[] bindings) {
        super(root
            , (Group) bindings[2]
            , (MedalWearView) bindings[3]
            , (MagicIndicator) bindings[7]
            , (AppToolBar) bindings[1]
            , (DrawableTextView) bindings[4]
            , (RtlViewPagerFixed) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
