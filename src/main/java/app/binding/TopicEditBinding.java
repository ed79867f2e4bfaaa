/*
 * Concrete data binding for the topic edit screen. The public constructor has
 * ViewDataBinding.mapBindings gather the root and four id-mapped views into a five-slot array. The
 * private constructor hands slots 1 to 4 to the superclass and keeps slot 0 as its own root
 * layout. Dirty state is a single long guarded by this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public class TopicEditBinding extends RoomTopicEditBinding {
  // View ids mapped to their slots in the bindings array.
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.toolbar, 1);
    sViewIds.put(R.id.et_room_name, 2);
    sViewIds.put(R.id.et_topic_title, 3);
    sViewIds.put(R.id.edt_topic_content, 4);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts at -1 with every bit set, so m() reports pending work until h() clears the value to
   * zero.
   */
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public TopicEditBinding(DataBindingComponent bindingComponent,
       View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
  }
  /**
   * Slots follow sViewIds, so bindings[4] is the view with id edt_topic_content, and it goes first
   * in the super call.
   */
  private TopicEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatEditText) bindings[4]
      , (AppCompatEditText) bindings[2]
      , (AppCompatEditText) bindings[3]
      , (AppToolBar) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's binding tag after mapping, before setRootTag ties the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }

  /**
   * Sets exactly one bit, so m() turns true again before u() is called.
   */
  public void markDirty() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
