/*
 * Holds the share targets and the cancel button of the share dialog (R.layout.dialog_share) for
 * ShareDialogBinding, which maps them from the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import com.garnozo.mobile.R;

public abstract class ShareDialogBaseBinding extends ViewDataBinding {
  public final Flow flowLayout;
  public final AppCompatTextView tvCancel;
  public final AppCompatTextView tvFacebook;
  public final AppCompatTextView tvLine;
  public final AppCompatTextView tvShareFans;
  public final AppCompatTextView tvShareFriends;
  public final AppCompatTextView tvWhatsapp;
  public final View vLine;

  protected ShareDialogBaseBinding(View root, Flow flowLayout, AppCompatTextView tvCancel, AppCompatTextView tvFacebook, AppCompatTextView tvLine, AppCompatTextView tvShareFans, AppCompatTextView tvShareFriends, AppCompatTextView tvWhatsapp, View vLine) {
    super(null, root, 0);
    this.flowLayout = flowLayout;
    this.tvCancel = tvCancel;
    this.tvFacebook = tvFacebook;
    this.tvLine = tvLine;
    this.tvShareFans = tvShareFans;
    this.tvShareFriends = tvShareFriends;
    this.tvWhatsapp = tvWhatsapp;
    this.vLine = vLine;
  }

  public static ShareDialogBaseBinding inflate(LayoutInflater inflater) {
    return (ShareDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, null);
  }
}
