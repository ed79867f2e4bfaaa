/*
 * Saves and loads UserInfo rows in the user_info table through a RoomDatabase, with a fixed
 * mapping between 46 columns and the UserInfo getters and setters. The constructor builds one
 * insertion adapter whose SQL text and bind step share a single column order. saveUserInfo wraps
 * that adapter in a transaction inside a Callable, and getUserInfo binds a uid into a SELECT and
 * wraps the cursor-to-object mapping in a second Callable passed to AppIdentity.createSingle.
 * Three converter instances are used in both directions, turning photo, country and couple-list
 * values into strings on write and back on read. The insert and the query each run only when their
 * Callable's call is invoked.
 */
package com.pelridor.xchat_core.roomdb.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import com.pelridor.xchat_core.user.bean.UserInfo;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Maps every user_info column to a UserInfo property in both directions. The insert side and the
 * read side each list the columns by hand, so a column added to one side must be added to the
 * other as well.
 */
public final class UserDao_Impl implements UserDao {
    /**
     * The same database is passed to the insertion adapter, holds the transaction in saveUserInfo
     * and is queried in getUserInfo, so all reads and writes here go through one RoomDatabase.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every saveUserInfo call; its bind step below
     * decides which getter feeds which placeholder.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserInfo;
    /**
     * Turns the privatePhoto value into the text stored in column 17 and back again on read.
     * Because the same instance handles both directions, a saved value comes back intact only if
     * objectToString and stringToObject agree on the format.
     */
    private final UserInfo.UserPhotoConverters __userPhotoConverters = new UserInfo.UserPhotoConverters();
    /**
     * Handles countryInfo, stored as text in column 43, in the same two-way fashion as the photo
     * converter.
     */
    private final UserInfo.CountryInfoConverters __countryInfoConverters = new UserInfo.CountryInfoConverters();
    /**
     * Handles cpInfos, stored as text in column 44, in the same two-way fashion.
     */
    private final UserInfo.CoupleListInfoConverters __coupleListInfoConverters = new UserInfo.CoupleListInfoConverters();
    
    /**
     * Stores the database and builds the insertion adapter before any save can run; saveUserInfo
     * relies on the adapter field already being set.
     */
    public UserDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that when the new row clashes with an existing row on a
                // unique constraint, SQLite deletes the old row and writes this one, so saving
                // again does not fail on a conflict. The 46 column names and the 46 placeholders
                // must stay in the same count and order as the bind indices below.
                return "INSERT OR REPLACE INTO `user_info` (`uid`,`erbanNo`,`nick`,`avatar`,`gender`,`birth`,`birthStr`,`signture`,`userVoice`,`voiceDura`,`followNum`,`fansNum`,`fortune`,`defUser`,`region`,`userDesc`,`privatePhoto`,`experLevel`,`experLevelPic`,`charmLevel`,`charmLevelPic`,`videoRoomExperLevel`,`videoRoomExperLevelPic`,`phone`,`carUrl`,`carVideoUrl`,`carName`,`carId`,`headId`,`headwearUrl`,`headwearVggUrl`,`createTime`,`tol`,`findNewUsers`,`newUserPic`,`province`,`city`,`height`,`auditStatus`,`anchorStatus`,`age`,`isNewRegister`,`countryInfo`,`cpInfos`,`playLevel`,`playLevelPic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                // Placeholder indices start at 1 and follow the column list: uid is 1, erbanNo is
                // 2, and so on up to playLevelPic at 46. A wrong index would write a value into a
                // different column without any error.
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getErbanNo());
                // Each nullable text field is checked first and written with bindNull when it is
                // null, so the column stores SQL NULL. The read side restores that NULL as null
                // through its isNull checks.
                if (value.getNick() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNick());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAvatar());
                }
                // Numeric fields are written with bindLong and no null check, so each of these
                // columns always gets a number.
                stmt.bindLong(5, value.getGender());
                stmt.bindLong(6, value.getBirth());
                if (value.getBirthStr() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBirthStr());
                }
                if (value.getSignture() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSignture());
                }
                if (value.getUserVoice() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserVoice());
                }
                // int values are widened to long because bindLong is the only integer binder used
                // here; the widening never loses a value.
                stmt.bindLong(10, (long) value.getVoiceDura());
                stmt.bindLong(11, value.getFollowNum());
                stmt.bindLong(12, value.getFansNum());
                stmt.bindLong(13, value.getFortune());
                stmt.bindLong(14, value.getDefUser());
                if (value.getRegion() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRegion());
                }
                if (value.getUserDesc() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getUserDesc());
                }
                // The converter result is tested like a plain string, so a null from
                // objectToString becomes SQL NULL in column 17 rather than reaching bindString.
                String _tmp = __userPhotoConverters.objectToString(value.getPrivatePhoto());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                // Level and picture fields come in pairs: the number goes through bindLong and the
                // picture text through the usual null check.
                stmt.bindLong(18, (long) value.getExperLevel());
                if (value.getExperLevelPic() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getExperLevelPic());
                }
                stmt.bindLong(20, (long) value.getCharmLevel());
                if (value.getCharmLevelPic() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCharmLevelPic());
                }
                stmt.bindLong(22, (long) value.getVideoRoomExperLevel());
                if (value.getVideoRoomExperLevelPic() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getVideoRoomExperLevelPic());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getPhone());
                }
                if (value.getCarUrl() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCarUrl());
                }
                if (value.getCarVideoUrl() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCarVideoUrl());
                }
                if (value.getCarName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getCarName());
                }
                // carId and headId are stored as numbers and read back with getInt.
                stmt.bindLong(28, (long) value.getCarId());
                stmt.bindLong(29, (long) value.getHeadId());
                if (value.getHeadwearUrl() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getHeadwearUrl());
                }
                if (value.getHeadwearVggUrl() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getHeadwearVggUrl());
                }
                // createTime and tol are read back with getLong, so these columns hold the full
                // long range.
                stmt.bindLong(32, value.getCreateTime());
                stmt.bindLong(33, value.getTol());
                stmt.bindLong(34, (long) value.getFindNewUsers());
                if (value.getNewUserPic() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getNewUserPic());
                }
                if (value.getProvince() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getProvince());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getCity());
                }
                stmt.bindLong(38, (long) value.getHeight());
                stmt.bindLong(39, (long) value.getAuditStatus());
                stmt.bindLong(40, (long) value.getAnchorStatus());
                stmt.bindLong(41, (long) value.getAge());
                // The boolean is stored as 1 for true and 0 for false; the read side turns any
                // nonzero value back into true.
                final int _tmp_1 = value.isNewRegister() ? 1 : 0;
                stmt.bindLong(42, (long) _tmp_1);
                // Country info goes into column 43 as converter text, with the same null handling
                // as column 17.
                String _tmp_2 = __countryInfoConverters.objectToString(value.getCountryInfo());
                if (_tmp_2 == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, _tmp_2);
                }
                // The couple list goes into column 44 as converter text, with the same null
                // handling.
                String _tmp_3 = __coupleListInfoConverters.objectToString(value.getCpInfos());
                if (_tmp_3 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, _tmp_3);
                }
                // playLevel and playLevelPic fill the last two placeholders, 45 and 46, which ends
                // the bind step at the same count as the VALUES list.
                stmt.bindLong(45, (long) value.getPlayLevel());
                if (value.getPlayLevelPic() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getPlayLevelPic());
                }
            }
        };
    }
    
    /**
     * Returns an empty list, so no converter classes are reported; the three converters above are
     * created directly as fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    
    /**
     * Nothing is written when this method is called. The insert runs only when the returned object
     * invokes the Callable, and each invocation writes the same UserInfo instance again.
     */
    @Override
    public Completable saveUserInfo(final UserInfo userInfo) {
        // The Callable and the value 1 are passed to c_2, and the result is returned as a
        // Completable.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction is opened before the insert, so the adapter's write either
                // commits as a whole or is rolled back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserInfo.insert(userInfo);
                    // Success is marked only after insert returns. If insert throws, this line is
                    // skipped and endTransaction rolls the write back instead of committing it.
                    __db.setTransactionSuccessful();
                    // The Callable is typed Void, so null is the only value it can return.
                    return null;
                } finally {
                    // Running endTransaction in finally closes the transaction on both the success
                    // and the exception paths; without it a failed insert would leave the
                    // transaction open.
                    __db.endTransaction();
                }
            }
        });
    }
    
    /**
     * The statement is built and the uid is bound when this method is called, but the query itself
     * waits for call(). Every run of the Callable therefore looks up the same uid.
     */
    @Override
    public Single<UserInfo> getUserInfo(long uid) {
        // SELECT * with one placeholder; a new statement object is created for each getUserInfo
        // call and is not shared between calls.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_info WHERE uid = ?", 1);
        int _argIndex = 1;
        // The uid goes into argument index 1, the single placeholder in the WHERE clause.
        _statement.bindLong(_argIndex, uid);
        // The whole read is handed to AppIdentity.createSingle as a Callable, so how and when it
        // runs depends on that object.
        return Single.fromCallable(new Callable<UserInfo>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            
            @Override
            public UserInfo call() throws Exception {
                // The query runs here, inside call(), using the statement bound earlier.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column position is looked up by name once before any row is read. With
                    // SELECT *, this keeps the mapping correct whatever the table's column order
                    // is.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfErbanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "erbanNo");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
                    final int _cursorIndexOfBirthStr = CursorUtil.getColumnIndexOrThrow(_cursor, "birthStr");
                    final int _cursorIndexOfSignture = CursorUtil.getColumnIndexOrThrow(_cursor, "signture");
                    final int _cursorIndexOfUserVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "userVoice");
                    final int _cursorIndexOfVoiceDura = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceDura");
                    final int _cursorIndexOfFollowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "followNum");
                    final int _cursorIndexOfFansNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fansNum");
                    final int _cursorIndexOfFortune = CursorUtil.getColumnIndexOrThrow(_cursor, "fortune");
                    final int _cursorIndexOfDefUser = CursorUtil.getColumnIndexOrThrow(_cursor, "defUser");
                    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfUserDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc");
                    final int _cursorIndexOfPrivatePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "privatePhoto");
                    final int _cursorIndexOfExperLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "experLevel");
                    final int _cursorIndexOfExperLevelPic = CursorUtil.getColumnIndexOrThrow(_cursor, "experLevelPic");
                    final int _cursorIndexOfCharmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "charmLevel");
                    final int _cursorIndexOfCharmLevelPic = CursorUtil.getColumnIndexOrThrow(_cursor, "charmLevelPic");
                    final int _cursorIndexOfVideoRoomExperLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRoomExperLevel");
                    final int _cursorIndexOfVideoRoomExperLevelPic = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRoomExperLevelPic");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfCarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "carUrl");
                    final int _cursorIndexOfCarVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "carVideoUrl");
                    final int _cursorIndexOfCarName = CursorUtil.getColumnIndexOrThrow(_cursor, "carName");
                    final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
                    final int _cursorIndexOfHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "headId");
                    final int _cursorIndexOfHeadwearUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headwearUrl");
                    final int _cursorIndexOfHeadwearVggUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headwearVggUrl");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfTol = CursorUtil.getColumnIndexOrThrow(_cursor, "tol");
                    final int _cursorIndexOfFindNewUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "findNewUsers");
                    final int _cursorIndexOfNewUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserPic");
                    final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
                    final int _cursorIndexOfAnchorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorStatus");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfIsNewRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewRegister");
                    final int _cursorIndexOfCountryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "countryInfo");
                    final int _cursorIndexOfCpInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "cpInfos");
                    final int _cursorIndexOfPlayLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "playLevel");
                    final int _cursorIndexOfPlayLevelPic = CursorUtil.getColumnIndexOrThrow(_cursor, "playLevelPic");
                    final UserInfo _result;
                    // Only the first row is read. If the table ever returned several rows for one
                    // uid, the rest would be ignored, and no row at all leads to the null branch
                    // below.
                    if (_cursor.moveToFirst()) {
                        _result = new UserInfo();
                        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                        _result.setErbanNo(_cursor.getLong(_cursorIndexOfErbanNo));
                        String _tmp;
                        // Text columns are checked with isNull first, so a NULL column gives a
                        // null field instead of whatever getString would return.
                        if (_cursor.isNull(_cursorIndexOfNick)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfNick);
                        }
                        _result.setNick(_tmp);
                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _result.setAvatar(_tmp_1);
                        // Numeric columns are read with getInt or getLong to match the width of
                        // each setter; gender uses getInt and birth uses getLong.
                        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
                        _result.setBirth(_cursor.getLong(_cursorIndexOfBirth));
                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBirthStr)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfBirthStr);
                        }
                        _result.setBirthStr(_tmp_2);
                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSignture)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSignture);
                        }
                        _result.setSignture(_tmp_3);
                        String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfUserVoice)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfUserVoice);
                        }
                        _result.setUserVoice(_tmp_4);
                        _result.setVoiceDura(_cursor.getInt(_cursorIndexOfVoiceDura));
                        _result.setFollowNum(_cursor.getInt(_cursorIndexOfFollowNum));
                        _result.setFansNum(_cursor.getInt(_cursorIndexOfFansNum));
                        _result.setFortune(_cursor.getLong(_cursorIndexOfFortune));
                        _result.setDefUser(_cursor.getInt(_cursorIndexOfDefUser));
                        String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRegion)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfRegion);
                        }
                        _result.setRegion(_tmp_5);
                        String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfUserDesc)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfUserDesc);
                        }
                        _result.setUserDesc(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfPrivatePhoto)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfPrivatePhoto);
                        }
                        // The possibly null text is passed to the photo converter without a check;
                        // what a null column becomes depends on
                        // UserInfo.UserPhotoConverters.stringToObject.
                        _result.setPrivatePhoto(__userPhotoConverters.stringToObject(_tmp_7));
                        _result.setExperLevel(_cursor.getInt(_cursorIndexOfExperLevel));
                        String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfExperLevelPic)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfExperLevelPic);
                        }
                        _result.setExperLevelPic(_tmp_8);
                        _result.setCharmLevel(_cursor.getInt(_cursorIndexOfCharmLevel));
                        String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfCharmLevelPic)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfCharmLevelPic);
                        }
                        _result.setCharmLevelPic(_tmp_9);
                        // The video room level pair is read in the same number-then-picture order
                        // as the other level pairs.
                        _result.setVideoRoomExperLevel(_cursor.getInt(_cursorIndexOfVideoRoomExperLevel));
                        String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfVideoRoomExperLevelPic)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfVideoRoomExperLevelPic);
                        }
                        _result.setVideoRoomExperLevelPic(_tmp_10);
                        String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _result.setPhone(_tmp_11);
                        String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfCarUrl)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfCarUrl);
                        }
                        _result.setCarUrl(_tmp_12);
                        String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfCarVideoUrl)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfCarVideoUrl);
                        }
                        _result.setCarVideoUrl(_tmp_13);
                        String _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfCarName)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getString(_cursorIndexOfCarName);
                        }
                        _result.setCarName(_tmp_14);
                        _result.setCarId(_cursor.getInt(_cursorIndexOfCarId));
                        _result.setHeadId(_cursor.getInt(_cursorIndexOfHeadId));
                        String _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfHeadwearUrl)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getString(_cursorIndexOfHeadwearUrl);
                        }
                        _result.setHeadwearUrl(_tmp_15);
                        String _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfHeadwearVggUrl)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(_cursorIndexOfHeadwearVggUrl);
                        }
                        _result.setHeadwearVggUrl(_tmp_16);
                        // createTime and tol are read with getLong, matching the widths used when
                        // they were written.
                        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result.setTol(_cursor.getLong(_cursorIndexOfTol));
                        _result.setFindNewUsers(_cursor.getInt(_cursorIndexOfFindNewUsers));
                        String _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfNewUserPic)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_cursorIndexOfNewUserPic);
                        }
                        _result.setNewUserPic(_tmp_17);
                        String _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfProvince)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getString(_cursorIndexOfProvince);
                        }
                        _result.setProvince(_tmp_18);
                        String _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(_cursorIndexOfCity);
                        }
                        _result.setCity(_tmp_19);
                        _result.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        _result.setAuditStatus(_cursor.getInt(_cursorIndexOfAuditStatus));
                        _result.setAnchorStatus(_cursor.getInt(_cursorIndexOfAnchorStatus));
                        _result.setAge(_cursor.getInt(_cursorIndexOfAge));
                        final int _tmp_20;
                        // The stored integer is read back as a boolean using the 1/0 rule from the
                        // write side.
                        _tmp_20 = _cursor.getInt(_cursorIndexOfIsNewRegister);
                        // Any nonzero value counts as true. For example, a stored 1 gives true and
                        // a stored 0 gives false.
                        _result.setNewRegister(_tmp_20 != 0);
                        final String _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfCountryInfo)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfCountryInfo);
                        }
                        // Column 43 text goes back through the country converter, passing null
                        // through unchanged when the column is NULL.
                        _result.setCountryInfo(__countryInfoConverters.stringToObject(_tmp_21));
                        final String _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfCpInfos)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfCpInfos);
                        }
                        // Column 44 text goes back through the couple-list converter in the same
                        // way.
                        _result.setCpInfos(__coupleListInfoConverters.stringToObject(_tmp_22));
                        _result.setPlayLevel(_cursor.getInt(_cursorIndexOfPlayLevel));
                        String _tmp_23;
                        if (_cursor.isNull(_cursorIndexOfPlayLevelPic)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getString(_cursorIndexOfPlayLevelPic);
                        }
                        // playLevelPic is the last column mapped, so the object now has every one
                        // of the 46 fields set.
                        _result.setPlayLevelPic(_tmp_23);
                    } else {
                        // No row matched the uid, so there is nothing to build.
                        _result = null;
                    }
                    // An empty result is reported as an exception rather than as a null value. For
                    // example, getUserInfo(42) with no matching row makes call() throw
                    // EmptyResultSetException instead of returning.
                    if (_result == null) {
                        // The message has the text returned by _statement.b() appended to it.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally on both the return and the throw paths. The
                    // statement stays open here and is released only by finalize.
                    _cursor.close();
                }
            }
        });
    }
}
