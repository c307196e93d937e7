/*
 * Stores and reads pending message-body download operations in the iol_pending_body_operations
 * table through Room. Each write method runs in its own transaction, using adapters and shared
 * statements built once in the constructor. Each read maps cursor rows back to
 * IOLPendingBodyOperation objects through one shared Converters instance. getPendingCommands
 * returns a Flow that re-runs its query whenever the table changes, while
 * getNextPendingBodyOperation runs the same ordered query once on the calling thread. The id
 * column is not a constructor argument of the entity, so both readers copy it back with setId
 * after building each object.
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
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the DAO interface over the RoomDatabase passed in; apart from the statement helpers
 * and converters, it holds no state of its own.
 */
public final class IOLPendingBodyOperationDao_Impl implements IOLPendingBodyOperationDao {
  /**
   * Database used for every transaction and query; each blocking method first calls
   * assertNotSuspendingTransaction on it, so it refuses to run inside a coroutine transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so a row that collides on a unique key is replaced
   * rather than rejected.
   */
  private final EntityInsertionAdapter<IOLPendingBodyOperation> __insertionAdapterOfIOLPendingBodyOperation;

  /**
   * Deletes match on the id column alone; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<IOLPendingBodyOperation> __deletionAdapterOfIOLPendingBodyOperation;

  /**
   * Updates use UPDATE OR ABORT, so a constraint conflict aborts the statement and the surrounding
   * transaction is rolled back in endTransaction.
   */
  private final EntityDeletionOrUpdateAdapter<IOLPendingBodyOperation> __updateAdapterOfIOLPendingBodyOperation;

  /**
   * Shared by the bind and read code to turn DownloadSizeType into a String and back, and Date
   * into a Long timestamp and back.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable delete statement; callers must acquire it before binding and release it when done so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPendingOperations;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPendingOperationsNoSyncId;

  public IOLPendingBodyOperationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIOLPendingBodyOperation = new EntityInsertionAdapter<IOLPendingBodyOperation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entity id of 0 into NULL, so a new entity gets an id picked by
        // SQLite, while any nonzero id is written as is and replaces the row with that id.
        return "INSERT OR REPLACE INTO `iol_pending_body_operations` (`user_id`,`message_id`,`download_type`,`message_size`,`date`,`sync_id`,`is_recovery_op`,`retry_count`,`is_notification`,`priority_timestamp`,`callback_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          @NonNull final IOLPendingBodyOperation entity) {
        // Bind positions follow the column list of the INSERT exactly: 1 is user_id, 2 message_id,
        // and so on up to 12 for id; reordering columns means reordering these binds.
        statement.bindLong(1, entity.getUserid());
        statement.bindLong(2, entity.getMessageId());
        // A null download type, or one the converter maps to null, is stored as SQL NULL instead
        // of calling bindString with null.
        final String _tmp = __converters.fromIOLDownloadSizeType(entity.getBodyDownloadType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getMessageSize());
        // Dates are stored as Long timestamps from the converter; a null Date is stored as NULL in
        // the date column.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getSyncId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSyncId());
        }
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; the readers treat any
        // nonzero value as true.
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
        // The raw id goes into the nullif placeholder, so 0 means insert as new.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__deletionAdapterOfIOLPendingBodyOperation = new EntityDeletionOrUpdateAdapter<IOLPendingBodyOperation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `iol_pending_body_operations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          @NonNull final IOLPendingBodyOperation entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfIOLPendingBodyOperation = new EntityDeletionOrUpdateAdapter<IOLPendingBodyOperation>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, including id, and the WHERE clause selects the row
        // by id through parameter 13.
        return "UPDATE OR ABORT `iol_pending_body_operations` SET `user_id` = ?,`message_id` = ?,`download_type` = ?,`message_size` = ?,`date` = ?,`sync_id` = ?,`is_recovery_op` = ?,`retry_count` = ?,`is_notification` = ?,`priority_timestamp` = ?,`callback_id` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          @NonNull final IOLPendingBodyOperation entity) {
        statement.bindLong(1, entity.getUserid());
        statement.bindLong(2, entity.getMessageId());
        final String _tmp = __converters.fromIOLDownloadSizeType(entity.getBodyDownloadType());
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
        if (entity.getSyncId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSyncId());
        }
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
        // The same id is bound to both the SET value and the WHERE match, so an update can never
        // move a row to a different id.
        statement.bindLong(12, entity.getId());
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfRemoveAllPendingOperations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes queued operations for one sync id except those flagged as notifications (stored
        // as 1); rows whose sync_id is NULL never match sync_id = ?.
        final String _query = "DELETE FROM iol_pending_body_operations WHERE sync_id =? AND is_notification = 0";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllPendingOperationsNoSyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every non-notification operation whatever its sync_id, including rows with a
        // NULL sync_id.
        final String _query = "DELETE FROM iol_pending_body_operations WHERE is_notification = 0";
        return _query;
      }
    };
  }

  @Override
  public void delete(final IOLPendingBodyOperation operation) {
    // Marking the transaction successful before endTransaction commits it; if handle throws,
    // endTransaction rolls the delete back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIOLPendingBodyOperation.handle(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final IOLPendingBodyOperation operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, which is the new id when the entity's id was 0.
      final long _result = __insertionAdapterOfIOLPendingBodyOperation.insertAndReturnId(operation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IOLPendingBodyOperation operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIOLPendingBodyOperation.handle(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends IOLPendingBodyOperation> operations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so if one fails none of them is kept.
      __deletionAdapterOfIOLPendingBodyOperation.handleMultiple(operations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends IOLPendingBodyOperation> operations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input list, one per operation.
      final List<Long> _result = __insertionAdapterOfIOLPendingBodyOperation.insertAndReturnIdsList(operations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends IOLPendingBodyOperation> operations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An abort on any row rolls back the whole batch, because the transaction is never marked
      // successful.
      __updateAdapterOfIOLPendingBodyOperation.handleMultiple(operations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllPendingOperations(final long syncId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the finally block, so it is
    // returned to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPendingOperations.acquire();
    int _argIndex = 1;
    // syncId fills the only placeholder, at index 1.
    _stmt.bindLong(_argIndex, syncId);
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded; deleting zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllPendingOperations.release(_stmt);
    }
  }

  @Override
  public void removeAllPendingOperations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPendingOperationsNoSyncId.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllPendingOperationsNoSyncId.release(_stmt);
    }
  }

  @Override
  public Flow<List<IOLPendingBodyOperation>> getPendingBodyOperationsDistinctUntilChanged() {
    // Delegates to the interface's default implementation.
    return IOLPendingBodyOperationDao.DefaultImpls.getPendingBodyOperationsDistinctUntilChanged(this);
  }

  @Override
  public Flow<List<IOLPendingBodyOperation>> getPendingCommands() {
    // Order: newest priority_timestamp first (SQLite sorts NULL lowest, so NULL timestamps come
    // last in DESC), then non-notification (0) before notification (1), then lower sync_id, then
    // newest date. Example: for rows with equal timestamps, (notification, sync 1) and
    // (non-notification, sync 5), the sync 5 row comes first.
    final String _sql = "SELECT * FROM iol_pending_body_operations ORDER BY priority_timestamp DESC, is_notification, sync_id ASC, date DESC";
    // The query has no placeholders, hence 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the iol_pending_body_operations table and calls call() again each time it
    // changes, emitting a fresh list; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"iol_pending_body_operations"}, new Callable<List<IOLPendingBodyOperation>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<IOLPendingBodyOperation> call() throws Exception {
        // The false argument asks for no cursor copy; the cursor is read in place and closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up once per run by name, not once per row, so they do not
          // depend on column order in the table.
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "message_id");
          final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "download_type");
          final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "sync_id");
          final int _cursorIndexOfIsRecoveryOp = CursorUtil.getColumnIndex(_cursor, "is_recovery_op");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndex(_cursor, "retry_count");
          final int _cursorIndexOfIsNotification = CursorUtil.getColumnIndex(_cursor, "is_notification");
          final int _cursorIndexOfPriorityTimestamp = CursorUtil.getColumnIndex(_cursor, "priority_timestamp");
          final int _cursorIndexOfCallbackId = CursorUtil.getColumnIndex(_cursor, "callback_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<IOLPendingBodyOperation> _result = new ArrayList<IOLPendingBodyOperation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IOLPendingBodyOperation _item;
            final long _tmpUserid;
            _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
            final String _tmp;
            // Nullable columns are checked with isNull first, so NULL reaches the converter as
            // null rather than as a default value.
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp);
            final long _tmpMessageSize;
            _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
            final Date _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp_1);
            final Long _tmpSyncId;
            // sync_id is nullable, so it is read into a Long that stays null for NULL rather than
            // being read as a number.
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getLong(_cursorIndexOfSyncId);
            }
            final boolean _tmpIsRecoveryOp;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRecoveryOp);
            // Any nonzero stored value counts as true, matching the 1/0 written by bind.
            _tmpIsRecoveryOp = _tmp_2 != 0;
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final boolean _tmpIsNotification;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotification);
            _tmpIsNotification = _tmp_3 != 0;
            final Date _tmpPriorityTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPriorityTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPriorityTimestamp);
            }
            _tmpPriorityTimestamp = __converters.fromTimestamp(_tmp_4);
            final Integer _tmpCallbackId;
            if (_cursor.isNull(_cursorIndexOfCallbackId)) {
              _tmpCallbackId = null;
            } else {
              // callback_id is read with getInt into an Integer, while it is written with
              // bindLong.
              _tmpCallbackId = _cursor.getInt(_cursorIndexOfCallbackId);
            }
            // The entity is built from every column except id, which is set right after from the
            // same row.
            _item = new IOLPendingBodyOperation(_tmpUserid,_tmpMessageId,_tmpBodyDownloadType,_tmpMessageSize,_tmpDate,_tmpSyncId,_tmpIsRecoveryOp,_tmpRetryCount,_tmpIsNotification,_tmpPriorityTimestamp,_tmpCallbackId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must outlive it for later
          // emissions.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<IOLPendingBodyOperation> getNextPendingBodyOperation() {
    // Same ordering as getPendingCommands, but runs once and returns every row, not only the
    // first; callers take what they need from the front.
    final String _sql = "SELECT * FROM iol_pending_body_operations ORDER BY priority_timestamp DESC, is_notification, sync_id ASC, date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, so it blocks until all rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "message_id");
      final int _cursorIndexOfBodyDownloadType = CursorUtil.getColumnIndex(_cursor, "download_type");
      final int _cursorIndexOfMessageSize = CursorUtil.getColumnIndex(_cursor, "message_size");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "sync_id");
      final int _cursorIndexOfIsRecoveryOp = CursorUtil.getColumnIndex(_cursor, "is_recovery_op");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndex(_cursor, "retry_count");
      final int _cursorIndexOfIsNotification = CursorUtil.getColumnIndex(_cursor, "is_notification");
      final int _cursorIndexOfPriorityTimestamp = CursorUtil.getColumnIndex(_cursor, "priority_timestamp");
      final int _cursorIndexOfCallbackId = CursorUtil.getColumnIndex(_cursor, "callback_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final List<IOLPendingBodyOperation> _result = new ArrayList<IOLPendingBodyOperation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLPendingBodyOperation _item;
        final long _tmpUserid;
        _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp);
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
        final Date _tmpDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getLong(_cursorIndexOfSyncId);
        }
        final boolean _tmpIsRecoveryOp;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRecoveryOp);
        _tmpIsRecoveryOp = _tmp_2 != 0;
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final boolean _tmpIsNotification;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotification);
        _tmpIsNotification = _tmp_3 != 0;
        final Date _tmpPriorityTimestamp;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPriorityTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPriorityTimestamp);
        }
        _tmpPriorityTimestamp = __converters.fromTimestamp(_tmp_4);
        final Integer _tmpCallbackId;
        if (_cursor.isNull(_cursorIndexOfCallbackId)) {
          _tmpCallbackId = null;
        } else {
          _tmpCallbackId = _cursor.getInt(_cursorIndexOfCallbackId);
        }
        _item = new IOLPendingBodyOperation(_tmpUserid,_tmpMessageId,_tmpBodyDownloadType,_tmpMessageSize,_tmpDate,_tmpSyncId,_tmpIsRecoveryOp,_tmpRetryCount,_tmpIsNotification,_tmpPriorityTimestamp,_tmpCallbackId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow version, this query runs once, so it is released right after the cursor
      // closes.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: no converter needs to be supplied from outside, since Converters is
    // created directly in a field.
    return Collections.emptyList();
  }
}
