/*
 * Concrete data-binding class for a layout with twenty-two mapped views: image and SVGA views,
 * text views, a Group and two custom user-info views. mapBindings fills a 23-slot array from the
 * root using viewIdMap. The private constructor casts slots 1 to 22 to their expected types and
 * passes them to the parent, keeping slot 0 as rootLayout. A single dirtyFlags field, guarded by
 * the instance lock, records whether an update is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public class UserVipInfoBinding extends DialogRoomUserInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps every id to its slot, 1 through 22; mapBindings is told 23 slots so that index 22
     * exists and index 0 can hold the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.dt_background, 1);
        viewIdMap.put(R.id.iv_user_vip_background, 2);
        viewIdMap.put(R.id.svga_user_vip_background, 3);
        viewIdMap.put(R.id.iv_vip_shoulders, 4);
        viewIdMap.put(R.id.svga_vip_shoulders, 5);
        viewIdMap.put(R.id.iv_operate, 6);
        viewIdMap.put(R.id.iv_avatar, 7);
        viewIdMap.put(R.id.iv_vip_badge, 8);
        viewIdMap.put(R.id.svg_a_vip_badge, 9);
        viewIdMap.put(R.id.head_layout, 10);
        viewIdMap.put(R.id.tv_nick, 11);
        viewIdMap.put(R.id.iv_national_flag, 12);
        viewIdMap.put(R.id.tv_user_number, 13);
        viewIdMap.put(R.id.iv_vip_level, 14);
        viewIdMap.put(R.id.iv_reseller, 15);
        viewIdMap.put(R.id.user_info_label_view, 16);
        viewIdMap.put(R.id.user_medals_view, 17);
        viewIdMap.put(R.id.group_bottom, 18);
        viewIdMap.put(R.id.tv_follow, 19);
        viewIdMap.put(R.id.tv_notice_user, 20);
        viewIdMap.put(R.id.tv_home_pager, 21);
        viewIdMap.put(R.id.tv_gift, 22);
    }

    // views
    private final ConstraintLayout rootLayout;

    public UserVipInfoBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, viewIdMap)); }

    private UserVipInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are checked at run time, so an id whose view type changes in the layout fails here
        // with ClassCastException. Order is the parent's: group_bottom in slot 18 comes second,
        // right after the slot-1 background.
        super(bindingComponent, root, 0
				, (DrawableTextView) bindings[1]
				, (Group) bindings[18]
				, (UserHeadWearView) bindings[10]
				, (AppCompatImageView) bindings[7]
				, (AppCompatImageView) bindings[12]
				, (AppCompatImageView) bindings[6]
				, (AppCompatImageView) bindings[15]
				, (AppCompatImageView) bindings[2]
				, (AppCompatImageView) bindings[8]
				, (AppCompatImageView) bindings[14]
				, (AppCompatImageView) bindings[4]
				, (SVGAImageView) bindings[9]
				, (SVGAImageView) bindings[3]
				, (SVGAImageView) bindings[5]
				, (AppCompatTextView) bindings[19]
				, (AppCompatTextView) bindings[22]
				, (AppCompatTextView) bindings[21]
				, (AppCompatTextView) bindings[11]
				, (AppCompatTextView) bindings[20]
				, (AppCompatTextView) bindings[13]
				, (UserInfoLabelView) bindings[16]
				, (UserInfoMedalView) bindings[17]
				);
        // Slot 0 is always the root view, and this class casts it to ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirtyFlag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1, then calls u() outside the synchronized block so that the lock is not
     * held during that call.
     */
    public void markDirty() {
        synchronized (this) {
			dirtyFlags = 1L;
        }
        requestRebind();
    }

}
