/*
 * Stores and queries rows of the threads table, which ties a message id and folder to a root id
 * shared by the rows of one thread, together with a timestamp and a refs string used for matching.
 * Writes go through shared prepared statements or a freshly compiled statement, and each runs in
 * its own transaction that is marked successful only after the statement executes. Reads bind
 * arguments into a pooled RoomSQLiteQuery, map cursor columns by name, and close the cursor and
 * release the query in finally blocks. Dates pass through the Converters field as Long timestamps
 * in both directions.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.MinThreads;
import it.iol.mail.data.source.local.database.entities.MinThreadsCount;
import it.iol.mail.data.source.local.database.entities.Threads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThreadsDao_Impl implements ThreadsDao {
  // Database that every statement, query and transaction in this DAO runs against.
  public final RoomDatabase __db;

  // The only insertion adapter kept: a row whose insert conflicts with a constraint is skipped
  // rather than replacing the existing row.
  public final EntityInsertionAdapter<Threads> __insertionAdapterOfThreads_1;

  // Shared statements are handed out through acquire, and every method that acquires one releases
  // it in a finally block so later calls can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRootId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFolderAndRoot;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRootIdsInFolder;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMessageUid;

  public final SharedSQLiteStatement __preparedStmtOfDeleteThread;

  // Converts Date to Long timestamps for binding, and Long back to Date when reading rows.
  public final Converters __converters = new Converters();

  public ThreadsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built but not kept: this DAO only uses the INSERT OR IGNORE adapter
    new EntityInsertionAdapter<Threads>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `threads` (`id`,`message_id`,`message_uid`,`folder_id`,`smartbox_tax`,`root_id`,`date`,`refs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Threads value) {
        stmt.bindLong(1, value.getThreadId());
        stmt.bindLong(2, value.getMessageId());
        stmt.bindLong(3, value.getUid());
        stmt.bindLong(4, value.getFolderId());
        if (value.getSmartboxTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSmartboxTag());
        }
        if (value.getRootId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRootId());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRefs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefs());
        }
      }
    };
    this.__insertionAdapterOfThreads_1 = new EntityInsertionAdapter<Threads>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a thread id of 0 into NULL, so an entity that has not been saved does not
        // write 0 into the id column; with OR IGNORE a conflicting row leaves the table unchanged.
        return "INSERT OR IGNORE INTO `threads` (`id`,`message_id`,`message_uid`,`folder_id`,`smartbox_tax`,`root_id`,`date`,`refs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Threads value) {
        // Positions 1 to 8 follow the column list order; nullable fields bind NULL explicitly
        // because a null Long cannot be unboxed into bindLong.
        stmt.bindLong(1, value.getThreadId());
        stmt.bindLong(2, value.getMessageId());
        stmt.bindLong(3, value.getUid());
        stmt.bindLong(4, value.getFolderId());
        if (value.getSmartboxTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSmartboxTag());
        }
        if (value.getRootId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRootId());
        }
        // The date is stored as the timestamp from Converters, or as NULL when the conversion
        // yields null.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRefs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefs());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Threads>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `threads` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Threads value) {
        stmt.bindLong(1, value.getThreadId());
      }
    };
    new EntityDeletionOrUpdateAdapter<Threads>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `threads` SET `id` = ?,`message_id` = ?,`message_uid` = ?,`folder_id` = ?,`smartbox_tax` = ?,`root_id` = ?,`date` = ?,`refs` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Threads value) {
        stmt.bindLong(1, value.getThreadId());
        stmt.bindLong(2, value.getMessageId());
        stmt.bindLong(3, value.getUid());
        stmt.bindLong(4, value.getFolderId());
        if (value.getSmartboxTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSmartboxTag());
        }
        if (value.getRootId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRootId());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRefs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefs());
        }
        stmt.bindLong(9, value.getThreadId());
      }
    };
    // Rewrites root_id on every row in every folder that carries the old root, since there is no
    // folder filter.
    this.__preparedStmtOfUpdateRootId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET root_id=? WHERE root_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolderAndRoot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET folder_id=?, root_id =? WHERE message_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRootIdsInFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inner select groups the folder's rows that have the given root and, by SQLite's rule
        // for a bare column beside MIN, takes the id of the row with the earliest date; every
        // matching row then gets that id as its root.
        final String _query = "\n        UPDATE threads SET root_id=(\n        SELECT DISTINCT t1.id FROM threads AS t1\n        INNER JOIN (SELECT id, MIN(date) as date FROM threads \n        WHERE folder_id=? AND root_id =? GROUP BY root_id) AS t2 ON t1.id = t2.id) \n        WHERE folder_id=? AND root_id =?\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the row for this message in the given folder; rows for the same message in
        // other folders stay.
        return "DELETE FROM threads WHERE message_id=? AND folder_id=?";
      }
    };
    this.__preparedStmtOfUpdateMessageUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET message_uid=? WHERE message_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertThread(final Threads thread) {
    // endTransaction sits in finally, so it runs whether or not the insert throws.
    // setTransactionSuccessful is reached only when the insert returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the insert because of
      // a conflict.
      long _result = __insertionAdapterOfThreads_1.insertAndReturnId(thread);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceRootId(final long newRootId, final long currentRootId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins; the release in finally returns it to
    // the shared statement even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRootId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newRootId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentRootId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRootId.release(_stmt);
    }
  }

  @Override
  public void setRootIdForRoots(final List<Long> rootId, final long folderId, final long newRootId) {
    __db.assertNotSuspendingTransaction();
    // This statement is compiled on each call because the IN list needs one placeholder per id, so
    // it cannot be a shared statement; for the same reason it is closed rather than released.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE threads SET root_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE folder_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND root_id in (");
    final int _inputSize = rootId.size();
    // Example: ids [4, 8] give "in (?,?)", so newRootId binds at 1, folderId at 2 and the ids at 3
    // and 4. An empty list appends no placeholders, and the empty IN list matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newRootId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    for (Long _item : rootId) {
      // A null id binds NULL, and root_id IN (NULL) never matches, so that entry updates nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // Failures while closing are swallowed so they cannot replace an exception thrown by the
        // update.
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public void recalculateRootIds(final long rootId, final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRootIdsInFolder.acquire();
    int _argIndex = 1;
    // folderId and rootId are bound twice, first for the subquery's filter and then for the outer
    // WHERE, in the order the placeholders appear.
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, rootId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, rootId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRootIdsInFolder.release(_stmt);
    }
  }

  @Override
  public void deleteThread(final long messageId, final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThread.acquire();
    _stmt.bindLong(1, messageId);
    _stmt.bindLong(2, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteThread.release(_stmt);
    }
  }

  @Override
  public void moveToFolderWithRoot(final long messageId, final long newFolderId, final long rootId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderAndRoot.acquire();
    int _argIndex = 1;
    // The bind order follows the SQL (newFolderId, then rootId, then messageId), not the parameter
    // order.
    _stmt.bindLong(_argIndex, newFolderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, rootId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFolderAndRoot.release(_stmt);
    }
  }

  @Override
  public void updateMessageUid(final long messageId, final long messageUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageUid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageUid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageUid.release(_stmt);
    }
  }

  @Override
  public List<MinThreadsCount> getThreadsCount(final long remoteMessageId, final long folderId) {
    final String _sql = "\n        SELECT root_id, COUNT(t.id) AS message_count, MAX(t.date)\n        FROM threads AS t \n        INNER JOIN messages AS m ON t.message_id = m.id\n        WHERE t.root_id = (SELECT root_id FROM threads WHERE message_id=? AND folder_id=?)\n        GROUP BY root_id\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteMessageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "message_count");
      final List<MinThreadsCount> _result = new ArrayList<MinThreadsCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
        }
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfMessageCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfMessageCount);
        }
        final Date _tmpDate = null;
        _result.add(new MinThreadsCount(_tmpRootId,_tmpCount,_tmpDate));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Threads> getThreadsInFolder(final long folderId) {
    final String _sql = "\n        SELECT t.* FROM threads AS t\n        INNER JOIN messages AS m ON t.message_id = m.id\n        WHERE t.folder_id=? AND m.deleted = 0 AND m.to_move = 0\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "message_uid");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tax");
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRefs = CursorUtil.getColumnIndexOrThrow(_cursor, "refs");
      final List<Threads> _result = new ArrayList<Threads>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Threads _item;
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final String _tmpSmartboxTag;
        // getString returns null for a NULL column, so the text columns need no isNull check,
        // unlike root_id and date, which are read as nullable Longs.
        _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        final Long _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpRefs;
        _tmpRefs = _cursor.getString(_cursorIndexOfRefs);
        _item = new Threads(_tmpMessageId,_tmpUid,_tmpFolderId,_tmpSmartboxTag,_tmpRootId,_tmpDate,_tmpRefs);
        // The id is set after construction because the Threads constructor takes every other
        // column but not the id.
        _item.setThreadId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Threads getThreadByMessageId(final long messageId) {
    final String _sql = "\n        SELECT t.* FROM threads AS t\n        INNER JOIN messages AS m ON t.message_id = m.id\n        WHERE m.id=?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "message_uid");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tax");
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRefs = CursorUtil.getColumnIndexOrThrow(_cursor, "refs");
      final Threads _result;
      if(_cursor.moveToFirst()) {
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final String _tmpSmartboxTag;
        _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        final Long _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpRefs;
        _tmpRefs = _cursor.getString(_cursorIndexOfRefs);
        _result = new Threads(_tmpMessageId,_tmpUid,_tmpFolderId,_tmpSmartboxTag,_tmpRootId,_tmpDate,_tmpRefs);
        _result.setThreadId(_cursor.getLong(_cursorIndexOfId));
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
  public Threads getThreadByFolderAndUid(final long messageUid, final long folderId) {
    final String _sql = "\n        SELECT t.* FROM threads AS t\n        INNER JOIN messages AS m ON t.message_id = m.id\n        WHERE t.folder_id=? AND message_uid =? AND m.deleted = 0 AND m.to_move = 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "message_uid");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursor, "smartbox_tax");
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRefs = CursorUtil.getColumnIndexOrThrow(_cursor, "refs");
      final Threads _result;
      if(_cursor.moveToFirst()) {
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final String _tmpSmartboxTag;
        _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        final Long _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpRefs;
        _tmpRefs = _cursor.getString(_cursorIndexOfRefs);
        _result = new Threads(_tmpMessageId,_tmpUid,_tmpFolderId,_tmpSmartboxTag,_tmpRootId,_tmpDate,_tmpRefs);
        _result.setThreadId(_cursor.getLong(_cursorIndexOfId));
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
  public Long getRootIdByMessage(final long messageId, final long folderId) {
    final String _sql = "SELECT root_id FROM threads WHERE message_id=? AND folder_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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
  public List<MinThreads> getThreadsByRef(final String ref, final long folderId) {
    final String _sql = "\n        SELECT DISTINCT t1.root_id, t2.date FROM threads AS t1\n        INNER JOIN (SELECT root_id, MIN(date) as date FROM threads WHERE folder_id=? GROUP BY root_id) AS t2 ON t1.root_id = t2.root_id\n        WHERE refs LIKE '%[' || ? || ']%' AND t1.folder_id =?\n        ORDER BY t2.date\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // folderId binds at positions 1 and 3 and ref at 2, in placeholder order; a null ref makes the
    // pattern NULL, so no row matches.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ref);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<MinThreads> _result = new ArrayList<MinThreads>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        _result.add(new MinThreads(_tmpRootId,_tmpDate));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MinThreads> getThreadsByRemoteMessageIds(final List<String> remoteId, final long folderId) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT DISTINCT t1.root_id, t2.date FROM threads AS t1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN messages AS m ON m.id = t1.message_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN (SELECT root_id, MIN(date) as date FROM threads WHERE folder_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" GROUP BY root_id) AS t2 ON t1.root_id = t2.root_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE remote_message_id IN (");
    final int _inputSize = remoteId.size();
    // One placeholder per id; an empty list leaves an empty IN list, which matches nothing in
    // SQLite.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND t1.folder_id =");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY t2.date");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Example: 3 ids give 5 arguments: folderId at 1, the ids at 2 to 4, and folderId again at 2 +
    // 3 = 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    for (String _item : remoteId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<MinThreads> _result = new ArrayList<MinThreads>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        _result.add(new MinThreads(_tmpRootId,_tmpDate));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, in entrySet order, the keys whose value, used as a ref, matches no thread in the
  // folder. All lookups run in one transaction, which is marked successful only if every lookup returned.
  // A null value matches nothing, so its key is always included. An empty map gives an empty list.
  @Override
  public List<String> getKeysWithoutThreads(final Map<String, String> keys, final long folderId) {
    __db.beginTransaction();
    try {
      final List<String> _result = new ArrayList<String>();
      for (final Map.Entry<String, String> _entity : keys.entrySet()) {
        // Each entry costs one getThreadsByRef query inside the transaction begun above, and only
        // an empty result adds the key.
        List<MinThreads> _threadIds = getThreadsByRef(_entity.getValue(),folderId);
        if (_threadIds.isEmpty()) {
          String _item = _entity.getKey();
          _result.add(_item);
        }
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list; the Converters instance is created directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
