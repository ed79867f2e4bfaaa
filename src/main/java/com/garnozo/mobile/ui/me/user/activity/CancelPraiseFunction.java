/*
 * The profile's "cancel follow" confirmation (UserInfoActionFunction's index 4, moved here): asks
 * the praise core to cancel the praise of the viewed user, whose uid goes as its decimal string. A
 * missing praise core is skipped.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel;
import com.pelridor.xchat_core.praise.IPraiseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelPraiseFunction implements Function0 {
  public final int index;
  public final UserInfoActivityV2 activity;

  public CancelPraiseFunction(UserInfoActivityV2 activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    UserInfoViewModel d = activity.getUserInfoViewModel();
    IPraiseCore core = CoreManager.getCore(IPraiseCore.class);
    if (core != null) {
      core.cancelPraise(String.valueOf(d.getTargetUid()), true);
    }
    return Unit.INSTANCE;
  }
}
