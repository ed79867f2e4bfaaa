/*
 * Holds the views of the lucky gift ranking screen, built from activity_rank_lucky_gift or from an
 * existing root. inflate() inflates the layout with no parent and hands the root to bind(). bind()
 * looks up sixteen children by id in a fixed order and throws at the first absent one. When all
 * sixteen are found, twelve of them plus the root go to the constructor and into public fields,
 * and getRoot() returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.rank.widget.person.PersonRankLuckyGoldsView;
import com.garnozo.mobile.ui.rank.widget.person.PersonRankLuckyTimesView;
import com.qualerix.androidx.widget.AppToolBar;
import com.opensource.svgaplayer.SVGAImageView;

public final class RankLuckyGiftBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnGolds;

    @NonNull
    public final AppCompatTextView btnRank;

    @NonNull
    public final AppCompatTextView btnRewards;

    @NonNull
    public final AppCompatTextView btnTimes;

    /**
     * A ConstraintLayout Group, so changing its visibility affects every view it references in the
     * layout, not just a single view.
     */
    @NonNull
    public final Group groupRule;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final SVGAImageView ivSvgBackground;

    @NonNull
    public final NestedScrollView nesList;

    @NonNull
    public final PersonRankLuckyGoldsView personRankLuckyGoldsView;

    @NonNull
    public final PersonRankLuckyTimesView personRankLuckyTimesView;

    @NonNull
    public final AppToolBar toolbar;

    /**
     * Typed as plain View, so no cast is applied when it is looked up.
     */
    @NonNull
    public final View vRule;

    /**
     * Thirteen parameters in a fixed order; the four btn text views share a type, so passing them
     * in the wrong order compiles but fills the wrong fields.
     */
    public RankLuckyGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnGolds, @NonNull AppCompatTextView btnRank,
            @NonNull AppCompatTextView btnRewards, @NonNull AppCompatTextView btnTimes,
            @NonNull Group groupRule,
            @NonNull AppCompatImageView ivBack,
            @NonNull SVGAImageView ivSvgBackground, @NonNull NestedScrollView nesList,
            @NonNull PersonRankLuckyGoldsView personRankLuckyGoldsView,
            @NonNull PersonRankLuckyTimesView personRankLuckyTimesView, @NonNull AppToolBar toolbar,
            @NonNull View vRule) {
        this.rootView = rootView;
        this.btnGolds = btnGolds;
        this.btnRank = btnRank;
        this.btnRewards = btnRewards;
        this.btnTimes = btnTimes;
        this.groupRule = groupRule;
        this.ivBack = ivBack;
        this.ivSvgBackground = ivSvgBackground;
        this.nesList = nesList;
        this.personRankLuckyGoldsView = personRankLuckyGoldsView;
        this.personRankLuckyTimesView = personRankLuckyTimesView;
        this.toolbar = toolbar;
        this.vRule = vRule;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RankLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root is not attached to any parent and gets no parent layout parameters,
        // because no parent is passed.
        return bind(inflater.inflate(R.layout.activity_rank_lucky_gift, null, false));
    }

    @NonNull
    public static RankLuckyGiftBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            AppCompatTextView btnGolds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_golds);
            if (btnGolds == null) {
                id = R.id.btn_golds;
                break missingId;
            }

            AppCompatTextView btnRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_rank);
            if (btnRank == null) {
                id = R.id.btn_rank;
                break missingId;
            }

            AppCompatTextView btnRewards = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_rewards);
            if (btnRewards == null) {
                id = R.id.btn_rewards;
                break missingId;
            }

            AppCompatTextView btnTimes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_times);
            if (btnTimes == null) {
                id = R.id.btn_times;
                break missingId;
            }

            // fl_container must exist and be a FragmentContainerView for bind() to succeed, but it
            // is not kept; the same holds for iv_rule, tv_rule_content and tv_rule_title below.
            FragmentContainerView flContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fl_container);
            if (flContainer == null) {
                id = R.id.fl_container;
                break missingId;
            }

            Group groupRule = (Group) ViewBindings.findChildViewById(rootView, R.id.group_rule);
            if (groupRule == null) {
                id = R.id.group_rule;
                break missingId;
            }

            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                id = R.id.iv_back;
                break missingId;
            }

            AppCompatImageView ivRule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_rule);
            if (ivRule == null) {
                id = R.id.iv_rule;
                break missingId;
            }

            // Each cast is applied to the lookup result before the null check, so a view of
            // another class under this id throws ClassCastException rather than reaching the
            // missing-view error.
            SVGAImageView ivSvgBackground = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.iv_svg_background);
            if (ivSvgBackground == null) {
                id = R.id.iv_svg_background;
                break missingId;
            }

            NestedScrollView nesList = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nes_list);
            if (nesList == null) {
                id = R.id.nes_list;
                break missingId;
            }

            PersonRankLuckyGoldsView personRankLuckyGoldsView = (PersonRankLuckyGoldsView) ViewBindings.findChildViewById(rootView, R.id.person_rank_lucky_golds_view);
            if (personRankLuckyGoldsView == null) {
                id = R.id.person_rank_lucky_golds_view;
                break missingId;
            }

            PersonRankLuckyTimesView personRankLuckyTimesView = (PersonRankLuckyTimesView) ViewBindings.findChildViewById(rootView, R.id.person_rank_lucky_times_view);
            if (personRankLuckyTimesView == null) {
                id = R.id.person_rank_lucky_times_view;
                break missingId;
            }

            AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }

            AppCompatTextView tvRuleContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule_content);
            if (tvRuleContent == null) {
                id = R.id.tv_rule_content;
                break missingId;
            }

            AppCompatTextView tvRuleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule_title);
            if (tvRuleTitle == null) {
                id = R.id.tv_rule_title;
                break missingId;
            }

            // No cast here, so any view type at v_rule is accepted.
            View vRule = ViewBindings.findChildViewById(rootView, R.id.v_rule);
            if (vRule == null) {
                id = R.id.v_rule;
                break missingId;
            }

            // The root is cast to ConstraintLayout only at this point, after all sixteen lookups;
            // a root of another type fails here.
            return new RankLuckyGiftBinding((ConstraintLayout) rootView, btnGolds, btnRank,
                    btnRewards, btnTimes, groupRule, ivBack, ivSvgBackground,
                    nesList, personRankLuckyGoldsView, personRankLuckyTimesView, toolbar, vRule);
        }
        // Example: if btn_golds is present but btn_rank is absent, id holds R.id.btn_rank and
        // the message ends in id/btn_rank; the ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
