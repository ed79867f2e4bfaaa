/*
 * Abstract typed holder for the layout_input_msg layout. It exposes an input field, an icon and a
 * send image, a RelativeLayout and a hint text. The static inflate and bind pass the layout id to
 * ViewDataBinding and cast what comes back. The constructor gives the root to the superclass with 0 and null
 * and keeps the children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class LayoutInputMsgBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatEditText etInput;

  public final ImageView ivIcon;

  public final ImageView ivSend;

  public final RelativeLayout layoutRoot;

  public final TextView tvHint;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments come in the order ivIcon, etInput, ivSend, layoutRoot, tvHint, which differs from
   * the field order; a subclass must pass the views in this order.
   */
  public LayoutInputMsgBinding(View view, ImageView ivIcon, AppCompatEditText etInput,
      ImageView ivSend, RelativeLayout layoutRoot, TextView tvHint) {
    super(null, view, 0);
    this.ivIcon = ivIcon;
    this.etInput = etInput;
    this.ivSend = ivSend;
    this.layoutRoot = layoutRoot;
    this.tvHint = tvHint;
  }

  public static LayoutInputMsgBinding inflate(LayoutInflater inflater) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The parent is null and attachToRoot is false, so the view is not attached. The cast throws
    // ClassCastException if ViewDataBinding.i returns another type.
    return (LayoutInputMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_msg, null, false, null);
  }

  public static LayoutInputMsgBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return (LayoutInputMsgBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_msg, parent, attachToParent, null);
  }

  public static LayoutInputMsgBinding bind(View view) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (LayoutInputMsgBinding) ViewDataBinding.bind(null, view, R.layout.layout_input_msg);
  }
}
