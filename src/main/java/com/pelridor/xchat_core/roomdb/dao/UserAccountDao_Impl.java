/*
 * Implements the account store over the user_account table. Three write statements are prepared
 * once in the constructor: a 14-column insert-or-replace, an update of userId and avatar by uid,
 * and a delete by uid; the select-all query is built per call. Each public method packages its
 * work in a Callable, so the SQL runs only when that callable is invoked. Writes bind their
 * arguments and then run inside a transaction that commits only if the statement finishes. Shared
 * statements are handed back in finally so later calls can reuse them, and reads map each cursor
 * row column by column into a new AccountInfo.
 */
package com.pelridor.xchat_core.roomdb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.pelridor.xchat_core.auth.AccountInfo;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class UserAccountDao_Impl implements UserAccountDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<AccountInfo> __insertionAdapterOfAccountInfo;
   /**
    * Reused across calls: each use must acquire the statement, bind every placeholder and release
    * it, as deleteAccount and updateUserIdAndAvatar do in their finally blocks.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;
   private final SharedSQLiteStatement __preparedStmtOfUpdateUserIdAndAvatar;

   public UserAccountDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfAccountInfo = new EntityInsertionAdapter<AccountInfo>(database) {
         public String createQuery() {
            // Placeholder positions follow this column list exactly, with bind filling 1 (uid)
            // through 14 (loginType), so adding or reordering a column means changing both places.
            // OR REPLACE lets saveAccount overwrite an existing row whose key collides instead of
            // failing.
            return "INSERT OR REPLACE INTO `user_account` (`uid`,`userId`,`access_token`,`netEaseToken`,`token_type`,`refresh_token`,`expires_in`,`scope`,`jti`,`newRegisterTip`,`avatar`,`pageType`,`saveTime`,`loginType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, AccountInfo info) {
            // uid, pageType and saveTime are bound with bindLong and have no null branch; every
            // other column writes SQL NULL for a null getter value.
            statement.bindLong(1, info.getUid());
            if(info.getUserId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, info.getUserId());
            }

            if(info.getAccess_token() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, info.getAccess_token());
            }

            if(info.getNetEaseToken() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, info.getNetEaseToken());
            }

            if(info.getToken_type() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, info.getToken_type());
            }

            if(info.getRefresh_token() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, info.getRefresh_token());
            }

            if(info.getExpires_in() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, info.getExpires_in());
            }

            if(info.getScope() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, info.getScope());
            }

            if(info.getJti() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, info.getJti());
            }

            if(info.getNewRegisterTip() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, info.getNewRegisterTip());
            }

            if(info.getAvatar() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, info.getAvatar());
            }

            // Written with bindLong but read back with getInt in queryAllUserAccount, so pageType
            // round-trips only for values within int range.
            statement.bindLong(12, info.getPageType());
            statement.bindLong(13, info.getSaveTime());
            if(info.getLoginType() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, info.getLoginType());
            }

         }
      };
      this.__preparedStmtOfUpdateUserIdAndAvatar = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // Only userId and avatar change; every other column of the matching row keeps its
            // value.
            return "UPDATE user_account SET userId = ?, avatar = ? WHERE uid = ?";
         }
      };
      this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(database) {
         public String createQuery() {
            return "DELETE FROM user_account WHERE uid = ?";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public Completable deleteAccount(final long uid) {
      Callable<Void> callable = new Callable<Void>() {
         public Void call() throws Exception {
            // Binding happens before the transaction starts. The statement is released in finally
            // even if the delete throws, so it is never left held.
            SupportSQLiteStatement statement = UserAccountDao_Impl.this.__preparedStmtOfDeleteAccount.acquire();
            statement.bindLong(1, uid);
            UserAccountDao_Impl.this.__db.beginTransaction();

            try {
               // The affected-row count is discarded, so deleting a uid that has no row succeeds
               // with zero rows removed.
               statement.executeUpdateDelete();
               UserAccountDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               UserAccountDao_Impl.this.__db.endTransaction();
               UserAccountDao_Impl.this.__preparedStmtOfDeleteAccount.release(statement);
            }

            return null;
         }
      };
      return Completable.fromCallable(callable);
   }

   public Single<List<AccountInfo>> queryAllUserAccount() {
      // Takes no arguments and has no ORDER BY, so rows come back in whatever order SQLite yields
      // them.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_account", 0);
      return Single.fromCallable(new Callable<List<AccountInfo>>() {
         public List<AccountInfo> call() throws Exception {
            Cursor cursor = DBUtil.query(UserAccountDao_Impl.this.__db, query, false, null);

            try {
               // Column positions are looked up by name once, before the row loop, and reused for
               // every row.
               int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
               int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
               int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "access_token");
               int netEaseTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "netEaseToken");
               int tokenTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token_type");
               int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refresh_token");
               int expiresInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expires_in");
               int scopeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scope");
               int jtiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jti");
               int newRegisterTipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newRegisterTip");
               int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
               int pageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageType");
               int saveTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saveTime");
               int loginTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
               // The list is presized to the row count; an empty table yields an empty list rather
               // than an error, unlike getShareLocalInfo, which throws on no row.
               ArrayList<AccountInfo> result = new ArrayList<>(cursor.getCount());

               // moveToNext from the cursor's initial position visits every row, starting with the
               // first.
               while(cursor.moveToNext()) {
                  AccountInfo info = new AccountInfo();
                  // uid is read with getLong and no null check, while each text column maps SQL
                  // NULL to a null field.
                  info.setUid(cursor.getLong(uidIndex));
                  String userId;
                  if(cursor.isNull(userIdIndex)) {
                     userId = null;
                  } else {
                     userId = cursor.getString(userIdIndex);
                  }

                  info.setUserId(userId);
                  String accessToken;
                  if(cursor.isNull(accessTokenIndex)) {
                     accessToken = null;
                  } else {
                     accessToken = cursor.getString(accessTokenIndex);
                  }

                  info.setAccess_token(accessToken);
                  String netEaseToken;
                  if(cursor.isNull(netEaseTokenIndex)) {
                     netEaseToken = null;
                  } else {
                     netEaseToken = cursor.getString(netEaseTokenIndex);
                  }

                  info.setNetEaseToken(netEaseToken);
                  String tokenType;
                  if(cursor.isNull(tokenTypeIndex)) {
                     tokenType = null;
                  } else {
                     tokenType = cursor.getString(tokenTypeIndex);
                  }

                  info.setToken_type(tokenType);
                  String refreshToken;
                  if(cursor.isNull(refreshTokenIndex)) {
                     refreshToken = null;
                  } else {
                     refreshToken = cursor.getString(refreshTokenIndex);
                  }

                  info.setRefresh_token(refreshToken);
                  String expiresIn;
                  if(cursor.isNull(expiresInIndex)) {
                     expiresIn = null;
                  } else {
                     expiresIn = cursor.getString(expiresInIndex);
                  }

                  info.setExpires_in(expiresIn);
                  String scope;
                  if(cursor.isNull(scopeIndex)) {
                     scope = null;
                  } else {
                     scope = cursor.getString(scopeIndex);
                  }

                  info.setScope(scope);
                  String jti;
                  if(cursor.isNull(jtiIndex)) {
                     jti = null;
                  } else {
                     jti = cursor.getString(jtiIndex);
                  }

                  info.setJti(jti);
                  String newRegisterTip;
                  if(cursor.isNull(newRegisterTipIndex)) {
                     newRegisterTip = null;
                  } else {
                     newRegisterTip = cursor.getString(newRegisterTipIndex);
                  }

                  info.setNewRegisterTip(newRegisterTip);
                  String avatar;
                  if(cursor.isNull(avatarIndex)) {
                     avatar = null;
                  } else {
                     avatar = cursor.getString(avatarIndex);
                  }

                  info.setAvatar(avatar);
                  info.setPageType(cursor.getInt(pageTypeIndex));
                  info.setSaveTime(cursor.getLong(saveTimeIndex));
                  String loginType;
                  if(cursor.isNull(loginTypeIndex)) {
                     loginType = null;
                  } else {
                     loginType = cursor.getString(loginTypeIndex);
                  }

                  info.setLoginType(loginType);
                  result.add(info);
               }

               return result;
            } finally {
               cursor.close();
            }
         }

         // The query object is released only when this callable is finalized, so each run of call
         // reuses it.
         public void finalize() {
            query.release();
         }
      });
   }

   public Completable saveAccount(final AccountInfo accountInfo) {
      Callable<Void> callable = new Callable<Void>() {
         public Void call() throws Exception {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            UserAccountDao_Impl.this.__db.beginTransaction();

            try {
               UserAccountDao_Impl.this.__insertionAdapterOfAccountInfo.insert(accountInfo);
               UserAccountDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               UserAccountDao_Impl.this.__db.endTransaction();
            }

            return null;
         }
      };
      // The insert runs only when the callable is invoked, not when saveAccount returns.
      return Completable.fromCallable(callable);
   }

   public Completable updateUserIdAndAvatar(final long uid, final String userId, final String avatar) {
      Callable<Void> callable = new Callable<Void>() {
         public Void call() throws Exception {
            SupportSQLiteStatement statement = UserAccountDao_Impl.this.__preparedStmtOfUpdateUserIdAndAvatar.acquire();
            // A null userId or avatar is bound as NULL, so passing null clears that column instead
            // of leaving it unchanged. For example, updateUserIdAndAvatar(7, "a", null) sets
            // userId to "a" and avatar to NULL for uid 7.
            if(userId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, userId);
            }

            if(avatar == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, avatar);
            }

            // Argument order must match the SQL: 1 is userId, 2 is avatar, and 3 is the uid in the
            // WHERE clause.
            statement.bindLong(3, uid);
            UserAccountDao_Impl.this.__db.beginTransaction();

            try {
               // A uid with no matching row changes nothing and raises no error, since the
               // returned count is ignored.
               statement.executeUpdateDelete();
               UserAccountDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               UserAccountDao_Impl.this.__db.endTransaction();
               // Released after the transaction ends, on both success and failure, so the next
               // call can acquire it.
               UserAccountDao_Impl.this.__preparedStmtOfUpdateUserIdAndAvatar.release(statement);
            }

            return null;
         }
      };
      return Completable.fromCallable(callable);
   }
}
