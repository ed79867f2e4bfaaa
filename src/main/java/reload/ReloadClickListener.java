/*
 * Tap listener of the reload placeholder: a tap anywhere on ReloadFragment's view goes on to the
 * click listener its owner set on the fragment (AbsStatusFragment.setClickListener), if any.
 */
package reload;

import android.view.View;

import com.pelridor.erban.libcommon.common.fragment.ReloadFragment;

public final class ReloadClickListener implements View.OnClickListener {
    private final ReloadFragment fragment;

    public ReloadClickListener(ReloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener listener = fragment.clickListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
