/*
 * Runnable that passes its list to one of eight static calls picked by action. Codes 0 to 6 each
 * map to a fixed method on c_2, d_2, g_2 or h_2, and every other code goes to h_2.n.
 */
package app.dispatch3;

import java.util.List;

import com.netease.nimlib.v2.notification.c_2;
import com.netease.nimlib.v2.notification.d_2;
import com.netease.nimlib.v2.notification.g_2;
import com.netease.nimlib.v2.notification.h_2;

public final class ListActionTask implements Runnable {
  public final int action;
  public final List items;

  public ListActionTask(List items, int action) {
    this.action = action;
    this.items = items;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        c_2.e(this.items);
        return;
      case 1:
        c_2.m(this.items);
        return;
      case 2:
        d_2.e(this.items);
        return;
      case 3:
        d_2.h(this.items);
        return;
      case 4:
        g_2.c(this.items);
        return;
      case 5:
        h_2.g(this.items);
        return;
      case 6:
        h_2.q(this.items);
        return;
      // For example, action 7 and action -3 both reach h_2.n.
      default:
        h_2.n(this.items);
        return;
    }
  }
}
