/*
 * Routes a MediaPlayer prepared event to one of three static handlers chosen by type: 0 goes to
 * GameRoomMusicPlayer.onMusicPrepared and 1 goes to GiftVoiceManager.onGiftMusicPrepared.
 */
package media;

import android.media.MediaPlayer;

import com.pelridor.xchat_core.manager.play.GameRoomMusicPlayer;
import com.pelridor.xchat_core.manager.play.GiftVoiceManager;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int type;

    public PlayerPreparedListener(int type) {
        this.type = type;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0: {
                GameRoomMusicPlayer.onMusicPrepared(mediaPlayer);
                break;
            }
            case 1: {
                GiftVoiceManager.onGiftMusicPrepared(mediaPlayer);
                break;
            }
            // Every other type, negatives included, reaches onRawMusicPrepared.
            default: {
                GiftVoiceManager.onRawMusicPrepared(mediaPlayer);
            }
        }
    }
}
