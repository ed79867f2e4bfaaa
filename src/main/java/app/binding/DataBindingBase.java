/*
 * Holds the quit button and the function list of the room function dialog (R.layout.dialog_room_function)
 * for BottomFunctionBinding, which maps them from the inflated tree; it is the RoomFunctionDialogBinding the
 * dialog casts its binding to (the quit button as its title, the list as its function list).
 */
package app.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qualerix.androidx.widget.DrawableTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends RoomFunctionDialogBinding {
  public final DrawableTextView dtvQuit;
  public final RecyclerView rvBottomFunction;

  protected DataBindingBase(View root, DrawableTextView dtvQuit, RecyclerView rvBottomFunction) {
    super(root, dtvQuit, rvBottomFunction);
    this.dtvQuit = dtvQuit;
    this.rvBottomFunction = rvBottomFunction;
  }
}
