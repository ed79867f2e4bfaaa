/*
 * Binds the nim_advanced_team_member_info_layout tree: a LinearLayout root with an app bar and
 * toolbar, an ImageView, two RelativeLayout containers, five TextViews, a Button and a
 * LinearLayout field toggleLayout. inflate builds the tree and can add it to a parent. bind then
 * verifies all twelve children in a fixed order before the private constructor stores them. All
 * fields are final and set once, so a binding keeps referring to the same views for its whole
 * life.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimAdvancedTeamMemberInfoLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Cast to RelativeLayout in bind. A different container class in the layout fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout identityContainer;

    @NonNull
    public final RelativeLayout nicknameContainer;

    @NonNull
    public final ImageView teamMemberHeadView;

    @NonNull
    public final TextView teamMemberIdentity;

    @NonNull
    public final TextView teamMemberIdentityDetail;

    @NonNull
    public final TextView teamMemberName;

    @NonNull
    public final TextView teamNickname;

    @NonNull
    public final TextView teamNicknameDetail;

    /**
     * Cast to android.widget.Button, so any Button subclass in the layout passes.
     */
    @NonNull
    public final Button teamRemoveMember;

    /**
     * A separate field from rootView, even though both are LinearLayout. It is taken from the
     * toggle_layout lookup, not from the root.
     */
    @NonNull
    public final LinearLayout toggleLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after every lookup has returned non-null; the constructor itself does
     * no checks.
     */
    private NimAdvancedTeamMemberInfoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout identityContainer,
            @NonNull RelativeLayout nicknameContainer, @NonNull ImageView teamMemberHeadView,
            @NonNull TextView teamMemberIdentity, @NonNull TextView teamMemberIdentityDetail,
            @NonNull TextView teamMemberName, @NonNull TextView teamNickname,
            @NonNull TextView teamNicknameDetail, @NonNull Button teamRemoveMember,
            @NonNull LinearLayout toggleLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.identityContainer = identityContainer;
        this.nicknameContainer = nicknameContainer;
        this.teamMemberHeadView = teamMemberHeadView;
        this.teamMemberIdentity = teamMemberIdentity;
        this.teamMemberIdentityDetail = teamMemberIdentityDetail;
        this.teamMemberName = teamMemberName;
        this.teamNickname = teamNickname;
        this.teamNicknameDetail = teamNicknameDetail;
        this.teamRemoveMember = teamRemoveMember;
        this.toggleLayout = toggleLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attachment. The returned root carries no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root, which bind
        // casts to LinearLayout. Returning the parent instead would break that cast and the
        // lookups.
        View root = inflater.inflate(R.layout.nim_advanced_team_member_info_layout, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamMemberInfoLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each step sets id before its lookup. A later break therefore reports exactly the
            // child that failed, never an earlier one.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.identity_container;
            RelativeLayout identityContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (identityContainer == null) {
                break missingId;
            }

            id = R.id.nickname_container;
            RelativeLayout nicknameContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (nicknameContainer == null) {
                break missingId;
            }

            id = R.id.team_member_head_view;
            ImageView teamMemberHeadView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teamMemberHeadView == null) {
                break missingId;
            }

            id = R.id.team_member_identity;
            TextView teamMemberIdentity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamMemberIdentity == null) {
                break missingId;
            }

            id = R.id.team_member_identity_detail;
            TextView teamMemberIdentityDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamMemberIdentityDetail == null) {
                break missingId;
            }

            id = R.id.team_member_name;
            TextView teamMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamMemberName == null) {
                break missingId;
            }

            id = R.id.team_nickname;
            TextView teamNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamNickname == null) {
                break missingId;
            }

            id = R.id.team_nickname_detail;
            TextView teamNicknameDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamNicknameDetail == null) {
                break missingId;
            }

            id = R.id.team_remove_member;
            // A null result here, after ten successful lookups, still stops the bind; no partial
            // binding is returned.
            Button teamRemoveMember = (Button) ViewBindings.findChildViewById(rootView, id);
            if (teamRemoveMember == null) {
                break missingId;
            }

            id = R.id.toggle_layout;
            LinearLayout toggleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toggleLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. Five of them are TextViews, so swapping
            // two would compile yet bind fields to the wrong views.
            return new NimAdvancedTeamMemberInfoLayoutBinding((LinearLayout) rootView, appBarLayout,
                    identityContainer, nicknameContainer, teamMemberHeadView, teamMemberIdentity,
                    teamMemberIdentityDetail, teamMemberName, teamNickname, teamNicknameDetail,
                    teamRemoveMember, toggleLayout, toolbar);
        }
        // Example: a layout without team_remove_member passes the first nine lookups, breaks with
        // id equal to R.id.team_remove_member, and throws with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
