/*
 * Keeps the views of the room topic edit layout and tracks whether the binding still needs a
 * refresh through a single dirty flag word guarded by the object's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public final class RoomTopicEditBinding2 extends RoomTopicEditBinding {

    /**
     * Maps each child id to its slot in the bindings array; slot 0 is not listed because it holds
     * the root LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.et_room_name, 2);
        VIEW_IDS.put(R.id.et_topic_title, 3);
        VIEW_IDS.put(R.id.edt_topic_content, 4);
    }
    public long dirtyFlags = -1L;
    public RoomTopicEditBinding2(@NonNull View view) {
        // Five slots: the root at 0 plus the four mapped ids at 1 to 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
    }
    // Receives the views already mapped from the layout.
    private RoomTopicEditBinding2(View view, Object[] bindings) {
        super(view, (AppCompatEditText) bindings[4],
            (AppCompatEditText) bindings[2],
            (AppCompatEditText) bindings[3],
            (AppToolBar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Marks the binding dirty before m() runs, so h() reports true until g() resets the
            // flags to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

}
