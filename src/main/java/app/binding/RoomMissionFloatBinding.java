/*
 * Binds a root View that holds a mission image and a red-dot view. Unlike the other holders it has
 * no inflate, so callers must pass an existing tree to bind. bind checks both IDs in order and
 * throws naming the first one missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMissionFloatBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root and never casts it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivRoomMissionFloat;

  @NonNull
  public final View redDot;

  public RoomMissionFloatBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivRoomMissionFloat, @NonNull View redDot) {
    this.rootView = rootView;
    this.ivRoomMissionFloat = ivRoomMissionFloat;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMissionFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_room_mission_float;
      AppCompatImageView ivRoomMissionFloat = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMissionFloat == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // red_dot only needs to exist; it is kept as a plain View with no cast.
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new RoomMissionFloatBinding(rootView, ivRoomMissionFloat, redDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
