/*
 * Drives the countdown on an SMS code view. Each tick disables the view and shows the remaining
 * whole seconds; finishing re-enables it and shows the get_sms string. Which path runs depends on
 * whether owner is set. With an owner, text comes from owner.activity and no colouring is applied.
 * Without one, the tick text is tinted with textColor and the final text comes from the
 * application context. timerView, textColor and owner are plain fields, so they must be assigned
 * before the timer starts.
 */
package app.sms;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.login.activity.VerificationFirebaseHolder;
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.pelridor.xchat_framework.util.config.BasicConfig;

public final class SmsCountDownTimer extends CountDownTimer {
    public SmsDownTimeView timerView;
    public int textColor;
    public VerificationFirebaseHolder owner;

    @Override
    public final void onFinish() {
        SmsDownTimeView view = timerView;
        VerificationFirebaseHolder owner = this.owner;
        // With an owner, every view access is null-checked, so a null timerView just skips the
        // update.
        if (owner != null) {

            if (view != null) {
                view.setClickable(true);
            }
            if (view != null) {
                view.setText(owner.activity.getString(R.string.get_sms));
            }
            return;
        }
        // Without an owner, the string is read through the application context held by
        // BasicConfig.
        String smsText = BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.get_sms);
        view.setText(smsText);
        view.setClickable(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SmsDownTimeView view = timerView;
        VerificationFirebaseHolder owner = this.owner;
        // Owner-less path: besides the seconds text, it also applies the textColor span.
        if (owner == null) {
            view.setClickable(false);
            // Integer division truncates: 59,500 ms shows as 59s, and anything under 1,000 ms
            // shows as 0s.
            long seconds = millisUntilFinished / 1000;
            view.setText(seconds + "s");
            // The span is built from the text just set, so it wraps exactly the seconds string.
            SpannableString spannableString = new SpannableString(view.getText().toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.textColor);
            try {
                // The span covers the first two characters: all of 9s, the digits of 59s, but only
                // 12 of 120s. The shortest possible text, 0s, is two characters, so the end index
                // stays in range.
                spannableString.setSpan(colorSpan, 0, 2, 17);
                view.setText(spannableString);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        }
        if (view != null) {
            view.setClickable(false);
        }
        if (view != null) {
            long seconds = millisUntilFinished / 1000;
            view.setText(seconds + "s");
            return;
        }
    }

    /**
     * Both durations are in milliseconds and pass straight to CountDownTimer, which calls onTick
     * at each interval and onFinish at the end.
     */
    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
