/*
 * Plays the room music play list through one android.media.MediaPlayer. refreshPlayerList reads
 * the player-list rows from the app database off the main thread and reports them with
 * onRefreshPlayerList. togglePlay pauses a playing track, resumes a paused one, and otherwise
 * starts the current track (or the list's first). Next/previous step through the list and wrap
 * round; a finished track moves on to the next. A track that cannot be opened stops the player
 * (onMusicStop). The volume (0-100) is kept here and applied to the player.
 */
package com.pelridor.xchat_core.player;

import android.media.MediaPlayer;

import com.pelridor.xchat_core.player.bean.LocalMusicInfo;
import com.pelridor.xchat_core.roomdb.AppDatabase;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.qualerix.library_utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlayerCoreImpl extends AbstractBaseCore implements IPlayerCore {

    private static final String TAG = "PlayerCoreImpl";

    public static final int STATE_STOP = 0;
    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 2;

    private final List<LocalMusicInfo> playerList = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private LocalMusicInfo current;
    private int state = STATE_STOP;
    private int volume = 50;

    @Override
    public int getState() {
        return state;
    }

    @Override
    public LocalMusicInfo getCurrent() {
        return current;
    }

    @Override
    public void refreshPlayerList() {
        // Deferred, so a database that cannot be opened ends in the error branch, not a crash.
        Single.defer(() -> AppDatabase.Companion.getINSTANCE().localMusicDao().queryPlayerListLocalMusicInfos())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    playerList.clear();
                    playerList.addAll(list);
                    notifyClients(IPlayerCoreClient.class, "onRefreshPlayerList", playerList);
                }, e -> LogUtil.e(TAG, "refreshPlayerList: " + e.getMessage()));
    }

    @Override
    public void togglePlay() {
        if (state == STATE_PLAY) {
            mediaPlayer.pause();
            state = STATE_PAUSE;
            notifyClients(IPlayerCoreClient.class, "onMusicPause", current);
        } else if (state == STATE_PAUSE) {
            mediaPlayer.start();
            state = STATE_PLAY;
            notifyClients(IPlayerCoreClient.class, "onMusicPlaying", current);
        } else if (current != null) {
            play(current);
        } else if (!playerList.isEmpty()) {
            play(playerList.get(0));
        }
    }

    @Override
    public void playNextMusic() {
        step(1);
    }

    @Override
    public void playPreviousMusic() {
        step(-1);
    }

    private void step(int by) {
        if (playerList.isEmpty()) {
            return;
        }
        int index = playerList.indexOf(current) + by;
        int size = playerList.size();
        play(playerList.get(((index % size) + size) % size));
    }

    private void play(LocalMusicInfo music) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mp -> playNextMusic());
        }
        current = music;
        notifyClients(IPlayerCoreClient.class, "onCurrentMusicUpdate", current);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(music.getLocalUri());
            mediaPlayer.prepare();
            applyVolume();
            mediaPlayer.start();
            state = STATE_PLAY;
            notifyClients(IPlayerCoreClient.class, "onMusicPlaying", current);
        } catch (Exception e) {
            LogUtil.e(TAG, "play " + music.getLocalUri() + ": " + e.getMessage());
            mediaPlayer.reset();
            state = STATE_STOP;
            notifyClients(IPlayerCoreClient.class, "onMusicStop");
        }
    }

    @Override
    public int getCurrentVolume() {
        return volume;
    }

    @Override
    public void seekVolume(int volume) {
        this.volume = volume;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume / 100f, volume / 100f);
        }
    }
}
