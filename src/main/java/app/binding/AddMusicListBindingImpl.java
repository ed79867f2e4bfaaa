/*
 * Concrete binding for the music list screen. The constructor casts slots of a 13-entry Object
 * array from ViewDataBinding.k into the parent's fields, clears tags on the root and buttons, sets mDirtyFlags
 * to 2 and calls m(). g() takes and clears the flags under the lock and, if bit 0 or 1 was set,
 * puts clickListener on all five buttons. h() is true while any flag remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.audio.activity.AddMusicListActivity;

public final class AddMusicListBindingImpl extends AddMusicListBinding {

    /**
     * Slots 6–12 come from this map, while slots 0–5 are the root and the buttons. Slots 6–8 get
     * no typed field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_bg, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.music_box_layout, 8);
        sViewsWithIds.put(R.id.song_name, 9);
        sViewsWithIds.put(R.id.artist_name, 10);
        sViewsWithIds.put(R.id.empty_bg, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public long mDirtyFlags = -1L;

    public AddMusicListBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    /**
     * Parameter order is not slot order: back is slot 2, more 1, play 5, next 4 and prev 3.
     */
    private AddMusicListBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[9]
            );
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.playButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddMusicListActivity clickListener = this.clickListener;
        // Example: after construction the flags are 2, and 2 & 0x3 = 2, so the first pass wires
        // the listener. Later passes see 0 and skip this block until a bit is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.moreButton.setOnClickListener(clickListener);
            this.playButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
            this.prevButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
