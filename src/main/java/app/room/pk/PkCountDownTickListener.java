/*
 * Connects a side-tagged countdown to a PkCountDownTimerView: side 1 drives timerText, side 2
 * drives penaltyTimerText, and any other side value is ignored. Each tick and the finish are
 * logged with pkId.
 */
package app.room.pk;

import com.garnozo.mobile.room.avroom.widget.pk.PkCountDownTimerView;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_framework.util.util.TimeUtils;

import countdown.CountdownCallback;

//PK倒计时监听
public final class PkCountDownTickListener implements CountdownCallback {
    public final int pkId;
    public final PkCountDownConfig config;
    public final PkCountDownTimerView countDownView;

    public PkCountDownTickListener(int pkId,PkCountDownConfig pkCountDownConfig, PkCountDownTimerView pkCountDownTimerView) {

        this.pkId = pkId;
        this.config = pkCountDownConfig;
        this.countDownView = pkCountDownTimerView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The mm:ss string is built only for the log line; the view receives the raw millisecond
        // count.
        String dateTimeString = TimeUtils.getDateTimeString(millisUntilFinished, "mm:ss");
        LogUtil.d("PkCountDownTimerView", "onTick ; " + pkId + " : " + dateTimeString);
        if (config.side == 1) {
            countDownView.updateCountdown(countDownView.getTimerText(), millisUntilFinished);
            return;
        }
        if (config.side == 2) {
            countDownView.updateCountdown(countDownView.getPenaltyTimerText(), millisUntilFinished);
        }
    }

    /**
     * Cancelling leaves the displayed time unchanged and does not notify the finish listener.
     */
    @Override
    public final void onCancel() {

    }

    @Override
    public final void onFinish() {
        LogUtil.d("PkCountDownTimerView", "onFinish ; " + pkId);
        // On finish the matching text is set to 0 instead of relying on the last tick. The view's
        // tickFinishListener is then read at that moment, so it may be null, and if present it is
        // told which side ended.
        if (this.config.side == 1) {
            this.countDownView.updateCountdown(this.countDownView.getTimerText(), 0L);
            PkCountDownSideListener pkCountDownSideListener = this.countDownView.getOnTickFinishListener();
            if (pkCountDownSideListener != null) {
                pkCountDownSideListener.onSideFinished(1);
                return;
            }
            return;
        }
        if (this.config.side == 2) {
            this.countDownView.updateCountdown(this.countDownView.getPenaltyTimerText(), 0L);
            PkCountDownSideListener pkCountDownSideListener2 = this.countDownView.getOnTickFinishListener();
            if (pkCountDownSideListener2 != null) {
                pkCountDownSideListener2.onSideFinished(2);
            }
        }
    }
}
