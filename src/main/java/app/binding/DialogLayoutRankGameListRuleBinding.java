/*
 * Binds dialog_layout_rank_game_list_rule, a ConstraintLayout with a title icon, a background text
 * and two text views. The inflate overloads build the tree with attachToRoot false and add it to
 * parent by hand when asked. Bind then resolves the four children in a fixed order and throws if
 * any is missing, so a constructed binding always holds non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class DialogLayoutRankGameListRuleBinding {
    private final ConstraintLayout rootLayout;
    public final AppCompatImageView rankTitleIcon;
    public final DrawableTextView rankBackground;
    public final AppCompatTextView ruleContent;
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored exactly as given; bind passes them in the declared order, so swapping
     * the two AppCompatTextView arguments would go unnoticed by the compiler.
     */
    private DialogLayoutRankGameListRuleBinding(ConstraintLayout rootView, AppCompatImageView rankTitleIcon2, DrawableTextView rankBackground2, AppCompatTextView ruleContent2, AppCompatTextView titleText2) {
        this.rootLayout = rootView;
        this.rankTitleIcon = rankTitleIcon2;
        this.rankBackground = rankBackground2;
        this.ruleContent = ruleContent2;
        this.titleText = titleText2;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static DialogLayoutRankGameListRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to inflate only for layout params. When attachToParent is true it must be
     * non-null, since addView is then called on it.
     */
    public static DialogLayoutRankGameListRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_layout_rank_game_list_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run iv_rank_game_title, tv_rank_game_background, tv_rule_content and then tv_title,
     * and id trails them. If only tv_title is absent, the first three succeed and the exception
     * names tv_title; if the first is absent, nothing else is checked.
     */
    public static DialogLayoutRankGameListRuleBinding bind(View rootView) {
        int id = R.id.iv_rank_game_title;
        AppCompatImageView rankTitleIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_rank_game_title);
        if (rankTitleIcon2 != null) {
            id = R.id.tv_rank_game_background;
            DrawableTextView rankBackground2 = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rank_game_background);
            if (rankBackground2 != null) {
                id = R.id.tv_rule_content;
                AppCompatTextView ruleContent2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule_content);
                if (ruleContent2 != null) {
                    id = R.id.tv_title;
                    AppCompatTextView titleText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (titleText2 != null) {
                        // Reached only when all four lookups succeeded. The root cast throws
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new DialogLayoutRankGameListRuleBinding((ConstraintLayout) rootView, rankTitleIcon2, rankBackground2, ruleContent2, titleText2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
