/*
 * Abstract typed holder for the activity_video_room_master_finished layout, built on ViewDataBinding. Both
 * inflate and bind pass the layout id to ViewDataBinding and cast the object that comes back. That cast only
 * works if the object built for this layout extends this class. The constructor hands the root
 * view to the superclass with 0 and null and keeps six child views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class ActivityVideoRoomMasterFinishedBinding extends ViewDataBinding {
  public final DrawableTextView dtvAction;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvTitle;

  /**
   * The parameters come in a different order from the field declarations (title, icon, subtitle,
   * content, action, status), so callers must follow the parameter order.
   */
  public ActivityVideoRoomMasterFinishedBinding(View view, AppCompatTextView tvTitle,
      AppCompatImageView ivIcon, AppCompatTextView tvSubtitle, AppCompatTextView tvContent,
      DrawableTextView dtvAction, AppCompatTextView tvStatus) {
    super(null, view, 0);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvContent = tvContent;
    this.dtvAction = dtvAction;
    this.tvStatus = tvStatus;
  }

  public static ActivityVideoRoomMasterFinishedBinding inflate(LayoutInflater inflater) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The parent is null and attachToRoot is false, so the returned root belongs to no container.
    // The cast throws ClassCastException if ViewDataBinding.i returns another type.
    return (ActivityVideoRoomMasterFinishedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_room_master_finished, null, false, null);
  }

  public static ActivityVideoRoomMasterFinishedBinding bind(View view) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The same cast applies here to an existing view instead of a newly inflated one.
    return (ActivityVideoRoomMasterFinishedBinding) ViewDataBinding.bind(null, view, R.layout.activity_video_room_master_finished);
  }
}
