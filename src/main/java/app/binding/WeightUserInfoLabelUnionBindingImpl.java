/*
 * Concrete binding for the label layout. mapBindings fills a three-slot array: slot 0 is the root
 * FrameLayout, and slots 1 and 2 come from the id table. The constructor passes these up, clears
 * the root's tag, records the root and marks the binding dirty. Dirty state is one lock-guarded
 * long that m() tests and h() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public class WeightUserInfoLabelUnionBindingImpl extends WeightUserInfoLabelUnionBinding {

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_label, 2);
	}
	private long mDirtyFlags = -1L;

	public WeightUserInfoLabelUnionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private WeightUserInfoLabelUnionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 (tv_label) becomes labelView and slot 1 (tv_title) becomes titleView, which is
		// the reverse of the order the table lists them in.
		super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
		this.frameLayout.setTag(null);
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
	public void invalidateAll() {
		markDirty();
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
