/*
 * Declares the storage operations for local music records: single and bulk writes, full and
 * player-list reads, lookup by the long localId, and deletes. Writes return DelayedRunnable and
 * reads return UserInfoSingle.
 */
package com.pelridor.xchat_core.roomdb.dao;

import com.pelridor.xchat_core.player.bean.LocalMusicInfo;

import dl.DelayedRunnable;
import dl.UserInfoSingle;

import java.util.List;

public interface LocalMusicDao {

    DelayedRunnable insert(LocalMusicInfo localMusicInfo);

    DelayedRunnable replaceAllLocalMusics(List<? extends LocalMusicInfo> localMusicInfos);

    UserInfoSingle<List<LocalMusicInfo>> queryAllLocalMusicInfos();

    UserInfoSingle<List<LocalMusicInfo>> queryPlayerListLocalMusicInfos();

    UserInfoSingle<LocalMusicInfo> requestLocalMusicInfoByLocalId(long localId);

    DelayedRunnable deleteFromPlayerList(long localId);

    DelayedRunnable deleteAll();

}
