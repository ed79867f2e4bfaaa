/*
 * Binds the activity_room layout, whose FrameLayout root holds a main container and a placeholder
 * view. Inflate creates the tree, and bind looks up both children in order, so a binding exists
 * only when both are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class ActivityRoomBinding {
    public final FrameLayout mainContainer;
    private final FrameLayout rootLayout;
    /**
     * Typed as plain View, so any view with id place_holder satisfies bind.
     */
    public final View placeHolder;

    private ActivityRoomBinding(FrameLayout rootView, FrameLayout mainContainer, View placeHolder) {
        this.rootLayout = rootView;
        this.mainContainer = mainContainer;
        this.placeHolder = placeHolder;
    }

    public static ActivityRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRoomBinding bind(View rootView) {
        // id is set before each lookup, so the thrown message names whichever of main_container or
        // place_holder was not found first.
        int id = R.id.main_container;
        FrameLayout mainContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main_container);
        if (mainContainer2 != null) {
            id = R.id.place_holder;
            View placeHolder2 = ViewBindings.findChildViewById(rootView, R.id.place_holder);
            if (placeHolder2 != null) {
                // The root cast throws ClassCastException if the root is not a FrameLayout.
                return new ActivityRoomBinding((FrameLayout) rootView, mainContainer2, placeHolder2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
