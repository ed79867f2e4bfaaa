/*
 * Frees one barrage track by marking its ballisticInfos entry inactive, then sends message 1 with
 * the track index to the view's handler.
 */
package app.barrage;

import android.os.Message;

import com.garnozo.mobile.room.avroom.widget.barrage.BarrageView;
import com.qualerix.library_utils.log.LogUtil;

public final class BarrageHideTask implements Runnable {
    public final BarrageView barrageView;
    public final int index;
    public final int delay;

    public BarrageHideTask(BarrageView barrageView, int index, int delay) {
        this.barrageView = barrageView;
        this.index = index;
        this.delay = delay;
    }

    @Override
    public final void run() {
        BarrageView barrageView = this.barrageView;
        int s = this.index;
        int delay = this.delay;
        // The update happens under the array's lock, which other code syncing on it also holds.
        synchronized (barrageView.ballisticInfos) {
            barrageView.ballisticInfos[s].setState(false);
        }
        // delay is only logged here; the message is sent at once.
        LogUtil.d("BarrageView", "postDelayed: " + delay);
        Message message = new Message();
        message.what = 1;
        message.arg1 = s;
        barrageView.handler.sendMessage(message);
    }
}
