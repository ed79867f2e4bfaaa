/*
 * A concrete binding for the face item layout. It maps four view ids to fixed slots and passes
 * those views to FaceItemBindingBase. It tracks pending work in a dirty-flag word guarded by this
 * object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

public final class FaceItemBinding extends FaceItemBindingBase {

    /**
     * The slot numbers, not the id order, decide the argument order in the private constructor.
     * Slot 1 is face_image, slot 3 is face_name, slot 2 is iv_lock and slot 4 is iv_tag.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.face_image, 1);
        viewIdToIndex.put(R.id.iv_lock, 2);
        viewIdToIndex.put(R.id.face_name, 3);
        viewIdToIndex.put(R.id.iv_tag, 4);
    }

    public FaceItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIdToIndex));
    }

    // Views are indexed as in viewIdToIndex; index 0 is the root layout.
    private FaceItemBinding(View root, Object[] views) {
        super(root, (AppCompatImageView) views[1], (AppCompatTextView) views[3], (AppCompatImageView) views[2],
                (AppCompatImageView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This initializer runs right after super(...) in the private constructor. The same
     * constructor then replaces it with 0x1, so a finished object never keeps all ones from here.
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public final void executeBindings() {
        // Clears every pending bit at once, under the same lock the constructor uses.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as any bit is set. For example, 0x1 after construction gives true,
        // and 0 after g() gives false.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
