/*
 * Holds a binding for the audience room settings screen: six switch buttons, a toolbar and four
 * plain views in final fields. It also has a configuration object, applied through the abstract
 * setAudienceRoomConfig. Static inflate and bind both build a RoomNoticeSettingsBinding over the
 * activity_room_settings_by_audience layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig;

public abstract class RoomSettingsAudienceBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton1;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final SwitchButton switchButton3;

  @NonNull
  public final SwitchButton switchButton4;

  @NonNull
  public final SwitchButton switchButton5;

  @NonNull
  public final SwitchButton switchButton6;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Public and not final, so it starts as null and stays null until something assigns it. The
   * abstract setter below also accepts a null config.
   */
  public AudienceRoomConfig mAudienceRoomConfig;

  public RoomSettingsAudienceBinding(View _root, SwitchButton switchButton1,
      SwitchButton switchButton2, SwitchButton switchButton3, SwitchButton switchButton4,
      SwitchButton switchButton5, SwitchButton switchButton6, AppToolBar toolbar, View view1,
      View view2, View view3, View view4) {
    // Passes 0 and null as the last two super arguments. The views arrive already resolved, so
    // this constructor performs no lookups of its own.
    super(null, _root, 0);
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.switchButton4 = switchButton4;
    this.switchButton5 = switchButton5;
    this.switchButton6 = switchButton6;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setAudienceRoomConfig(@Nullable AudienceRoomConfig audienceRoomConfig);

  @NonNull
  public static RoomSettingsAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return new RoomNoticeSettingsBinding(inflater.inflate(R.layout.activity_room_settings_by_audience, null, false));
  }

  @NonNull
  public static RoomSettingsAudienceBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The layout's mapper entry builds a RoomSettingsByAudienceBinding, so this type builds its own
    // concrete binding over the view.
    return new RoomNoticeSettingsBinding(view);
  }
}
