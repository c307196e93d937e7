/*
 * Stores, removes and reads rows of the iol_pending_commands table through Room, mapping each row
 * to an IOLPendingCommand with the columns user_id, command_type, imap_operation, retry_count,
 * command_state and id. The constructor prepares three entity adapters (insert, delete, update)
 * and one shared statement that changes only command_state. Each write method runs its adapter or
 * statement inside a transaction that commits only when no exception is thrown. Reads take two
 * shapes: getPendingCommands returns a Flow that reruns an id-ordered query when the table is
 * reported changed, while exist and getNextPendingCommands run once on the calling thread.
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

import it.iol.mail.data.source.local.database.entities.IOLPendingCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class IOLPendingCommandsDao_Impl implements IOLPendingCommandsDao {
  /**
   * The single database that every adapter, shared statement, cursor and transaction in this class
   * goes through.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<IOLPendingCommand> __insertionAdapterOfIOLPendingCommand;

  /**
   * Matches rows by id alone; the other fields of the entity passed in play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<IOLPendingCommand> __deletionAdapterOfIOLPendingCommand;

  /**
   * Rewrites every column of the row found by the entity's id; UPDATE OR ABORT aborts the
   * statement on a constraint conflict.
   */
  private final EntityDeletionOrUpdateAdapter<IOLPendingCommand> __updateAdapterOfIOLPendingCommand;

  /**
   * Reused by updateCommandState, which must release each statement it acquires so that later
   * calls can acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommandState;

  public IOLPendingCommandsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIOLPendingCommand = new EntityInsertionAdapter<IOLPendingCommand>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is turned into NULL so that SQLite assigns a new one
        return "INSERT OR REPLACE INTO `iol_pending_commands` (`user_id`,`command_type`,`imap_operation`,`retry_count`,`command_state`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IOLPendingCommand entity) {
        // Bind indexes follow the column list in createQuery: 1 user_id, 2 command_type, 3
        // imap_operation, 4 retry_count, 5 command_state, 6 id.
        statement.bindLong(1, entity.getUserid());
        // A null string must be bound with bindNull, so each nullable text column is checked
        // before binding.
        if (entity.getCommandType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommandType());
        }
        if (entity.getImapOperation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImapOperation());
        }
        statement.bindLong(4, entity.getRetryCount());
        statement.bindLong(5, entity.getCommandState());
        // An entity with id 7 replaces row 7, while an entity with id 0 goes through nullif and
        // receives a new id.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfIOLPendingCommand = new EntityDeletionOrUpdateAdapter<IOLPendingCommand>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If no row has this id, the delete changes nothing and raises no error.
        return "DELETE FROM `iol_pending_commands` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IOLPendingCommand entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfIOLPendingCommand = new EntityDeletionOrUpdateAdapter<IOLPendingCommand>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `iol_pending_commands` SET `user_id` = ?,`command_type` = ?,`imap_operation` = ?,`retry_count` = ?,`command_state` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IOLPendingCommand entity) {
        statement.bindLong(1, entity.getUserid());
        if (entity.getCommandType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommandType());
        }
        if (entity.getImapOperation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImapOperation());
        }
        statement.bindLong(4, entity.getRetryCount());
        statement.bindLong(5, entity.getCommandState());
        // Index 6 writes the id back unchanged and index 7 selects the row; an entity whose id is
        // not in the table updates nothing.
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateCommandState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only command_state, leaving retry_count and the other columns as they are.
        final String _query = "UPDATE iol_pending_commands SET command_state=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final IOLPendingCommand command) {
    // Room's guard that throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written; with OR REPLACE this is either the newly assigned id or the
      // entity's own non-zero id.
      final long _result = __insertionAdapterOfIOLPendingCommand.insertAndReturnId(command);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends IOLPendingCommand> commands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element leaves none
      // committed; ids come back in input order.
      final List<Long> _result = __insertionAdapterOfIOLPendingCommand.insertAndReturnIdsList(commands);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IOLPendingCommand command) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded.
      __deletionAdapterOfIOLPendingCommand.handle(command);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends IOLPendingCommand> commands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction and commit together or not at all.
      __deletionAdapterOfIOLPendingCommand.handleMultiple(commands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IOLPendingCommand command) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIOLPendingCommand.handle(command);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends IOLPendingCommand> commands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated in one transaction; entities whose ids match no row are passed
      // over without error.
      __updateAdapterOfIOLPendingCommand.handleMultiple(commands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<IOLPendingCommand>> getPendingCommands() {
    final String _sql = "SELECT * FROM iol_pending_commands ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches iol_pending_commands and calls the Callable again after each reported
    // change, emitting a fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"iol_pending_commands"}, new Callable<List<IOLPendingCommand>>() {
      @Override
      @NonNull
      public List<IOLPendingCommand> call() throws Exception {
        // Reuses the same acquired statement on every rerun, which is why it is not released after
        // the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
          final int _cursorIndexOfImapOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_operation");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
          final int _cursorIndexOfCommandState = CursorUtil.getColumnIndexOrThrow(_cursor, "command_state");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presizes the list to the row count, so an empty table yields an empty list rather than
          // null.
          final List<IOLPendingCommand> _result = new ArrayList<IOLPendingCommand>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IOLPendingCommand _item;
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
            // The id is not a constructor argument, so it is set on the item after construction.
            _item = new IOLPendingCommand(_tmpUserid,_tmpCommandType,_tmpImapOperation,_tmpRetryCount,_tmpCommandState);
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

      @Override
      public void finalize() {
        // Releases the shared statement only when the Callable is finalized, because the Flow may
        // run the query any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<IOLPendingCommand>> getPendingCommandsDistinctUntilChanged() {
    // Delegates to the interface's default implementation
    return IOLPendingCommandsDao.DefaultImpls.getPendingCommandsDistinctUntilChanged(this);
  }

  @Override
  public void updateCommandState(final long id, final int newState) {
    __db.assertNotSuspendingTransaction();
    // Binds newState at index 1 and id at index 2, matching the order of placeholders in the
    // UPDATE statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommandState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of changed rows is ignored, so an unknown id silently updates nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement to the shared pool even when the update throws.
      __preparedStmtOfUpdateCommandState.release(_stmt);
    }
  }

  @Override
  public boolean exist(final long id) {
    // EXISTS always yields one row holding 0 or 1; for example, a stored id 5 gives 1 and the
    // method returns true.
    final String _sql = "SELECT EXISTS(SELECT * FROM iol_pending_commands WHERE id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // The false branch covers a cursor with no rows, treating it as "not present".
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
  public List<IOLPendingCommand> getNextPendingCommands() {
    // Same id-ordered query as getPendingCommands, but run once and returned directly as a list.
    final String _sql = "SELECT * FROM iol_pending_commands ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
      final int _cursorIndexOfImapOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "imap_operation");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfCommandState = CursorUtil.getColumnIndexOrThrow(_cursor, "command_state");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<IOLPendingCommand> _result = new ArrayList<IOLPendingCommand>(_cursor.getCount());
      // Columns are read by the indexes looked up above, so a renamed or missing column fails
      // before any row is read.
      while (_cursor.moveToNext()) {
        final IOLPendingCommand _item;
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
        _item = new IOLPendingCommand(_tmpUserid,_tmpCommandType,_tmpImapOperation,_tmpRetryCount,_tmpCommandState);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow query, this one-shot query releases its statement as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps directly to a long, int or String, so no
    // type converters are needed.
    return Collections.emptyList();
  }
}
