/*
 * Binds the nim_advanced_team_info_activity layout: a LinearLayout root holding an app bar, a
 * toolbar, header views, a TeamInfoGridView and eleven rows. Each row is bound as its own
 * NimAdvancedTeamInfoDividerItemBinding. bind finds the row's view and passes it to that class's
 * bind, then stores the nested binding rather than the raw view. Lookups run in a fixed order, and
 * each nested bind runs as soon as its row is found, so the first failure, outer or inner, stops
 * the whole bind. Callers reach a row's children through chains such as teamNameLayout.itemTitle.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimAdvancedTeamInfoActivityBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to LinearLayout. getRoot returns it, and it is the
     * tree every other field was taken from.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * One of eleven nested bindings. Its getRoot is the row view found under
     * team_announcement_layout, and its own fields hold that row's divider, itemDetail and
     * itemTitle.
     */
    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

    @NonNull
    public final TextView teamCreateTime;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout;

    @NonNull
    public final ImageView teamHeadImage;

    @NonNull
    public final TextView teamId;

    @NonNull
    public final RelativeLayout teamInfoHeader;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInviteLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout;

    /**
     * Typed as TeamInfoGridView. The view under team_member_grid_view must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final TeamInfoGridView teamMemberGridView;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamMemeberLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamMimeLayout;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamNameLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout;

    /**
     * Required like every other field: bind throws if temp_text_with gives a null result.
     */
    @NonNull
    public final TextView tempTextWith;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind after every lookup has passed. It stores the
     * references without checking them again.
     */
    private NimAdvancedTeamInfoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
            @NonNull TextView teamCreateTime,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout,
            @NonNull ImageView teamHeadImage, @NonNull TextView teamId,
            @NonNull RelativeLayout teamInfoHeader,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout,
            @NonNull TeamInfoGridView teamMemberGridView,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamMemeberLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamMimeLayout, @NonNull TextView teamName,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamNameLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout,
            @NonNull TextView tempTextWith, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.teamAnnouncementLayout = teamAnnouncementLayout;
        this.teamAuthenticationLayout = teamAuthenticationLayout;
        this.teamCreateTime = teamCreateTime;
        this.teamExtensionLayout = teamExtensionLayout;
        this.teamHeadImage = teamHeadImage;
        this.teamId = teamId;
        this.teamInfoHeader = teamInfoHeader;
        this.teamInfoUpdateLayout = teamInfoUpdateLayout;
        this.teamIntroduceLayout = teamIntroduceLayout;
        this.teamInviteLayout = teamInviteLayout;
        this.teamInviteeAuthenLayout = teamInviteeAuthenLayout;
        this.teamMemberGridView = teamMemberGridView;
        this.teamMemeberLayout = teamMemeberLayout;
        this.teamMimeLayout = teamMimeLayout;
        this.teamName = teamName;
        this.teamNameLayout = teamNameLayout;
        this.teamNotificationConfigLayout = teamNotificationConfigLayout;
        this.tempTextWith = tempTextWith;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's own LinearLayout root
        // rather than the parent. bind needs that root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.nim_advanced_team_info_activity, parent, false);
        // A true flag needs a non-null parent, since addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamInfoActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is reassigned before every lookup, including the row lookups. After a break it
            // always names the step that failed.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.team_announcement_layout;
            // Row lookups use no cast, so any non-null View is accepted here. The root type check
            // is left to the nested bind, which casts the row root to LinearLayout.
            View teamAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamAnnouncementLayout == null) {
                break missingId;
            }
            // If the row lacks one of its own children, the nested bind throws its own
            // NullPointerException naming divider, item_detail or item_title. The outer break path
            // is skipped. Later ids are never checked, so with both a broken row and a missing
            // toolbar only the row's error appears.
            NimAdvancedTeamInfoDividerItemBinding binding_teamAnnouncementLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAnnouncementLayout);

            id = R.id.team_authentication_layout;
            View teamAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamAuthenticationLayout == null) {
                break missingId;
            }
            // Same row class, bound from a different id. All eleven rows share
            // NimAdvancedTeamInfoDividerItemBinding, so each can fail inside its nested bind in
            // the same way.
            NimAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);

            id = R.id.team_create_time;
            TextView teamCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamCreateTime == null) {
                break missingId;
            }

            id = R.id.team_extension_layout;
            View teamExtensionLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamExtensionLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamExtensionLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamExtensionLayout);

            id = R.id.team_head_image;
            ImageView teamHeadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teamHeadImage == null) {
                break missingId;
            }

            id = R.id.team_id;
            TextView teamId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamId == null) {
                break missingId;
            }

            id = R.id.team_info_header;
            // Cast to RelativeLayout. A different container class under team_info_header fails
            // with ClassCastException rather than the missing-view message.
            RelativeLayout teamInfoHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamInfoHeader == null) {
                break missingId;
            }

            id = R.id.team_info_update_layout;
            View teamInfoUpdateLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamInfoUpdateLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamInfoUpdateLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInfoUpdateLayout);

            id = R.id.team_introduce_layout;
            View teamIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamIntroduceLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamIntroduceLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamIntroduceLayout);

            id = R.id.team_invite_layout;
            View teamInviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamInviteLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamInviteLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteLayout);

            id = R.id.team_invitee_authen_layout;
            View teamInviteeAuthenLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamInviteeAuthenLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamInviteeAuthenLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteeAuthenLayout);

            id = R.id.team_member_grid_view;
            // The only custom view class looked up here. Its cast ties this binding to
            // TeamInfoGridView.
            TeamInfoGridView teamMemberGridView = (TeamInfoGridView) ViewBindings.findChildViewById(rootView, id);
            if (teamMemberGridView == null) {
                break missingId;
            }

            id = R.id.team_memeber_layout;
            View teamMemeberLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamMemeberLayout == null) {
                break missingId;
            }
            // Bound the same way as the other rows; the resource id team_memeber_layout is used
            // exactly as written.
            NimAdvancedTeamInfoDividerItemBinding binding_teamMemeberLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMemeberLayout);

            id = R.id.team_mime_layout;
            View teamMimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamMimeLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamMimeLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMimeLayout);

            id = R.id.team_name;
            TextView teamName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.team_name_layout;
            View teamNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamNameLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamNameLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNameLayout);

            id = R.id.team_notification_config_layout;
            View teamNotificationConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamNotificationConfigLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamNotificationConfigLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNotificationConfigLayout);

            id = R.id.temp_text_with;
            TextView tempTextWith = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tempTextWith == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Last lookup. Once it passes, every reference handed to the constructor is non-null.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Eleven neighbours share the
            // NimAdvancedTeamInfoDividerItemBinding type and four share TextView, so a swapped
            // pair would still compile and would point a field at the wrong view.
            return new NimAdvancedTeamInfoActivityBinding((LinearLayout) rootView, appBarLayout,
                    binding_teamAnnouncementLayout, binding_teamAuthenticationLayout,
                    teamCreateTime, binding_teamExtensionLayout, teamHeadImage, teamId,
                    teamInfoHeader, binding_teamInfoUpdateLayout, binding_teamIntroduceLayout,
                    binding_teamInviteLayout, binding_teamInviteeAuthenLayout, teamMemberGridView,
                    binding_teamMemeberLayout, binding_teamMimeLayout, teamName,
                    binding_teamNameLayout, binding_teamNotificationConfigLayout, tempTextWith,
                    toolbar);
        }
        // Example: if team_head_image gives a null result, the break leaves id as
        // R.id.team_head_image. The exception text then ends with that id's full resource name,
        // including package and type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
