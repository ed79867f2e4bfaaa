/*
 * Gives typed access to the views of the dialog_plant_bean layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind checks the required
 * children in a fixed order and throws with the resource name of the first one that is absent.
 * Otherwise it hands the root and sixteen child views to the constructor, which stores them in
 * final fields. The layout must declare each id with the exact class that bind stores it as,
 * because the lookups are typed by the variables they are assigned to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.ShadowTextView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPlantBeanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as TextView, as are ivNutrition10Times, ivNutrition50Times, ivNutritionOnce, ivRank
   * and ivReward. Casting any of these to ImageView therefore fails at runtime, and only TextView
   * methods are available on them.
   */
  @NonNull
  public final TextView ivNutrition100Times;

  @NonNull
  public final TextView ivNutrition10Times;

  @NonNull
  public final TextView ivNutrition50Times;

  @NonNull
  public final TextView ivNutritionOnce;

  @NonNull
  public final TextView ivRank;

  @NonNull
  public final ImageView ivRechargeBg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView ivReward;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final AppCompatImageView ivSeed;

  @NonNull
  public final SVGAImageView svgaSeed;

  @NonNull
  public final TextView tvAnimSetting;

  @NonNull
  public final TextView tvGold;

  /**
   * tvRecord and tvRule are stored as ShadowTextView, so the layout must declare tv_record and
   * tv_rule with that class for bind to hold them in these fields.
   */
  @NonNull
  public final ShadowTextView tvRecord;

  @NonNull
  public final ShadowTextView tvRule;

  /**
   * Stores the views exactly as given and performs no checks of its own. Going through bind is
   * what guarantees that none of these fields is null.
   */
  public DialogPlantBeanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivNutrition100Times, @NonNull TextView ivNutrition10Times,
      @NonNull TextView ivNutrition50Times, @NonNull TextView ivNutritionOnce,
      @NonNull TextView ivRank, @NonNull ImageView ivRechargeBg, @NonNull ImageView ivRecord,
      @NonNull TextView ivReward, @NonNull ImageView ivRule, @NonNull AppCompatImageView ivSeed,
      @NonNull SVGAImageView svgaSeed, @NonNull TextView tvAnimSetting, @NonNull TextView tvGold,
      @NonNull ShadowTextView tvRecord, @NonNull ShadowTextView tvRule) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNutrition100Times = ivNutrition100Times;
    this.ivNutrition10Times = ivNutrition10Times;
    this.ivNutrition50Times = ivNutrition50Times;
    this.ivNutritionOnce = ivNutritionOnce;
    this.ivRank = ivRank;
    this.ivRechargeBg = ivRechargeBg;
    this.ivRecord = ivRecord;
    this.ivReward = ivReward;
    this.ivRule = ivRule;
    this.ivSeed = ivSeed;
    this.svgaSeed = svgaSeed;
    this.tvAnimSetting = tvAnimSetting;
    this.tvGold = tvGold;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root that bind received, so showing it shows the whole layout with every
    // bound child inside it.
    return rootView;
  }

  @NonNull
  public static DialogPlantBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached. The caller
    // must add it to a window or hierarchy, and layout params written on the root in XML are not
    // applied.
    return bind(inflater.inflate(R.layout.dialog_plant_bean, null, false));
  }

  @NonNull
  public static DialogPlantBeanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the alphabetical order of their ids, and the first null result breaks out to
    // the throw. So when both iv_close and tv_gold are absent, only iv_close is reported, and the
    // later lookups never run.
    missingId: {
      id = R.id.dtv_recharge;
      DrawableTextView dtvRecharge = ViewBindings.findChildViewById(rootView, R.id.dtv_recharge);
      if (dtvRecharge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_home_bg;
      AppCompatImageView ivHomeBg = ViewBindings.findChildViewById(rootView, R.id.iv_home_bg);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.iv_nutrition_100_times;
      TextView ivNutrition100Times = ViewBindings.findChildViewById(rootView, R.id.iv_nutrition_100_times);
      if (ivNutrition100Times == null) {
        break missingId;
      }

      id = R.id.iv_nutrition_10_times;
      TextView ivNutrition10Times = ViewBindings.findChildViewById(rootView, R.id.iv_nutrition_10_times);
      if (ivNutrition10Times == null) {
        break missingId;
      }

      id = R.id.iv_nutrition_50_times;
      TextView ivNutrition50Times = ViewBindings.findChildViewById(rootView, R.id.iv_nutrition_50_times);
      if (ivNutrition50Times == null) {
        break missingId;
      }

      id = R.id.iv_nutrition_once;
      TextView ivNutritionOnce = ViewBindings.findChildViewById(rootView, R.id.iv_nutrition_once);
      if (ivNutritionOnce == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      TextView ivRank = ViewBindings.findChildViewById(rootView, R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_recharge_bg;
      ImageView ivRechargeBg = ViewBindings.findChildViewById(rootView, R.id.iv_recharge_bg);
      if (ivRechargeBg == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, R.id.iv_record);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      TextView ivReward = ViewBindings.findChildViewById(rootView, R.id.iv_reward);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, R.id.iv_rule);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_seed;
      AppCompatImageView ivSeed = ViewBindings.findChildViewById(rootView, R.id.iv_seed);
      if (ivSeed == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      // sp_bottom is read as the androidx legacy Space, while the two space ids below use
      // android.widget.Space. Each id must be declared in the layout with its matching class.
      Space spBottom = ViewBindings.findChildViewById(rootView, R.id.sp_bottom);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.space_gold_start;
      android.widget.Space spaceGoldStart = ViewBindings.findChildViewById(rootView, R.id.space_gold_start);
      if (spaceGoldStart == null) {
        break missingId;
      }

      id = R.id.space_recharge_end;
      android.widget.Space spaceRechargeEnd = ViewBindings.findChildViewById(rootView, R.id.space_recharge_end);
      if (spaceRechargeEnd == null) {
        break missingId;
      }

      id = R.id.svga_seed;
      // Stored as SVGAImageView, so the layout must declare svga_seed with that class from the
      // svgaplayer library.
      SVGAImageView svgaSeed = ViewBindings.findChildViewById(rootView, R.id.svga_seed);
      if (svgaSeed == null) {
        break missingId;
      }

      id = R.id.tv_anim_setting;
      TextView tvAnimSetting = ViewBindings.findChildViewById(rootView, R.id.tv_anim_setting);
      if (tvAnimSetting == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, R.id.tv_gold);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_record;
      ShadowTextView tvRecord = ViewBindings.findChildViewById(rootView, R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      ShadowTextView tvRule = ViewBindings.findChildViewById(rootView, R.id.tv_rule);
      if (tvRule == null) {
        break missingId;
      }

      // id is not updated before the root cast, so a root that is not a ConstraintLayout raises a
      // ClassCastException rather than the absent-view exception.
      return new DialogPlantBeanBinding((ConstraintLayout) rootView, ivClose,
          ivNutrition100Times, ivNutrition10Times, ivNutrition50Times, ivNutritionOnce, ivRank,
          ivRechargeBg, ivRecord, ivReward, ivRule, ivSeed, svgaSeed, tvAnimSetting, tvGold,
          tvRecord, tvRule);
    }
    // id holds the id of the lookup that broke out. getResourceName turns it into the
    // package:type/entry form that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
