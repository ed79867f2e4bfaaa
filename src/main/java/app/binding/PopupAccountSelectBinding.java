/*
 * Binds popup_account_select: a FrameLayout root holding one required RecyclerView under rv_list.
 * bind throws with that ID's resource name when the lookup returns null, and inflate inflates the
 * layout without a parent before calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAccountSelectBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final RecyclerView list;

    public PopupAccountSelectBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.list = recyclerView;
    }

    /**
     * Only one ID is checked, so i never changes from rv_list before the throw.
     */
    public static PopupAccountSelectBinding bind(View view) {
        int i = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        if (recyclerView != null) {
            // A root that is not a FrameLayout fails here with ClassCastException.
            return new PopupAccountSelectBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PopupAccountSelectBinding inflate(LayoutInflater layoutInflater) {
        // The root is not attached anywhere; the caller must add getRoot() to a container.
        return bind(layoutInflater.inflate(R.layout.popup_account_select, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
