/*
 * Obtains a flow from the events view model's startEvent for a uid, then passes it to a collector
 * object that is launched for the owning screen. The index picks both the expected target type and
 * the collector class. The long payload carries the uid, and the Function0 payload is the callback
 * handed to the collector.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel;
import com.garnozo.mobile.ui.me.wallet.fragment.MineFragmentV2;
import com.garnozo.mobile.ui.me.wallet.fragment.MineFragmentV2$showLiveOpenDialog$lambda$22$$inlined$launchCollect$1;

import app.function.Function0;
import kotlin.Unit;

/** Launches collection of the events view model flow for a uid in the owner's lifecycle scope. */
public final class LiveOpenDialogCollector implements Function0 {
  public final int index;
  /**
   * Cast to UserInfoActivityV2 for index 0 and to MineFragmentV2 otherwise, so a mismatched
   * pairing throws ClassCastException when invoked.
   */
  public final Object target;
  public final long payload1;
  public final Function0 payload2;

  public LiveOpenDialogCollector(
      Object target, long payload1, Function0 payload2, int index) {
    this.index = index;
    this.target = target;
    this.payload1 = payload1;
    this.payload2 = payload2;
  }

  @Override
  public final Object invoke() {
    Object target = this.target;
    long uid = this.payload1;
    Function0 onRegister = this.payload2;
    Unit unit = Unit.INSTANCE;
    switch (this.index) {
      case 0 -> {
        int defaultState = UserInfoActivityV2.DEFAULT_VALUE;
        UserInfoActivityV2 v = (UserInfoActivityV2) target;
        // The flow is not consumed here; it goes, together with the activity and the callback,
        // into the collector object given to the launch call.
        kotlinx.coroutines.flow.b_2 cast =
            EventsStartViewModel.startEvent(
                (EventsStartViewModel) v.liveEventViewModel.getValue(), uid, null, 6);
        kotlinx.coroutines.BuildersKt.launch(
            androidx.lifecycle.o_2.e(v),
            com.google.android.gms.internal.measurement.a_2.withCoroutineName(
                "ShareToFansActivity", kotlinx.coroutines.SupervisorKt.SupervisorJob(null)),
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new UserInfoActivityV2$showLiveOpenDialog$lambda$37$$inlined$launchCollect$1(cast, v, null, onRegister));
      }
      // Same steps as index 0, but for the fragment, its own events view model, a different string
      // label and the fragment's collector class.
      default -> {
        MineFragmentV2 v = (MineFragmentV2) target;
        kotlinx.coroutines.flow.b_2 cast =
            EventsStartViewModel.startEvent(
                (EventsStartViewModel) v.liveEventsViewModel.getValue(), uid, null, 6);
        kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.o_2.e(v),
                com.google.android.gms.internal.measurement.a_2.withCoroutineName(
                    "MineFragmentV2", kotlinx.coroutines.SupervisorKt.SupervisorJob(null)),
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new MineFragmentV2$showLiveOpenDialog$lambda$22$$inlined$launchCollect$1(cast, v, null, onRegister));
      }
    }
    return unit;
  }
}
