/*
 * Gives typed access to the four views of the sign-in mission dialog under its ConstraintLayout
 * root. Inflation always goes through bind, which checks each view in order and throws a
 * NullPointerException naming the first missing ID. A returned instance therefore never holds a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class DialogSignInMissionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.dtv_confirm, not under an ID that matches the field name.
   */
  @NonNull
  public final DrawableTextView btnConfirm;

  @NonNull
  public final RecyclerView rvMission;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogSignInMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btnConfirm, @NonNull RecyclerView rvMission,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvMission = rvMission;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSignInMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sign_in_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInMissionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id still naming the view that
    // failed.
    missingId: {
      id = R.id.dtv_confirm;
      DrawableTextView btnConfirm = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_mission;
      RecyclerView rvMission = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMission == null) {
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

      return new DialogSignInMissionBinding((ConstraintLayout) rootView, btnConfirm, rvMission,
          tvTips, tvTitle);
    }
    // For example, if rv_mission is missing, id still holds R.id.rv_mission and the message names
    // it; tv_tips and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
