/*
 * Stores and reads PendingCommand rows in the pending_commands table through one RoomDatabase
 * passed to the constructor. The constructor builds reusable insert, delete and update statements
 * and a shared state-update statement, all tied to that database. Every write wraps its statement
 * in a transaction that commits only when the statement returns without throwing. The reads map
 * cursor rows back to PendingCommand objects, giving each one its id after construction, and the
 * Flow variant re-runs its query whenever the table is invalidated.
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

import it.iol.mail.data.source.local.database.entities.PendingCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingCommandsDao_Impl implements PendingCommandsDao {
  // Database that every adapter and statement below is bound to; it also opens and ends the
  // transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingCommand> __insertionAdapterOfPendingCommand;

  private final EntityDeletionOrUpdateAdapter<PendingCommand> __deletionAdapterOfPendingCommand;

  private final EntityDeletionOrUpdateAdapter<PendingCommand> __updateAdapterOfPendingCommand;

  // One compiled UPDATE reused across calls to updateCommandState; it must be acquired before use
  // and released after.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommandState;

  public PendingCommandsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingCommand = new EntityInsertionAdapter<PendingCommand>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is stored with
        // no explicit id and the key is left to the table. A nonzero id, for example 5, is
        // inserted as 5, and OR REPLACE overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `pending_commands` (`user_id`,`command_type`,`imap_operation`,`retry_count`,`command_state`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingCommand entity) {
        // Bind positions follow the column list in the query: 1 user_id, 2 command_type, 3
        // imap_operation, 4 retry_count, 5 command_state, 6 id.
        stmt.bindLong(1, entity.getUserid());
        if (entity.getCommandType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCommandType());
        }
        if (entity.getImapOperation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImapOperation());
        }
        stmt.bindLong(4, entity.getRetryCount());
        stmt.bindLong(5, entity.getCommandState());
        stmt.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfPendingCommand = new EntityDeletionOrUpdateAdapter<PendingCommand>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only, so the other fields of the passed entity play no part.
        return "DELETE FROM `pending_commands` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingCommand entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPendingCommand = new EntityDeletionOrUpdateAdapter<PendingCommand>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw, rather than
        // replacing a row as the insert does.
        return "UPDATE OR ABORT `pending_commands` SET `user_id` = ?,`command_type` = ?,`imap_operation` = ?,`retry_count` = ?,`command_state` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingCommand entity) {
        stmt.bindLong(1, entity.getUserid());
        if (entity.getCommandType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCommandType());
        }
        if (entity.getImapOperation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImapOperation());
        }
        stmt.bindLong(4, entity.getRetryCount());
        stmt.bindLong(5, entity.getCommandState());
        // The id is bound twice: position 6 sets the column and position 7 picks the row. Both
        // take the same value, so the key never changes.
        stmt.bindLong(6, entity.getId());
        stmt.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateCommandState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pending_commands SET command_state=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PendingCommand pendingCommand) {
    // Each blocking method first checks that no suspending transaction is open, because the
    // blocking work here must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row, which is the id to keep when the
      // entity was passed with id 0.
      long _result = __insertionAdapterOfPendingCommand.insertAndReturnId(pendingCommand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PendingCommand> pendingCommands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so an exception on any row rolls back the whole batch. The
      // ids come back in the input order.
      List<Long> _result = __insertionAdapterOfPendingCommand.insertAndReturnIdsList(pendingCommands);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PendingCommand pendingCommand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A PendingCommand whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfPendingCommand.handle(pendingCommand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PendingCommand> pendingCommands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPendingCommand.handleMultiple(pendingCommands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PendingCommand pendingCommand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by the entity's id. If no row has that id, nothing changes.
      __updateAdapterOfPendingCommand.handle(pendingCommand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PendingCommand> pendingCommands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPendingCommand.handleMultiple(pendingCommands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PendingCommand> getNextPendingCommands() {
    // Rows are returned by ascending id, so the lowest id comes first.
    final String _sql = "SELECT * FROM pending_commands ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, and then reused for every
      // row.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfCommandType = CursorUtil.getColumnIndex(_cursor, "command_type");
      final int _cursorIndexOfImapOperation = CursorUtil.getColumnIndex(_cursor, "imap_operation");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndex(_cursor, "retry_count");
      final int _cursorIndexOfCommandState = CursorUtil.getColumnIndex(_cursor, "command_state");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final List<PendingCommand> _result = new ArrayList<PendingCommand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingCommand _item;
        final long _tmpUserid;
        _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
        final String _tmpCommandType;
        if (_cursor.isNull(_cursorIndexOfCommandType)) {
          _tmpCommandType = null;
        } else {
          _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
        }
        final String _tmpImapOperation;
        if (_cursor.isNull(_cursorIndexOfImapOperation)) {
          _tmpImapOperation = null;
        } else {
          _tmpImapOperation = _cursor.getString(_cursorIndexOfImapOperation);
        }
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final int _tmpCommandState;
        _tmpCommandState = _cursor.getInt(_cursorIndexOfCommandState);
        // The constructor takes no id, so the id is read separately and set on the object
        // afterwards.
        _item = new PendingCommand(_tmpUserid,_tmpCommandType,_tmpImapOperation,_tmpRetryCount,_tmpCommandState);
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

  @Override
  public Flow<List<PendingCommand>> getPendingCommands() {
    final String _sql = "SELECT * FROM pending_commands ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the pending_commands table and calls the Callable again each time that
    // table changes, emitting a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pending_commands"}, new Callable<List<PendingCommand>>() {
      @Override
      public List<PendingCommand> call() throws Exception {
        // Each emission opens and closes its own cursor. The query object is kept, because it is
        // reused on every later emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndex(_cursor, "command_type");
          final int _cursorIndexOfImapOperation = CursorUtil.getColumnIndex(_cursor, "imap_operation");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndex(_cursor, "retry_count");
          final int _cursorIndexOfCommandState = CursorUtil.getColumnIndex(_cursor, "command_state");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final List<PendingCommand> _result = new ArrayList<PendingCommand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PendingCommand _item;
            final long _tmpUserid;
            _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            final String _tmpImapOperation;
            if (_cursor.isNull(_cursorIndexOfImapOperation)) {
              _tmpImapOperation = null;
            } else {
              _tmpImapOperation = _cursor.getString(_cursorIndexOfImapOperation);
            }
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final int _tmpCommandState;
            _tmpCommandState = _cursor.getInt(_cursorIndexOfCommandState);
            _item = new PendingCommand(_tmpUserid,_tmpCommandType,_tmpImapOperation,_tmpRetryCount,_tmpCommandState);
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

      // The shared query is released only when the Callable is finalized, since releasing it after
      // one run would break later emissions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PendingCommand>> getPendingCommandsDistinctUntilChanged() {
    // Delegates to the body that the PendingCommandsDao interface itself defines for this method.
    return PendingCommandsDao.DefaultImpls.getPendingCommandsDistinctUntilChanged(this);
  }

  @Override
  public void updateCommandState(final long commandId, final int newState) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction starts. Position 1 is the new
    // state and position 2 is the row id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommandState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, commandId);
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so an unknown commandId updates nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the statement back even when the update throws, so later calls
      // can reuse it.
      __preparedStmtOfUpdateCommandState.release(_stmt);
    }
  }

  @Override
  public boolean exist(final long id) {
    // EXISTS yields exactly one row holding 0 or 1. For example, id 7 gives 1 when a row with id 7
    // is present.
    final String _sql = "SELECT EXISTS(SELECT * FROM pending_commands WHERE id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // If the cursor has no first row, the method falls back to false.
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

  // No type converters are needed, because every column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
