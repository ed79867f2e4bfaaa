/*
 * Gives typed access to the four child views of layout dialog_plant_common_list, whose root is a
 * ConstraintLayout. Both inflate paths end in bind, which checks each required id in a fixed order
 * and stops at the first one that is absent. It throws a NullPointerException that names that id's
 * resource. On success the constructor only stores the root and the children, so the object holds
 * no state beyond those references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

/**
 * Final and free of logic: every field is set once in the private constructor and never changes.
 */
public final class PlantCommonListDialogBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout flContainer;

    public final AppCompatImageView ivBg;

    public final ImageView ivClose;

    public final TextView ivTitle;

    private PlantCommonListDialogBinding(ConstraintLayout p_RootView,
            FrameLayout p_Fl_container, AppCompatImageView p_Iv_bg, ImageView p_Iv_close,
            TextView p_Iv_title) {
        rootView = p_RootView;
        flContainer = p_Fl_container;
        ivBg = p_Iv_bg;
        ivClose = p_Iv_close;
        ivTitle = p_Iv_title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToRoot false and then adds the view itself, so bind receives the
     * layout root rather than the parent. If attachToParent is true, parent must not be null, or
     * addView throws.
     */
    public static PlantCommonListDialogBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View v_RootView = inflater.inflate(R.layout.dialog_plant_common_list, parent, false);
        if (attachToParent) {
            parent.addView(v_RootView);
        }
        return bind(v_RootView);
    }

    /**
     * The labelled block lets any failed check jump to one shared error path. v_Id always holds
     * the id being checked, so after a break it names the view that was not found.
     */
    public static PlantCommonListDialogBinding bind(View p_RootView) {
        final FrameLayout v_Fl_container;
        final AppCompatImageView v_Iv_bg;
        final ImageView v_Iv_close;
        final TextView v_Iv_title;
        // Starts at fl_container. Each later step reassigns v_Id before its own check, so the
        // message names the first failing view in order: fl_container, iv_bg, iv_close, iv_title.
        int v_Id = R.id.fl_container;
        missingId: {
            v_Fl_container = (FrameLayout) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Fl_container == null) {
                break missingId;
            }

            v_Id = R.id.iv_bg;
            v_Iv_bg = (AppCompatImageView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_bg == null) {
                break missingId;
            }

            v_Id = R.id.iv_close;
            v_Iv_close = (ImageView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_close == null) {
                break missingId;
            }

            v_Id = R.id.iv_title;
            v_Iv_title = (TextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_title == null) {
                break missingId;
            }

            // Reached only when all four checks pass. The cast requires the root to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new PlantCommonListDialogBinding((ConstraintLayout) p_RootView, v_Fl_container, v_Iv_bg, v_Iv_close,
                    v_Iv_title);
        }

        // Missing ID handler
        String v_MissingID = p_RootView.getResources().getResourceName(v_Id);
        // Turns the resource id into its full resource name, so the message reads like "Missing
        // required view with ID: <package>:id/iv_close".
        throw new NullPointerException("Missing required view with ID: "
           .concat(v_MissingID));
    }

    /**
     * Convenience form with no parent. The returned root is detached and must be added by the
     * caller.
     */
    public static PlantCommonListDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

}
