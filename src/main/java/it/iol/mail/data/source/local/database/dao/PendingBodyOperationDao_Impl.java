/*
 * Stores, reads and deletes `PendingBodyOperation` rows in the `pending_body_operations` table
 * through Room. The constructor builds one insert adapter, one delete adapter, one update adapter
 * and two shared delete statements, all on the same `RoomDatabase`. Each write method first checks
 * it is not inside a suspending transaction, then opens a transaction, runs its adapter or
 * statement, marks the transaction successful and ends it in `finally`. Both readers run the same
 * ordered `SELECT *` and build entities field by field, using the shared `Converters` for download
 * types and dates. `getPendingCommands` wraps that query in a `Flow` that runs again whenever the
 * table changes.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingBodyOperationDao_Impl implements PendingBodyOperationDao {
  // Database that every statement, cursor query and transaction in this class goes through.
  private final RoomDatabase __db;

  // Deletes by primary key `id` alone, so the other fields of the passed entity do not affect
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<PendingBodyOperation> __deletionAdapterOfPendingBodyOperation;

  private final EntityInsertionAdapter<PendingBodyOperation> __insertionAdapterOfPendingBodyOperation;

  private final EntityDeletionOrUpdateAdapter<PendingBodyOperation> __updateAdapterOfPendingBodyOperation;

  // Shared statement behind `removeAllPendingOperations(long)`; the `_1` variant below serves the
  // overload with no arguments.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPendingOperations;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPendingOperations_1;

  // One `Converters` instance shared by all adapters and readers; it turns the download type into
  // a string and back, and `Date` into a `Long` timestamp and back.
  private final Converters __converters = new Converters();

  public PendingBodyOperationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingBodyOperation = new EntityInsertionAdapter<PendingBodyOperation>(__db) {
      @Override
      public String createQuery() {
        // `INSERT OR REPLACE` overwrites a row that clashes on a unique key instead of failing.
        // `nullif(?, 0)` turns an id of 0 into NULL so SQLite assigns a fresh row id. For example,
        // an entity with id 0 gets a new id, while an entity with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `pending_body_operations` (`user_id`,`message_id`,`download_type`,`message_size`,`date`,`sync_id`,`is_recovery_op`,`retry_count`,`is_notification`,`priority_timestamp`,`callback_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PendingBodyOperation entity) {
        // Bind positions 1 to 12 must match the column order in `createQuery`; changing one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getUserid());
        statement.bindLong(2, entity.getMessageId());
        // A null converter result is bound as an explicit SQL NULL rather than passed to
        // `bindString`.
        final String _tmp = __converters.fromDownloadSizeType(entity.getBodyDownloadType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getMessageSize());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSyncId());
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        final int _tmp_2 = entity.isRecoveryOp() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        statement.bindLong(8, entity.getRetryCount());
        final int _tmp_3 = entity.isNotification() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getPriorityTimestamp());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        // `callbackId` is a nullable `Integer`, so a missing callback is stored as NULL instead of
        // a number.
        if (entity.getCallbackId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCallbackId());
        }
        // The id goes last, into the `nullif(?, 0)` placeholder.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__deletionAdapterOfPendingBodyOperation = new EntityDeletionOrUpdateAdapter<PendingBodyOperation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pending_body_operations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PendingBodyOperation entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPendingBodyOperation = new EntityDeletionOrUpdateAdapter<PendingBodyOperation>(__db) {
      @Override
      public String createQuery() {
        // `UPDATE OR ABORT` cancels the statement on a constraint violation. The row is found by
        // `id`, and `id` is also written back to itself; if no row has that id, nothing changes.
        return "UPDATE OR ABORT `pending_body_operations` SET `user_id` = ?,`message_id` = ?,`download_type` = ?,`message_size` = ?,`date` = ?,`sync_id` = ?,`is_recovery_op` = ?,`retry_count` = ?,`is_notification` = ?,`priority_timestamp` = ?,`callback_id` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PendingBodyOperation entity) {
        statement.bindLong(1, entity.getUserid());
        statement.bindLong(2, entity.getMessageId());
        final String _tmp = __converters.fromDownloadSizeType(entity.getBodyDownloadType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getMessageSize());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSyncId());
        final int _tmp_2 = entity.isRecoveryOp() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        statement.bindLong(8, entity.getRetryCount());
        final int _tmp_3 = entity.isNotification() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getPriorityTimestamp());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        if (entity.getCallbackId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCallbackId());
        }
        statement.bindLong(12, entity.getId());
        // Position 13 is the `WHERE id = ?` value. It equals position 12, so an update never moves
        // a row to a different primary key.
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfRemoveAllPendingOperations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only non-notification operations for one sync id; notification rows
        // (`is_notification = 1`) and other sync ids are kept.
        final String _query = "DELETE FROM pending_body_operations WHERE sync_id =? AND is_notification = 0";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllPendingOperations_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as above but across every sync id, so only notification rows remain
        // afterwards.
        final String _query = "DELETE FROM pending_body_operations WHERE is_notification = 0";
        return _query;
      }
    };
  }

  // Reports that no type converters need to be supplied from outside; `Converters` is created
  // directly in a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<PendingBodyOperation> getNextPendingBodyOperation() {
    // Returns every row, not one. Order is newest `priority_timestamp` first (SQLite puts NULLs
    // last under DESC), then non-notification rows (0) before notification rows (1), then lower
    // `sync_id`, then newest `date`. For example, two rows with equal priority timestamps, where
    // one is a notification, put the non-notification row first.
    final String _sql = "SELECT * FROM pending_body_operations ORDER BY priority_timestamp DESC, is_notification, sync_id ASC, date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query blocks, so Room checks that it is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, so `SELECT *` column order
      // does not matter; a missing column throws here.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "message_size");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfRecoveryOp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recovery_op");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfIsNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "is_notification");
      final int _cursorIndexOfPriorityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_timestamp");
      final int _cursorIndexOfCallbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "callback_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<PendingBodyOperation> _result = new ArrayList<PendingBodyOperation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PendingBodyOperation _item;
        final long _tmpUserid;
        _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final it.iol.mail.data.source.local.database.entities.LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        // A NULL `download_type` reaches the converter as null, and the converter decides what the
        // entity gets.
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp);
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp_1);
        final long _tmpSyncId;
        _tmpSyncId = _cursor.getLong(_cursorIndexOfSyncId);
        final boolean _tmpIsRecoveryOp;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRecoveryOp);
        // Any non-zero stored value reads as true, matching the 1/0 written by the adapters.
        _tmpIsRecoveryOp = _tmp_2 != 0;
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final boolean _tmpIsNotification;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotification);
        _tmpIsNotification = _tmp_3 != 0;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPriorityDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPriorityDate);
        }
        final Date _tmpPriorityTimestamp;
        _tmpPriorityTimestamp = __converters.fromTimestamp(_tmp_4);
        final Integer _tmpCallbackId;
        if (_cursor.isNull(_cursorIndexOfCallbackId)) {
          _tmpCallbackId = null;
        } else {
          _tmpCallbackId = _cursor.getInt(_cursorIndexOfCallbackId);
        }
        // `id` is not a constructor argument, so it is read separately and set on the entity
        // afterwards.
        _item = new PendingBodyOperation(_tmpUserid,_tmpMessageId,_tmpBodyDownloadType,_tmpMessageSize,_tmpDate,_tmpSyncId,_tmpIsRecoveryOp,_tmpRetryCount,_tmpIsNotification,_tmpPriorityTimestamp,_tmpCallbackId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws; `_statement`
      // must not be used after `release`.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<PendingBodyOperation>> getPendingBodyOperationsDistinctUntilChanged() {
    // No query of its own: it delegates to the interface's default body through `DefaultImpls`,
    // passing this DAO as the receiver.
    return PendingBodyOperationDao.DefaultImpls.getPendingBodyOperationsDistinctUntilChanged(this);
  }

  @Override
  public Flow<List<PendingBodyOperation>> getPendingCommands() {
    // Same query and ordering as `getNextPendingBodyOperation`, so both return rows in the same
    // order.
    final String _sql = "SELECT * FROM pending_body_operations ORDER BY priority_timestamp DESC, is_notification, sync_id ASC, date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the `pending_body_operations` table and calls `call()` again after each change,
    // emitting a fresh list to collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pending_body_operations"}, new Callable<List<PendingBodyOperation>>() {
      @Override
      public java.util.List<PendingBodyOperation> call() throws Exception {
        // Runs on every emission; the cursor is closed each time, but the statement is kept for
        // the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
          final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "message_size");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfRecoveryOp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recovery_op");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
          final int _cursorIndexOfIsNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "is_notification");
          final int _cursorIndexOfPriorityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_timestamp");
          final int _cursorIndexOfCallbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "callback_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<PendingBodyOperation> _result = new ArrayList<PendingBodyOperation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PendingBodyOperation _item;
            final long _tmpUserid;
            _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final it.iol.mail.data.source.local.database.entities.LocalMessage.DownloadSizeType _tmpBodyDownloadType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp);
            final long _tmpMessageSize;
            _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_tmp_1);
            final long _tmpSyncId;
            _tmpSyncId = _cursor.getLong(_cursorIndexOfSyncId);
            final boolean _tmpIsRecoveryOp;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRecoveryOp);
            _tmpIsRecoveryOp = _tmp_2 != 0;
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final boolean _tmpIsNotification;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotification);
            _tmpIsNotification = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPriorityDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPriorityDate);
            }
            final Date _tmpPriorityTimestamp;
            _tmpPriorityTimestamp = __converters.fromTimestamp(_tmp_4);
            final Integer _tmpCallbackId;
            if (_cursor.isNull(_cursorIndexOfCallbackId)) {
              _tmpCallbackId = null;
            } else {
              _tmpCallbackId = _cursor.getInt(_cursorIndexOfCallbackId);
            }
            _item = new PendingBodyOperation(_tmpUserid,_tmpMessageId,_tmpBodyDownloadType,_tmpMessageSize,_tmpDate,_tmpSyncId,_tmpIsRecoveryOp,_tmpRetryCount,_tmpIsNotification,_tmpPriorityTimestamp,_tmpCallbackId);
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

      // The query is reused across emissions, so it is released only when this `Callable` is
      // finalized, not after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void removeAllPendingOperations(final long syncId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the `finally` block hands it back so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPendingOperations.acquire();
    int _argIndex = 1;
    // The query has a single placeholder, for the sync id.
    _stmt.bindLong(_argIndex, syncId);
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      // Without this call, `endTransaction` rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllPendingOperations.release(_stmt);
    }
  }

  @Override
  public void removeAllPendingOperations() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind: the filter on `is_notification` is fixed in the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPendingOperations_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllPendingOperations_1.release(_stmt);
    }
  }

  @Override
  public void delete(final PendingBodyOperation operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's id and runs the delete; an id with no matching row deletes nothing.
      __deletionAdapterOfPendingBodyOperation.handle(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PendingBodyOperation> operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so an exception partway through rolls back the whole
      // batch.
      __deletionAdapterOfPendingBodyOperation.handleMultiple(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PendingBodyOperation operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, which is a new id when the entity's id was 0.
      long _result = __insertionAdapterOfPendingBodyOperation.insertAndReturnId(operation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PendingBodyOperation> operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order, all written in a single transaction.
      List<Long> _result = __insertionAdapterOfPendingBodyOperation.insertAndReturnIdsList(operation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PendingBodyOperation operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every column of the row whose id matches the entity's id.
      __updateAdapterOfPendingBodyOperation.handle(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PendingBodyOperation> operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn within one transaction; a constraint failure aborts and rolls
      // back the batch.
      __updateAdapterOfPendingBodyOperation.handleMultiple(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
