/*
 * Binding for the local music list screen; it wires three image views to the
 * LocalMusicListActivity held in activity. The constructor fills an eight-slot array from the
 * root, passes five typed entries to the superclass and sets bit 1 of the dirty flags. g snapshots
 * and clears the flags under the lock. It then sets the click listeners whenever bit 0 or bit 1
 * was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.audio.activity.LocalMusicListActivity;

public final class AudioPlayerPool extends LocalMusicListActivityBinding {
    /**
     * Gives four IDs slots 4 to 7; slots 6 and 7 reach the superclass as the LinearLayout and the
     * RecyclerView, while slots 4 and 5 are not passed on.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    public AudioPlayerPool(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, idToIndex));
    }

    private AudioPlayerPool(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (LinearLayout) bindings[6], (ImageView) bindings[3], (RecyclerView) bindings[7], (ImageView) bindings[2]);
        iv_back.setTag(null);
        iv_add.setTag(null);
        iv_more.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The value 2 sets bit 1, so the first g() call sees 2 & 3 = 2, which is nonzero, and
            // attaches the listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and resetting the flags together inside the lock means a flag set after the
            // lock is released stays for the next pass instead of being wiped.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into a local, so all three views get the same listener even if the field
        // changes while this method runs.
        final LocalMusicListActivity listener = activity;
        // Mask 3 covers bits 0 and 1; if neither was set, the listeners are left as they are.
        if ((dirty & 3L) != 0) {
            iv_back.setOnClickListener(listener);
            iv_add.setOnClickListener(listener);
            iv_more.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    static {
        idToIndex.put(R.id.image_bg, 4);
        idToIndex.put(R.id.title_layout, 5);
        idToIndex.put(R.id.empty_bg, 6);
        idToIndex.put(R.id.recycler_view, 7);
    }
}
