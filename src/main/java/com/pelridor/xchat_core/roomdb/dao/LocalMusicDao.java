/*
 * Declares the storage operations for local music records: single and bulk writes, full and
 * player-list reads, lookup by the long localId, and deletes. Writes return Completable and
 * reads return Single.
 */
package com.pelridor.xchat_core.roomdb.dao;

import com.pelridor.xchat_core.player.bean.LocalMusicInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface LocalMusicDao {

    Completable insert(LocalMusicInfo localMusicInfo);

    Completable replaceAllLocalMusics(List<? extends LocalMusicInfo> localMusicInfos);

    Single<List<LocalMusicInfo>> queryAllLocalMusicInfos();

    Single<List<LocalMusicInfo>> queryPlayerListLocalMusicInfos();

    Single<LocalMusicInfo> requestLocalMusicInfoByLocalId(long localId);

    Completable deleteFromPlayerList(long localId);

    Completable deleteAll();

}
