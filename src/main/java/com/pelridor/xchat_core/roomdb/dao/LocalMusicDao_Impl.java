/*
 * Implements LocalMusicDao over the nineteen-column local_music_info table of a RoomDatabase. The
 * constructor builds three reusable statement holders that every later call shares: an INSERT OR
 * REPLACE adapter and two DELETE statements. Each method only packages its work in a Callable, and
 * the database is touched only when that Callable's call() runs. Writes run inside a transaction
 * that commits only if no exception escapes. Reads open a Cursor, map each row field by field into
 * a new LocalMusicInfo, and always close the Cursor. The three read methods repeat the same row
 * mapping, so a column change must be made in each of them.
 */
package com.pelridor.xchat_core.roomdb.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.pelridor.xchat_core.player.bean.LocalMusicInfo;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class LocalMusicDao_Impl implements LocalMusicDao {
    /**
     * Database shared by every method; all transactions and Cursor queries run against it.
     */
    private final RoomDatabase __db;
    /**
     * Built once and used by both insert and replaceAllLocalMusics; its SQL text and its bind
     * order together define how a LocalMusicInfo becomes a row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLocalMusicInfo;
    /**
     * Prepared DELETE with one placeholder for localId; deleteFromPlayerList takes it for one run,
     * binds the id and hands it back in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFromPlayerList;
    /**
     * Prepared DELETE with no WHERE clause, used by deleteAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Stores the database and builds the three statement holders that all later calls reuse.
     */
    public LocalMusicDao_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfLocalMusicInfo = new EntityInsertionAdapter<LocalMusicInfo>(__db2) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique or primary key is deleted and
                // this one is inserted in its place, so the write overwrites rather than fails.
                // The nineteen placeholders are filled by bind, in the order of this column list.
                return "INSERT OR REPLACE INTO `local_music_info` (`localId`,`songId`,`songName`,`albumId`,`albumIndex`,`albumName`,`artistIdsJson`,`artistIndex`,`artistNamesJson`,`remoteUri`,`localUri`,`quality`,`year`,`duration`,`deleted`,`isInPlayerList`,`fileSize`,`lyricUrl`,`songAlbumCover`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 19 in the same order as the column list in createQuery. For
            // example, songName is the third column, so it is bound at index 3. Reordering only
            // one side would silently write values into the wrong columns.
            public void bind(SupportSQLiteStatement baseQueueSVGAView, LocalMusicInfo localMusicInfo) {
                // localId is bound as a plain long with no null branch; it is the value that
                // requestLocalMusicInfoByLocalId and deleteFromPlayerList later match on.
                baseQueueSVGAView.bindLong(1, localMusicInfo.getLocalId());
                // Each nullable String field is written as SQL NULL when absent and as text
                // otherwise; the read methods turn NULL back into null.
                if (localMusicInfo.getSongId() == null) {
                    baseQueueSVGAView.bindNull(2);
                } else {
                    baseQueueSVGAView.bindString(2, localMusicInfo.getSongId());
                }
                if (localMusicInfo.getSongName() == null) {
                    baseQueueSVGAView.bindNull(3);
                } else {
                    baseQueueSVGAView.bindString(3, localMusicInfo.getSongName());
                }
                if (localMusicInfo.getAlbumId() == null) {
                    baseQueueSVGAView.bindNull(4);
                } else {
                    baseQueueSVGAView.bindString(4, localMusicInfo.getAlbumId());
                }
                if (localMusicInfo.getAlbumIndex() == null) {
                    baseQueueSVGAView.bindNull(5);
                } else {
                    baseQueueSVGAView.bindString(5, localMusicInfo.getAlbumIndex());
                }
                if (localMusicInfo.getAlbumName() == null) {
                    baseQueueSVGAView.bindNull(6);
                } else {
                    baseQueueSVGAView.bindString(6, localMusicInfo.getAlbumName());
                }
                if (localMusicInfo.getArtistIdsJson() == null) {
                    baseQueueSVGAView.bindNull(7);
                } else {
                    baseQueueSVGAView.bindString(7, localMusicInfo.getArtistIdsJson());
                }
                if (localMusicInfo.getArtistIndex() == null) {
                    baseQueueSVGAView.bindNull(8);
                } else {
                    baseQueueSVGAView.bindString(8, localMusicInfo.getArtistIndex());
                }
                if (localMusicInfo.getArtistNamesJson() == null) {
                    baseQueueSVGAView.bindNull(9);
                } else {
                    baseQueueSVGAView.bindString(9, localMusicInfo.getArtistNamesJson());
                }
                if (localMusicInfo.getRemoteUri() == null) {
                    baseQueueSVGAView.bindNull(10);
                } else {
                    baseQueueSVGAView.bindString(10, localMusicInfo.getRemoteUri());
                }
                if (localMusicInfo.getLocalUri() == null) {
                    baseQueueSVGAView.bindNull(11);
                } else {
                    baseQueueSVGAView.bindString(11, localMusicInfo.getLocalUri());
                }
                if (localMusicInfo.getQuality() == null) {
                    baseQueueSVGAView.bindNull(12);
                } else {
                    baseQueueSVGAView.bindString(12, localMusicInfo.getQuality());
                }
                if (localMusicInfo.getYear() == null) {
                    baseQueueSVGAView.bindNull(13);
                } else {
                    baseQueueSVGAView.bindString(13, localMusicInfo.getYear());
                }
                // duration and fileSize are longs and are bound directly, with no null case.
                baseQueueSVGAView.bindLong(14, localMusicInfo.getDuration());
                // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, and
                // queryPlayerListLocalMusicInfos selects isInPlayerList = 1, which matches every
                // row written with the flag true.
                baseQueueSVGAView.bindLong(15, localMusicInfo.isDeleted() ? 1 : 0);
                baseQueueSVGAView.bindLong(16, localMusicInfo.isInPlayerList() ? 1 : 0);
                baseQueueSVGAView.bindLong(17, localMusicInfo.getFileSize());
                if (localMusicInfo.getLyricUrl() == null) {
                    baseQueueSVGAView.bindNull(18);
                } else {
                    baseQueueSVGAView.bindString(18, localMusicInfo.getLyricUrl());
                }
                if (localMusicInfo.getSongAlbumCover() == null) {
                    baseQueueSVGAView.bindNull(19);
                } else {
                    baseQueueSVGAView.bindString(19, localMusicInfo.getSongAlbumCover());
                }
            }
        };
        this.__preparedStmtOfDeleteFromPlayerList = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // Removes the entire row for a localId; it does not just clear the isInPlayerList
                // flag.
                return "DELETE FROM local_music_info WHERE localId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                return "DELETE FROM local_music_info";
            }
        };
    }

    @Override // com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
    public Completable insert(LocalMusicInfo localMusicInfo) {
        // The row is written only when call() runs, not at the moment insert returns.
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                // The transaction makes the write all-or-nothing. If insert throws,
                // setTransactionSuccessful is skipped, and endTransaction in finally then rolls
                // the write back.
                LocalMusicDao_Impl.this.__db.beginTransaction();
                try {
                    LocalMusicDao_Impl.this.__insertionAdapterOfLocalMusicInfo.insert(localMusicInfo);
                    LocalMusicDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Runs on both success and failure, so the transaction is never left open.
                    LocalMusicDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override // com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
    public Single<List<LocalMusicInfo>> queryAllLocalMusicInfos() {
        // Built once per queryAllLocalMusicInfos call, outside the Callable, with nothing to bind;
        // every run of call() reuses this same query object.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM local_music_info", 0);
        // The table is read only when call() runs, so each run sees the rows that exist at that
        // moment.
        return Single.fromCallable(new Callable<List<LocalMusicInfo>>() {
            @Override // java.util.concurrent.Callable
            public List<LocalMusicInfo> call() throws Exception {
                // Opens a Cursor on __db for the query; the try/finally closes it even if mapping
                // a row throws.
                Cursor query = DBUtil.query(LocalMusicDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column positions are resolved by name once, before the loop. Each row is
                    // then read through these cached indexes, so the mapping does not depend on
                    // the column order of SELECT *.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "localId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "albumId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "albumIndex");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "albumName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "artistIdsJson");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "artistIndex");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "artistNamesJson");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "remoteUri");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "localUri");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "quality");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isInPlayerList");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "fileSize");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "lyricUrl");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "songAlbumCover");
                    // Capacity is set to the row count so the list never regrows; an empty table
                    // yields an empty list, not an error.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // The Cursor starts before the first row, so each pass of the loop maps
                    // exactly one row. With zero rows the body never runs.
                    while (query.moveToNext()) {
                        // A fresh object is made for each row, so the list elements share no
                        // state.
                        LocalMusicInfo localMusicInfo = new LocalMusicInfo();
                        localMusicInfo.setLocalId(query.getLong(columnIndexOrThrow));
                        // isNull is checked first, so a NULL column becomes a null field.
                        localMusicInfo.setSongId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        localMusicInfo.setSongName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        localMusicInfo.setAlbumId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        localMusicInfo.setAlbumIndex(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        localMusicInfo.setAlbumName(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        localMusicInfo.setArtistIdsJson(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        localMusicInfo.setArtistIndex(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        localMusicInfo.setArtistNamesJson(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        localMusicInfo.setRemoteUri(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        localMusicInfo.setLocalUri(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        localMusicInfo.setQuality(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        localMusicInfo.setYear(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        // duration, fileSize and the two flag columns are read directly, with no
                        // isNull check.
                        localMusicInfo.setDuration(query.getLong(columnIndexOrThrow14));
                        // Starts true and is cleared only when the stored value is 0, which gives
                        // the same result as != 0. A stored 1 reads as true and a stored 0 as
                        // false.
                        boolean inPlayerList = true;
                        localMusicInfo.setDeleted(query.getInt(columnIndexOrThrow15) != 0);
                        if (query.getInt(columnIndexOrThrow16) == 0) {
                            inPlayerList = false;
                        }
                        localMusicInfo.setInPlayerList(inPlayerList);
                        localMusicInfo.setFileSize(query.getLong(columnIndexOrThrow17));
                        localMusicInfo.setLyricUrl(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                        localMusicInfo.setSongAlbumCover(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                        arrayList.add(localMusicInfo);
                    }
                    // finally still closes the Cursor before this list is handed back.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // release() is tied to finalization of this Callable, not to the end of call(). The
            // query therefore stays usable across repeated runs and is given back only once the
            // Callable is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
    public Single<List<LocalMusicInfo>> queryPlayerListLocalMusicInfos() {
        // Same mapping as queryAllLocalMusicInfos, but limited to rows whose isInPlayerList is 1.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM local_music_info WHERE isInPlayerList = 1", 0);
        return Single.fromCallable(new Callable<List<LocalMusicInfo>>() {
            @Override // java.util.concurrent.Callable
            public List<LocalMusicInfo> call() throws Exception {
                // The Cursor is closed in finally, whether mapping completes or throws.
                Cursor query = DBUtil.query(LocalMusicDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column indexes are looked up once per run, before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "localId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "albumId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "albumIndex");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "albumName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "artistIdsJson");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "artistIndex");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "artistNamesJson");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "remoteUri");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "localUri");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "quality");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isInPlayerList");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "fileSize");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "lyricUrl");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "songAlbumCover");
                    // An empty player list gives an empty ArrayList, not an exception.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        LocalMusicInfo localMusicInfo = new LocalMusicInfo();
                        localMusicInfo.setLocalId(query.getLong(columnIndexOrThrow));
                        localMusicInfo.setSongId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        localMusicInfo.setSongName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        localMusicInfo.setAlbumId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        localMusicInfo.setAlbumIndex(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        localMusicInfo.setAlbumName(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        localMusicInfo.setArtistIdsJson(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        localMusicInfo.setArtistIndex(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        localMusicInfo.setArtistNamesJson(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        localMusicInfo.setRemoteUri(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        localMusicInfo.setLocalUri(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        localMusicInfo.setQuality(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        localMusicInfo.setYear(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        localMusicInfo.setDuration(query.getLong(columnIndexOrThrow14));
                        // Every returned row matched isInPlayerList = 1, so this flag always comes
                        // out true here.
                        boolean inPlayerList = true;
                        localMusicInfo.setDeleted(query.getInt(columnIndexOrThrow15) != 0);
                        if (query.getInt(columnIndexOrThrow16) == 0) {
                            inPlayerList = false;
                        }
                        localMusicInfo.setInPlayerList(inPlayerList);
                        localMusicInfo.setFileSize(query.getLong(columnIndexOrThrow17));
                        localMusicInfo.setLyricUrl(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                        localMusicInfo.setSongAlbumCover(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                        arrayList.add(localMusicInfo);
                    }
                    // Returned only after every matching row is mapped; the Cursor is closed on
                    // the way out.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Gives the query back only when this Callable is finalized, as in
            // queryAllLocalMusicInfos.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
    public Single<LocalMusicInfo> requestLocalMusicInfoByLocalId(long localId) {
        // Has one placeholder, filled with localId right away, so every later run of call() looks
        // up the same id.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM local_music_info WHERE localId = ?", 1);
        acquire.bindLong(1, localId);
        return Single.fromCallable(new Callable<LocalMusicInfo>() {
            @Override // java.util.concurrent.Callable
            public LocalMusicInfo call() throws Exception {
                LocalMusicInfo localMusicInfo;
                // Opens a Cursor for the bound query; finally closes it on every path, including
                // the throw below.
                Cursor query = DBUtil.query(LocalMusicDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "localId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "albumId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "albumIndex");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "albumName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "artistIdsJson");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "artistIndex");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "artistNamesJson");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "remoteUri");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "localUri");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "quality");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isInPlayerList");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "fileSize");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "lyricUrl");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "songAlbumCover");
                    // Only the first row is mapped, and any further rows are ignored. moveToFirst
                    // returns false for an empty result, which leaves localMusicInfo null.
                    if (query.moveToFirst()) {
                        localMusicInfo = new LocalMusicInfo();
                        localMusicInfo.setLocalId(query.getLong(columnIndexOrThrow));
                        localMusicInfo.setSongId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        localMusicInfo.setSongName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        localMusicInfo.setAlbumId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        localMusicInfo.setAlbumIndex(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        localMusicInfo.setAlbumName(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        localMusicInfo.setArtistIdsJson(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        localMusicInfo.setArtistIndex(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        localMusicInfo.setArtistNamesJson(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        localMusicInfo.setRemoteUri(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        localMusicInfo.setLocalUri(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        localMusicInfo.setQuality(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        localMusicInfo.setYear(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        localMusicInfo.setDuration(query.getLong(columnIndexOrThrow14));
                        localMusicInfo.setDeleted(query.getInt(columnIndexOrThrow15) != 0);
                        // Read with a plain != 0 check, which gives the same true/false result as
                        // the loops in the list queries.
                        localMusicInfo.setInPlayerList(query.getInt(columnIndexOrThrow16) != 0);
                        localMusicInfo.setFileSize(query.getLong(columnIndexOrThrow17));
                        localMusicInfo.setLyricUrl(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                        localMusicInfo.setSongAlbumCover(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                    } else {
                        localMusicInfo = null;
                    }
                    // A missing row is never returned as null. The null case falls through to
                    // EmptyResultSetException, whose message includes the SQL. For example, a
                    // localId that was never inserted makes call() throw.
                    if (localMusicInfo != null) {
                        return localMusicInfo;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    // Runs before the exception leaves call(), so the Cursor is closed on the
                    // empty path too.
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query is given back only when this Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override // com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
    public Completable deleteFromPlayerList(final long localId) {
        // Removes the whole row that matches localId, not only its player-list membership. An id
        // with no row deletes nothing and does not throw.
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                // The shared statement is taken and its placeholder bound before the transaction
                // begins.
                SupportSQLiteStatement acquire = LocalMusicDao_Impl.this.__preparedStmtOfDeleteFromPlayerList.acquire();
                // Binds the localId captured when deleteFromPlayerList was called, so every run
                // deletes that same id.
                acquire.bindLong(1, localId);
                LocalMusicDao_Impl.this.__db.beginTransaction();
                try {
                    // Any result returned by executeUpdateDelete is discarded, so deleting an
                    // absent id finishes the same way as a real delete.
                    acquire.executeUpdateDelete();
                    LocalMusicDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    LocalMusicDao_Impl.this.__db.endTransaction();
                    // Runs after endTransaction, so the statement is handed back whether the
                    // delete succeeded or threw.
                    LocalMusicDao_Impl.this.__preparedStmtOfDeleteFromPlayerList.release(acquire);
                }
            }
        });
    }

    @Override // com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
    public Completable deleteAll() {
        // Empties the table inside a transaction. Nothing is bound because the statement has no
        // placeholder.
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                SupportSQLiteStatement acquire = LocalMusicDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                LocalMusicDao_Impl.this.__db.beginTransaction();
                try {
                    // Removes every row, including those not in the player list.
                    acquire.executeUpdateDelete();
                    LocalMusicDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    LocalMusicDao_Impl.this.__db.endTransaction();
                    // Handed back in finally, so the shared statement is returned even when the
                    // delete throws.
                    LocalMusicDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        });
    }

    @Override // com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
    public Completable replaceAllLocalMusics(final List<? extends LocalMusicInfo> list) {
        // Writes the whole list in one transaction. With three items where the second insert
        // throws, none of the three is kept.
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                LocalMusicDao_Impl.this.__db.beginTransaction();
                try {
                    // Each item goes through INSERT OR REPLACE. Rows whose keys conflict are
                    // overwritten, and table rows missing from the list stay where they are; an
                    // empty list commits an empty transaction.
                    LocalMusicDao_Impl.this.__insertionAdapterOfLocalMusicInfo.insert(list);
                    LocalMusicDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Closes the transaction on both paths; without a prior
                    // setTransactionSuccessful, the partial batch is rolled back.
                    LocalMusicDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Every column is bound and read as a String, a long, or a 0/1 integer, so the list of
     * required converters is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
