/*
 * Holds the label, value and list views of a game rank block as typed fields for GameRankBinding,
 * which maps them from the inflated views.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class GameRankBindingBase extends ViewDataBinding {
  public final RecyclerView rankList;
  public final AppCompatTextView labelText;
  public final Group contentGroup;
  public final AppCompatTextView valueText;
  public final AppCompatTextView rootText;

  protected GameRankBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView rankList, AppCompatTextView labelText, Group contentGroup, AppCompatTextView valueText, AppCompatTextView rootText) {
    super(bindingComponent, root, localFieldCount);
    this.rankList = rankList;
    this.labelText = labelText;
    this.contentGroup = contentGroup;
    this.valueText = valueText;
    this.rootText = rootText;
  }
}
