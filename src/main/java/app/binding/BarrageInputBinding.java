/*
 * Binding built over an array of root views rather than a single root. The static table assigns
 * six ids to slots 1 to 6, and the public constructor turns the roots into a seven-slot array. The
 * first root becomes the binding's root and five slots go to LayoutInputMsgBinding by type. The
 * RelativeLayout in slot 0 has its tag cleared before o receives the whole array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public final class BarrageInputBinding extends LayoutInputMsgBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_barrage, 1);
        sViewsWithIds.put(R.id.tv_free_barrages, 2);
        sViewsWithIds.put(R.id.ll_send_text, 3);
        sViewsWithIds.put(R.id.input_barrage_iv, 4);
        sViewsWithIds.put(R.id.input_edit, 5);
        sViewsWithIds.put(R.id.input_send, 6);
    }

    public BarrageInputBinding(@NonNull android.view.View[] roots) {
        this(roots, ViewDataBinding.mapBindings(null, roots, 7, null, sViewsWithIds));
    }
    private BarrageInputBinding(View[] roots, Object[] bindings) {
        // Needs at least one root, as roots[0] is read here; the arguments follow the superclass
        // order, starting with slot 4 (input_barrage_iv) and leaving slot 3 out.
        super(roots[0],
            (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(roots);
        // Setting the flag to 1 replaces the all-ones initializer, which has run once super
        // returned, so h reports true unless g has since cleared it.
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
