/*
 * Puts several UserInfoActivityV2 actions behind one Function0 callback class, with the action
 * chosen by the index fixed at construction. Each invoke reads from the activity's view models or
 * intent. It then starts another screen, returns a computed value, or toggles a setting. Branches
 * that produce nothing return Unit.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.garnozo.mobile.R;
import com.garnozo.mobile.compose.base.TipsDialog;
import com.garnozo.mobile.ui.me.user.medals.MedalListActivityV2;
import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel;
import com.pelridor.xchat_core.ext.ActivityExtKt;
import com.pelridor.xchat_core.praise.IPraiseCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import app.binding.UserInfoV2Binding;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;

/** Runs one of the UserInfoActivityV2 actions, chosen by index. */
public final class UserInfoActionFunction implements Function0 {
  public final int index;
  public final UserInfoActivityV2 activity;

  public UserInfoActionFunction(UserInfoActivityV2 activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    UserInfoActivityV2 b = activity;
    Unit unit = Unit.INSTANCE;
    // Arrow cases never fall through, so each index runs exactly one branch, and indexes 0 and 1
    // behave identically.
    switch (this.index) {
      case 0 -> {
        int defaultState = UserInfoActivityV2.DEFAULT_VALUE;
        long uid = b.getUserInfoViewModel().getTargetUid();
        android.content.Intent intent =
            new android.content.Intent(b, MedalListActivityV2.class);
        intent.putExtra("UID", uid);
        // Started for a result, so the medal screen's outcome returns to the activity tagged with
        // request code 101.
        b.startActivityForResult(intent, 101);
      }
      case 1 -> {
        int defaultState = UserInfoActivityV2.DEFAULT_VALUE;
        long uid = b.getUserInfoViewModel().getTargetUid();
        android.content.Intent intent =
            new android.content.Intent(b, MedalListActivityV2.class);
        intent.putExtra("UID", uid);
        b.startActivityForResult(intent, 101);
      }
      case 2 -> {
        int defaultState = UserInfoActivityV2.DEFAULT_VALUE;
        // Returns the inflated binding instead of Unit, so callers of this index receive a
        // UserInfoV2Binding.
        return UserInfoV2Binding.inflate(b.getLayoutInflater());
      }
      case 3 -> {
        int defaultState = UserInfoActivityV2.DEFAULT_VALUE;
        // Yields the USER_ID intent extra, or 0 when the extra is absent.
        return b.getIntent().getLongExtra("USER_ID", 0L);
      }
      // Index 4 (cancel the praise) moved to CancelPraiseFunction.
      case 5 -> {
        int defaultState = UserInfoActivityV2.DEFAULT_VALUE;
        // When the one-key state is already true it toggles at once; otherwise the user is asked
        // first through a tips dialog.
        if ((Boolean) b.getUserExtraViewModel().state.getValue()) {
          b.getUserExtraViewModel().toggleOneKey();
        } else {
          // The dialog receives a new instance with index 7, which lands in the default branch, so
          // invoking it later performs the same toggleOneKey call.
          UserInfoActionFunction cont = new UserInfoActionFunction(b, 7);
          ActivityExtKt.showDialogFragment(
              b,
              new TipsDialog(
                  b.getString(R.string.events_live_user_info_one_key),
                  b.getString(R.string.events_live_user_info_one_key_tips),
                  b.getString(R.string.cancel),
                  b.getString(R.string.ensure),
                  null,
                  null,
                  cont,
                  48));
        }
      }
      case 6 -> {
        int highlightState = LiveEventsHighlightActivity.DEFAULT_VALUE;
        int defaultState = UserInfoActivityV2.DEFAULT_VALUE;
        long userId = ((Number) b.userIdLazy.getValue()).longValue();
        Pair pair = (Pair) b.getUserInfoViewModel().getUserInfoState().getValue();
        UserInfo user = pair != null ? (UserInfo) pair.getFirst() : null;
        String nick = user != null ? user.getNick() : null;
        // A missing info pair, user or nickname all end in an empty NICK extra rather than null.
        if (nick == null) {
          nick = "";
        }
        android.content.Intent intent =
            new android.content.Intent(b, LiveEventsHighlightActivity.class);
        intent.putExtra("USER_ID", userId);
        intent.putExtra("NICK", nick);
        b.startActivity(intent);
      }
      default -> {
        int defaultState = UserInfoActivityV2.DEFAULT_VALUE;
        b.getUserExtraViewModel().toggleOneKey();
      }
    }
    return unit;
  }
}
