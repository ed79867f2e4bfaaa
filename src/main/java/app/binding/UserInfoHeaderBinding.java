/*
 * Concrete WidgetUserInfoGuildBinding built from several root views rather than one. The
 * constructor gathers seven entries with l and passes them to the superclass. It then clears the
 * tag on each bound view and marks itself pending, so h() stays true until g() runs.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserInfoHeaderBinding extends WidgetUserInfoGuildBinding {

    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;

    public UserInfoHeaderBinding(View[] views) {
        this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 7, null, null));
    }

    private UserInfoHeaderBinding(View[] views, Object[] bindings) {
        // views[0] becomes the superclass root, and the seven slots are passed in the order 6, 0,
        // 2, 3, 1, 5, 4, so each index from 0 to 6 is used exactly once.
        super
                (views[0], (AppCompatImageView) bindings[6], (ShapeableImageView) bindings[0], (ShapeableImageView) bindings[2], (AppCompatImageView) bindings[3], (View) bindings[1]
                        , (TextView) bindings[5], (TextView) bindings[4]
                );
        this.avatarFrame.setTag(null);
        this.avatarView.setTag(null);
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.guildDividerView.setTag(null);
        this.guildText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(views);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
