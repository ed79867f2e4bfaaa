/*
 * Runnable that forwards a payload and a timestamp to one of three calls chosen by action. Codes 0
 * and 1 need the payload to be a String, and any other code needs an ArrayList. If the payload
 * type does not match the action, run throws ClassCastException.
 */
package app.dispatch3;

import java.io.Serializable;
import java.util.ArrayList;

import com.netease.nimlib.v2.notification.c_2;
import com.netease.nimlib.v2.notification.d_2;

public final class SerializableTask implements Runnable {
  public final int action;
  public final Serializable payload;
  public final long timestamp;

  public SerializableTask(Serializable payload, long timestamp, int action) {
    this.action = action;
    this.payload = payload;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        {
          String payload = (String) this.payload;
          c_2.h(
                  this.timestamp, payload);
          return;
        }
      case 1:
        {
          String payload = (String) this.payload;
          d_2.d(
                  this.timestamp, payload);
          return;
        }
      default:
        // The argument order flips here, with the list first and the timestamp second.
        com.netease.nimlib.v2.conversation.cache.a_2.c(
                (ArrayList) this.payload, this.timestamp);
    }
  }
}
