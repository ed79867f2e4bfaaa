/*
 * Forwards every MediaPlayer error to GiftVoiceManager.onGiftVoiceError and returns its answer,
 * which tells MediaPlayer whether the error was handled.
 */
package media;

import android.media.MediaPlayer;

import com.pelridor.xchat_core.manager.play.GiftVoiceManager;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return GiftVoiceManager.onGiftVoiceError(mediaPlayer, what, extra);
    }
}
