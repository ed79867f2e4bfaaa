/*
 * Wraps a layout whose only bound view is its ConstraintLayout root. There are no child lookups,
 * so bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnozo.mobile.R;

public final class DiscoverGameCenterBinding implements ViewBinding {
    public final ConstraintLayout root;

    public DiscoverGameCenterBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static DiscoverGameCenterBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_discover_game_center, null, false));
    }

    public static DiscoverGameCenterBinding bind(View root) {
        // Casting null would succeed, so without this check a binding with a null root could be
        // created. Instead, null gives a NullPointerException with the message rootView.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new DiscoverGameCenterBinding((ConstraintLayout) root);
    }
}
