/*
 * Wraps the dialog_plant_result_list tree, whose root must be a ConstraintLayout, into fields for
 * two text views and a RecyclerView. bind checks four required ids in a fixed order. The first id
 * for which ViewBindings.findChildViewById returns null ends the block and is named in a NullPointerException; otherwise
 * the object is built from the values found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class DialogPlantResultListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView ivNutrition;

  @NonNull
  public final RecyclerView rvReward;

  public DialogPlantResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivConfirm, @NonNull TextView ivNutrition, @NonNull RecyclerView rvReward) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivNutrition = ivNutrition;
    this.rvReward = rvReward;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlantResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_plant_result_list, null, false));
  }

  @NonNull
  public static DialogPlantResultListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every check, so when a break leaves this block it still identifies
    // the failing view for the message below.
    missingId: {
      id = R.id.iv_confirm;
      TextView ivConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_nutrition;
      TextView ivNutrition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivNutrition == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      // tv_title is required too: a null here throws even though the constructor takes no title
      // view and no field keeps it, so the layout must keep this id for bind to succeed.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPlantResultListBinding((ConstraintLayout) rootView, ivConfirm, ivNutrition,
          rvReward);
    }
    // getResourceName turns the int id into its full package:type/entry form, so a missing title
    // produces a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
