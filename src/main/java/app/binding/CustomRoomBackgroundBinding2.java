/*
 * Wraps a layout whose root is a LinearLayout and exposes eleven of its descendant views as final
 * fields. inflate builds the layout with no parent and passes the new root to bind. bind asks
 * ViewBindings.findChildViewById for each required id in a fixed order, then either constructs the binding from the results
 * or throws. The constructor only stores references and getRoot hands back the root, so a
 * binding's view set never changes after creation.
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
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

/**
 * The only shown way to get a checked instance is bind; calling the public constructor directly
 * skips every presence and type check.
 */
public final class CustomRoomBackgroundBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ComposeView composeView;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references rather
   * than to a container of its own.
   */
  @NonNull
  public final Group groupUploadState;

  @NonNull
  public final AppCompatImageView ivReviewUpload;

  @NonNull
  public final AppCompatImageView ivUploadState;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final DrawableTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvUploadState;

  @NonNull
  public final View viewCustomBackground;

  public CustomRoomBackgroundBinding2(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRule, @NonNull ComposeView composeView,
      @NonNull Group groupUploadState, @NonNull AppCompatImageView ivReviewUpload,
      @NonNull AppCompatImageView ivUploadState, @NonNull AppToolBar toolbar,
      @NonNull TextView tvRule, @NonNull DrawableTextView tvUpload,
      @NonNull AppCompatTextView tvUploadState, @NonNull View viewCustomBackground) {
    this.root = rootView;
    this.clRule = clRule;
    this.composeView = composeView;
    this.groupUploadState = groupUploadState;
    this.ivReviewUpload = ivReviewUpload;
    this.ivUploadState = ivUploadState;
    this.toolbar = toolbar;
    this.tvRule = tvRule;
    this.tvUpload = tvUpload;
    this.tvUploadState = tvUploadState;
    this.viewCustomBackground = viewCustomBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Required by the implemented interface; it returns the stored root field and does no lookup.
    return root;
  }

  @NonNull
  public static CustomRoomBackgroundBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the detached root of
    // activity_custom_room_background_v2 is returned, so the caller must attach getRoot() itself,
    // and no parent layout params are applied during inflation.
    return bind(inflater.inflate(R.layout.activity_custom_room_background_v2, null, false));
  }

  @NonNull
  public static CustomRoomBackgroundBinding2 bind(@NonNull View rootView) {
    // Every listed view must be present; the first missing one is reported by its resource name.
    int id;
    // The labelled block can end only by return or break, so reaching the code after it always
    // means a required view was null.
    missingId: {
      id = R.id.barrier;
      // The cast runs before the null check, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error, while an absent one gives null,
      // which casts without error.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier1);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier2);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier3);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.cl_rule;
      ConstraintLayout clRule = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_rule);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.composeView);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.group_upload_state;
      Group groupUploadState = (Group) ViewBindings.findChildViewById(rootView, R.id.group_upload_state);
      if (groupUploadState == null) {
        break missingId;
      }

      id = R.id.iv_first;
      AppCompatImageView ivFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_first);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      AppCompatImageView ivFourth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_fourth);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_review_upload;
      AppCompatImageView ivReviewUpload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_review_upload);
      if (ivReviewUpload == null) {
        break missingId;
      }

      id = R.id.iv_second;
      AppCompatImageView ivSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_second);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      AppCompatImageView ivThird = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_third);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_upload_state;
      AppCompatImageView ivUploadState = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_upload_state);
      if (ivUploadState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_first;
      AppCompatTextView tvFirst = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_first);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_content;
      AppCompatTextView tvFirstContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_first_content);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      AppCompatTextView tvFourth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fourth);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      AppCompatTextView tvRuleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule_title);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      AppCompatTextView tvSecondContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_second_content);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_third;
      AppCompatTextView tvThird = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_third);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_third_content;
      AppCompatTextView tvThirdContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_third_content);
      if (tvThirdContent == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      DrawableTextView tvUpload = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_upload);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_state;
      AppCompatTextView tvUploadState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_upload_state);
      if (tvUploadState == null) {
        break missingId;
      }

      id = R.id.view_custom_background;
      // No cast is applied, so a view of any View subclass under this id passes.
      View viewCustomBackground = ViewBindings.findChildViewById(rootView, R.id.view_custom_background);
      if (viewCustomBackground == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, but the cast of rootView still throws
      // ClassCastException if the root is not a LinearLayout.
      return new CustomRoomBackgroundBinding2((LinearLayout) rootView, clRule, composeView,
          groupUploadState, ivReviewUpload, ivUploadState, toolbar, tvRule, tvUpload,
          tvUploadState, viewCustomBackground);
    }
    // Only reached after a break; for example, a null result for tv_upload leaves id at
    // R.id.tv_upload, and getResourceName turns it into the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: it yields a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
