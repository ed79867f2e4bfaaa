/*
 * Binds layout_dialog_pk_last_result_result, a dialog showing an inviter and an invitee with their
 * avatars and names. bind checks nine IDs, among them a list, a refresh layout and a title, and
 * keeps five child views plus the ConstraintLayout root in fields. The first absent ID makes bind
 * throw with its resource name, so every checked ID is required even when its view is not stored.
 * inflate creates the layout with no parent and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PkLastResultDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatarInvitee;

  @NonNull
  public final ShapeableImageView ivAvatarInviter;

  @NonNull
  public final MarqueeTextView tvInviteeName;

  /**
   * Typed AppCompatTextView, while the two name fields use MarqueeTextView; the cast in bind fails
   * if the view at tv_inviter is of a different class.
   */
  @NonNull
  public final AppCompatTextView tvInviter;

  @NonNull
  public final MarqueeTextView tvInviterName;

  /**
   * Assigns the views without checks; bind is the path that guarantees none of them is null.
   */
  public PkLastResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatarInvitee, @NonNull ShapeableImageView ivAvatarInviter,
      @NonNull MarqueeTextView tvInviteeName, @NonNull AppCompatTextView tvInviter,
      @NonNull MarqueeTextView tvInviterName) {
    this.rootView = rootView;
    this.ivAvatarInvitee = ivAvatarInvitee;
    this.ivAvatarInviter = ivAvatarInviter;
    this.tvInviteeName = tvInviteeName;
    this.tvInviter = tvInviter;
    this.tvInviterName = tvInviterName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PkLastResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_dialog_pk_last_result_result, null, false));
  }

  @NonNull
  public static PkLastResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Check order only decides which ID the error message names: the first failing check wins.
    missingId: {
      id = R.id.iv_avatar_invitee;
      ShapeableImageView ivAvatarInvitee = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarInvitee == null) {
        break missingId;
      }

      id = R.id.iv_avatar_inviter;
      ShapeableImageView ivAvatarInviter = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarInviter == null) {
        break missingId;
      }

      // iv_connecting, rv_base_list, srl_base_refresh and tv_title must all be present for bind to
      // succeed, even though the built object holds no reference to them.
      id = R.id.iv_connecting;
      ImageView ivConnecting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.rv_base_list;
      RecyclerView rvBaseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBaseList == null) {
        break missingId;
      }

      id = R.id.srl_base_refresh;
      SwipeRefreshLayout srlBaseRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlBaseRefresh == null) {
        break missingId;
      }

      id = R.id.tv_invitee_name;
      MarqueeTextView tvInviteeName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeName == null) {
        break missingId;
      }

      id = R.id.tv_inviter;
      AppCompatTextView tvInviter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviter == null) {
        break missingId;
      }

      id = R.id.tv_inviter_name;
      MarqueeTextView tvInviterName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Cast only to TextView, so any TextView subclass at tv_title passes this check.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor: both avatars first, then the invitee name, the
      // inviter label and the inviter name.
      return new PkLastResultDialogBinding((ConstraintLayout) rootView, ivAvatarInvitee,
          ivAvatarInviter, tvInviteeName, tvInviter, tvInviterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
