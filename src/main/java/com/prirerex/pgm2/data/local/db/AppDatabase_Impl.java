/*
 * Implements AppDatabase on Room for three tables, User, UserLevel and CustomerProfile, at schema
 * version 1. createOpenHelper supplies a callback that creates, drops, opens and validates those
 * tables. createInvalidationTracker watches the same three tables, clearAllTables empties them,
 * and the DAO getters build each DAO lazily. When an open happens, the callback runs
 * createAllTables on first creation, onValidateSchema to compare the file with the expected
 * layout, and onOpen on each connection. Table names, columns and indices must agree across
 * createAllTables, onValidateSchema, dropAllTables, clearAllTables and the tracker list.
 */
package com.prirerex.pgm2.data.local.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prirerex.pgm2.data.local.db.dao.CustomerProfileDao;
import com.prirerex.pgm2.data.local.db.dao.CustomerProfileDao_Impl;
import com.prirerex.pgm2.data.local.db.dao.DataDao;
import com.prirerex.pgm2.data.local.db.dao.DataDao_Impl;
import com.prirerex.pgm2.data.local.db.dao.UserDao;
import com.prirerex.pgm2.data.local.db.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until customerProfileDao is first called. It is volatile so the unlocked read in that
  // getter sees a fully constructed object.
  private volatile CustomerProfileDao _customerProfileDao;

  // Cached DataDao, created lazily in dataDao under the same locking rule.
  private volatile DataDao _dataDao;

  // Cached UserDao, created lazily in userDao under the same locking rule.
  private volatile UserDao _userDao;

  // Wraps the schema logic in a RoomOpenHelper callback and passes it to the configured factory,
  // which picks the concrete SQLite helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The hash strings after the delegate are what
    // RoomOpenHelper checks against the identity_hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes rerunning this on an existing file harmless. userId is the NOT NULL
        // primary key, so each user row needs a distinct non-null id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `mobileNumber` TEXT, `email` TEXT, `EmployeeCode` TEXT NOT NULL, `instanceId` TEXT NOT NULL, `roleName` TEXT, `roleNameText` TEXT, `wsInterval` INTEGER NOT NULL, `responseAreaStr` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)");
        // UserLevel.userId may be null and references User.userId with ON DELETE CASCADE, so
        // deleting a user deletes its level rows once foreign keys are enabled in onOpen. Order is
        // backtick-quoted because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserLevel` (`userLevelId` TEXT NOT NULL, `userId` TEXT, `userLevel1Id` INTEGER, `userLevel2Id` INTEGER, `userLevel3Id` INTEGER, `userLevel4Id` INTEGER, `userLevel5Id` INTEGER, `userLevel6Id` INTEGER, `userLevel1Name` TEXT, `userLevel2Name` TEXT, `userLevel3Name` TEXT, `userLevel4Name` TEXT, `userLevel5Name` TEXT, `userLevel6Name` TEXT, `Order` INTEGER NOT NULL, `bottomUserLevelId` INTEGER NOT NULL, `bottomUserLevelName` TEXT, `parentBottomUserLevelName` TEXT, PRIMARY KEY(`userLevelId`), FOREIGN KEY(`userId`) REFERENCES `User`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserLevel_userId` ON `UserLevel` (`userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserLevel_userLevelId` ON `UserLevel` (`userLevelId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerProfile` (`customerProfileId` TEXT NOT NULL, `CustomerName` TEXT NOT NULL, `timeCustomer` TEXT, `open` TEXT, `close` TEXT, `holiday` TEXT, `customerTypeId` INTEGER NOT NULL, `CustomerGroupId` INTEGER NOT NULL, `customerGroupName` TEXT, `checkInOutPlanId` TEXT, `checkInDate` INTEGER, `checkOutDate` INTEGER, `isCompleteCheckIn` INTEGER NOT NULL, `isCompleteCheckOut` INTEGER NOT NULL, PRIMARY KEY(`customerProfileId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CustomerProfile_customerProfileId` ON `CustomerProfile` (`customerProfileId`)");
        // room_master_table keeps one row with id 42. INSERT OR REPLACE overwrites that row, so
        // only the current identity hash is stored for later opens to compare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d1affe2579231ee1dc1cfb87a3faff2')");
      }

      // Used for a destructive migration: it discards all three tables and their data, then lets
      // each registered callback react through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `UserLevel`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerProfile`");
        // mCallbacks can be null when no callbacks were registered, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are first created and only forwards the event to registered
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open: it stores the connection as mDatabase, enables foreign keys, starts
      // the invalidation tracker, and then notifies callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite starts each connection with foreign key enforcement off. Without this line the
        // CASCADE from UserLevel to User would never fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker on this connection so later writes to the three tables can be
        // reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers from the file before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table in turn and compares it with what
      // TableInfo.read finds in the file. The first mismatch returns an invalid result whose
      // message shows both layouts. The result is valid only when all three tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, type affinity, NOT NULL flag, primary key position and
        // default value. userId is TEXT, NOT NULL, position 1 of the key, with no default;
        // position 0 means the column is not part of the key.
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("EmployeeCode", new TableInfo.Column("EmployeeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("instanceId", new TableInfo.Column("instanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roleNameText", new TableInfo.Column("roleNameText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wsInterval", new TableInfo.Column("wsInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("responseAreaStr", new TableInfo.Column("responseAreaStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Non-unique index whose name must equal the one in createAllTables, or this comparison
        // fails.
        _indicesUser.add(new TableInfo.Index("index_User_userId", false, Arrays.asList("userId")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // If the table is missing, the info read back has no columns, so it cannot equal the
        // expected info and validation fails.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.prirerex.pgm2.data.local.db.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Initial capacity 18 equals the number of UserLevel columns put below.
        final HashMap<String, TableInfo.Column> _columnsUserLevel = new HashMap<String, TableInfo.Column>(18);
        _columnsUserLevel.put("userLevelId", new TableInfo.Column("userLevelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel1Id", new TableInfo.Column("userLevel1Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel2Id", new TableInfo.Column("userLevel2Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel3Id", new TableInfo.Column("userLevel3Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel4Id", new TableInfo.Column("userLevel4Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel5Id", new TableInfo.Column("userLevel5Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel6Id", new TableInfo.Column("userLevel6Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel1Name", new TableInfo.Column("userLevel1Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel2Name", new TableInfo.Column("userLevel2Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel3Name", new TableInfo.Column("userLevel3Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel4Name", new TableInfo.Column("userLevel4Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel5Name", new TableInfo.Column("userLevel5Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("userLevel6Name", new TableInfo.Column("userLevel6Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("Order", new TableInfo.Column("Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("bottomUserLevelId", new TableInfo.Column("bottomUserLevelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("bottomUserLevelName", new TableInfo.Column("bottomUserLevelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevel.put("parentBottomUserLevelName", new TableInfo.Column("parentBottomUserLevelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLevel = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, then child and
        // parent column lists. They mirror the FOREIGN KEY clause in createAllTables.
        _foreignKeysUserLevel.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserLevel = new HashSet<TableInfo.Index>(2);
        _indicesUserLevel.add(new TableInfo.Index("index_UserLevel_userId", false, Arrays.asList("userId")));
        _indicesUserLevel.add(new TableInfo.Index("index_UserLevel_userLevelId", false, Arrays.asList("userLevelId")));
        final TableInfo _infoUserLevel = new TableInfo("UserLevel", _columnsUserLevel, _foreignKeysUserLevel, _indicesUserLevel);
        final TableInfo _existingUserLevel = TableInfo.read(_db, "UserLevel");
        if (! _infoUserLevel.equals(_existingUserLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserLevel(com.prirerex.pgm2.data.local.db.entities.UserLevel).\n"
                  + " Expected:\n" + _infoUserLevel + "\n"
                  + " Found:\n" + _existingUserLevel);
        }
        // Capacity 14 equals the number of CustomerProfile columns. None of them has a foreign
        // key.
        final HashMap<String, TableInfo.Column> _columnsCustomerProfile = new HashMap<String, TableInfo.Column>(14);
        _columnsCustomerProfile.put("customerProfileId", new TableInfo.Column("customerProfileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("timeCustomer", new TableInfo.Column("timeCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("close", new TableInfo.Column("close", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("holiday", new TableInfo.Column("holiday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("customerTypeId", new TableInfo.Column("customerTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("CustomerGroupId", new TableInfo.Column("CustomerGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("customerGroupName", new TableInfo.Column("customerGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("checkInOutPlanId", new TableInfo.Column("checkInOutPlanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("checkInDate", new TableInfo.Column("checkInDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("checkOutDate", new TableInfo.Column("checkOutDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("isCompleteCheckIn", new TableInfo.Column("isCompleteCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("isCompleteCheckOut", new TableInfo.Column("isCompleteCheckOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerProfile = new HashSet<TableInfo.Index>(1);
        _indicesCustomerProfile.add(new TableInfo.Index("index_CustomerProfile_customerProfileId", false, Arrays.asList("customerProfileId")));
        final TableInfo _infoCustomerProfile = new TableInfo("CustomerProfile", _columnsCustomerProfile, _foreignKeysCustomerProfile, _indicesCustomerProfile);
        final TableInfo _existingCustomerProfile = TableInfo.read(_db, "CustomerProfile");
        if (! _infoCustomerProfile.equals(_existingCustomerProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerProfile(com.prirerex.pgm2.data.local.db.entities.CustomerProfile).\n"
                  + " Expected:\n" + _infoCustomerProfile + "\n"
                  + " Found:\n" + _existingCustomerProfile);
        }
        // Reached only when User, UserLevel and CustomerProfile all matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to run after a migration for these tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2d1affe2579231ee1dc1cfb87a3faff2", "b06f2d04dfbc7f697851d8c3a70c19ad");
    // A null configuration name gives an in-memory database; otherwise the name is the database
    // file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS shadow tables or views, so both maps are empty. The tracker reports changes
  // to the three listed tables only.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","UserLevel","CustomerProfile");
  }

  // Deletes every row from the three tables in one transaction but keeps the schema.
  // assertNotMainThread rejects a call from the main thread before any work starts.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 on, foreign key checks are deferred inside the transaction. Older versions
    // switch enforcement off instead, and that must happen before beginTransaction because SQLite
    // ignores foreign_keys changes inside a transaction.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers constraint checks to commit time, when all three tables are empty, so deleting
        // User before UserLevel cannot fail the transaction.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `UserLevel`");
      _db.execSQL("DELETE FROM `CustomerProfile`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. If a DELETE threw,
      // the rows stay and the exception propagates once this block ends.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint writes the log back into the database file. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // open; otherwise it compacts the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the volatile read avoids the lock once the DAO exists. The second null
  // check inside the lock stops two threads that both saw null from building two instances, so
  // this database hands out one UserDao.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same locking scheme as userDao, for the single DataDao instance.
  @Override
  public DataDao dataDao() {
    if (_dataDao != null) {
      return _dataDao;
    } else {
      synchronized(this) {
        if(_dataDao == null) {
          _dataDao = new DataDao_Impl(this);
        }
        return _dataDao;
      }
    }
  }

  // Same locking scheme as userDao, for the single CustomerProfileDao instance.
  @Override
  public CustomerProfileDao customerProfileDao() {
    if (_customerProfileDao != null) {
      return _customerProfileDao;
    } else {
      synchronized(this) {
        if(_customerProfileDao == null) {
          _customerProfileDao = new CustomerProfileDao_Impl(this);
        }
        return _customerProfileDao;
      }
    }
  }
}
