/*
 * Builds a typed holder for the custom room background screen from an inflated view tree. inflate
 * expands the layout with no parent and passes the result to bind. bind walks a fixed list of ids
 * in order, casts each view it finds to its expected type, and stops at the first null. Only
 * eleven views are kept in final fields. The others are checked only so that a layout missing them
 * fails at bind time instead of later. The holder has no mutable state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomRoomBackgroundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final Group groupUploadState;

  @NonNull
  public final AppCompatImageView ivReviewUpload;

  @NonNull
  public final AppCompatImageView ivUploadState;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final DrawableTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvUploadPrice;

  @NonNull
  public final AppCompatTextView tvUploadState;

  @NonNull
  public final AppCompatTextView tvUploadTitle;

  @NonNull
  public final View viewCustomBackground;

  /**
   * Stores the references exactly as passed. Within this class the only caller is bind, which
   * reaches this call only after every lookup succeeded, so none of these arguments is null there.
   */
  public CustomRoomBackgroundBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clRule, @NonNull Group groupUploadState,
      @NonNull AppCompatImageView ivReviewUpload, @NonNull AppCompatImageView ivUploadState,
      @NonNull AppToolBar toolbar, @NonNull DrawableTextView tvUpload,
      @NonNull AppCompatTextView tvUploadPrice, @NonNull AppCompatTextView tvUploadState,
      @NonNull AppCompatTextView tvUploadTitle, @NonNull View viewCustomBackground) {
    this.rootLayout = rootLayout;
    this.clRule = clRule;
    this.groupUploadState = groupUploadState;
    this.ivReviewUpload = ivReviewUpload;
    this.ivUploadState = ivUploadState;
    this.toolbar = toolbar;
    this.tvUpload = tvUpload;
    this.tvUploadPrice = tvUploadPrice;
    this.tvUploadState = tvUploadState;
    this.tvUploadTitle = tvUploadTitle;
    this.viewCustomBackground = viewCustomBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CustomRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and is attached
    // nowhere. The caller has to add getRoot to its own hierarchy.
    View root = inflater.inflate(R.layout.activity_custom_room_background, null, false);
    return bind(root);
  }

  @NonNull
  public static CustomRoomBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check skip the constructor call and jump to the error
    // path, with id still holding the id that failed.
    missingId: {
      id = R.id.barrier;
      // All four barriers go into one reused local and are never stored. They only have to be
      // present and of type Barrier.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier3;
      barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_rule;
      ConstraintLayout clRule = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      // composeView, the numbered image and text views and the rule texts are checked the same way
      // but not passed on, so callers cannot reach them through this holder.
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.group_upload_state;
      Group groupUploadState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUploadState == null) {
        break missingId;
      }

      id = R.id.iv_first;
      AppCompatImageView ivFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      AppCompatImageView ivFourth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_review_upload;
      AppCompatImageView ivReviewUpload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReviewUpload == null) {
        break missingId;
      }

      id = R.id.iv_second;
      AppCompatImageView ivSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      AppCompatImageView ivThird = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_upload_state;
      AppCompatImageView ivUploadState = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUploadState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_first;
      AppCompatTextView tvFirst = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_content;
      AppCompatTextView tvFirstContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      AppCompatTextView tvFourth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      AppCompatTextView tvRuleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      AppCompatTextView tvSecondContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_third;
      AppCompatTextView tvThird = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_third_content;
      AppCompatTextView tvThirdContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdContent == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      DrawableTextView tvUpload = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_price;
      AppCompatTextView tvUploadPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPrice == null) {
        break missingId;
      }

      id = R.id.tv_upload_state;
      AppCompatTextView tvUploadState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadState == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      AppCompatTextView tvUploadTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.view_custom_background;
      // There is no cast here, so a view of any type satisfies this id. Only a null stops binding.
      View viewCustomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomBackground == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The root cast runs last, so a wrong
      // root type is detected only after every child was found.
      return new CustomRoomBackgroundBinding((LinearLayout) rootView, clRule, groupUploadState,
          ivReviewUpload, ivUploadState, toolbar, tvUpload, tvUploadPrice, tvUploadState,
          tvUploadTitle, viewCustomBackground);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
