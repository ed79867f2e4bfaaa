/*
 * Declares the typed holder for the video room master finished layout on ViewDataBinding, with ten
 * view fields set once through the protected constructor. Only four static factories exist and
 * none takes a parent ViewGroup, so inflation through this class always passes a null parent and
 * false. The overloads without a component call DataBindingUtil.getDefaultComponent() and forward its result, and every result is
 * cast to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class VideoRoomMasterFinishedBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView confirm;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView rewardGold;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The four statistics fields are declared alphabetically. The constructor takes them in a
   * different order: target change, target count, PK win count, penalty count.
   */
  @NonNull
  public final AppCompatTextView tvStatisticsPenaltyCount;

  @NonNull
  public final AppCompatTextView tvStatisticsPkWinCount;

  @NonNull
  public final AppCompatTextView tvStatisticsTargetChange;

  @NonNull
  public final AppCompatTextView tvStatisticsTargetCount;

  /**
   * Several parameters are stored under other names: rewardGoldText goes to rewardGold,
   * rewardTipsText to tips, confirmBtn to confirm, and each tv-prefixed statistics parameter to
   * its tvStatistics field. A subclass must follow this parameter order: title, icon, gold, tips,
   * reward text, confirm, then the four statistics views.
   */
  protected VideoRoomMasterFinishedBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView rewardGoldText, @NonNull AppCompatTextView rewardTipsText,
      @NonNull AppCompatTextView rewardText, @NonNull DrawableTextView confirmBtn,
      @NonNull AppCompatTextView tvTargetChange, @NonNull AppCompatTextView tvTargetCount,
      @NonNull AppCompatTextView tvPkWinCount, @NonNull AppCompatTextView tvPenaltyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.rewardGold = rewardGoldText;
    this.tips = rewardTipsText;
    this.rewardText = rewardText;
    this.confirm = confirmBtn;
    this.tvStatisticsTargetChange = tvTargetChange;
    this.tvStatisticsTargetCount = tvTargetCount;
    this.tvStatisticsPkWinCount = tvPkWinCount;
    this.tvStatisticsPenaltyCount = tvPenaltyCount;
  }

  /**
   * Binds with the component returned by DataBindingUtil.getDefaultComponent().
   */
  public static VideoRoomMasterFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overload is called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static VideoRoomMasterFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRoomMasterFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever is returned for this view and layout id; another binding type throws
    // ClassCastException.
    return (VideoRoomMasterFinishedBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_room_master_finished);
  }

  @NonNull
  public static VideoRoomMasterFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false; this class offers no overload that attaches to a parent.
    return (VideoRoomMasterFinishedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_room_master_finished, null, false, component);
  }
}
