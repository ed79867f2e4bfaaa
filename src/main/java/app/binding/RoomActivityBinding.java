/*
 * Checks that the room activity layout has its main container and placeholder, and keeps the
 * placeholder together with the root as a FrameLayout. inflate builds R.layout.activity_room
 * unattached and passes it to bind. bind throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnozo.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomActivityBinding implements ViewBinding {

    public final FrameLayout root;

    public final View placeHolder;

    /**
     * The second argument becomes root. bind passes the root view itself here, not the
     * main_container lookup result, which is only tested for null.
     */
    public RoomActivityBinding(View placeHolder, FrameLayout container) {
        root = container;
        this.placeHolder = placeHolder;

    }

    public static RoomActivityBinding bind(View root) {
        int childId;
        childId = R.id.main_container;
        FrameLayout root1 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.main_container);
        if (root1 != null) {
            childId = R.id.place_holder;
            View place_holder = ViewBindings.findChildViewById(root, R.id.place_holder);
            if (place_holder != null) {
                return new RoomActivityBinding(place_holder, (FrameLayout) root);
            }
        }
        String resourceName = root.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RoomActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_room, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
