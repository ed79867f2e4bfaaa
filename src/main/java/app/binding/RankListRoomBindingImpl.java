/*
 * Concrete binding built from several root views rather than one. mapBindings scans all the roots
 * into a 26-slot array. The constructor then passes slots to the superclass by position, clears
 * the tag of each placed view, records the roots and marks itself dirty. Only tv_area is listed in
 * the id table; the other 25 slots are not. Dirty state is a lock-guarded long that markDirty
 * sets, m() tests and h() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public class RankListRoomBindingImpl extends RankListRoomBinding {

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// tv_area takes the last slot, 25, which is why the array size passed to mapBindings is
		// 26.
		sViewsWithIds.put(R.id.tv_area, 25);
	}
	private long mDirtyFlags = -1L;

	public RankListRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 26, null, sViewsWithIds));
	}
	private RankListRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// roots[0] is the root handed to the superclass, so roots must have at least one element.
		// Slot 0 goes to titleText and slot 25 (tv_area) goes to rankText.
		super(bindingComponent, roots[0], 0
            , (com.garnozo.mobile.ui.home.widget.DiamondCountView) bindings[16]
            , (com.garnozo.mobile.ui.home.widget.DiamondCountView) bindings[24]
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[6]
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[13]
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
		// Every placed view has its tag cleared except rankText, the only one found through the id
		// table.
		this.firstDiamondCount.setTag(null);
		this.secondDiamondCount.setTag(null);
		this.firstDynamic.setTag(null);
		this.secondDynamic.setTag(null);
		this.thirdDynamic.setTag(null);
		this.firstGroup.setTag(null);
		this.secondGroup.setTag(null);
		this.thirdGroup.setTag(null);
		this.firstBadge.setTag(null);
		this.secondBadge.setTag(null);
		this.thirdBadge.setTag(null);
		this.firstAvatar.setTag(null);
		this.firstAvatarBorder.setTag(null);
		this.firstAvatarCrown.setTag(null);
		this.secondAvatar.setTag(null);
		this.secondAvatarBorder.setTag(null);
		this.secondAvatarCrown.setTag(null);
		this.thirdAvatar.setTag(null);
		this.thirdAvatarBorder.setTag(null);
		this.thirdAvatarCrown.setTag(null);
		this.infoContainer.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.valueText.setTag(null);
		this.scoreText.setTag(null);
		// Passes the whole roots array, matching the multi-root constructor.
		setRootTag(roots);
		markDirty();
	}

	public void markDirty() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * Returns true for any nonzero value, so both the initial -1L and the 0x1L from markDirty
	 * count as pending. Only h() returns it to zero.
	 */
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
