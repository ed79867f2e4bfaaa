/*
 * Wraps R.layout.dialog_micro_apply_list, a tree with a ConstraintLayout root, exposing an image,
 * a RecyclerView, a SwitchCompat and two TextViews. inflate passes no parent and forwards to
 * inflateAndAttach, which inflates the layout, optionally adds the view to a parent and then calls
 * bind. bind resolves five ids in order and throws on the first one that yields null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class MicroApplyListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView applyList;

  @NonNull
  public final SwitchCompat microSwitch;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  private MicroApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RecyclerView applyList,
      @NonNull SwitchCompat microSwitch, @NonNull TextView numberText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.applyList = applyList;
    this.microSwitch = microSwitch;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static MicroApplyListBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it,
    // while attachment is left to the addView below.
    View view = inflater.inflate(R.layout.dialog_micro_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Field names differ from the ids: iv_header_bg feeds backgroundImage, rv_apply_list feeds
   * applyList, switch_micro feeds microSwitch, tv_num feeds numberText and tv_title feeds
   * titleText. The constructor receives them in that same order.
   */
  @NonNull
  public static MicroApplyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_header_bg;
      // A view of a different class under iv_header_bg throws ClassCastException here, before the
      // null check. Only an absent view reaches the named-id exception.
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.rv_apply_list;
      RecyclerView applyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (applyList == null) {
        break missingId;
      }

      id = R.id.switch_micro;
      SwitchCompat microSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (microSwitch == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a root of another class is reported
      // only after all five children pass.
      return new MicroApplyListBinding((ConstraintLayout) rootView, backgroundImage, applyList,
          microSwitch, numberText, titleText);
    }
    // getResourceName resolves the id of the first failing lookup. For example, it names
    // switch_micro when the switch is absent but the image and the list were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
