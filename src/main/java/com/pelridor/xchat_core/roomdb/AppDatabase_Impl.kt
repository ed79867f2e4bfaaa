/*
 * Implements the concrete database behind AppDatabase. It opens the SQLite file through a
 * RoomOpenHelper whose delegate creates, drops and validates the four tables, and it hands out one
 * lazily built DAO per table. On open, the helper compares the stored identity hash with the one
 * given here, runs creation or migration as needed, then calls onValidateSchema to check every
 * column against the expected layout. onOpen records the connection and starts the invalidation
 * tracker, whose table list names the same four tables. Clearing, converter lookup and the empty
 * auto-migration lists complete what RoomDatabase needs from a subclass.
 */
package com.pelridor.xchat_core.roomdb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.pelridor.xchat_core.roomdb.dao.LocalMusicDao
import com.pelridor.xchat_core.roomdb.dao.LocalMusicDao_Impl
import com.pelridor.xchat_core.roomdb.dao.ShareDao
import com.pelridor.xchat_core.roomdb.dao.ShareDao_Impl
import com.pelridor.xchat_core.roomdb.dao.UserAccountDao
import com.pelridor.xchat_core.roomdb.dao.UserAccountDao_Impl
import com.pelridor.xchat_core.roomdb.dao.UserDao
import com.pelridor.xchat_core.roomdb.dao.UserDao_Impl
import java.util.HashMap
import java.util.HashSet

/**
 * Each table is spelled out in createAllTables, dropAllTables, onValidateSchema, the invalidation
 * tracker and clearAllTables. Adding or renaming a table or column therefore means editing all
 * five places to stay consistent with the entity classes.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on the first call to its accessor and then reused. Kotlin's default lazy is
   * synchronized, so concurrent first calls still create only one instance per database.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _localMusicDao: Lazy<LocalMusicDao> = lazy {
    LocalMusicDao_Impl(this)
  }

  private val _userAccountDao: Lazy<UserAccountDao> = lazy {
    UserAccountDao_Impl(this)
  }

  private val _shareDao: Lazy<ShareDao> = lazy {
    ShareDao_Impl(this)
  }

  /**
   * RoomDatabase calls this with the builder's configuration. The returned helper does not open
   * the file itself; the file is opened, created or upgraded when a connection is first requested.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 7 here must equal the @Database version. The first string after the delegate is the
    // identity hash that createAllTables writes into room_master_table, and on open RoomOpenHelper
    // compares the stored value against it, so both copies must change together. The second string
    // is accepted as a legacy hash.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(7) {
      // Runs for a new file and again after dropAllTables during destructive fallback. The column
      // names, types and NOT NULL flags here must agree with onValidateSchema, or the first open
      // after creation fails validation.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`uid` INTEGER NOT NULL, `erbanNo` INTEGER NOT NULL, `nick` TEXT, `avatar` TEXT, `gender` INTEGER NOT NULL, `birth` INTEGER NOT NULL, `birthStr` TEXT, `signture` TEXT, `userVoice` TEXT, `voiceDura` INTEGER NOT NULL, `followNum` INTEGER NOT NULL, `fansNum` INTEGER NOT NULL, `fortune` INTEGER NOT NULL, `defUser` INTEGER NOT NULL, `region` TEXT, `userDesc` TEXT, `privatePhoto` TEXT, `experLevel` INTEGER NOT NULL, `experLevelPic` TEXT, `charmLevel` INTEGER NOT NULL, `charmLevelPic` TEXT, `videoRoomExperLevel` INTEGER NOT NULL, `videoRoomExperLevelPic` TEXT, `phone` TEXT, `carUrl` TEXT, `carVideoUrl` TEXT, `carName` TEXT, `carId` INTEGER NOT NULL, `headId` INTEGER NOT NULL, `headwearUrl` TEXT, `headwearVggUrl` TEXT, `createTime` INTEGER NOT NULL, `tol` INTEGER NOT NULL, `findNewUsers` INTEGER NOT NULL, `newUserPic` TEXT, `province` TEXT, `city` TEXT, `height` INTEGER NOT NULL, `auditStatus` INTEGER NOT NULL, `anchorStatus` INTEGER NOT NULL, `age` INTEGER NOT NULL, `isNewRegister` INTEGER NOT NULL, `countryInfo` TEXT, `cpInfos` TEXT, `playLevel` INTEGER NOT NULL, `playLevelPic` TEXT, PRIMARY KEY(`uid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_music_info` (`localId` INTEGER NOT NULL, `songId` TEXT, `songName` TEXT, `albumId` TEXT, `albumIndex` TEXT, `albumName` TEXT, `artistIdsJson` TEXT, `artistIndex` TEXT, `artistNamesJson` TEXT, `remoteUri` TEXT, `localUri` TEXT, `quality` TEXT, `year` TEXT, `duration` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isInPlayerList` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `lyricUrl` TEXT, `songAlbumCover` TEXT, PRIMARY KEY(`localId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_account` (`uid` INTEGER NOT NULL, `userId` TEXT, `access_token` TEXT, `netEaseToken` TEXT, `token_type` TEXT, `refresh_token` TEXT, `expires_in` TEXT, `scope` TEXT, `jti` TEXT, `newRegisterTip` TEXT, `avatar` TEXT, `pageType` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `loginType` TEXT, PRIMARY KEY(`uid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `share_local_info` (`sharekey` TEXT NOT NULL, `uids` TEXT, PRIMARY KEY(`sharekey`))")
        // This table holds the single row RoomOpenHelper reads back to spot a stored schema whose
        // hash differs from the one this class expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps the master table at one row even if creation runs again on the
        // same file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91f9f0f6fd983e9f04d8e8302d33c4db')")
      }

      // Drops only the four entity tables, so a destructive fallback discards all stored rows. The
      // hash row is overwritten when the tables are created again.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `user_info`")
        db.execSQL("DROP TABLE IF EXISTS `local_music_info`")
        db.execSQL("DROP TABLE IF EXISTS `user_account`")
        db.execSQL("DROP TABLE IF EXISTS `share_local_info`")
        // Copies the callback list into a local so the null check and the loop read the same list.
        // A null list means no callback is notified.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables, and only when the database file is brand new. This lets each
      // registered callback seed or adjust the fresh tables; later opens do not reach this method.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored and invalidation tracking is set up on it before any callback
        // runs. As a result, writes a callback makes here already go through a database that has
        // tracking in place.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Removes full-text sync triggers before a migration so they cannot fire against tables
      // being reshaped. None of the four tables here is a full-text table.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty because no table here needs rebuilding once a migration has finished.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the tables in the order user_info, local_music_info, user_account, share_local_info
      // and returns at the first mismatch. A false result makes the open fail with its message, so
      // a mismatch in a later table only shows once the earlier ones match. Runs after creation
      // and after every migration.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity equals the column count, 46. Each Column takes a name, SQLite type,
        // not-null flag, primary-key position, default value and origin. The not-null flag is true
        // exactly where the CREATE statement says NOT NULL.
        val _columnsUserInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(46)
        // Primary-key position 1 marks uid as the first and only key column. Every other column
        // uses 0, meaning it is not part of the key.
        _columnsUserInfo.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("erbanNo", TableInfo.Column("erbanNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("nick", TableInfo.Column("nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("birth", TableInfo.Column("birth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("birthStr", TableInfo.Column("birthStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("signture", TableInfo.Column("signture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("userVoice", TableInfo.Column("userVoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("voiceDura", TableInfo.Column("voiceDura", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("followNum", TableInfo.Column("followNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("fansNum", TableInfo.Column("fansNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("fortune", TableInfo.Column("fortune", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("defUser", TableInfo.Column("defUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("region", TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("userDesc", TableInfo.Column("userDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("privatePhoto", TableInfo.Column("privatePhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("experLevel", TableInfo.Column("experLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("experLevelPic", TableInfo.Column("experLevelPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("charmLevel", TableInfo.Column("charmLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("charmLevelPic", TableInfo.Column("charmLevelPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("videoRoomExperLevel", TableInfo.Column("videoRoomExperLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("videoRoomExperLevelPic", TableInfo.Column("videoRoomExperLevelPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("carUrl", TableInfo.Column("carUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("carVideoUrl", TableInfo.Column("carVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("carName", TableInfo.Column("carName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("carId", TableInfo.Column("carId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("headId", TableInfo.Column("headId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("headwearUrl", TableInfo.Column("headwearUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("headwearVggUrl", TableInfo.Column("headwearVggUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("tol", TableInfo.Column("tol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("findNewUsers", TableInfo.Column("findNewUsers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("newUserPic", TableInfo.Column("newUserPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("province", TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("auditStatus", TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("anchorStatus", TableInfo.Column("anchorStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("age", TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("isNewRegister", TableInfo.Column("isNewRegister", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("countryInfo", TableInfo.Column("countryInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("cpInfos", TableInfo.Column("cpInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("playLevel", TableInfo.Column("playLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("playLevelPic", TableInfo.Column("playLevelPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected, so both sets are empty. A stored table that
        // carried either would fail the comparison.
        val _foreignKeysUserInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        // Bundles the expected layout under the table name so it can be compared as one value with
        // what SQLite reports.
        val _infoUserInfo: TableInfo = TableInfo("user_info", _columnsUserInfo,
            _foreignKeysUserInfo, _indicesUserInfo)
        val _existingUserInfo: TableInfo = read(db, "user_info")
        // Columns are keyed by name, so their order in the CREATE statement does not matter. Type
        // affinity, not-null flag and key position must agree for every column, and an extra or
        // missing column fails.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // The message names the table and its entity class, then prints the expected layout
          // followed by the found one, so the differing column can be found by comparing the two.
          return RoomOpenHelper.ValidationResult(false,
              """
              |user_info(com.pelridor.xchat_core.user.bean.UserInfo).
              | Expected:
              |""".trimMargin() + _infoUserInfo + """
              |
              | Found:
              |""".trimMargin() + _existingUserInfo)
        }
        // The same check for local_music_info: 19 columns, with localId as the single primary key.
        val _columnsLocalMusicInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        _columnsLocalMusicInfo.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songId", TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songName", TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumId", TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumIndex", TableInfo.Column("albumIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("albumName", TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistIdsJson", TableInfo.Column("artistIdsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistIndex", TableInfo.Column("artistIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("artistNamesJson", TableInfo.Column("artistNamesJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("remoteUri", TableInfo.Column("remoteUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("localUri", TableInfo.Column("localUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("quality", TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("year", TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("isInPlayerList", TableInfo.Column("isInPlayerList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("fileSize", TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("lyricUrl", TableInfo.Column("lyricUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalMusicInfo.put("songAlbumCover", TableInfo.Column("songAlbumCover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalMusicInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalMusicInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalMusicInfo: TableInfo = TableInfo("local_music_info", _columnsLocalMusicInfo,
            _foreignKeysLocalMusicInfo, _indicesLocalMusicInfo)
        val _existingLocalMusicInfo: TableInfo = read(db, "local_music_info")
        if (!_infoLocalMusicInfo.equals(_existingLocalMusicInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |local_music_info(com.pelridor.xchat_core.player.bean.LocalMusicInfo).
              | Expected:
              |""".trimMargin() + _infoLocalMusicInfo + """
              |
              | Found:
              |""".trimMargin() + _existingLocalMusicInfo)
        }
        // The same check for user_account: 14 columns keyed by uid, where only pageType and
        // saveTime besides uid are not null.
        val _columnsUserAccount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsUserAccount.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("access_token", TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("netEaseToken", TableInfo.Column("netEaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("token_type", TableInfo.Column("token_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("refresh_token", TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("expires_in", TableInfo.Column("expires_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("scope", TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("jti", TableInfo.Column("jti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("newRegisterTip", TableInfo.Column("newRegisterTip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("pageType", TableInfo.Column("pageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("saveTime", TableInfo.Column("saveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccount.put("loginType", TableInfo.Column("loginType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserAccount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserAccount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserAccount: TableInfo = TableInfo("user_account", _columnsUserAccount,
            _foreignKeysUserAccount, _indicesUserAccount)
        val _existingUserAccount: TableInfo = read(db, "user_account")
        if (!_infoUserAccount.equals(_existingUserAccount)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |user_account(com.pelridor.xchat_core.auth.AccountInfo).
              | Expected:
              |""".trimMargin() + _infoUserAccount + """
              |
              | Found:
              |""".trimMargin() + _existingUserAccount)
        }
        // The same check for share_local_info: sharekey is the not-null TEXT primary key and uids
        // may be null.
        val _columnsShareLocalInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsShareLocalInfo.put("sharekey", TableInfo.Column("sharekey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShareLocalInfo.put("uids", TableInfo.Column("uids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShareLocalInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesShareLocalInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoShareLocalInfo: TableInfo = TableInfo("share_local_info", _columnsShareLocalInfo,
            _foreignKeysShareLocalInfo, _indicesShareLocalInfo)
        val _existingShareLocalInfo: TableInfo = read(db, "share_local_info")
        if (!_infoShareLocalInfo.equals(_existingShareLocalInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |share_local_info(com.pelridor.xchat_core.share.LocalShareBean).
              | Expected:
              |""".trimMargin() + _infoShareLocalInfo + """
              |
              | Found:
              |""".trimMargin() + _existingShareLocalInfo)
        }
        // Reached only when all four stored tables match their expected layouts.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "91f9f0f6fd983e9f04d8e8302d33c4db", "a2623497bfe51827ccf20fb807baa55d")
    // Names the file after the builder's database name, "fancy_db" in AppDatabase. It also routes
    // create, upgrade, downgrade and open events to the RoomOpenHelper built above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder configuration; when none is given, Room uses its
    // framework SQLite default.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Registers the four tables so observers of queries on them are notified when writes change
   * them. Both maps are empty because there are no full-text shadow tables or views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info",
        "local_music_info", "user_account", "share_local_info")
  }

  /**
   * Empties all four tables in one transaction, so if any delete throws the others are rolled back
   * and nothing is cleared.
   */
  public override fun clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM can block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `user_info`")
      _db.execSQL("DELETE FROM `local_music_info`")
      _db.execSQL("DELETE FROM `user_account`")
      _db.execSQL("DELETE FROM `share_local_info`")
      // Only after this call does endTransaction commit; without it the deletes are discarded.
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a delete throws, so the transaction is always closed before the cleanup
      // below.
      super.endTransaction()
      // A full checkpoint copies write-ahead-log pages into the main file. The cursor is closed at
      // once because only this side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when this method was called
      // within an outer transaction. Otherwise it rebuilds the file and releases the pages freed
      // by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing.
   * RoomDatabase checks these against the converters supplied on the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalMusicDao::class.java, LocalMusicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserAccountDao::class.java, UserAccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShareDao::class.java, ShareDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations, so every version step depends on migrations added on the builder or on
   * destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * This accessor and the three below return the same DAO object for the lifetime of this database
   * instance.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun localMusicDao(): LocalMusicDao = _localMusicDao.value

  public override fun userAccountDao(): UserAccountDao = _userAccountDao.value

  public override fun localShareDao(): ShareDao = _shareDao.value
}
