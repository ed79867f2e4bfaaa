/*
 * Binding for a ConstraintLayout-rooted layout with no bound variables. The constructor builds a
 * three-slot array, clears the root's tag and sets one dirty bit, and g() only clears the flags,
 * so h() is true just until the first g() call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

@SuppressWarnings("all")
public final class MagicIndicatorPagerBinding extends CountrySelectDialogBinding  {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
    // Slot 0 is the root read in the constructor, so the two ids take slots 1 and 2 and the array
    // size is 3.
    VIEW_INDEXES.put(R.id.magic_indicator, 1);
        VIEW_INDEXES.put(R.id.viewpager, 2);
    }

    public MagicIndicatorPagerBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, VIEW_INDEXES));
    }
    private MagicIndicatorPagerBinding(View root, Object[] bindings) {
        super(root, 0, null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
