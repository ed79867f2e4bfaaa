/*
 * Holds typed references to the views of the nim_advanced_team_create_announce layout: a
 * LinearLayout root with an app bar, a toolbar and two AppCompatEditText fields. Both inflate
 * overloads build the view tree and hand it to bind. bind checks every required child and only
 * then calls the private constructor, so a binding never exists with a null field. A missing child
 * ends binding with a NullPointerException instead of a partly filled object.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimAdvancedTeamCreateAnnounceBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is the view passed to bind, cast to LinearLayout, and getRoot
     * returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatEditText teamAnnounceContent;

    @NonNull
    public final AppCompatEditText teamAnnounceTitle;

    @NonNull
    public final Toolbar toolbar;

    private NimAdvancedTeamCreateAnnounceBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatEditText teamAnnounceContent,
            @NonNull AppCompatEditText teamAnnounceTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.teamAnnounceContent = teamAnnounceContent;
        this.teamAnnounceTitle = teamAnnounceTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamCreateAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamCreateAnnounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. With true, LayoutInflater would
        // return the parent rather than the layout's own top view, and bind would then cast and
        // search the wrong view. The parent, if given, only supplies layout params here.
        View root = inflater.inflate(R.layout.nim_advanced_team_create_announce, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamCreateAnnounceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is reassigned before each lookup. After a break it still holds the id of the
            // child whose ViewBindings.findChildViewById result was null.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.team_announce_content;
            AppCompatEditText teamAnnounceContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (teamAnnounceContent == null) {
                break missingId;
            }

            id = R.id.team_announce_title;
            AppCompatEditText teamAnnounceTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (teamAnnounceTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Runs only after all four results are non-null. A root that is not a LinearLayout
            // fails here with ClassCastException, not with the missing-view message.
            return new NimAdvancedTeamCreateAnnounceBinding((LinearLayout) rootView, appBarLayout,
                    teamAnnounceContent, teamAnnounceTitle, toolbar);
        }
        // Reached only through a break. For example, a null result for the title leaves id as
        // R.id.team_announce_title, and getResourceName turns it into the full
        // package:id/team_announce_title name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
