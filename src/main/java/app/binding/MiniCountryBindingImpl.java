/*
 * Concrete binding for a layout with several root views and no bound variables. With no id map,
 * mapBindings fills the three slots from the roots alone. The private constructor passes the views
 * to the parent with the first root as the main view, and a dirty flag is set at construction and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualerix.androidx.widget.DrawableTextView;

public class MiniCountryBindingImpl extends MiniCountryBinding {
  private static final SparseIntArray sViewsWithIds = null;
  
  private long mDirtyFlags = -1L;
  
  public MiniCountryBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private MiniCountryBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots 0, 1 and 2 go to name, flag and code, in that order, and each view then has its tag
    // cleared. setRootTag tags every root, not just roots[0].
    super(bindingComponent, roots[0], 0, (DrawableTextView)bindings[0], (AppCompatImageView)bindings[1], (TextView)bindings[2]);
    this.countryName.setTag(null);
    this.flagIcon.setTag(null);
    this.countryCodeText.setTag(null);
    setRootTag(roots);
    markDirty();
  }
}
