/*
 * Holds the quit button and the function list of the room function dialog (R.layout.dialog_room_function)
 * for BottomFunctionBinding, which maps them from the inflated tree.
 */
package app.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qualerix.androidx.widget.DrawableTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
  public final DrawableTextView dtvQuit;
  public final RecyclerView rvBottomFunction;

  protected DataBindingBase(View root, DrawableTextView dtvQuit, RecyclerView rvBottomFunction) {
    super(null, root, 0);
    this.dtvQuit = dtvQuit;
    this.rvBottomFunction = rvBottomFunction;
  }
}
