/*
 * Maps a rank list layout with a tab indicator and a ViewPager2 into the fields its base class
 * RankListBinding2 expects. mapBindings fills seven slots: six by view ID from sViewIndexes, and
 * slot 0 with the root. The private constructor casts those slots into the base-class parameters.
 * No variables are bound, so the only state is the dirty bit that construction sets, m() reads and
 * h() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.garnozo.mobile.R;

public class RankListBinding2Tab extends RankListBinding2 {

    private static final SparseIntArray sViewIndexes;
    /**
     * -1 keeps the binding pending until the first h() call, even before markAllDirty sets it to
     * 0x1.
     */
    private long dirtyFlags = -1;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.sp_head, 1);
        sViewIndexes.put(R.id.iv_bg, 2);
        sViewIndexes.put(R.id.view_status_bar, 3);
        sViewIndexes.put(R.id.tv_indicator_background, 4);
        sViewIndexes.put(R.id.magic_indicator, 5);
        sViewIndexes.put(R.id.viewpager, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RankListBinding2Tab(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewIndexes));

    }

    // Marks every binding dirty and schedules a rebind.
    public void markAllDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    private RankListBinding2Tab(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indexes must follow the base parameter order: bindings[2] is the iv_bg image and
        // bindings[5] the indicator. A wrong index breaks the cast or binds the wrong view.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator) bindings[5]
                , (androidx.legacy.widget.Space) bindings[1]
                , (com.qualerix.androidx.widget.DrawableTextView) bindings[4]
                , (com.garnozo.mobile.ui.widget.StatusbarView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Called last, once every field is set and the root is tagged.
        markAllDirty();
    }

}
