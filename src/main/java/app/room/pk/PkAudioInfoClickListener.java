/*
 * Click listener for a PkAudioInfoView: action 0 runs its last-PK-result callback, and any other
 * action collapses the view to mini size.
 */
package app.room.pk;

import android.view.View;

import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView;

public final class PkAudioInfoClickListener implements View.OnClickListener {
    public final int action;
    public final PkAudioInfoView view;
    public PkAudioInfoClickListener(PkAudioInfoView view,int action) {
        this.action = action;
        this.view = view;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.view.onLastTimePkResultClick.invoke();
                break;
            default:
                PkAudioInfoView pkAudioInfoView = this.view;
                // The container is hidden first; onMiniSizeClick then receives the countdown's
                // remaining seconds and the other user's avatar.
                pkAudioInfoView.binding.container.setVisibility(View.GONE);
                pkAudioInfoView.onMiniSizeClick.invoke(pkAudioInfoView.binding.countDownTimerView.getCountdownTimeSec(),pkAudioInfoView.otherUserAvatar);

                break;
        }
    }
}
