/*
 * View-binding holder for a dialog layout under a ConstraintLayout root: a title, a display button
 * and three numbered icon-and-text pairs. inflate creates the view without attaching, adds it to
 * the parent if asked, and hands it to bind. bind resolves the eight children through ViewBindings.findChildViewById in
 * a fixed order and builds the holder with final fields. If a lookup returns null, it throws a
 * NullPointerException naming the first such id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class DialogCouplePrivilegeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayButton;

  /**
   * An icon field and a text field ending in the same digit come from ids with the same suffix,
   * iv_privilegeN and tv_privilegeN, for N from 1 to 3.
   */
  @NonNull
  public final AppCompatImageView privilegeIcon1;

  @NonNull
  public final AppCompatImageView privilegeIcon2;

  @NonNull
  public final AppCompatImageView privilegeIcon3;

  @NonNull
  public final AppCompatTextView privilegeText1;

  @NonNull
  public final AppCompatTextView privilegeText2;

  @NonNull
  public final AppCompatTextView privilegeText3;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogCouplePrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView displayButton, @NonNull AppCompatImageView privilegeIcon1,
      @NonNull AppCompatImageView privilegeIcon2, @NonNull AppCompatImageView privilegeIcon3,
      @NonNull AppCompatTextView privilegeText1, @NonNull AppCompatTextView privilegeText2,
      @NonNull AppCompatTextView privilegeText3, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.displayButton = displayButton;
    this.privilegeIcon1 = privilegeIcon1;
    this.privilegeIcon2 = privilegeIcon2;
    this.privilegeIcon3 = privilegeIcon3;
    this.privilegeText1 = privilegeText1;
    this.privilegeText2 = privilegeText2;
    this.privilegeText3 = privilegeText3;
    this.titleText = titleText;
  }

  /**
   * Returns the same view that bind received and cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogCouplePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouplePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout's own root, not parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.dialog_couple_privilege, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouplePrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labeled block skips the constructor call and falls through to the
    // exception below, with id left at the lookup that failed.
    missingId: {
      id = R.id.btn_display;
      AppCompatTextView displayButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (displayButton == null) {
        break missingId;
      }

      id = R.id.iv_privilege1;
      AppCompatImageView privilegeIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_privilege2;
      AppCompatImageView privilegeIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_privilege3;
      AppCompatImageView privilegeIcon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_privilege1;
      AppCompatTextView privilegeText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeText1 == null) {
        break missingId;
      }

      id = R.id.tv_privilege2;
      AppCompatTextView privilegeText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeText2 == null) {
        break missingId;
      }

      id = R.id.tv_privilege3;
      AppCompatTextView privilegeText3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: display button, three icons, three texts, then
      // the title. The root is cast to ConstraintLayout.
      return new DialogCouplePrivilegeBinding((ConstraintLayout) rootView, displayButton,
          privilegeIcon1, privilegeIcon2, privilegeIcon3, privilegeText1, privilegeText2,
          privilegeText3, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a null
    // lookup for tv_title yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
