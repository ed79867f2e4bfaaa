/*
 * Stores and looks up share records in share_local_info, each a sharekey string plus a uids value
 * that the shared converter turns into text on write and back on read. save and getShareLocalInfo
 * each wrap their database work in a Callable, so nothing touches the database until that callable
 * runs. Writes reuse the insertion adapter built in the constructor and run inside a transaction.
 * A lookup that finds no row fails with EmptyResultSetException rather than yielding null.
 */
package com.pelridor.xchat_core.roomdb.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.pelridor.xchat_core.share.LocalShareBean;
import com.pelridor.xchat_core.share.LocalShareUidsConverters;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class ShareDao_Impl implements ShareDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<LocalShareBean> __insertionAdapterOfLocalShareBean;
   /**
    * One converter instance serves both directions: the insertion adapter flattens uids to text
    * with it and the lookup rebuilds them with it, so the two must stay paired for stored values
    * to round-trip.
    */
   private final LocalShareUidsConverters __localShareUidsConverters = new LocalShareUidsConverters();

   public ShareDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfLocalShareBean = new EntityInsertionAdapter<LocalShareBean>(database) {
         public String createQuery() {
            // OR REPLACE makes saving a bean whose key collides with an existing row overwrite
            // that row instead of failing; bind fills placeholders 1 and 2 in this column order.
            return "INSERT OR REPLACE INTO `share_local_info` (`sharekey`,`uids`) VALUES (?,?)";
         }

         public void bind(SupportSQLiteStatement statement, LocalShareBean bean) {
            if(bean.getSharekey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, bean.getSharekey());
            }

            // A null from the converter is written as SQL NULL, and on read a NULL column is
            // handed back to stringToObject as null.
            String uids = ShareDao_Impl.this.__localShareUidsConverters.objectToString(bean.getUids());
            if(uids == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, uids);
            }

         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public Completable save(final LocalShareBean data) {
      Callable<Void> callable = new Callable<Void>() {
         public Void call() throws Exception {
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached, so an exception from insert rolls the write back and still ends the
            // transaction.
            ShareDao_Impl.this.__db.beginTransaction();

            try {
               ShareDao_Impl.this.__insertionAdapterOfLocalShareBean.insert(data);
               ShareDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               ShareDao_Impl.this.__db.endTransaction();
            }

            return null;
         }
      };
      return Completable.fromCallable(callable);
   }

   public Single<LocalShareBean> getShareLocalInfo(String shareKey) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM share_local_info WHERE sharekey = ?", 1);
      // Binding NULL for a null key makes the clause sharekey = NULL, which SQL never treats as
      // true, so a null key always ends in the empty-result exception below.
      if(shareKey == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, shareKey);
      }

      return Single.fromCallable(new Callable<LocalShareBean>() {
         public LocalShareBean call() throws Exception {
            Cursor cursor = DBUtil.query(ShareDao_Impl.this.__db, statement, false, null);

            try {
               int sharekeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharekey");
               int uidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uids");

               LocalShareBean bean;
               // Only the first row is read; any further rows matching the key are ignored.
               if (cursor.moveToFirst()) {
                  bean = new LocalShareBean();
                  bean.setSharekey(cursor.isNull(sharekeyIndex) ? null : cursor.getString(sharekeyIndex));
                  String uidsValue;
                  if (cursor.isNull(uidsIndex)) {
                     uidsValue = null;
                  } else {
                     uidsValue = cursor.getString(uidsIndex);
                  }

                  bean.setUids(ShareDao_Impl.this.__localShareUidsConverters.stringToObject(uidsValue));
               } else {
                  bean = null;
               }

               if (bean != null) {
                  return bean;
               } else {
                  // Callers see a missing key as an error carrying the query text, not as a null
                  // value.
                  throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
               }
            } finally {
               cursor.close();
            }
         }

         // The bound query is released only when this callable is finalized, so repeated runs of
         // the same callable reuse it.
         public void finalize() {
            statement.release();
         }
      });
   }
}
