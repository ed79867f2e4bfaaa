/*
 * Binds a warning dialog tree with a LinearLayout root, a title, content text and a countdown
 * view, and tracks pending state in a flags word guarded by the instance lock. The constructor
 * takes a four-slot array from ViewDataBinding.k, casts its entries, calls n, marks the state dirty and calls
 * m. g clears the flags and h reports whether any flags are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class WarnDialogBinding extends LiveCheckWarnBinding  {
    /**
     * The ids map to slots 1 to 3 and the root sits in slot 0, so 4 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_warn_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_countdown, 3);
    }

    public long mDirtyFlags = -1L;

    public WarnDialogBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private WarnDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Only type-checks the child views
        AppCompatTextView tvContent = (AppCompatTextView) bindings[2];
        DrawableTextView tvCountdown = (DrawableTextView) bindings[3];
        AppCompatTextView tvWarnTitle = (AppCompatTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves a rebind pending
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
}
