/*
 * Abstract binding base for the layout_input_msg layout, holding its six views as non-null fields.
 * Every inflate and bind overload ends at a ViewDataBinding static helper with this layout id and
 * an optional component. The overloads without a component call DataBindingUtil.getDefaultComponent() and then pass null as the
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class InputMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView sendText;

  /**
   * The six views are stored once and never reassigned; subclasses are expected to pass them
   * already resolved from the layout.
   */
  protected InputMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiButton, EditText inputEdit, ImageView imageButton, LinearLayout inputContainer,
      RelativeLayout containerLayout, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiButton = emojiButton;
    this.inputEdit = inputEdit;
    this.imageButton = imageButton;
    this.inputContainer = inputContainer;
    this.containerLayout = containerLayout;
    this.sendText = sendText;
  }

  @NonNull
  public static InputMsgBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static InputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false for attaching, whatever component is given.
    return (InputMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_msg, null, false, component);
  }

  @NonNull
  public static InputMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static InputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through, so attaching to a null parent is
    // left to ViewDataBinding.n to handle.
    return (InputMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_msg, root, attachToRoot, component);
  }

  @NonNull
  public static InputMsgBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Nullable
  public static InputMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputMsgBinding)ViewDataBinding.bind(component, view, R.layout.layout_input_msg);
  }
}
