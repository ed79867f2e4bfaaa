/*
 * A concrete data-binding class for a tab screen layout. Its constructor receives nine views in an
 * array, passes eight of them by index to the superclass and keeps the root itself, then marks the
 * binding dirty. The other methods only set, test or clear one synchronized dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public class GameTabsBinding extends FragmentRankContributeGameListBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are array slots read in the constructor, with slot 0 left for the root. For
        // example, R.id.sbv at 1 becomes the StatusbarView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbv, 1);
        sViewsWithIds.put(R.id.view_poker, 2);
        sViewsWithIds.put(R.id.tv_poker, 3);
        sViewsWithIds.put(R.id.view_fruit, 4);
        sViewsWithIds.put(R.id.tv_fruit, 5);
        sViewsWithIds.put(R.id.view_record, 6);
        sViewsWithIds.put(R.id.tv_record, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the highest slot, so indices 0 through 8 are all in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private GameTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnozo.mobile.ui.widget.StatusbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Slot 0 has no entry in sViewsWithIds; the cast assumes the layout root is a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. Writes happen under the same lock that m and h take,
                // so none of the three sees a half-written long.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
