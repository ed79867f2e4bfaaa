/*
 * Binds the nim_advanced_team_nickname_activity layout: a LinearLayout root with an app bar, a
 * toolbar and one AppCompatEditText. Unlike the other bindings here, one field, background, is not
 * looked up by id but is the root view itself, so background and getRoot() return the same object.
 * bind checks the three looked-up children in order and throws on the first one that is missing.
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

public final class NimAdvancedTeamNicknameActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Always the same instance as rootView. Changes made through either field act on one view.
     */
    @NonNull
    public final LinearLayout background;

    @NonNull
    public final AppCompatEditText regularTeamNickname;

    @NonNull
    public final Toolbar toolbar;

    private NimAdvancedTeamNicknameActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout background,
            @NonNull AppCompatEditText regularTeamNickname, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.background = background;
        this.regularTeamNickname = regularTeamNickname;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the tree is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own LinearLayout. bind relies on
        // that both for the lookups and for the background field.
        View root = inflater.inflate(R.layout.nim_advanced_team_nickname_activity, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamNicknameActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is updated before each lookup, so a break reports the child whose result was
            // null.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root view itself serves as the background layout.
            LinearLayout background = (LinearLayout) rootView;

            // The background step before this lookup sets no id, so a failure here or later still
            // names a looked-up child. A root that is not a LinearLayout fails earlier, at the
            // background cast, with ClassCastException.
            id = R.id.regular_team_nickname;
            AppCompatEditText regularTeamNickname = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (regularTeamNickname == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast again here. Both casts yield the same object, so the rootView and
            // background fields are identical.
            return new NimAdvancedTeamNicknameActivityBinding((LinearLayout) rootView, appBarLayout,
                    background, regularTeamNickname, toolbar);
        }
        // Example: without regular_team_nickname, id stays R.id.regular_team_nickname, and the
        // exception names that resource in full. The toolbar lookup is then never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
