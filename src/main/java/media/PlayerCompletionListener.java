/*
 * Routes a MediaPlayer completion event to a static handler chosen by type, using the same
 * numbering as PlayerPreparedListener: 0 for GameRoomMusicPlayer music and 1 for gift voice.
 */
package media;

import android.media.MediaPlayer;

import com.pelridor.xchat_core.manager.play.GameRoomMusicPlayer;
import com.pelridor.xchat_core.manager.play.GiftVoiceManager;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int type;

    public PlayerCompletionListener(int type) {
        this.type = type;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0: {
                GameRoomMusicPlayer.onMusicCompleted(mediaPlayer);
                break;
            }
            case 1: {
                GiftVoiceManager.onGiftVoiceCompleted(mediaPlayer);
                break;
            }
            // Any type other than 0 or 1 reaches onRawMusicCompleted.
            default: {
                GiftVoiceManager.onRawMusicCompleted(mediaPlayer);
            }
        }
    }
}
