/*
 * Abstract binding for the room_topic_edit layout that keeps final references to three edit fields
 * and a toolbar. Instances come from the static bind and inflate methods, which cast what ViewDataBinding.a
 * and ViewDataBinding.i return to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public abstract class RoomTopicEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatEditText tagEdit;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatEditText titleEdit;

  /**
   * Parameter order differs from field order: titleEdit comes before toolbar. Swapping it with
   * toolbar would not compile because the types differ, but contentEdit, tagEdit and titleEdit
   * share one type and can be mixed up silently.
   */
  public RoomTopicEditBinding(View view,
      AppCompatEditText contentEdit, AppCompatEditText tagEdit, AppCompatEditText titleEdit,
      AppToolBar toolbar) {
    super(null, view, 0);
    this.contentEdit = contentEdit;
    this.tagEdit = tagEdit;
    this.toolbar = toolbar;
    this.titleEdit = titleEdit;
  }

  @NonNull
  public static RoomTopicEditBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // If the returned binding is of another class, this cast throws ClassCastException.
    return (RoomTopicEditBinding) ViewDataBinding.bind(null, view, R.layout.room_topic_edit);
  }

  @NonNull
  public static RoomTopicEditBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (RoomTopicEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_topic_edit, null, false, null);
  }
}
