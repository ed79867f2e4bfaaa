/*
 * Binds a layout with three images, a title bar, a background and a RecyclerView, and gives one
 * click listener to those three images. Construction maps the views into an array, passes them to
 * the superclass, clears their tags and marks everything dirty. setClickListener sets a flag and
 * requests a rebind, and executeBindings applies the listener whenever either flag is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnozo.mobile.R;

public class EmptyListBinding extends LocalMusicListBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.empty_bg, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout root;

    public EmptyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots. Slots 4 to 7 come from the ids in sViewsWithIds; slot 0 is
        // the RelativeLayout root, and slots 1 to 3 are the three images whose tags are cleared
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.ivBack.setTag(null);
        this.ivSearch.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.ivEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) asks for a full rebind; executeBindings handles it the same way as a
            // listener change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. If setClickListener runs
            // after this point, it sets a fresh bit, and the next pass handles it instead of the
            // change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // The mask 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the listener, possibly still null, is applied; after setClickListener they are 0x1
        // and the same branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            this.ivSearch.setOnClickListener(clickListener);
            this.ivEmpty.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
