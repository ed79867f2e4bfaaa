/*
 * Gives typed field access to the twenty-one views of the dialog_plant_bean layout. inflate
 * creates the layout and passes its root to bind, and bind resolves each id in a fixed order.
 * Construction happens only after every lookup has returned non-null. A null at any step aborts
 * with a NullPointerException naming the offending id, so callers either get every field filled or
 * nothing. The root is stored as a ConstraintLayout but this class exposes no getter for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.ShadowTextView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class PlantBeanDialogBinding {
    /**
     * Set from the view passed to bind, cast to ConstraintLayout; no method here returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * This Space comes from androidx.legacy, while goldStartSpace and rechargeEndSpace use
     * android.widget.Space. The cast in bind must match the class the layout actually declares for
     * each id.
     */
    public final Space bottomSpace;
    public final DrawableTextView rechargeButton;
    public final android.widget.Space rechargeEndSpace;
    public final ImageView closeButton;
    public final android.widget.Space goldStartSpace;
    public final ShadowTextView recordText;
    public final ShadowTextView ruleText;
    public final TextView animSettingText;
    public final TextView goldText;
    public final ImageView recordIcon;
    public final ImageView ruleIcon;
    public final AppCompatImageView homeBackground;
    public final AppCompatImageView seedImage;
    public final TextView nutrition100Times;
    public final TextView nutrition10Times;
    public final TextView nutrition50Times;
    public final TextView nutritionOnce;
    public final TextView rankText;
    public final TextView rewardText;
    public final ImageView rechargeBackground;
    public final SVGAImageView seedAnimation;

    /**
     * Parameter order is the order bind finds the views in (by id), not the field declaration
     * order. The new call at the end of bind must list its arguments in exactly this sequence.
     */
    private PlantBeanDialogBinding(ConstraintLayout rootView,
                                   DrawableTextView rechargeButton,
                                   ImageView closeButton,
                                   AppCompatImageView homeBackground,
                                   TextView nutrition100Times,
                                   TextView nutrition10Times,
                                   TextView nutrition50Times,
                                   TextView nutritionOnce,
                                   TextView rankText,
                                   ImageView rechargeBackground,
                                   ImageView recordIcon,
                                   TextView rewardText,
                                   ImageView ruleIcon,
                                   AppCompatImageView seedImage,
                                   Space bottomSpace,
                                   android.widget.Space goldStartSpace,
                                   android.widget.Space rechargeEndSpace,
                                   SVGAImageView seedAnimation,
                                   TextView animSettingText,
                                   TextView goldText,
                                   ShadowTextView recordText,
                                   ShadowTextView ruleText) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.rechargeButton = rechargeButton;
        this.rechargeEndSpace = rechargeEndSpace;
        this.closeButton = closeButton;
        this.goldStartSpace = goldStartSpace;
        this.recordText = recordText;
        this.ruleText = ruleText;
        this.animSettingText = animSettingText;
        this.goldText = goldText;
        this.recordIcon = recordIcon;
        this.ruleIcon = ruleIcon;
        this.homeBackground = homeBackground;
        this.seedImage = seedImage;
        this.nutrition100Times = nutrition100Times;
        this.nutrition10Times = nutrition10Times;
        this.nutrition50Times = nutrition50Times;
        this.nutritionOnce = nutritionOnce;
        this.rankText = rankText;
        this.rewardText = rewardText;
        this.rechargeBackground = rechargeBackground;
        this.seedAnimation = seedAnimation;
    }

    public static PlantBeanDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching, then adds the root to parent itself only when
     * attachToParent is true. This means a null parent is fine unless attaching is requested.
     */
    public static PlantBeanDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_plant_bean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and id is updated before each one. If several views are
     * missing, only the first in this order is reported.
     */
    public static PlantBeanDialogBinding bind(View rootView) {
        int id;
        // A break from any null check skips construction and lands on the exception code after
        // this block.
        missingId: {
            id = R.id.dtv_recharge;
            DrawableTextView rechargeButton = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
            if (rechargeButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iv_home_bg;
            AppCompatImageView homeBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeBackground == null) {
                break missingId;
            }

            // The nutrition, rank and reward ids use an iv_ prefix but are cast to TextView. The
            // layout must declare text views (or subclasses) there, otherwise this cast throws
            // ClassCastException.
            id = R.id.iv_nutrition_100_times;
            TextView nutrition100Times = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nutrition100Times == null) {
                break missingId;
            }

            id = R.id.iv_nutrition_10_times;
            TextView nutrition10Times = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nutrition10Times == null) {
                break missingId;
            }

            id = R.id.iv_nutrition_50_times;
            TextView nutrition50Times = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nutrition50Times == null) {
                break missingId;
            }

            id = R.id.iv_nutrition_once;
            TextView nutritionOnce = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nutritionOnce == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.iv_recharge_bg;
            ImageView rechargeBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rechargeBackground == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView recordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recordIcon == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            TextView rewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            ImageView ruleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ruleIcon == null) {
                break missingId;
            }

            id = R.id.iv_seed;
            AppCompatImageView seedImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (seedImage == null) {
                break missingId;
            }

            // Cast to androidx.legacy.widget.Space. The next two space ids are cast to
            // android.widget.Space instead, so each must be declared with its matching class.
            id = R.id.sp_bottom;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.space_gold_start;
            android.widget.Space goldStartSpace = (android.widget.Space) ViewBindings.findChildViewById(rootView, id);
            if (goldStartSpace == null) {
                break missingId;
            }

            id = R.id.space_recharge_end;
            android.widget.Space rechargeEndSpace = (android.widget.Space) ViewBindings.findChildViewById(rootView, id);
            if (rechargeEndSpace == null) {
                break missingId;
            }

            // The seed image (iv_seed) and this animated view (svga_seed) are separate views. Both
            // are required, so neither can be dropped from the layout without editing bind.
            id = R.id.svga_seed;
            SVGAImageView seedAnimation = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (seedAnimation == null) {
                break missingId;
            }

            id = R.id.tv_anim_setting;
            TextView animSettingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (animSettingText == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView goldText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (goldText == null) {
                break missingId;
            }

            // recordText and ruleText are cast to ShadowTextView, so plain TextViews under these
            // ids would fail the cast.
            id = R.id.tv_record;
            ShadowTextView recordText = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (recordText == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            ShadowTextView ruleText = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. The root is cast, not looked up,
            // so it must be a ConstraintLayout.
            return new PlantBeanDialogBinding((ConstraintLayout) rootView, rechargeButton, closeButton, homeBackground, nutrition100Times, nutrition10Times, nutrition50Times, nutritionOnce, rankText, rechargeBackground, recordIcon, rewardText, ruleIcon, seedImage, bottomSpace, goldStartSpace, rechargeEndSpace, seedAnimation, animSettingText, goldText, recordText, ruleText);
        }
        // Converts the failing numeric id into its resource name so the exception message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
