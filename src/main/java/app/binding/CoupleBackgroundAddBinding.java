/*
 * Wraps the views of the activity_couple_background_add layout so callers reach them through typed
 * final fields instead of repeated lookups. inflate builds the layout with no parent and passes it
 * to bind, which checks every required ID in a fixed order and only then builds the object.
 * getRoot returns the LinearLayout root to meet the ViewBinding contract. A binding therefore either holds
 * all ten stored views or is never created, because the first absent ID ends bind with an
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoupleBackgroundAddBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of another type
   * fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Typed only as View, so bind stores whatever object sits at view_custom_background without a
   * narrowing cast.
   */
  @NonNull
  public final View viewCustomBackground;

  /**
   * Assigns the views as given with no null checks of its own; only bind guarantees that every
   * argument is present.
   */
  public CoupleBackgroundAddBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupUploadState, @NonNull AppCompatImageView ivReviewUpload,
      @NonNull AppCompatImageView ivUploadState, @NonNull AppToolBar toolbar,
      @NonNull DrawableTextView tvUpload, @NonNull AppCompatTextView tvUploadPrice,
      @NonNull AppCompatTextView tvUploadState, @NonNull AppCompatTextView tvUploadTitle,
      @NonNull View viewCustomBackground) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static CoupleBackgroundAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, with no parent layout
    // params, until the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.activity_couple_background_add, null, false));
  }

  @NonNull
  public static CoupleBackgroundAddBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so the failure path after the labeled block can name
    // the view that was missing.
    int id;
    // Any break leaves this labeled block and falls through to the throw below; reaching the
    // return means every check passed.
    missingId: {
      id = R.id.group_upload_state;
      Group groupUploadState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUploadState == null) {
        break missingId;
      }

      // iv_first, iv_fourth, iv_second, iv_third, space_review and the tv_first to
      // tv_third_content texts are required here too, even though the constructor takes none of
      // them, so dropping any of them from the layout makes bind throw.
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

      id = R.id.space_review;
      Space spaceReview = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceReview == null) {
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

      id = R.id.tv_fourth;
      AppCompatTextView tvFourth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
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
      View viewCustomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomBackground == null) {
        break missingId;
      }

      // The root cast runs only after all checks; for example, if tv_upload is absent, bind stops
      // at that check and never reaches this cast.
      return new CoupleBackgroundAddBinding((LinearLayout) rootView, groupUploadState,
          ivReviewUpload, ivUploadState, toolbar, tvUpload, tvUploadPrice, tvUploadState,
          tvUploadTitle, viewCustomBackground);
    }
    // getResourceName turns the int ID into its full resource name for the message, so a missing
    // tv_upload_price is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
