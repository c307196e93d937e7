/*
 * Reads and writes OutboxState rows in the outbox_state table, keyed by the pair user_id and
 * message_id. Insert, update and delete, whether for one object or a list, run synchronously on
 * the calling thread, each wrapped in a transaction that commits only when the adapter call
 * returns normally. The constructor builds three entity adapters and one reusable DELETE statement
 * once. Reads build a query per call and map rows by column name; one of them returns a Flow that
 * runs its query again whenever outbox_state changes.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import it.iol.mail.data.source.local.database.entities.OutboxState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutboxStateDao_Impl implements OutboxStateDao {
  // Database handle shared by every adapter, the reusable DELETE statement and the queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OutboxState> __insertionAdapterOfOutboxState;

  private final EntityDeletionOrUpdateAdapter<OutboxState> __deletionAdapterOfOutboxState;

  private final EntityDeletionOrUpdateAdapter<OutboxState> __updateAdapterOfOutboxState;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OutboxStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutboxState = new EntityInsertionAdapter<OutboxState>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row with an existing user_id and message_id pair overwrite the stored
        // one instead of failing. Binds follow the column order: user_id 1, message_id 2, status
        // 3, n_attempts 4, timestamp 5.
        return "INSERT OR REPLACE INTO `outbox_state` (`user_id`,`message_id`,`status`,`n_attempts`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutboxState value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getMessageId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getNAttempts());
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfOutboxState = new EntityDeletionOrUpdateAdapter<OutboxState>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the user_id and message_id pair only; status, attempts and timestamp
        // of the passed object are ignored.
        return "DELETE FROM `outbox_state` WHERE `user_id` = ? AND `message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutboxState value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getMessageId());
      }
    };
    this.__updateAdapterOfOutboxState = new EntityDeletionOrUpdateAdapter<OutboxState>(__db) {
      @Override
      public String createQuery() {
        // Slots 6 and 7 repeat the key in the WHERE clause, so the row is found by its current
        // user_id and message_id, and those same values are written back.
        return "UPDATE OR ABORT `outbox_state` SET `user_id` = ?,`message_id` = ?,`status` = ?,`n_attempts` = ?,`timestamp` = ? WHERE `user_id` = ? AND `message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutboxState value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getMessageId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getNAttempts());
        stmt.bindLong(5, value.getTimestamp());
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getMessageId());
      }
    };
    // Compiled once and reused by delete(userId, messageId), so that call needs no OutboxState
    // object.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM outbox_state WHERE user_id =? AND message_id =?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OutboxState state) {
    // Throws when called from inside a suspending Room transaction, because this blocking call
    // would run on a different connection context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOutboxState.insertAndReturnId(state);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Rolls back unless setTransactionSuccessful ran, so a failed insert leaves the table
      // unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OutboxState state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOutboxState.handle(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OutboxState state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOutboxState.handle(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OutboxState> states) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects are deleted in one transaction: if any delete throws, the deletes already done
      // in this call are rolled back too. An empty list deletes nothing.
      __deletionAdapterOfOutboxState.handleMultiple(states);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OutboxState> states) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input object, in input order; an empty list gives an empty result.
      List<Long> _result = __insertionAdapterOfOutboxState.insertAndReturnIdsList(states);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends OutboxState> states) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like the list delete, all updates commit together or not at all; objects whose key matches
      // no row are skipped without error.
      __updateAdapterOfOutboxState.handleMultiple(states);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long userId, final long messageId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the shared compiled statement, and it is bound before the transaction
    // begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; a pair with no row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the next caller can acquire the
      // statement again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public OutboxState getOutboxState(final long userId, final long messageId) {
    final String _sql = "\n"
            + "        SELECT * FROM outbox_state WHERE user_id =? AND message_id =?\n"
            + "        ";
    // Two bind arguments, user id first and message id second, in the order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "n_attempts");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final OutboxState _result;
      // Returns null when no row has this key pair.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpNAttempts;
        _tmpNAttempts = _cursor.getInt(_cursorIndexOfNAttempts);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new OutboxState(_tmpUserId,_tmpMessageId,_tmpStatus,_tmpNAttempts,_tmpTimestamp);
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
  public List<OutboxState> getOutboxStateList() {
    final String _sql = "\n"
            + "        SELECT * FROM outbox_state WHERE status = 0 OR status = 1\n"
            + "        ";
    // Returns every row whose status is 0 or 1, whatever its user, in the order SQLite yields
    // them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "n_attempts");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized from the row count up front; with no matching rows the result is an empty list, not
      // null.
      final List<OutboxState> _result = new ArrayList<OutboxState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OutboxState _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpNAttempts;
        _tmpNAttempts = _cursor.getInt(_cursorIndexOfNAttempts);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new OutboxState(_tmpUserId,_tmpMessageId,_tmpStatus,_tmpNAttempts,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<OutboxState> getOutboxStateListFlow(final long messageId) {
    final String _sql = "\n"
            + "        SELECT * FROM outbox_state WHERE message_id =?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    // Room watches the listed table, so any change to outbox_state reruns the callable and emits
    // its result, a new OutboxState or null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"outbox_state"}, new Callable<OutboxState>() {
      @Override
      public OutboxState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "n_attempts");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final OutboxState _result;
          // Only the first row is emitted; if several users have rows with this message id, no
          // ORDER BY fixes which one that is.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpNAttempts;
            _tmpNAttempts = _cursor.getInt(_cursorIndexOfNAttempts);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new OutboxState(_tmpUserId,_tmpMessageId,_tmpStatus,_tmpNAttempts,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement is reused every time the query
          // reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage collected, since the flow
        // can run the query again at any later point.
        _statement.release();
      }
    });
  }

  // This DAO binds only numeric fields, so it reports no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
