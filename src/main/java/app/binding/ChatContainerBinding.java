/*
 * Data-binding variant for the room chat container layout. The public constructor resolves the
 * views once into an index array, and the private constructor passes the toolbar from that array
 * to RoomChatBinding. dirtyFlags is set to 1 during construction, so a fresh binding reports
 * pending work until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

import androidx.databinding.ViewDataBinding;

public final class ChatContainerBinding extends RoomChatBinding{

    /**
     * Keys are view IDs and values are slots in the bindings array; slot 0 is not listed here and
     * is read as the LinearLayout root.
     */
    public static final SparseIntArray ID_INDEX_MAP;

    static {
        ID_INDEX_MAP =  new SparseIntArray();
        ID_INDEX_MAP.put(R.id.toolbar, 1);
        ID_INDEX_MAP.put(R.id.fl_room_chat_container, 2);
    }

    public long dirtyFlags = -1;

    public ChatContainerBinding(@NonNull View rootView) {
        // The count 3 covers slot 0 plus the two mapped slots, 1 and 2.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, ID_INDEX_MAP));
    }

    // Maps the children once and hands the result to the super constructor.
    private ChatContainerBinding(@NonNull View rootView, Object[] bindings) {
        super(rootView, (AppToolBar) bindings[1]);
        final LinearLayout view = ((LinearLayout) bindings[0]);
        FrameLayout flChatContainer = (FrameLayout) bindings[2];
        view.setTag(null);
        setRootTag(rootView);

        // Set under the same lock that executeBindings and hasPendingBindings use, so a check from
        // another thread sees 1 until the bindings run.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
