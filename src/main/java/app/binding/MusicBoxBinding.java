/*
 * Fills in the ActivityAddMusicListBinding fields for the music box layout and sets one click
 * listener on five of its views, using data binding's dirty-flag scheme. The constructor maps the
 * 13 binding slots, clears the views' tags and marks the binding dirty. setClickListener stores
 * the listener, sets a flag bit and requests a rebind. executeBindings later takes and clears the
 * flags and, if either low bit is set, sets the listener on all five views. After construction,
 * dirtyFlags is only read or written inside synchronized (this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

public class MusicBoxBinding extends ActivityAddMusicListBinding  {

    /**
     * Maps IDs of views with no binding expression to their slots, 6 to 12, in the 13-entry array
     * built by mapBindings. Slots 0 to 5 are not listed here; slot 0 is read back as the
     * RelativeLayout root.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.image_bg, 6);
        VIEW_IDS.put(R.id.title_layout, 7);
        VIEW_IDS.put(R.id.music_box_layout, 8);
        VIEW_IDS.put(R.id.song_name, 9);
        VIEW_IDS.put(R.id.artist_name, 10);
        VIEW_IDS.put(R.id.empty_bg, 11);
        VIEW_IDS.put(R.id.recycler_view, 12);
    }
    /**
     * Starts with every bit set; the constructor's markDirty then replaces it with 2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public MusicBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, one more than the highest index used, 12; a new slot means
        // raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private MusicBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in its own parameter order, which follows neither slot
        // number nor VIEW_IDS order, so each index must match the cast type beside it.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[10]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[7]
        );
        // The tags are cleared only after the superclass constructor has stored the views, since
        // these fields are read from it.
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        this.addIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playIcon.setTag(null);
        this.moreIcon.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Guarantees that the first executeBindings sets the listener field's current value on the
        // five views, even if setClickListener is never called.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Assignment, not OR: a bit already set is replaced. For example, 1 from
            // setClickListener becomes 2, which still passes the mask 3 in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a concurrent setClickListener
        // either lands in this pass or sets a bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 3 covers bit 1 from setClickListener and bit 2 from markDirty. With flags 2 after
        // construction, 2 & 3 = 2, so the listener is applied; with flags 0 nothing is touched.
        if ((dirtyFlags & 3) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.searchIcon.setOnClickListener(clickListener);
            this.addIcon.setOnClickListener(clickListener);
            this.playIcon.setOnClickListener(clickListener);
            this.moreIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag, including bits outside mask 3.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the flag is set, so an executeBindings that sees the bit
        // reads this listener or a newer one.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // The listeners are not set here but later, when executeBindings runs the pending pass.
        super.requestRebind();
    }
}
