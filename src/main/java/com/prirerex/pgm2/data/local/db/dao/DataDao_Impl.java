/*
 * Implements DataDao against a RoomDatabase. Two insert adapters upsert User and UserLevel rows,
 * and two pooled DELETE statements clear the User and CustomerProfile tables. Each single-table
 * method runs in its own transaction. clearDataOnLogout and insertUserAndUserLevels open an outer
 * transaction and call the base-class method, whose single-table calls nest inside it. The outer
 * transaction commits only after the base method returns normally, so a failure in either step
 * rolls back both.
 */
package com.prirerex.pgm2.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserLevel;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataDao_Impl extends DataDao {
  private final RoomDatabase __db;

  // Upserts UserLevel rows, with one bind per element of the list it is given.
  private final EntityInsertionAdapter<UserLevel> __insertionAdapterOfUserLevel;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Pooled DELETE statements, each acquired and released around every execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomerProfile;

  public DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserLevel = new EntityInsertionAdapter<UserLevel>(__db) {
      @Override
      public String createQuery() {
        // Order is quoted with backticks because ORDER is an SQL keyword. The 18 placeholders are
        // filled by bind in this column order.
        return "INSERT OR REPLACE INTO `UserLevel` (`userLevelId`,`userId`,`userLevel1Id`,`userLevel2Id`,`userLevel3Id`,`userLevel4Id`,`userLevel5Id`,`userLevel6Id`,`userLevel1Name`,`userLevel2Name`,`userLevel3Name`,`userLevel4Name`,`userLevel5Name`,`userLevel6Name`,`Order`,`bottomUserLevelId`,`bottomUserLevelName`,`parentBottomUserLevelName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLevel value) {
        // Nullable strings and the six boxed level ids become NULL when null. For example, a
        // UserLevel with only levels 1 and 2 set stores NULL in positions 5 to 8.
        if (value.getUserLevelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserLevelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserLevel1Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserLevel1Id());
        }
        if (value.getUserLevel2Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserLevel2Id());
        }
        if (value.getUserLevel3Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUserLevel3Id());
        }
        if (value.getUserLevel4Id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserLevel4Id());
        }
        if (value.getUserLevel5Id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserLevel5Id());
        }
        if (value.getUserLevel6Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUserLevel6Id());
        }
        if (value.getUserLevel1Name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserLevel1Name());
        }
        if (value.getUserLevel2Name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserLevel2Name());
        }
        if (value.getUserLevel3Name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserLevel3Name());
        }
        if (value.getUserLevel4Name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserLevel4Name());
        }
        if (value.getUserLevel5Name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserLevel5Name());
        }
        if (value.getUserLevel6Name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserLevel6Name());
        }
        // Order and bottomUserLevelId are bound directly, with no null branch.
        stmt.bindLong(15, value.getOrder());
        stmt.bindLong(16, value.getBottomUserLevelId());
        if (value.getBottomUserLevelName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBottomUserLevelName());
        }
        if (value.getParentBottomUserLevelName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getParentBottomUserLevelName());
        }
      }
    };
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The twelve columns are filled by bind below in this order, and an existing row with the
        // same key is replaced.
        return "INSERT OR REPLACE INTO `User` (`userId`,`userName`,`firstName`,`lastName`,`mobileNumber`,`email`,`EmployeeCode`,`instanceId`,`roleName`,`roleNameText`,`wsInterval`,`responseAreaStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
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
        // wsInterval is the only User column bound without a null check.
        stmt.bindLong(11, value.getWsInterval());
        if (value.getResponseAreaStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResponseAreaStr());
        }
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
    // Runs the same DELETE as CustomerProfileDao.deleteAll, but through a separate pooled
    // statement owned by this DAO, so logout can clear customer profiles inside its own
    // transaction.
    this.__preparedStmtOfDeleteCustomerProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerProfile";
        return _query;
      }
    };
  }

  @Override
  void insertOrUpdateUserLevel(final List<UserLevel> userLevelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element in list order inside one transaction; unlike the CustomerProfile
      // bulk insert, it returns no row ids.
      __insertionAdapterOfUserLevel.insert(userLevelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertOrUpdateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearDataOnLogout() {
    // Outer transaction: deleteUser and deleteCustomerProfile each begin and end a nested
    // transaction that joins this one. Neither delete is committed until this transaction ends
    // successfully.
    __db.beginTransaction();
    try {
      super.clearDataOnLogout();
      // This is skipped if either delete throws, and endTransaction then rolls back both deletes.
      // Logout therefore never leaves User cleared while CustomerProfile rows remain.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserAndUserLevels(final User user) {
    // The user row is written before its levels, all in one transaction, so if the level insert
    // throws, the user upsert is rolled back as well.
    __db.beginTransaction();
    try {
      super.insertUserAndUserLevels(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it in finally, so the
    // pooled statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  void deleteCustomerProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomerProfile.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomerProfile.release(_stmt);
    }
  }
}
