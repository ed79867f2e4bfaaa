/*
 * Runnable that hands a V2NIMError to c_2.f for action 0, to d_2.f for action 1, and to h_2.r for
 * any other code.
 */
package app.dispatch3;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.v2.notification.c_2;
import com.netease.nimlib.v2.notification.d_2;
import com.netease.nimlib.v2.notification.h_2;

public final class ErrorTask implements Runnable {
  public final int action;
  public final V2NIMError error;

  public ErrorTask(V2NIMError error, int action) {
    this.action = action;
    this.error = error;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        c_2.f(this.error);
        return;
      case 1:
        d_2.f(this.error);
        return;
      // Every code outside 0 and 1 reaches h_2.r.
      default:
        h_2.r(this.error);
        return;
    }
  }
}
