/*
 * Binds the live-state card of the user page (layout_user_live_state). The card is a single
 * frame; the page only needs its root, on which it sets the click that enters the user's live
 * room.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserLiveStateBinding implements ViewBinding {

    public final FrameLayout root;

    public LayoutUserLiveStateBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LayoutUserLiveStateBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_user_live_state, null, false));
    }

    public static LayoutUserLiveStateBinding bind(View rootView) {
        return new LayoutUserLiveStateBinding((FrameLayout) rootView);
    }
}
