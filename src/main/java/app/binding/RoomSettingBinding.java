/*
 * Gives typed, final references to the views of the activity_room_setting layout, so callers use
 * fields instead of looking each view up. inflate builds the view tree with no parent and hands it
 * to bind. bind looks up every required child id in a fixed order, stops at the first result that
 * is null, and throws an exception naming that id. If every lookup succeeds, bind builds the
 * binding from the found views. getRoot returns the LinearLayout that the whole tree hangs from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSettingBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView bgLayout;

  @NonNull
  public final AppCompatTextView blackLayout;

  @NonNull
  public final SwitchButton blockChatZone;

  @NonNull
  public final SwitchButton blockGiftMsg;

  @NonNull
  public final AppCompatTextView managerCount;

  @NonNull
  public final FrameLayout managerLayout;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText pwdEdit;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView roomTip;

  @NonNull
  public final SwitchButton smallGiftEffect;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * Only stores the references and does no lookup or checking, so any caller other than bind must
   * supply views taken from the same inflated tree.
   */
  public RoomSettingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bgLayout,
      @NonNull AppCompatTextView blackLayout, @NonNull FrameLayout managerLayout,
      @NonNull AppCompatEditText nameEdit, @NonNull AppCompatEditText pwdEdit,
      @NonNull AppCompatTextView roomTip, @NonNull SwitchButton blockChatZone,
      @NonNull SwitchButton blockGiftMsg, @NonNull SwitchButton smallGiftEffect,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView managerCount) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.blackLayout = blackLayout;
    this.managerLayout = managerLayout;
    this.nameEdit = nameEdit;
    this.pwdEdit = pwdEdit;
    this.roomTip = roomTip;
    this.blockChatZone = blockChatZone;
    this.blockGiftMsg = blockGiftMsg;
    this.smallGiftEffect = smallGiftEffect;
    this.toolbar = toolbar;
    this.managerCount = managerCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSettingBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it holds the id of exactly the view
    // that came back null.
    int id;
    // Every lookup breaks out of this labeled block on null, so reaching the code after the block
    // means some required view was absent; the return inside is the only normal exit.
    missingId: {
      id = R.id.bg_layout;
      AppCompatTextView bgLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.bg_layout);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.black_layout;
      AppCompatTextView blackLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.black_layout);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.manager_layout;
      FrameLayout managerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.manager_layout);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.name_edit);
      if (nameEdit == null) {
        break missingId;
      }

      // This view and the other ones not passed to the constructor are still required: a null here
      // fails bind just as a stored view would.
      id = R.id.name_text;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pwd_edit;
      AppCompatEditText pwdEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.pwd_edit);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.pwd_text;
      AppCompatTextView pwdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pwd_text);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.rl_room_tip;
      AppCompatTextView roomTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rl_room_tip);
      if (roomTip == null) {
        break missingId;
      }

      id = R.id.rl_small_gift_effect;
      RelativeLayout rlSmallGiftEffect = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_small_gift_effect);
      if (rlSmallGiftEffect == null) {
        break missingId;
      }

      id = R.id.sb_block_chat_zone;
      SwitchButton blockChatZone = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.sb_block_chat_zone);
      if (blockChatZone == null) {
        break missingId;
      }

      id = R.id.sb_block_gift_msg;
      SwitchButton blockGiftMsg = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.sb_block_gift_msg);
      if (blockGiftMsg == null) {
        break missingId;
      }

      id = R.id.sb_small_gift_effect;
      SwitchButton smallGiftEffect = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.sb_small_gift_effect);
      if (smallGiftEffect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_manager_count;
      AppCompatTextView managerCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_manager_count);
      if (managerCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root to be a LinearLayout,
      // and any other root type throws ClassCastException instead of the missing-view error.
      return new RoomSettingBinding((LinearLayout) rootView, bgLayout, blackLayout, managerLayout,
          nameEdit, pwdEdit, roomTip, blockChatZone, blockGiftMsg, smallGiftEffect, toolbar,
          managerCount);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name, so a
    // missing toolbar is reported by the name of R.id.toolbar rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return bind(inflater.inflate(R.layout.activity_room_setting, null, false));
  }
}
