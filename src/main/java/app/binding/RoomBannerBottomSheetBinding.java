/*
 * Binds the room banner bottom sheet. Its ConstraintLayout root holds back and forward containers,
 * a tab list, a status layout, a back view and a DynamicWebview. bind looks up six children in
 * order and stores all of them, so a missing one aborts with the missing-view exception. inflate
 * creates the layout detached and reuses bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.view.DynamicWebview;
import com.pelridor.erban.libcommon.widget.StatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomBannerBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Declared first here but taken as the last constructor argument, and bind follows the
     * constructor order.
     */
    public final DynamicWebview dynamicWebview;

    public final FrameLayout flBack;

    public final FrameLayout flForward;

    public final RecyclerView rvTab;

    public final StatusLayout statusLayout;

    /**
     * Stored as a plain View without a cast, so any View type under R.id.v_back satisfies bind.
     */
    public final View vBack;

    /**
     * Argument order matters because several parameters share a type. Swapping flBack and
     * flForward would compile and silently swap the two fields.
     */
    public RoomBannerBottomSheetBinding(ConstraintLayout rootLayout, FrameLayout flBack, FrameLayout flForward, RecyclerView rvTab, StatusLayout statusLayout, View vBack, DynamicWebview dynamicWebview) {
        this.rootLayout = rootLayout;
        this.flBack = flBack;
        this.flForward = flForward;
        this.rvTab = rvTab;
        this.statusLayout = statusLayout;
        this.vBack = vBack;
        this.dynamicWebview = dynamicWebview;
    }

    public static RoomBannerBottomSheetBinding bind(View view) {
        int viewId = R.id.fl_back;
        FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_back);
        if (flBack != null) {
            viewId = R.id.fl_forward;
            FrameLayout flForward = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_forward);
            if (flForward != null) {
                viewId = R.id.rv_tab;
                RecyclerView rvTab = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tab);
                if (rvTab != null) {
                    viewId = R.id.status_layout;
                    StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
                    if (statusLayout != null) {
                        viewId = R.id.v_back;
                        View vBack = ViewBindings.findChildViewById(view, R.id.v_back);
                        if (vBack != null) {
                            // The dynamicWebview field is filled from the view with id
                            // R.id.webview.
                            viewId = R.id.webview;
                            DynamicWebview dynamicWebview = (DynamicWebview) ViewBindings.findChildViewById(view, R.id.webview);
                            if (dynamicWebview != null) {
                                // Casting the root last means a root of another type throws
                                // ClassCastException only after all six children were found.
                                return new RoomBannerBottomSheetBinding((ConstraintLayout) view, flBack, flForward, rvTab, statusLayout, vBack, dynamicWebview);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RoomBannerBottomSheetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_room_banner_bottom_sheet, null, false));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
