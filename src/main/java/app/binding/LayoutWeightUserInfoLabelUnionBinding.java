/*
 * Abstract typed holder for the layout_weight_user_info_label_union layout, which holds a
 * FrameLayout with a name text and a label text. inflate and bind pass the layout id to ViewDataBinding and
 * cast the result to this type. The constructor hands the root to the superclass with 0 and null
 * and stores the three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class LayoutWeightUserInfoLabelUnionBinding extends ViewDataBinding {
  public final FrameLayout layoutRoot;

  public final AppCompatTextView tvLabel;

  public final AppCompatTextView tvName;

  /**
   * Parameters run layoutRoot, tvName, tvLabel; the name text comes before the label, the reverse
   * of the field order.
   */
  public LayoutWeightUserInfoLabelUnionBinding(View view, FrameLayout layoutRoot,
      AppCompatTextView tvName, AppCompatTextView tvLabel) {
    super(null, view, 0);
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
    this.tvLabel = tvLabel;
  }

  public static LayoutWeightUserInfoLabelUnionBinding inflate(LayoutInflater inflater) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // No parent and no attaching, so the caller places the root itself. The cast fails if ViewDataBinding.i
    // returns another type.
    return (LayoutWeightUserInfoLabelUnionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_weight_user_info_label_union, null, false, null);
  }

  public static LayoutWeightUserInfoLabelUnionBinding bind(View view) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (LayoutWeightUserInfoLabelUnionBinding) ViewDataBinding.bind(null, view, R.layout.layout_weight_user_info_label_union);
  }
}
