/*
 * Binds one reusable row layout, nim_advanced_team_info_divider_item. Its LinearLayout root holds
 * a divider view and two TextViews, itemTitle and itemDetail. The class can inflate its own tree,
 * or bind can be called on an existing row view, as NimAdvancedTeamInfoActivityBinding does for
 * each of its eleven rows. bind checks all three children before building the object, so every
 * field is non-null.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimAdvancedTeamInfoDividerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View. Any view class under R.id.divider is accepted, since bind applies no
     * cast to it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView itemDetail;

    @NonNull
    public final TextView itemTitle;

    private NimAdvancedTeamInfoDividerItemBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull TextView itemDetail, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemDetail = itemDetail;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated standalone: no parent layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is this row's own LinearLayout, which bind later
        // casts. Attachment, when asked for, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_advanced_team_info_divider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id tracks the current lookup, so the break path can name whichever child came back
            // null.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_detail;
            TextView itemDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDetail == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a row whose top view is not
            // a LinearLayout. This also applies when the row view comes from a larger screen's
            // binding.
            return new NimAdvancedTeamInfoDividerItemBinding((LinearLayout) rootView, divider,
                    itemDetail, itemTitle);
        }
        // Example: a row missing item_detail breaks with id equal to R.id.item_detail. The message
        // names item_detail even when the caller was binding a whole screen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
