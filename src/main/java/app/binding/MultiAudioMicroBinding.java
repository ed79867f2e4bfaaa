/*
 * Holds typed references to the views of layout_widget_multi_audio_micro: eight microphone image
 * slots, two RecyclerViews, four numbered text views, two more text views, an SVGAImageView and a
 * wave view. The abstract class only stores the views a concrete subclass passes to its protected
 * constructor. The static inflate and bind methods reach that subclass through the data-binding
 * library and cast the result back. Shorter overloads chain to the full ones, filling each omitted
 * argument with null, false or a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.VipMicroWaveView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class MultiAudioMicroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivMic1;

  @NonNull
  public final AppCompatImageView ivMic2;

  @NonNull
  public final AppCompatImageView ivMic3;

  @NonNull
  public final AppCompatImageView ivMic4;

  @NonNull
  public final AppCompatImageView ivMic5;

  @NonNull
  public final AppCompatImageView ivMic6;

  @NonNull
  public final AppCompatImageView ivMic7;

  @NonNull
  public final AppCompatImageView ivMic8;

  @NonNull
  public final RecyclerView rvMic;

  @NonNull
  public final RecyclerView rvWatchUser;

  @NonNull
  public final SVGAImageView svgaDelKing;

  @NonNull
  public final DrawableTextView tvFour;

  @NonNull
  public final DrawableTextView tvOne;

  @NonNull
  public final DrawableTextView tvThree;

  @NonNull
  public final DrawableTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView tvWatchUsers;

  @NonNull
  public final VipMicroWaveView vipMicroWaveView;

  /**
   * The text views arrive in the order tvFour, tvOne, tvThree, tvTwo, sorted by name rather than
   * by number. All four share a type, so passing them in numeric order would compile but attach
   * each view to the wrong field. The eight ivMic images share a type too and must stay in order 1
   * to 8.
   */
  protected MultiAudioMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView ivMic1, AppCompatImageView ivMic2,
      AppCompatImageView ivMic3, AppCompatImageView ivMic4, AppCompatImageView ivMic5,
      AppCompatImageView ivMic6, AppCompatImageView ivMic7, AppCompatImageView ivMic8,
      RecyclerView rvMic, RecyclerView rvWatchUser, SVGAImageView svgaDelKing,
      DrawableTextView tvFour, DrawableTextView tvOne, DrawableTextView tvThree,
      DrawableTextView tvTwo, AppCompatTextView tvUser, AppCompatTextView tvWatchUsers,
      VipMicroWaveView vipMicroWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivMic1 = ivMic1;
    this.ivMic2 = ivMic2;
    this.ivMic3 = ivMic3;
    this.ivMic4 = ivMic4;
    this.ivMic5 = ivMic5;
    this.ivMic6 = ivMic6;
    this.ivMic7 = ivMic7;
    this.ivMic8 = ivMic8;
    this.rvMic = rvMic;
    this.rvWatchUser = rvWatchUser;
    this.svgaDelKing = svgaDelKing;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvUser = tvUser;
    this.tvWatchUsers = tvWatchUsers;
    this.vipMicroWaveView = vipMicroWaveView;
  }

  @NonNull
  public static MultiAudioMicroBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call resolves to inflate(LayoutInflater, Object), so this ends in
    // inflateInternal with a null root, attachToRoot false and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static MultiAudioMicroBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static MultiAudioMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and its XML layout parameters are not applied
    // against any container.
    return (MultiAudioMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_multi_audio_micro, 
        null, false, component);
  }

  @NonNull
  public static MultiAudioMicroBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultiAudioMicroBinding)bind(component, view, R.layout.layout_widget_multi_audio_micro);
  }

  @NonNull
  public static MultiAudioMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Adds the null component and forwards. A non-null root with attachToRoot false only supplies
    // layout parameters; with true, the inflater also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MultiAudioMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to MultiAudioMicroBinding, so the class registered for this layout must
    // extend it.
    return (MultiAudioMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_multi_audio_micro, 
        root, attachToRoot, component);
  }
}
