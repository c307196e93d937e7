/*
 * Reads and writes the app-wide settings rows (PIN, PIN and biometric flags, background start
 * time) through Room on the calling thread. Every write method opens a transaction, runs its SQL,
 * and only marks it successful after the statement finishes, so an exception makes endTransaction
 * roll the change back. The PIN can be read in two ways: checkPinExist and getAppSettings both
 * take the first row the table returns. updatePin writes only the row whose id is 1. Dates cross
 * the boundary as epoch longs through the shared Converters instance.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.AppSettings;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements AppSettingsDao against one RoomDatabase; all adapters below are bound to that same
 * database and reused across calls.
 */
public final class AppSettingsDao_Impl implements AppSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppSettings> __insertionAdapterOfAppSettings;

  private final EntityDeletionOrUpdateAdapter<AppSettings> __updateAdapterOfAppSettings;

  private final EntityDeletionOrUpdateAdapter<AppSettings> __deletionAdapterOfAppSettings;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePin;

  /**
   * Single converter instance shared by the insert, update and read paths to turn Date into Long
   * and back.
   */
  private final Converters __converters = new Converters();

  public AppSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSettings = new EntityInsertionAdapter<AppSettings>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key is replaced rather than
        // failing; nullif turns an id of 0 into NULL, so an entity whose id is still 0 is not
        // stored under the literal key 0.
        return "INSERT OR REPLACE INTO `app_settings` (`pin`,`is_pin_enabled`,`background_start`,`is_biometric_enabled`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppSettings entity) {
        // Binding order must match the column list in the query: pin, is_pin_enabled,
        // background_start, is_biometric_enabled, id.
        if (entity.getPin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPin());
        }
        // Booleans are stored as integers, true as 1 and false as 0, which getAppSettings reads
        // back with != 0.
        final int _tmp = entity.isPinEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getBackgroundStart());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final int _tmp_2 = entity.isBiometricEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        statement.bindLong(5, entity.getId());
      }
    };
    this.__updateAdapterOfAppSettings = new EntityDeletionOrUpdateAdapter<AppSettings>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once in SET and once in WHERE, with the same value, so the key
        // never changes and the row is matched by its current id; OR ABORT cancels this statement
        // on a constraint violation.
        return "UPDATE OR ABORT `app_settings` SET `pin` = ?,`is_pin_enabled` = ?,`background_start` = ?,`is_biometric_enabled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppSettings entity) {
        if (entity.getPin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPin());
        }
        final int _tmp = entity.isPinEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getBackgroundStart());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final int _tmp_2 = entity.isBiometricEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfAppSettings = new EntityDeletionOrUpdateAdapter<AppSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_settings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppSettings entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdatePin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard-coded to id 1: if no row has that id, the update changes nothing and no error is
        // raised.
        final String _query = "UPDATE app_settings SET pin =? WHERE id = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final AppSettings appSettings) {
    // Runs the interface's default insertOrUpdate inside one transaction so whatever calls it
    // makes commit or roll back together.
    __db.beginTransaction();
    try {
      AppSettingsDao.DefaultImpls.insertOrUpdate(AppSettingsDao_Impl.this, appSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AppSettings appSettings) {
    // Blocking call; Room checks it is not running inside a coroutine-based transaction before it
    // starts its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfAppSettings.insertAndReturnId(appSettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppSettings appSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects at most the one row whose id matches the entity; no matching row is not an error.
      __updateAdapterOfAppSettings.handle(appSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String checkPinExist() {
    // Returns null both when the table is empty and when the first row's pin is NULL. Callers
    // cannot tell those two cases apart.
    final String _sql = "SELECT pin FROM app_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updatePin(final String newPin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePin.acquire();
    int _argIndex = 1;
    if (newPin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPin);
    }
    __db.beginTransaction();
    try {
      // The PIN argument is bound before the transaction starts; release in finally hands the
      // shared statement back for reuse even when the update throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePin.release(_stmt);
    }
  }

  @Override
  public AppSettings getAppSettings() {
    final String _sql = "SELECT * FROM app_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so the order of columns in SELECT * does not matter.
      final int _cursorIndexOfPin = CursorUtil.getColumnIndex(_cursor, "pin");
      final int _cursorIndexOfIsPinEnabled = CursorUtil.getColumnIndex(_cursor, "is_pin_enabled");
      final int _cursorIndexOfBackgroundStart = CursorUtil.getColumnIndex(_cursor, "background_start");
      final int _cursorIndexOfIsBiometricEnabled = CursorUtil.getColumnIndex(_cursor, "is_biometric_enabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final AppSettings _result;
      // Only the first row is mapped; an empty table gives null, so callers must handle a missing
      // settings row.
      if (_cursor.moveToFirst()) {
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final boolean _tmpIsPinEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPinEnabled);
        _tmpIsPinEnabled = _tmp != 0;
        final Date _tmpBackgroundStart;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBackgroundStart)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfBackgroundStart);
        }
        // A NULL background_start reaches the converter as a null Long rather than being skipped.
        _tmpBackgroundStart = __converters.fromTimestamp(_tmp_1);
        final boolean _tmpIsBiometricEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBiometricEnabled);
        _tmpIsBiometricEnabled = _tmp_2 != 0;
        _result = new AppSettings(_tmpPin,_tmpIsPinEnabled,_tmpBackgroundStart,_tmpIsBiometricEnabled);
        // The id is not a constructor argument, so it is set afterwards from the row.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final List<? extends AppSettings> appSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id in one transaction; if any delete throws, none of them is kept.
      __deletionAdapterOfAppSettings.handleMultiple(appSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AppSettings> appSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element; a failure part way rolls back every insert in the list.
      List<Long> _result = __insertionAdapterOfAppSettings.insertAndReturnIdsList(appSettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AppSettings> appSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppSettings.handleMultiple(appSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppSettings appSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppSettings.handle(appSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list; this class adds no entries to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
