/*
 * Wraps a layout whose root is a LinearLayout and exposes eleven of its descendant views as final
 * fields. inflate builds the layout with no parent and passes the new root to bind. bind asks
 * f_2.q for each required id in a fixed order, then either constructs the binding from the results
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

import com.facebook.appevents.internal.f_2;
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
      Barrier barrier = (Barrier) f_2.q(R.id.barrier, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = (Barrier) f_2.q(R.id.barrier1, rootView);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) f_2.q(R.id.barrier2, rootView);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = (Barrier) f_2.q(R.id.barrier3, rootView);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.cl_rule;
      ConstraintLayout clRule = (ConstraintLayout) f_2.q(R.id.cl_rule, rootView);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = (ComposeView) f_2.q(R.id.composeView, rootView);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.group_upload_state;
      Group groupUploadState = (Group) f_2.q(R.id.group_upload_state, rootView);
      if (groupUploadState == null) {
        break missingId;
      }

      id = R.id.iv_first;
      AppCompatImageView ivFirst = (AppCompatImageView) f_2.q(R.id.iv_first, rootView);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      AppCompatImageView ivFourth = (AppCompatImageView) f_2.q(R.id.iv_fourth, rootView);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_review_upload;
      AppCompatImageView ivReviewUpload = (AppCompatImageView) f_2.q(R.id.iv_review_upload, rootView);
      if (ivReviewUpload == null) {
        break missingId;
      }

      id = R.id.iv_second;
      AppCompatImageView ivSecond = (AppCompatImageView) f_2.q(R.id.iv_second, rootView);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      AppCompatImageView ivThird = (AppCompatImageView) f_2.q(R.id.iv_third, rootView);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_upload_state;
      AppCompatImageView ivUploadState = (AppCompatImageView) f_2.q(R.id.iv_upload_state, rootView);
      if (ivUploadState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) f_2.q(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_first;
      AppCompatTextView tvFirst = (AppCompatTextView) f_2.q(R.id.tv_first, rootView);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_content;
      AppCompatTextView tvFirstContent = (AppCompatTextView) f_2.q(R.id.tv_first_content, rootView);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      AppCompatTextView tvFourth = (AppCompatTextView) f_2.q(R.id.tv_fourth, rootView);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) f_2.q(R.id.tv_rule, rootView);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      AppCompatTextView tvRuleTitle = (AppCompatTextView) f_2.q(R.id.tv_rule_title, rootView);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = (AppCompatTextView) f_2.q(R.id.tv_second, rootView);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      AppCompatTextView tvSecondContent = (AppCompatTextView) f_2.q(R.id.tv_second_content, rootView);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_third;
      AppCompatTextView tvThird = (AppCompatTextView) f_2.q(R.id.tv_third, rootView);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_third_content;
      AppCompatTextView tvThirdContent = (AppCompatTextView) f_2.q(R.id.tv_third_content, rootView);
      if (tvThirdContent == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      DrawableTextView tvUpload = (DrawableTextView) f_2.q(R.id.tv_upload, rootView);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_state;
      AppCompatTextView tvUploadState = (AppCompatTextView) f_2.q(R.id.tv_upload_state, rootView);
      if (tvUploadState == null) {
        break missingId;
      }

      id = R.id.view_custom_background;
      // No cast is applied, so a view of any View subclass under this id passes.
      View viewCustomBackground = f_2.q(R.id.view_custom_background, rootView);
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
