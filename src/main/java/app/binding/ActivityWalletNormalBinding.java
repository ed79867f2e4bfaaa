/*
 * Binds the R.layout.activity_wallet_normal tree. bind checks fourteen child ids in a fixed order
 * and throws on the first absent one, then keeps nine of those views plus the ConstraintLayout
 * root in public final fields. inflate creates the tree with no parent and delegates to bind, so
 * the returned root is unattached. Five of the checked views get no field but are still required:
 * the recharge background image, the scroll view, the diamond title and the two pay text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.AvatarHallViewV2;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWalletNormalBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Holds the view found under id ivBanner, not an id that matches the field's name.
   */
  public final AvatarHallViewV2 avatarHall;

  public final RecyclerView recyclerView;

  public final AppToolBar toolbar;

  public final AppCompatTextView bindCoinCount;

  public final AppCompatTextView chargeFirstPrizes;

  public final AppCompatTextView diamondCount;

  public final AppCompatTextView feedback;

  public final AppCompatTextView recharge;

  public final AppCompatTextView rechargeTip;

  /**
   * Only stores the views and does no null checks, so a binding built directly can hold nulls that
   * bind would have rejected.
   */
  public ActivityWalletNormalBinding(ConstraintLayout rootView,
      AvatarHallViewV2 avatarHall, RecyclerView recyclerView, AppToolBar toolbar,
      AppCompatTextView bindCoinCount, AppCompatTextView chargeFirstPrizes,
      AppCompatTextView diamondCount, AppCompatTextView feedback, AppCompatTextView recharge,
      AppCompatTextView rechargeTip) {
    this.rootView = rootView;
    this.avatarHall = avatarHall;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.bindCoinCount = bindCoinCount;
    this.chargeFirstPrizes = chargeFirstPrizes;
    this.diamondCount = diamondCount;
    this.feedback = feedback;
    this.recharge = recharge;
    this.rechargeTip = rechargeTip;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityWalletNormalBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_wallet_normal, null, false);
    return bind(root);
  }

  public static ActivityWalletNormalBinding bind(View rootView) {
    // Tracks the id under test; every early break leaves it set to the failing id, which the lines
    // after the block turn into the exception message.
    int id;
    missingId: {
      id = R.id.ivBanner;
      AvatarHallViewV2 avatarHall = (AvatarHallViewV2) ViewBindings.findChildViewById(rootView, R.id.ivBanner);
      if (avatarHall == null) {
        break missingId;
      }

      id = R.id.iv_recharge_bg;
      // Required even though no field keeps it: if this view is absent, bind throws just as it
      // does for a stored view.
      AppCompatImageView ivRechargeBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_recharge_bg);
      if (ivRechargeBg == null) {
        break missingId;
      }

      id = R.id.nsv;
      ScrollView nsv = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_coin_count;
      // Checks follow id name order, so if both toolbar and tv_recharge are absent, the message
      // names toolbar.
      AppCompatTextView bindCoinCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_bind_coin_count);
      if (bindCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_charge_first_prizes;
      AppCompatTextView chargeFirstPrizes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_charge_first_prizes);
      if (chargeFirstPrizes == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      AppCompatTextView diamondCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_diamond_count);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_title;
      AppCompatTextView tvDiamondTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_diamond_title);
      if (tvDiamondTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView feedback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.tv_google_pay;
      AppCompatTextView tvGooglePay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_google_pay);
      if (tvGooglePay == null) {
        break missingId;
      }

      id = R.id.tv_h5_pay;
      // This entry is a DrawableTextView, unlike its AppCompatTextView neighbours; a view of
      // another type here makes the cast throw.
      DrawableTextView tvH5Pay = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_h5_pay);
      if (tvH5Pay == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      AppCompatTextView recharge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_recharge);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      AppCompatTextView rechargeTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_recharge_tip);
      if (rechargeTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups were non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWalletNormalBinding((ConstraintLayout) rootView, avatarHall,
          recyclerView, toolbar, bindCoinCount, chargeFirstPrizes, diamondCount, feedback,
          recharge, rechargeTip);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_feedback reads as
    // ...:id/tv_feedback in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
