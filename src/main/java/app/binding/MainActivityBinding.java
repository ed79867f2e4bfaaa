/*
 * Gives the main activity layout typed fields: a tab bar, a minimize view, a start-room image and
 * an SVGA tab background. inflate creates the tree detached and passes its root to bind. bind
 * checks five ids in order and throws a NullPointerException naming the first missing one. The
 * root, which must be a ConstraintLayout, is stored as both rootLayout and contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.minimize.MinimizeView;
import com.garnozo.mobile.ui.widget.tab.TabView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
    /**
     * Always the view handed to bind, and the same object as contentLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the main_tab_layout id in bind.
     */
    public final TabView tabView;

    public final MinimizeView minimizeView;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView startRoomImage;

    public final SVGAImageView tabBackgroundSvga;

    public final View overlayView;

    public MainActivityBinding(ConstraintLayout rootLayout, TabView tabView,
            MinimizeView minimizeView, ConstraintLayout contentLayout,
            AppCompatImageView startRoomImage, SVGAImageView tabBackgroundSvga, View overlayView) {
        this.rootLayout = rootLayout;
        this.tabView = tabView;
        this.minimizeView = minimizeView;
        this.contentLayout = contentLayout;
        this.startRoomImage = startRoomImage;
        this.tabBackgroundSvga = tabBackgroundSvga;
        this.overlayView = overlayView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must attach getRoot() to its window or
        // container itself.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static MainActivityBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.main_fragment;
            // main_fragment is required for bind to succeed, though the binding keeps no field for
            // it.
            FrameLayout mainFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main_fragment);
            if (mainFragment == null) {
                break missingId;
            }

            id = R.id.main_tab_layout;
            TabView mainTabView = (TabView) ViewBindings.findChildViewById(rootView, R.id.main_tab_layout);
            if (mainTabView == null) {
                break missingId;
            }

            id = R.id.min_view;
            MinimizeView minimizeView = (MinimizeView) ViewBindings.findChildViewById(rootView, R.id.min_view);
            if (minimizeView == null) {
                break missingId;
            }

            // The root is reused without a lookup or null check. A root of another type fails here
            // with ClassCastException before start_room_iv is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.start_room_iv;
            AppCompatImageView startRoomImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.start_room_iv);
            if (startRoomImage == null) {
                break missingId;
            }

            id = R.id.svgaTabBg;
            SVGAImageView tabBackgroundSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svgaTabBg);
            if (tabBackgroundSvga == null) {
                break missingId;
            }

            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlay_view);
            if (overlayView == null) {
                break missingId;
            }

            // Runs only after all five checks pass. mainTabView is stored as tabView, and the root
            // is cast a second time for rootLayout.
            return new MainActivityBinding((ConstraintLayout) rootView, mainTabView, minimizeView,
                    contentLayout, startRoomImage, tabBackgroundSvga, overlayView);
        }
        // Each break follows its own id assignment, so id names exactly the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
