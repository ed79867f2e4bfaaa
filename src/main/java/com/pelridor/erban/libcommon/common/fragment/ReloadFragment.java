/*
 * Shows an error icon and tip text and makes the whole view a tap target for reloading. The two
 * resource ids come first from saved state, then from arguments, then from defaults, and ids of
 * zero or below fall back to defaults; they are saved under the same keys so a recreated fragment
 * keeps them.
 */
package com.pelridor.erban.libcommon.common.fragment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnozo.mobile.R;

import reload.ReloadClickListener;

public class ReloadFragment extends AbsStatusFragment {
    public int drawableResId;
    public final ReloadClickListener reloadClickListener = new ReloadClickListener(this);
    public int tipResId;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_reload, viewGroup, false);
        // Saved state is checked before arguments, so values written in onSaveInstanceState win on
        // recreation.
        if (bundle != null) {
            this.tipResId = bundle.getInt("TIP_PARAM", com.pelridor.xchat_framework.R.string.click_screen_reload);
            this.drawableResId = bundle.getInt("DRAWABLE_PARAM", R.drawable.icon_error);
        } else {
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                this.tipResId = arguments.getInt("TIP_PARAM", com.pelridor.xchat_framework.R.string.click_screen_reload);
                this.drawableResId = arguments.getInt("DRAWABLE_PARAM", R.drawable.icon_error);
            } else {
                this.tipResId = com.pelridor.xchat_framework.R.string.click_screen_reload;
                this.drawableResId = R.drawable.icon_error;
            }
        }
        // Catches ids passed as 0; for example arguments with TIP_PARAM 0 give tipResId 0 here,
        // which becomes click_screen_reload.
        if (this.tipResId <= 0) {
            this.tipResId = com.pelridor.xchat_framework.R.string.click_screen_reload;
        }
        if (this.drawableResId <= 0) {
            this.drawableResId = R.drawable.icon_error;
        }
        ((ImageView) viewInflate.findViewById(R.id.reload_icon)).setImageDrawable(getResources().getDrawable(this.drawableResId));
        ((TextView) viewInflate.findViewById(R.id.error_text)).setText(getString(this.tipResId));
        // The listener is bound to the whole inflated view, not just the icon or text, so a tap
        // anywhere triggers it.
        viewInflate.setOnClickListener(this.reloadClickListener);
        return viewInflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("TIP_PARAM", this.tipResId);
        bundle.putInt("DRAWABLE_PARAM", this.drawableResId);
    }
}
