/*
 * Maps CustomerProfile objects to and from the CustomerProfile table for CustomerProfileDao. The
 * constructor builds one reusable insert adapter and one pooled delete statement on the given
 * RoomDatabase. The write methods wrap these in a transaction that commits only if the statement
 * finished. The read method hands a query Callable to the database's invalidation tracker, which
 * reruns it into a LiveData after writes to the table. The column order in the insert SQL, the
 * bind positions and the cursor column names must all agree with the table's columns.
 */
package com.prirerex.pgm2.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerProfileDao_Impl implements CustomerProfileDao {
  // Every statement here runs against this database, which also supplies the transaction calls and
  // the invalidation tracker used by the LiveData query.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds each entity into it, so repeated inserts reuse
  // a compiled statement.
  private final EntityInsertionAdapter<CustomerProfile> __insertionAdapterOfCustomerProfile;

  // Pooled DELETE statement: it must be acquired before use and released afterwards so the next
  // caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomerProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerProfile = new EntityInsertionAdapter<CustomerProfile>(__db) {
      @Override
      public String createQuery() {
        // SQLite's INSERT OR REPLACE deletes any existing row whose unique or primary key matches
        // and then inserts the new one, which gives the upsert behaviour. The 14 placeholders are
        // filled by bind in the listed column order.
        return "INSERT OR REPLACE INTO `CustomerProfile` (`customerProfileId`,`CustomerName`,`timeCustomer`,`open`,`close`,`holiday`,`customerTypeId`,`CustomerGroupId`,`customerGroupName`,`checkInOutPlanId`,`checkInDate`,`checkOutDate`,`isCompleteCheckIn`,`isCompleteCheckOut`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerProfile value) {
        // Placeholders are 1-based and follow the column list above: position 1 is
        // customerProfileId and 14 is isCompleteCheckOut. Each nullable reference is checked
        // first, so a null field is stored as SQL NULL rather than passed to bindString.
        if (value.getCustomerProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerProfileId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerName());
        }
        if (value.getTimeCustomer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeCustomer());
        }
        if (value.getOpen() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpen());
        }
        if (value.getClose() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClose());
        }
        if (value.getHoliday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHoliday());
        }
        // The type and group ids are bound straight as integers, with no null branch.
        stmt.bindLong(7, value.getCustomerTypeId());
        stmt.bindLong(8, value.getCustomerGroupId());
        if (value.getCustomerGroupName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerGroupName());
        }
        if (value.getCheckInOutPlanId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheckInOutPlanId());
        }
        // Dates are stored as Long values, and a null date becomes NULL, which is read back as
        // null rather than 0.
        if (value.getCheckInDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCheckInDate());
        }
        if (value.getCheckOutDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCheckOutDate());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.isCompleteCheckIn() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCompleteCheckOut() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    // Uses the same DELETE text as the interface query, so that deleteAll can reuse one compiled
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerProfile";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertOrUpdateAll(final List<CustomerProfile> customerProfileList) {
    // Guards against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per entity, in list order; an empty list yields an empty id
      // list.
      List<Long> _result = __insertionAdapterOfCustomerProfile.insertAndReturnIdsList(customerProfileList);
      // This line is only reached if every row was inserted. If any insert throws, endTransaction
      // in finally rolls back the whole batch, so a failure on the third of five profiles leaves
      // none of them written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CustomerProfile>> getAllCustomerProfileLiveData() {
    final String _sql = "SELECT * FROM CustomerProfile";
    // There are zero bind arguments because the SELECT has no placeholders. The query object lives
    // as long as the Callable and is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the Callable whenever a write invalidates the CustomerProfile table, and
    // the LiveData then emits the new list. The false argument means the Callable is not wrapped
    // in its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CustomerProfile"}, false, new Callable<List<CustomerProfile>>() {
      @Override
      public List<CustomerProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than once per row. Each lookup
          // throws if SELECT * does not return that column, so names must match the table exactly,
          // including the capitalised CustomerName and CustomerGroupId.
          final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerProfileId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
          final int _cursorIndexOfTimeCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCustomer");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
          final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
          final int _cursorIndexOfCustomerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerTypeId");
          final int _cursorIndexOfCustomerGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerGroupId");
          final int _cursorIndexOfCustomerGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGroupName");
          final int _cursorIndexOfCheckInOutPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInOutPlanId");
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutDate");
          final int _cursorIndexOfIsCompleteCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleteCheckIn");
          final int _cursorIndexOfIsCompleteCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleteCheckOut");
          final List<CustomerProfile> _result = new ArrayList<CustomerProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerProfile _item;
            // Each row gets a fresh object filled through its setters, so rows in the returned
            // list never share an instance.
            _item = new CustomerProfile();
            final String _tmpCustomerProfileId;
            if (_cursor.isNull(_cursorIndexOfCustomerProfileId)) {
              _tmpCustomerProfileId = null;
            } else {
              _tmpCustomerProfileId = _cursor.getString(_cursorIndexOfCustomerProfileId);
            }
            _item.setCustomerProfileId(_tmpCustomerProfileId);
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _item.setCustomerName(_tmpCustomerName);
            final String _tmpTimeCustomer;
            if (_cursor.isNull(_cursorIndexOfTimeCustomer)) {
              _tmpTimeCustomer = null;
            } else {
              _tmpTimeCustomer = _cursor.getString(_cursorIndexOfTimeCustomer);
            }
            _item.setTimeCustomer(_tmpTimeCustomer);
            final String _tmpOpen;
            if (_cursor.isNull(_cursorIndexOfOpen)) {
              _tmpOpen = null;
            } else {
              _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
            }
            _item.setOpen(_tmpOpen);
            final String _tmpClose;
            if (_cursor.isNull(_cursorIndexOfClose)) {
              _tmpClose = null;
            } else {
              _tmpClose = _cursor.getString(_cursorIndexOfClose);
            }
            _item.setClose(_tmpClose);
            final String _tmpHoliday;
            if (_cursor.isNull(_cursorIndexOfHoliday)) {
              _tmpHoliday = null;
            } else {
              _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
            }
            _item.setHoliday(_tmpHoliday);
            final int _tmpCustomerTypeId;
            // The id columns are read with getInt and no null check, which matches how they are
            // written.
            _tmpCustomerTypeId = _cursor.getInt(_cursorIndexOfCustomerTypeId);
            _item.setCustomerTypeId(_tmpCustomerTypeId);
            final int _tmpCustomerGroupId;
            _tmpCustomerGroupId = _cursor.getInt(_cursorIndexOfCustomerGroupId);
            _item.setCustomerGroupId(_tmpCustomerGroupId);
            final String _tmpCustomerGroupName;
            if (_cursor.isNull(_cursorIndexOfCustomerGroupName)) {
              _tmpCustomerGroupName = null;
            } else {
              _tmpCustomerGroupName = _cursor.getString(_cursorIndexOfCustomerGroupName);
            }
            _item.setCustomerGroupName(_tmpCustomerGroupName);
            final String _tmpCheckInOutPlanId;
            if (_cursor.isNull(_cursorIndexOfCheckInOutPlanId)) {
              _tmpCheckInOutPlanId = null;
            } else {
              _tmpCheckInOutPlanId = _cursor.getString(_cursorIndexOfCheckInOutPlanId);
            }
            _item.setCheckInOutPlanId(_tmpCheckInOutPlanId);
            final Long _tmpCheckInDate;
            if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
              _tmpCheckInDate = null;
            } else {
              _tmpCheckInDate = _cursor.getLong(_cursorIndexOfCheckInDate);
            }
            _item.setCheckInDate(_tmpCheckInDate);
            final Long _tmpCheckOutDate;
            if (_cursor.isNull(_cursorIndexOfCheckOutDate)) {
              _tmpCheckOutDate = null;
            } else {
              _tmpCheckOutDate = _cursor.getLong(_cursorIndexOfCheckOutDate);
            }
            _item.setCheckOutDate(_tmpCheckOutDate);
            final boolean _tmpIsCompleteCheckIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleteCheckIn);
            // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpIsCompleteCheckIn = _tmp != 0;
            _item.setCompleteCheckIn(_tmpIsCompleteCheckIn);
            final boolean _tmpIsCompleteCheckOut;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleteCheckOut);
            _tmpIsCompleteCheckOut = _tmp_1 != 0;
            _item.setCompleteCheckOut(_tmpIsCompleteCheckOut);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when a column lookup or a
          // conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to Room's pool only when the Callable is garbage collected,
        // because the LiveData may rerun the same query many times before then.
        _statement.release();
      }
    });
  }
}
