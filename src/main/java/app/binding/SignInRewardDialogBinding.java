/*
 * Inflates the sign-in reward dialog layout and collects its five required child views into one
 * holder whose fields never change. Both inflate overloads end in bind, which looks each view up
 * by id in a fixed order. It either builds the holder or throws on the first view it cannot find.
 * The holder only stores references and never reads or changes the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class SignInRewardDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView dtvConfirm;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found. The root is
   * cast to ConstraintLayout in bind, so a layout with a different root type fails there with
   * ClassCastException.
   */
  private SignInRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView dtvConfirm, @NonNull ImageView ivReward, @NonNull TextView tvGold,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dtvConfirm = dtvConfirm;
    this.ivReward = ivReward;
    this.tvGold = tvGold;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false and added to the parent afterwards, so bind
    // receives the layout's own root. With true, LayoutInflater.inflate would return the parent
    // instead, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_sign_in_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInRewardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block is left either by the return, when every view is found, or by break at the first
    // null. The lines after it therefore run only on failure, with id still holding the missing
    // view's id. For example, if dtv_confirm is found but iv_reward is not, id is R.id.iv_reward
    // and the message ends in a resource name of the form package:id/iv_reward.
    missingId: {
      id = R.id.dtv_confirm;
      DrawableTextView dtvConfirm = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (dtvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new SignInRewardDialogBinding((ConstraintLayout) rootView, dtvConfirm, ivReward, tvGold,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience overload with no parent, so nothing is attached.
   */
  @NonNull
  public static SignInRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
