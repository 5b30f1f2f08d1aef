/*
 * Keeps the app's user record in the SQLite table `User` through Room, and pairs it with that
 * user's rows from `UserLevel`. Writes go through one insertion adapter that the constructor
 * builds. Reads take a pooled statement, map cursor columns onto `User` setters by column name,
 * and then release the statement. Two methods return LiveData whose callables run their query
 * again when the watched tables change; the level variant collects user ids, fills their
 * `UserLevel` lists with chunked IN queries in the private helper, and then builds the result from
 * the first user row. Every method works on the one RoomDatabase given to the constructor.
 */
package com.prirerex.pgm2.data.local.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserLevel;
import com.prirerex.pgm2.data.local.db.entities.UserWithUserLevel;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements UserDao against the given RoomDatabase. The unchecked warnings it suppresses come
 * from the raw generic containers built for the relation lookup.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * The database that every query, transaction and LiveData here runs on; it is set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement for User; `insertOrUpdate` reuses it on every
   * call, so the SQL is prepared once per DAO instance.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Builds the insertion adapter right away, so the DAO can only be created once a database
   * exists; reads need no setup of their own.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's column list and the `bind` indices below must stay in the same order: bind
    // slot 1 is `userId`, and so on through slot 12 for `responseAreaStr`.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key replace the stored row
        // instead of failing, which lets one call serve as both insert and update.
        return "INSERT OR REPLACE INTO `User` (`userId`,`userName`,`firstName`,`lastName`,`mobileNumber`,`email`,`EmployeeCode`,`instanceId`,`roleName`,`roleNameText`,`wsInterval`,`responseAreaStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each nullable String field is bound as SQL NULL when absent, because binding a null
        // through `bindString` is not an option; the same pattern repeats for slots 2 to 10 and
        // 12.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployeeCode());
        }
        if (value.getInstanceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstanceId());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoleName());
        }
        if (value.getRoleNameText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoleNameText());
        }
        // `wsInterval` is bound with `bindLong` and no null check, so it is read as a primitive
        // value; reads turn it back with `getInt`.
        stmt.bindLong(11, value.getWsInterval());
        if (value.getResponseAreaStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResponseAreaStr());
        }
      }
    };
  }

  /**
   * Writes one user and returns the SQLite row id reported for the insert or replace, wrapped in
   * its own transaction so the write either commits whole or is rolled back.
   */
  @Override
  public long insertOrUpdate(final User user) {
    // Room's guard against running this blocking call inside a suspending transaction on the same
    // thread; it must come before `beginTransaction`.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If binding or the insert throws, the success flag below is never set, so `endTransaction`
      // in the finally block rolls the write back and the exception reaches the caller.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      // Marks the transaction to commit; without this line `endTransaction` would undo the insert
      // even though a row id was returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path so that the transaction begun above is always closed, whether it
      // commits or rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Runs a query without a row limit, but only the first row of the cursor becomes the result; any
   * further rows are ignored, and an empty table gives null.
   */
  @Override
  public User loadAll() {
    // The statement takes no arguments, so it is acquired with zero bind slots; the pooled
    // statement must be released in the finally block.
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A plain synchronous query without cursor copying or cancellation; the cursor is closed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before reading. `getColumnIndexOrThrow` throws
      // if the table lacks one of these twelve columns, so a schema change without matching
      // setters fails loudly here.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeCode");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "roleNameText");
      final int _cursorIndexOfWsInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wsInterval");
      final int _cursorIndexOfResponseAreaStr = CursorUtil.getColumnIndexOrThrow(_cursor, "responseAreaStr");
      final User _result;
      // An empty cursor skips mapping altogether and the method returns null, so callers must
      // handle no stored user.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpUserId;
        // `getString` gives null for a NULL column, so nullable text fields pass straight into the
        // setters.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        _result.setEmployeeCode(_tmpEmployeeCode);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        _result.setInstanceId(_tmpInstanceId);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _result.setRoleName(_tmpRoleName);
        final String _tmpRoleNameText;
        _tmpRoleNameText = _cursor.getString(_cursorIndexOfRoleNameText);
        _result.setRoleNameText(_tmpRoleNameText);
        final int _tmpWsInterval;
        // `getInt` on a NULL `wsInterval` yields 0, so a missing interval reads back as 0 rather
        // than null.
        _tmpWsInterval = _cursor.getInt(_cursorIndexOfWsInterval);
        _result.setWsInterval(_tmpWsInterval);
        final String _tmpResponseAreaStr;
        _tmpResponseAreaStr = _cursor.getString(_cursorIndexOfResponseAreaStr);
        _result.setResponseAreaStr(_tmpResponseAreaStr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before returning the pooled statement, on both the success and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as `loadAll`, but the SQL itself asks for at most one row, so SQLite stops after
   * the first match; returns null when the table is empty.
   */
  @Override
  public User getUser() {
    // LIMIT 1 without ORDER BY leaves the choice of row to SQLite when there are several, so this
    // method assumes the table holds one user.
    final String _sql = "SELECT * FROM User limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeCode");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "roleNameText");
      final int _cursorIndexOfWsInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wsInterval");
      final int _cursorIndexOfResponseAreaStr = CursorUtil.getColumnIndexOrThrow(_cursor, "responseAreaStr");
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        _result.setEmployeeCode(_tmpEmployeeCode);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        _result.setInstanceId(_tmpInstanceId);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _result.setRoleName(_tmpRoleName);
        final String _tmpRoleNameText;
        _tmpRoleNameText = _cursor.getString(_cursorIndexOfRoleNameText);
        _result.setRoleNameText(_tmpRoleNameText);
        final int _tmpWsInterval;
        _tmpWsInterval = _cursor.getInt(_cursorIndexOfWsInterval);
        _result.setWsInterval(_tmpWsInterval);
        final String _tmpResponseAreaStr;
        _tmpResponseAreaStr = _cursor.getString(_cursorIndexOfResponseAreaStr);
        _result.setResponseAreaStr(_tmpResponseAreaStr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable form of `getUser`: Room runs the callable once the LiveData is active
   * and again whenever the `User` table is invalidated.
   */
  @Override
  public LiveData<User> getUserLiveData() {
    // The statement is acquired once here and reused for every rerun of the callable, so it is not
    // released after each query but only in `finalize`.
    final String _sql = "SELECT * FROM User limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker what to watch; `false` means each rerun is not
    // wrapped in a transaction, since only one table is read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each rerun opens a new cursor on the shared statement and closes it in the finally
        // block, while the statement itself stays alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeCode");
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRoleNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "roleNameText");
          final int _cursorIndexOfWsInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wsInterval");
          final int _cursorIndexOfResponseAreaStr = CursorUtil.getColumnIndexOrThrow(_cursor, "responseAreaStr");
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = new User();
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpMobileNumber;
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            _result.setMobileNumber(_tmpMobileNumber);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpEmployeeCode;
            _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
            _result.setEmployeeCode(_tmpEmployeeCode);
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            _result.setInstanceId(_tmpInstanceId);
            final String _tmpRoleName;
            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
            _result.setRoleName(_tmpRoleName);
            final String _tmpRoleNameText;
            _tmpRoleNameText = _cursor.getString(_cursorIndexOfRoleNameText);
            _result.setRoleNameText(_tmpRoleNameText);
            final int _tmpWsInterval;
            _tmpWsInterval = _cursor.getInt(_cursorIndexOfWsInterval);
            _result.setWsInterval(_tmpWsInterval);
            final String _tmpResponseAreaStr;
            _tmpResponseAreaStr = _cursor.getString(_cursorIndexOfResponseAreaStr);
            _result.setResponseAreaStr(_tmpResponseAreaStr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement at this point would break the
          // next rerun after a table change.
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool when the callable is garbage collected, the
      // only point at which no further reruns can happen.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the first user row together with its `UserLevel` rows; a change to either table
   * reruns the callable, and the result is null when `User` is empty.
   */
  @Override
  public LiveData<UserWithUserLevel> getUserWithLevelLiveData() {
    final String _sql = "Select * FROM User limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `true` asks Room to run each rerun in a transaction, and watching both tables means a change
    // in `UserLevel` alone also triggers a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserLevel","User"}, true, new Callable<UserWithUserLevel>() {
      @Override
      public UserWithUserLevel call() throws Exception {
        // The user query and the level query inside the helper run in one transaction, so both
        // read the same state of the database.
        __db.beginTransaction();
        try {
          // The `true` flag lets Room copy the rows into memory, so this cursor can be read in two
          // passes while the helper runs a second query.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeCode");
            final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
            final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
            final int _cursorIndexOfRoleNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "roleNameText");
            final int _cursorIndexOfWsInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wsInterval");
            final int _cursorIndexOfResponseAreaStr = CursorUtil.getColumnIndexOrThrow(_cursor, "responseAreaStr");
            // Maps each distinct non-null `userId` to an empty list; the helper fills these lists
            // in place, and the same list objects are then attached to the result.
            final ArrayMap<String, ArrayList<UserLevel>> _collectionUserLevelList = new ArrayMap<String, ArrayList<UserLevel>>();
            // First pass, which only collects keys: with rows for ids "a" and "a", the map gets
            // one entry "a" mapped to an empty list, because an existing entry is reused.
            while(_cursor.moveToNext()) {
              // Rows with a NULL `userId` add no key, so such a user can only end up with an empty
              // level list.
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfUserId);
                ArrayList<UserLevel> _tmpUserLevelListCollection = _collectionUserLevelList.get(_tmpKey);
                if (_tmpUserLevelListCollection == null) {
                  _tmpUserLevelListCollection = new ArrayList<UserLevel>();
                  _collectionUserLevelList.put(_tmpKey, _tmpUserLevelListCollection);
                }
              }
            }
            // Rewinds the cursor to before the first row after the key pass, ready for the second
            // pass that builds the result.
            _cursor.moveToPosition(-1);
            // Must run after every key is in the map and before any result is built, because it
            // fills the shared lists that are attached below.
            __fetchRelationshipUserLevelAscomPrirerexPgm2DataLocalDbEntitiesUserLevel(_collectionUserLevelList);
            final UserWithUserLevel _result;
            // Only the first row is turned into a result, which matches the LIMIT 1 in the query;
            // an empty cursor yields null.
            if(_cursor.moveToFirst()) {
              final User _tmpUser;
              // The `User` is left null only when every one of its twelve columns is NULL; if any
              // column has a value, a `User` is built with the rest read as null or 0.
              if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMobileNumber) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfEmployeeCode) && _cursor.isNull(_cursorIndexOfInstanceId) && _cursor.isNull(_cursorIndexOfRoleName) && _cursor.isNull(_cursorIndexOfRoleNameText) && _cursor.isNull(_cursorIndexOfWsInterval) && _cursor.isNull(_cursorIndexOfResponseAreaStr))) {
                _tmpUser = new User();
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _tmpUser.setUserId(_tmpUserId);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _tmpUser.setUserName(_tmpUserName);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _tmpUser.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _tmpUser.setLastName(_tmpLastName);
                final String _tmpMobileNumber;
                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                _tmpUser.setMobileNumber(_tmpMobileNumber);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _tmpUser.setEmail(_tmpEmail);
                final String _tmpEmployeeCode;
                _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
                _tmpUser.setEmployeeCode(_tmpEmployeeCode);
                final String _tmpInstanceId;
                _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                _tmpUser.setInstanceId(_tmpInstanceId);
                final String _tmpRoleName;
                _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                _tmpUser.setRoleName(_tmpRoleName);
                final String _tmpRoleNameText;
                _tmpRoleNameText = _cursor.getString(_cursorIndexOfRoleNameText);
                _tmpUser.setRoleNameText(_tmpRoleNameText);
                final int _tmpWsInterval;
                _tmpWsInterval = _cursor.getInt(_cursorIndexOfWsInterval);
                _tmpUser.setWsInterval(_tmpWsInterval);
                final String _tmpResponseAreaStr;
                _tmpResponseAreaStr = _cursor.getString(_cursorIndexOfResponseAreaStr);
                _tmpUser.setResponseAreaStr(_tmpResponseAreaStr);
              }  else  {
                _tmpUser = null;
              }
              // Starts as null so that a row without a `userId`, or an id absent from the map,
              // falls through to the empty-list default below.
              ArrayList<UserLevel> _tmpUserLevelListCollection_1 = null;
              // The lookup uses the same `userId` string that was used as the key in the first
              // pass, so it finds the list that the helper filled.
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUserLevelListCollection_1 = _collectionUserLevelList.get(_tmpKey_1);
              }
              // Ensures the result never carries a null level list: a user with no matching
              // `UserLevel` rows gets an empty list.
              if (_tmpUserLevelListCollection_1 == null) {
                _tmpUserLevelListCollection_1 = new ArrayList<UserLevel>();
              }
              // The result is set only after the level lists are complete, so observers never see
              // a user paired with a half-filled list.
              _result = new UserWithUserLevel();
              _result.setUser(_tmpUser);
              _result.setUserLevelList(_tmpUserLevelListCollection_1);
            } else {
              _result = null;
            }
            // Marks the read-only transaction successful just before returning; an exception while
            // mapping skips this, and `endTransaction` then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Closes the transaction opened at the top of the callable on every path, after the
          // cursor's own finally block has run.
          __db.endTransaction();
        }
      }

      // Releases the statement held across reruns once the callable is collected, as in
      // `getUserLiveData`.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in `_map` with the `UserLevel` rows whose `userId` equals the list's key,
   * adding to the lists the caller already holds and returning nothing. An empty map returns at
   * once without a query.
   */
  private void __fetchRelationshipUserLevelAscomPrirerexPgm2DataLocalDbEntitiesUserLevel(
      ArrayMap<String, ArrayList<UserLevel>> _map) {
    // The key set fixes both the number of placeholders and the order of binding; both are derived
    // from it below, so they always agree.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch result in chunks
      ArrayMap<String, ArrayList<UserLevel>> _tmpInnerMap = new ArrayMap<String, ArrayList<UserLevel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // `_tmpIndex` counts the keys in the current chunk, while `_mapIndex` walks the whole map in
      // ArrayMap's index order.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Chunks share the caller's list objects rather than new ones, so rows found by a
        // recursive call land directly in the lists of `_map`.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // With a limit of L and 2L + 5 keys, the loop flushes two full chunks of L here and leaves
        // 5 keys for the tail call below; each recursive call then takes the direct path because
        // its size is at most L.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUserLevelAscomPrirerexPgm2DataLocalDbEntitiesUserLevel(_tmpInnerMap);
          // A new map is made after each flush instead of clearing the old one, so the chunk just
          // passed to the recursive call is not changed afterwards.
          _tmpInnerMap = new ArrayMap<String, ArrayList<UserLevel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of the limit,
      // `_tmpIndex` is back to 0 and no empty query is run.
      if(_tmpIndex > 0) {
        __fetchRelationshipUserLevelAscomPrirerexPgm2DataLocalDbEntitiesUserLevel(_tmpInnerMap);
      }
      // The chunked calls have done all the work, so the single query path below must not run on
      // the full map.
      return;
    }
    // Builds the SQL at runtime because the IN list needs one placeholder for each key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the `UserLevel` columns by name; the reads below look up each one by name, so the
    // order here does not matter to the mapping.
    _stringBuilder.append("SELECT `userLevelId`,`userId`,`userLevel1Id`,`userLevel2Id`,`userLevel3Id`,`userLevel4Id`,`userLevel5Id`,`userLevel6Id`,`userLevel1Name`,`userLevel2Name`,`userLevel3Name`,`userLevel4Name`,`userLevel5Name`,`userLevel6Name`,`Order`,`bottomUserLevelId`,`bottomUserLevelName`,`parentBottomUserLevelName` FROM `UserLevel` WHERE `userId` IN (");
    final int _inputSize = __mapKeySet.size();
    // For three keys this appends `?,?,?`, and the closing parenthesis added next completes `IN
    // (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only bind arguments are the IN keys, so the count equals the key count; the `0 +` adds
    // no fixed arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, so the first key goes into slot 1 and the last into slot
    // `_inputSize`.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL, which matches no row under IN, so its list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This statement is never released in this method; only the cursor is closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the lenient lookup that returns -1 instead of throwing; if the result has no `userId`
      // column, no row can be assigned to a list, so the method returns and every list is left as
      // it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is also looked up leniently, so a missing column only skips its setter
      // and leaves that `UserLevel` field at its default.
      final int _cursorIndexOfUserLevelId = CursorUtil.getColumnIndex(_cursor, "userLevelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfUserLevel1Id = CursorUtil.getColumnIndex(_cursor, "userLevel1Id");
      final int _cursorIndexOfUserLevel2Id = CursorUtil.getColumnIndex(_cursor, "userLevel2Id");
      final int _cursorIndexOfUserLevel3Id = CursorUtil.getColumnIndex(_cursor, "userLevel3Id");
      final int _cursorIndexOfUserLevel4Id = CursorUtil.getColumnIndex(_cursor, "userLevel4Id");
      final int _cursorIndexOfUserLevel5Id = CursorUtil.getColumnIndex(_cursor, "userLevel5Id");
      final int _cursorIndexOfUserLevel6Id = CursorUtil.getColumnIndex(_cursor, "userLevel6Id");
      final int _cursorIndexOfUserLevel1Name = CursorUtil.getColumnIndex(_cursor, "userLevel1Name");
      final int _cursorIndexOfUserLevel2Name = CursorUtil.getColumnIndex(_cursor, "userLevel2Name");
      final int _cursorIndexOfUserLevel3Name = CursorUtil.getColumnIndex(_cursor, "userLevel3Name");
      final int _cursorIndexOfUserLevel4Name = CursorUtil.getColumnIndex(_cursor, "userLevel4Name");
      final int _cursorIndexOfUserLevel5Name = CursorUtil.getColumnIndex(_cursor, "userLevel5Name");
      final int _cursorIndexOfUserLevel6Name = CursorUtil.getColumnIndex(_cursor, "userLevel6Name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "Order");
      final int _cursorIndexOfBottomUserLevelId = CursorUtil.getColumnIndex(_cursor, "bottomUserLevelId");
      final int _cursorIndexOfBottomUserLevelName = CursorUtil.getColumnIndex(_cursor, "bottomUserLevelName");
      final int _cursorIndexOfParentBottomUserLevelName = CursorUtil.getColumnIndex(_cursor, "parentBottomUserLevelName");
      // Each row becomes one new `UserLevel` added to its user's list, so k matching rows give a
      // list of size k in cursor order.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // Rows with a NULL `userId` cannot be matched to any key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose key is not in this map gets a null list and is dropped, so only keys the
        // caller asked for receive rows.
        final ArrayList<UserLevel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserLevel _item_1 = new UserLevel();
          // Each setter runs only when its column was found; the same guard covers every field
          // below.
          if (_cursorIndexOfUserLevelId != -1) {
            final String _tmpUserLevelId;
            _tmpUserLevelId = _cursor.getString(_cursorIndexOfUserLevelId);
            _item_1.setUserLevelId(_tmpUserLevelId);
          }
          if (_cursorIndexOfUserId != -1) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
          }
          // The six level ids are nullable Integers: `isNull` is checked first so that a NULL
          // stays null instead of turning into the 0 that `getInt` would return.
          if (_cursorIndexOfUserLevel1Id != -1) {
            final Integer _tmpUserLevel1Id;
            if (_cursor.isNull(_cursorIndexOfUserLevel1Id)) {
              _tmpUserLevel1Id = null;
            } else {
              _tmpUserLevel1Id = _cursor.getInt(_cursorIndexOfUserLevel1Id);
            }
            _item_1.setUserLevel1Id(_tmpUserLevel1Id);
          }
          if (_cursorIndexOfUserLevel2Id != -1) {
            final Integer _tmpUserLevel2Id;
            if (_cursor.isNull(_cursorIndexOfUserLevel2Id)) {
              _tmpUserLevel2Id = null;
            } else {
              _tmpUserLevel2Id = _cursor.getInt(_cursorIndexOfUserLevel2Id);
            }
            _item_1.setUserLevel2Id(_tmpUserLevel2Id);
          }
          if (_cursorIndexOfUserLevel3Id != -1) {
            final Integer _tmpUserLevel3Id;
            if (_cursor.isNull(_cursorIndexOfUserLevel3Id)) {
              _tmpUserLevel3Id = null;
            } else {
              _tmpUserLevel3Id = _cursor.getInt(_cursorIndexOfUserLevel3Id);
            }
            _item_1.setUserLevel3Id(_tmpUserLevel3Id);
          }
          if (_cursorIndexOfUserLevel4Id != -1) {
            final Integer _tmpUserLevel4Id;
            if (_cursor.isNull(_cursorIndexOfUserLevel4Id)) {
              _tmpUserLevel4Id = null;
            } else {
              _tmpUserLevel4Id = _cursor.getInt(_cursorIndexOfUserLevel4Id);
            }
            _item_1.setUserLevel4Id(_tmpUserLevel4Id);
          }
          if (_cursorIndexOfUserLevel5Id != -1) {
            final Integer _tmpUserLevel5Id;
            if (_cursor.isNull(_cursorIndexOfUserLevel5Id)) {
              _tmpUserLevel5Id = null;
            } else {
              _tmpUserLevel5Id = _cursor.getInt(_cursorIndexOfUserLevel5Id);
            }
            _item_1.setUserLevel5Id(_tmpUserLevel5Id);
          }
          if (_cursorIndexOfUserLevel6Id != -1) {
            final Integer _tmpUserLevel6Id;
            if (_cursor.isNull(_cursorIndexOfUserLevel6Id)) {
              _tmpUserLevel6Id = null;
            } else {
              _tmpUserLevel6Id = _cursor.getInt(_cursorIndexOfUserLevel6Id);
            }
            _item_1.setUserLevel6Id(_tmpUserLevel6Id);
          }
          // Name columns go straight through `getString`, which already gives null for NULL.
          if (_cursorIndexOfUserLevel1Name != -1) {
            final String _tmpUserLevel1Name;
            _tmpUserLevel1Name = _cursor.getString(_cursorIndexOfUserLevel1Name);
            _item_1.setUserLevel1Name(_tmpUserLevel1Name);
          }
          if (_cursorIndexOfUserLevel2Name != -1) {
            final String _tmpUserLevel2Name;
            _tmpUserLevel2Name = _cursor.getString(_cursorIndexOfUserLevel2Name);
            _item_1.setUserLevel2Name(_tmpUserLevel2Name);
          }
          if (_cursorIndexOfUserLevel3Name != -1) {
            final String _tmpUserLevel3Name;
            _tmpUserLevel3Name = _cursor.getString(_cursorIndexOfUserLevel3Name);
            _item_1.setUserLevel3Name(_tmpUserLevel3Name);
          }
          if (_cursorIndexOfUserLevel4Name != -1) {
            final String _tmpUserLevel4Name;
            _tmpUserLevel4Name = _cursor.getString(_cursorIndexOfUserLevel4Name);
            _item_1.setUserLevel4Name(_tmpUserLevel4Name);
          }
          if (_cursorIndexOfUserLevel5Name != -1) {
            final String _tmpUserLevel5Name;
            _tmpUserLevel5Name = _cursor.getString(_cursorIndexOfUserLevel5Name);
            _item_1.setUserLevel5Name(_tmpUserLevel5Name);
          }
          if (_cursorIndexOfUserLevel6Name != -1) {
            final String _tmpUserLevel6Name;
            _tmpUserLevel6Name = _cursor.getString(_cursorIndexOfUserLevel6Name);
            _item_1.setUserLevel6Name(_tmpUserLevel6Name);
          }
          // `Order` is read as a primitive int, so a NULL here becomes 0 and cannot be told apart
          // from a stored 0.
          if (_cursorIndexOfOrder != -1) {
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item_1.setOrder(_tmpOrder);
          }
          // `bottomUserLevelId` is also a primitive int, unlike the nullable level ids above, so
          // NULL reads as 0.
          if (_cursorIndexOfBottomUserLevelId != -1) {
            final int _tmpBottomUserLevelId;
            _tmpBottomUserLevelId = _cursor.getInt(_cursorIndexOfBottomUserLevelId);
            _item_1.setBottomUserLevelId(_tmpBottomUserLevelId);
          }
          if (_cursorIndexOfBottomUserLevelName != -1) {
            final String _tmpBottomUserLevelName;
            _tmpBottomUserLevelName = _cursor.getString(_cursorIndexOfBottomUserLevelName);
            _item_1.setBottomUserLevelName(_tmpBottomUserLevelName);
          }
          if (_cursorIndexOfParentBottomUserLevelName != -1) {
            final String _tmpParentBottomUserLevelName;
            _tmpParentBottomUserLevelName = _cursor.getString(_cursorIndexOfParentBottomUserLevelName);
            _item_1.setParentBottomUserLevelName(_tmpParentBottomUserLevelName);
          }
          // Adds the row to the list object shared with the caller; this is how results reach the
          // map and, through it, `UserWithUserLevel`.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Always closes the cursor, including on the early return when `userId` is missing.
      _cursor.close();
    }
  }
}
