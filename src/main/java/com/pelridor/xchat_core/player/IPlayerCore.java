/*
 * The room music player core: the play list the user keeps (the local_music_info rows marked as
 * on the player list), the track now loaded, play/pause/next/previous and the player volume
 * (0-100). What it does reaches IPlayerCoreClient listeners (onRefreshPlayerList,
 * onCurrentMusicUpdate, onMusicPlaying, onMusicPause, onMusicStop). getState() is 1 while a track
 * plays, 2 while paused and 0 when stopped.
 */
package com.pelridor.xchat_core.player;

import com.pelridor.xchat_core.player.bean.LocalMusicInfo;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

public interface IPlayerCore extends IBaseCore {

    int getState();

    LocalMusicInfo getCurrent();

    void refreshPlayerList();

    void togglePlay();

    void playNextMusic();

    void playPreviousMusic();

    int getCurrentVolume();

    void seekVolume(int volume);
}
