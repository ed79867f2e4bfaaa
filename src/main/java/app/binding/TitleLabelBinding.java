/*
 * Passes the root, a FrameLayout and two text views straight to
 * LayoutWeightUserInfoLabelUnionBinding and adds only the dirty-flag checks in h and g.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;

public final class TitleLabelBinding extends LayoutWeightUserInfoLabelUnionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
    }

    /**
     * tvLabel comes before tvTitle, and both are AppCompatTextView, so swapping them at a call
     * site compiles and binds the wrong view.
     */
    public TitleLabelBinding(View root, FrameLayout layout, AppCompatTextView tvLabel,
            AppCompatTextView tvTitle) {
        super(root, layout, tvLabel, tvTitle);
    }

    /**
     * mDirtyFlags has no initializer and nothing in this class sets it above 0, so h returns false
     * from construction onward.
     */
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
    public long mDirtyFlags;
}
