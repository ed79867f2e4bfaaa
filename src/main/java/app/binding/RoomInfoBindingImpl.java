/*
 * Data-binding implementation for a layout of thirty-five mapped views, with no bound variables.
 * The public constructor builds the binding array, partly from binding tags and partly from the
 * one id entry in viewsWithIds, then passes each slot to the superclass cast to its view type. The
 * views' tags are then cleared, the root tag is set to this binding, and the binding is marked
 * dirty. dirtyFlags records only whether a rebind is pending; executeBindings resets it and writes
 * nothing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomInfoBindingImpl extends RankListWealthBinding {
  /**
   * Static and shared by every instance. It is filled once in the initializer below and only read
   * by mapBindings.
   */
  private static final SparseIntArray viewsWithIds;

  // tv_area is only looked up by id and gets no binding
  static {
    viewsWithIds = new SparseIntArray();
    // Places the tv_area view at slot 34, the last index of the 35-slot array. Its id must not
    // clash with a binding tag that also claims index 34.
    viewsWithIds.put(com.garnozo.mobile.R.id.tv_area, 34);
  }

  /**
   * All bits set at construction. invalidateAll later narrows this to 1, and it stays non-zero
   * until executeBindings runs.
   */
  private long dirtyFlags = -1L;

  public RoomInfoBindingImpl(
      DataBindingComponent bindingComponent, View[] roots) {
    // 35 is the binding array length, so tag indices and the viewsWithIds entry must all fall
    // between 0 and 34, or mapBindings cannot place them.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 35, null, viewsWithIds));
  }

  private RoomInfoBindingImpl(
          DataBindingComponent bindingComponent,
          View[] roots,
          Object[] bindings) {
    // The order of these arguments is fixed by the superclass constructor, and the array indices
    // do not follow it. For example, the first argument comes from slot 22 and the second from
    // slot 33. Each cast must match the real view at that index, or construction throws
    // ClassCastException.
    super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[6]
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[15]
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.legacy.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
    );
    // Clearing tags afterwards keeps the layout's binding tags from being read as view tags by
    // other code. Thirty-four of the thirty-five views are cleared here; the id-mapped view from
    // slot 34 carries no binding tag.
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.firstDynamicView.setTag(null);
    this.secondDynamicView.setTag(null);
    this.thirdDynamicView.setTag(null);
    this.firstGroup.setTag(null);
    this.secondGroup.setTag(null);
    this.thirdGroup.setTag(null);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.imageFour.setTag(null);
    this.imageFive.setTag(null);
    this.imageSix.setTag(null);
    this.imageSeven.setTag(null);
    this.imageEight.setTag(null);
    this.imageNine.setTag(null);
    this.imageTen.setTag(null);
    this.imageEleven.setTag(null);
    this.imageTwelve.setTag(null);
    this.imageThirteen.setTag(null);
    this.imageFourteen.setTag(null);
    this.imageFifteen.setTag(null);
    this.imageSixteen.setTag(null);
    this.imageSeventeen.setTag(null);
    this.linearContainer.setTag(null);
    this.spacerView.setTag(null);
    this.textNineteen.setTag(null);
    this.textTwenty.setTag(null);
    this.valueText1.setTag(null);
    this.valueText2.setTag(null);
    this.valueText3.setTag(null);
    this.valueText4.setTag(null);
    this.valueText5.setTag(null);
    // Tags the root views with this binding so the data binding library can find this binding
    // again from the root view.
    setRootTag(roots);
    // Run last so the rebind request is made only after every field and tag is set.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock because hasPendingBindings and executeBindings read and reset the
        // same field, possibly from another thread.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // true right after construction or any invalidateAll, and false only after executeBindings
        // has reset the flags.
        return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the pending flag is reset. No view values are set here, so the views show whatever
        // the layout or other code gives them.
        dirtyFlags = 0;
    }
  }
}
