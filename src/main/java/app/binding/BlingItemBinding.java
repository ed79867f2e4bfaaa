/*
 * Data-binding subclass that adds a dirty-flag word and a static table mapping the tv_title and
 * iv_label IDs to 1 and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.view.blingview.BlingImageView;

public final class BlingItemBinding extends WeightUserInfoLabelBinding {
    /**
     * The constructor never sets it, so it starts at 0 and h() returns false until something else
     * writes it.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        // Cleared under the instance lock, the same lock h() reads it under.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_label, 2);
    }

    public BlingItemBinding(View view, FrameLayout frameLayout, BlingImageView blingImageView, AppCompatTextView appCompatTextView) {
        super(view, frameLayout, blingImageView, appCompatTextView);
    }
}
