/*
 * Binds a layout's views for data binding. The public constructor has ViewDataBinding.mapBindings
 * gather nine views from the root into an array. The private constructor passes eight of them by
 * slot to RoomValnoToBinding, keeps slot 0 as the root ConstraintLayout, and then marks the
 * binding dirty. One long of dirty flags, read and written under the instance lock, is set by
 * markDirty, tested by m() and cleared by h().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public class ValnoToBindingImpl extends RoomValnoToBinding {

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
	 * take slots 1 to 8, which is why mapBindings is asked for 9 slots.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_coins_title, 1);
		sViewsWithIds.put(R.id.lucky_type_coins, 2);
		sViewsWithIds.put(R.id.tv_handing_fee, 3);
		sViewsWithIds.put(R.id.space, 4);
		sViewsWithIds.put(R.id.tv_coins_quantity, 5);
		sViewsWithIds.put(R.id.lucky_type_quantity, 6);
		sViewsWithIds.put(R.id.tv_send, 7);
		sViewsWithIds.put(R.id.tv_tips, 8);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Starts at -1L, with all 64 bits set, so m() already reports pending work before markDirty
	 * first runs. markDirty then sets it to 0x1L, and only h() sets it to 0.
	 */
	private long mDirtyFlags = -1L;

	public ValnoToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	/**
	 * Each cast picks a fixed slot, for example slot 2 (lucky_type_coins) and slot 6
	 * (lucky_type_quantity) for the two ValnoToTypeView arguments, so the slot numbers must match
	 * the id table above.
	 */
	private ValnoToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToTypeView) bindings[2]
            , (com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToTypeView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		markDirty();
	}

	public void markDirty() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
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
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

}
