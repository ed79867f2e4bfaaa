/*
 * Declares the app's Room database over four entity tables, exposes one DAO per table, and builds
 * a single process-wide instance on first use. The builder registers the 1→2 and 2→3 migrations
 * and also enables destructive fallback. Because of that fallback, the version number and the
 * migrations must change together.
 */
package com.pelridor.xchat_core.roomdb

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.player.bean.LocalMusicInfo
import com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
import com.pelridor.xchat_core.roomdb.dao.ShareDao
import com.pelridor.xchat_core.roomdb.dao.UserAccountDao
import com.pelridor.xchat_core.roomdb.dao.UserDao
import com.pelridor.xchat_core.share.LocalShareBean
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.util.config.BasicConfig

/**
 * This version must equal the version handed to the open helper's delegate, which is 7. An upgrade
 * that has no complete chain of registered migrations up to it is handled by dropping and
 * recreating all four tables.
 */
@Database(
    entities = [
        UserInfo::class,
        LocalMusicInfo::class,
        AccountInfo::class,
        LocalShareBean::class
    ], version = 7, autoMigrations = [], exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun localMusicDao(): LocalMusicDao
    abstract fun userAccountDao(): UserAccountDao
    abstract fun localShareDao(): ShareDao

    companion object {
        /**
         * Adds the user_account table to a version 1 database. IF NOT EXISTS turns a repeated run
         * into a no-op instead of an error.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_account` (`uid` INTEGER NOT NULL, `userId` TEXT, `access_token` TEXT, `netEaseToken` TEXT, `token_type` TEXT, `refresh_token` TEXT, `expires_in` TEXT, `scope` TEXT, `jti` TEXT, `newRegisterTip` TEXT, `avatar` TEXT, `pageType` INTEGER NOT NULL DEFAULT 0, `saveTime` INTEGER NOT NULL DEFAULT 0, `loginType` TEXT, PRIMARY KEY(`uid`))"
                )
            }

        }
        /**
         * Adds share_local_info with sharekey as its non-null TEXT primary key.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `share_local_info` (`sharekey` TEXT NOT NULL, `uids` TEXT, PRIMARY KEY(`sharekey`))"
                )
            }

        }


        /**
         * Kotlin's default lazy is synchronized, so every caller shares one database object even
         * when several threads ask for it first.
         */
        val INSTANCE: AppDatabase by lazy {
            createInstance()
        }


        private fun createInstance(): AppDatabase {
            return Room.databaseBuilder(
                BasicConfig.INSTANCE.appContext,
                AppDatabase::class.java, "fancy_db"
            ).let {
                it.addMigrations(MIGRATION_1_2)
                it.addMigrations(MIGRATION_2_3)
                // With this set, any stored version that cannot be walked up to 7 through the
                // migrations above is wiped rather than failing to open.
                it.fallbackToDestructiveMigration()
                it.build()
            }
        }
    }
}
