/*
 * Shows a dialog that loads an avatar from the "avatar" argument into an SVGA image view and wires
 * a close icon; the base dialog fragment takes its layout, gravity, window size and
 * cancel-on-outside-touch behavior from the overrides below.
 */
package com.garnozo.mobile.ui.rank.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment;
import com.opensource.svgaplayer.SVGAImageView;

import app.room.action.SwitchClickListener;

public final class RankLuckyGiftRewardDetailDialog extends BaseCustomDialogFragment {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rank_lucky_gift_reward_detail;
    }

    @Override
    public final void initView(View view) {
        Bundle arguments = getArguments();
        String string = "";
        // A missing argument bundle or a missing key falls back to the empty string, so the avatar
        // loader never receives null.
        String string2 = arguments == null ? null : arguments.getString("avatar");
        if (string2 != null) {
            string = string2;
        }
        Bundle arguments2 = getArguments();
        String string3 = arguments2 == null ? null : arguments2.getString("name");
        if (view != null) {
            SVGAImageView avatarView = (SVGAImageView) view.findViewById(R.id.iv_avatar);
            if (avatarView != null) {
                SVGAImageView.f(avatarView, string, null, null, null, 14);
            }
        }
        if (view != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
            if (imageView != null) {
                // Click handling is handed to SwitchClickListener with action 0 and this dialog as
                // its target.
                imageView.setOnClickListener(new SwitchClickListener(this, 0));
            }
        }
    }

    @Override
    public final int getGravity() {
        return 17;
    }

    @Override
    public final void setupWindow(Window window) {
        // The window spans the full width (-1) and wraps its content height (-2).
        window.setLayout(-1, -2);
    }

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return true;
    }
}
