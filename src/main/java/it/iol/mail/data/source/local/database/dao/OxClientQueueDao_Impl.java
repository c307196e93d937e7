/*
 * Stores and reads queued commands in the `oxclient_queue` table through Room, one row per command
 * with a user id, operation type, payload, query string, timestamp and id. The constructor builds
 * three entity adapters that bind entity fields to positional parameters: insert-or-replace,
 * delete by id and update by id. It also builds a shared statement that deletes by a raw id. Every
 * write runs inside a database transaction that is marked successful only when the adapter call
 * returns without throwing, so a failure rolls back the whole call. Reads map cursor rows back
 * into entities and convert the stored operation string through `Converters`. The list reads sort
 * by timestamp, and one returns a Flow that re-runs its query whenever the table changes.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.OxClientCommandType;
import it.iol.mail.data.source.local.database.entities.OxClientQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class OxClientQueueDao_Impl implements OxClientQueueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OxClientQueue> __insertionAdapterOfOxClientQueue;

  private final EntityDeletionOrUpdateAdapter<OxClientQueue> __deletionAdapterOfOxClientQueue;

  private final EntityDeletionOrUpdateAdapter<OxClientQueue> __updateAdapterOfOxClientQueue;

  /**
   * One converter instance is shared by the insert and update adapters and by all three
   * row-mapping reads, so the string written to `id_operation` and the type read back always go
   * through the same mapping.
   */
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommandFromId;

  public OxClientQueueDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOxClientQueue = new EntityInsertionAdapter<OxClientQueue>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a new entity with the default id gets a
        // database-generated key. Any other id is written as given, and OR REPLACE then overwrites
        // a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `oxclient_queue` (`user_id`,`id_operation`,`payload`,`query_string`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final OxClientQueue entity) {
        // Parameter positions must follow the column order in the query above: 1 user_id, 2
        // id_operation, 3 payload, 4 query_string, 5 timestamp, 6 id.
        statement.bindLong(1, entity.getUserId());
        // If the converter returns null, the column is bound as SQL NULL instead of a string.
        final String _tmp = __converters.fromOxClientCommandTypeSource(entity.getCommandType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getPayload() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPayload());
        }
        if (entity.getQueryString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQueryString());
        }
        // Timestamp and id are primitive longs, so they are bound directly with no null branch.
        statement.bindLong(5, entity.getTimestamp());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfOxClientQueue = new EntityDeletionOrUpdateAdapter<OxClientQueue>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the other fields of the entity passed in have no
        // effect on which row is removed.
        return "DELETE FROM `oxclient_queue` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final OxClientQueue entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfOxClientQueue = new EntityDeletionOrUpdateAdapter<OxClientQueue>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE. OR ABORT makes a constraint violation fail the
        // statement, and the exception reaches the caller so the transaction rolls back.
        return "UPDATE OR ABORT `oxclient_queue` SET `user_id` = ?,`id_operation` = ?,`payload` = ?,`query_string` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final OxClientQueue entity) {
        statement.bindLong(1, entity.getUserId());
        final String _tmp = __converters.fromOxClientCommandTypeSource(entity.getCommandType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getPayload() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPayload());
        }
        if (entity.getQueryString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQueryString());
        }
        statement.bindLong(5, entity.getTimestamp());
        statement.bindLong(6, entity.getId());
        // The seventh parameter is the WHERE key and gets the same value as the sixth, so an
        // update never moves a row to a new id. If no row has that id, nothing changes.
        statement.bindLong(7, entity.getId());
      }
    };
    // A compiled statement reused across calls; every `acquire` must be paired with `release` so
    // the next caller can reuse it.
    this.__preparedStmtOfDeleteCommandFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM oxclient_queue WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OxClientQueue entity) {
    // Guards this blocking call against being made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, which is the generated key when the entity's id was 0.
      // The entity object itself is not updated with it here.
      final long _result = __insertionAdapterOfOxClientQueue.insertAndReturnId(entity);
      // Reached only if the insert did not throw; `endTransaction` in `finally` commits when this
      // flag is set and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OxClientQueue> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the order of the input list. All rows are inserted in one
      // transaction, so one failure discards the whole batch.
      final List<Long> _result = __insertionAdapterOfOxClientQueue.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OxClientQueue user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting an entity whose id is not in the table
      // silently does nothing.
      __deletionAdapterOfOxClientQueue.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OxClientQueue> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id within the single surrounding transaction.
      __deletionAdapterOfOxClientQueue.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OxClientQueue user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, updating an entity whose id has no row is a silent no-op.
      __updateAdapterOfOxClientQueue.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends OxClientQueue> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOxClientQueue.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCommandFromId(final long commandId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens. Release happens in `finally` after
    // `endTransaction`, so the shared statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommandFromId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, commandId);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, but the count is ignored; an unknown id removes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCommandFromId.release(_stmt);
    }
  }

  @Override
  public OxClientQueue getCommand(final long commandId) {
    // Returns null when no row has this id, so callers must handle a missing command.
    final String _sql = "SELECT * FROM oxclient_queue WHERE id =?";
    // A pooled query with one bind slot; it is released in `finally` once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name because `SELECT *` does not fix their order in this code; a
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_operation");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "query_string");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final OxClientQueue _result;
      // Only the first row is read, which is enough because the lookup is by id.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final OxClientCommandType _tmpCommandType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommandType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommandType);
        }
        // A NULL column reaches the converter as null, and the resulting type is whatever the
        // converter maps null to.
        _tmpCommandType = __converters.toOxClientCommandTypeSource(_tmp);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final String _tmpQueryString;
        if (_cursor.isNull(_cursorIndexOfQueryString)) {
          _tmpQueryString = null;
        } else {
          _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The constructor has no id parameter, so the id is set on the object right after it is
        // built.
        _result = new OxClientQueue(_tmpUserId,_tmpCommandType,_tmpPayload,_tmpQueryString,_tmpTimestamp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
  public boolean exist(final long commandId) {
    // `EXISTS` yields a single integer, 1 or 0. For example, if a row with id 5 is present,
    // `exist(5)` reads 1 and returns true.
    final String _sql = "SELECT EXISTS(SELECT * FROM oxclient_queue WHERE id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<OxClientQueue>> getCommandsFlow() {
    final String _sql = "SELECT * FROM oxclient_queue ORDER BY timestamp";
    // This query object is acquired once and captured by the callable below, because the Flow runs
    // it again on every table change. That is why it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing `oxclient_queue` makes Room re-run the callable and emit a fresh list after each
    // write to that table. `false` means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"oxclient_queue"}, new Callable<List<OxClientQueue>>() {
      @Override
      public List<OxClientQueue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_operation");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "query_string");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized to the cursor's row count to avoid resizing while rows are
          // appended.
          final List<OxClientQueue> _result = new ArrayList<OxClientQueue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OxClientQueue _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final OxClientCommandType _tmpCommandType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCommandType);
            }
            _tmpCommandType = __converters.toOxClientCommandTypeSource(_tmp);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpQueryString;
            if (_cursor.isNull(_cursorIndexOfQueryString)) {
              _tmpQueryString = null;
            } else {
              _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new OxClientQueue(_tmpUserId,_tmpCommandType,_tmpPayload,_tmpQueryString,_tmpTimestamp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable is garbage-collected, since it must stay
      // usable for as long as the Flow can re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<OxClientQueue> getCommands() {
    // A one-time snapshot ordered oldest timestamp first. Rows with equal timestamps have no
    // guaranteed relative order.
    final String _sql = "SELECT * FROM oxclient_queue ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_operation");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "query_string");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<OxClientQueue> _result = new ArrayList<OxClientQueue>(_cursor.getCount());
      // An empty table gives an empty list, never null.
      while (_cursor.moveToNext()) {
        final OxClientQueue _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final OxClientCommandType _tmpCommandType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommandType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommandType);
        }
        _tmpCommandType = __converters.toOxClientCommandTypeSource(_tmp);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final String _tmpQueryString;
        if (_cursor.isNull(_cursorIndexOfQueryString)) {
          _tmpQueryString = null;
        } else {
          _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new OxClientQueue(_tmpUserId,_tmpCommandType,_tmpPayload,_tmpQueryString,_tmpTimestamp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converters need to be supplied from outside, because `Converters` is created directly in
   * the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
