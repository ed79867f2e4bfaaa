/*
 * Builds the settings screen binding from an eighteen-slot view array and passes sixteen of its
 * views to the ChatSettingBinding constructor. The public constructor requests the array once, from
 * root and sViewsWithIds. The private constructor casts each slot to its expected view type, tags
 * the root and schedules a rebind. With no bound variables, executeBindings only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;
import com.kyleduo.switchbutton.SwitchButton;

public final class SettingsBinding extends ChatSettingBinding {


    /**
     * Gives each child id its slot, 1 to 17. Slot 0 is the root ConstraintLayout and is not
     * listed, so 18 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_info, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_exper_level, 5);
        sViewsWithIds.put(R.id.iv_charm_level, 6);
        sViewsWithIds.put(R.id.iv_game_level, 7);
        sViewsWithIds.put(R.id.ll_item, 8);
        sViewsWithIds.put(R.id.ll_sticky_top, 9);
        sViewsWithIds.put(R.id.sb_sticky_top, 10);
        sViewsWithIds.put(R.id.ll_disturb_message, 11);
        sViewsWithIds.put(R.id.sb_disturb_message, 12);
        sViewsWithIds.put(R.id.ll_block_chat, 13);
        sViewsWithIds.put(R.id.sb_block_chat, 14);
        sViewsWithIds.put(R.id.sb_bg, 15);
        sViewsWithIds.put(R.id.sb_report, 16);
        sViewsWithIds.put(R.id.bt_clean, 17);
    }

    public long mDirtyFlags = -1L;

    public SettingsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }

    // Receives the child views mapped once by the public constructor.
    private SettingsBinding(View root, Object[] bindings) {
        // Arguments run in alphabetical order of their ids, not slot order: bt_clean (17) first,
        // then iv_avatar (3), iv_charm_level (6), iv_exper_level (5), and so on to view_info (2).
        // sb_bg and sb_report are cast to AppCompatTextView while the other sb_ slots are
        // SwitchButton, so a type change in the layout there throws ClassCastException.
        super(root, (DrawableTextView) bindings[17],
                (ShapeableImageView) bindings[3],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[7],
                (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[9],
                (AppCompatTextView) bindings[15],
                (SwitchButton) bindings[14],
                (SwitchButton) bindings[12],
                (AppCompatTextView) bindings[16],
                (SwitchButton) bindings[10],
                (AppToolBar) bindings[1],
                (TextView) bindings[4],
                (View) bindings[2]);

        LinearLayout itemLayout = (LinearLayout) bindings[8];

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Left non-zero so hasPendingBindings returns true until the first executeBindings
            // call.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
