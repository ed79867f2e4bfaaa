/*
 * Runnable that holds a key and a list and dispatches on action: 0 calls b_2.i, 1 calls b_2.f, and
 * any other value calls h_2.s, each with the same key and list.
 */
package app.dispatch3;

import java.util.List;

import com.netease.nimlib.v2.notification.b_2;
import com.netease.nimlib.v2.notification.h_2;

public final class StringListTask implements Runnable {
  public final int action;
  public final String key;
  public final List items;

  public StringListTask(String key, List items, int action) {
    this.action = action;
    this.key = key;
    this.items = items;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        b_2.i(this.key, this.items);
        return;
      case 1:
        {
          List items = this.items;
          b_2.f(this.key, items);
          return;
        }
      // Every code that matches no case, such as 2 or -1, falls through to h_2.s.
      default:
        {
          List items = this.items;
          h_2.s(this.key, items);
          return;
        }
    }
  }
}
