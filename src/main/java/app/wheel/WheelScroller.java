/*
 * Starts a fling by restarting the Scroller over a 400 ms vertical run of the given distance and
 * queuing message 0 on the handler. It then marks the hosted WheelView as scrolling. The
 * listenerNotified flag gates notifyWheelChanged, so once it is set, later calls do nothing.
 */
package app.wheel;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.widget.Scroller;

import com.facebook.accountkit.internal.w0_2;
import com.jzxiang.pickerview.wheel.OnWheelScrollListener;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Iterator;

import app.holder.TypedHolder;

public final class WheelScroller {
  public Context context;
  public TypedHolder host;
  public GestureDetector gestureDetector;
  public boolean listenerNotified;
  public Scroller scroller;
  public int scrollOffset;
  public w0_2 handler;
  public float flingSpeed;

  public final void startFling(int velocity) {
    // Stops any running scroll first, so a new fling replaces the old one instead of overlapping
    // it.
    scroller.forceFinished(true);

    // The offset is reset to match the zero origin that startScroll uses below.
    scrollOffset = 0;
    scroller.startScroll(0, 0, 0, velocity, 400);
    Handler messageHandler = handler;
    // Clearing pending messages 0 and 1 keeps a step queued by an earlier fling from running after
    // the new one is sent.
    messageHandler.removeMessages(0);
    messageHandler.removeMessages(1);
    handler.sendEmptyMessage(0);
    notifyWheelChanged();
  }

  public final void notifyWheelChanged() {
    if (!listenerNotified) {
      listenerNotified = true;
      // host.payload must be a WheelView, or this cast throws ClassCastException.
      WheelView wheelView = (WheelView) host.payload;
      wheelView.h = true;
      Iterator scrollListeners = wheelView.s.iterator();
      // Every registered scroll listener is told that the wheel started scrolling.
      while (scrollListeners.hasNext()) {
        ((OnWheelScrollListener) scrollListeners.next()).onScrollingStarted(wheelView);
      }
    }
  }
}
