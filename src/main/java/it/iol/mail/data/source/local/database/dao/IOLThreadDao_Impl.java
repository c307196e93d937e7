/*
 * Stores, updates, deletes and looks up IOLThread rows in the iol_threads table, one row per
 * thread and user, through Room. The constructor builds three statement adapters
 * (insert-or-replace, delete by id, update by id), and each binds the entity's fields to numbered
 * placeholders in one fixed column order. Every write method wraps a single adapter call in its
 * own transaction on the shared database. The fixed-SQL reads bind arguments into pooled queries,
 * walk the cursor and rebuild each IOLThread through its constructor, then set the id separately.
 * The raw-query reads go through a lenient cursor mapper that tolerates absent columns, and one
 * Converters instance maps internalDate between Date and a stored Long for both writes and reads.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class IOLThreadDao_Impl implements IOLThreadDao {
  /**
   * Database that every adapter and query runs against; each write method below begins and ends
   * its own transaction on it, so callers do not need one open.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads, so inserting one entity or a list binds the columns in
   * exactly the same way.
   */
  private final EntityInsertionAdapter<IOLThread> __insertionAdapterOfIOLThread;

  /**
   * Delete adapter, keyed only on id; shared by the single and the list delete.
   */
  private final EntityDeletionOrUpdateAdapter<IOLThread> __deletionAdapterOfIOLThread;

  /**
   * Update adapter that rewrites every column of the row whose id matches; shared by the single
   * and the list update.
   */
  private final EntityDeletionOrUpdateAdapter<IOLThread> __updateAdapterOfIOLThread;

  /**
   * One Converters instance serves both directions: dateToTimestamp when binding internalDate and
   * fromTimestamp when reading it back, so writes and reads use the same mapping.
   */
  private final Converters __converters = new Converters();

  public IOLThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder n in the SQL takes bind index n in bind, so the column list and the indexes must
    // stay in step; adding a column means editing the string and shifting every later index.
    this.__insertionAdapterOfIOLThread = new EntityInsertionAdapter<IOLThread>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key be deleted and the new
        // one written in its place, instead of the insert failing. nullif(?, 0) turns an id of 0
        // into NULL, which for an integer primary key lets SQLite pick the next key that
        // insertAndReturnId then reports; any other id is written as given, so id 42 replaces the
        // existing row 42.
        return "INSERT OR REPLACE INTO `iol_threads` (`thread_root_message_id`,`count`,`read`,`flagged`,`has_attachment`,`x_priority`,`importance`,`forwarded`,`answered`,`sender_list`,`subject`,`internaldate`,`preview`,`folder_list`,`user_uuid`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLThread value) {
        // Each nullable string column binds SQL NULL when its getter returns null and calls
        // bindString only for a real value.
        if (value.getThreadRootMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThreadRootMessageId());
        }
        // count is bound as an integer with no null branch, unlike the string columns around it.
        stmt.bindLong(2, value.getCount());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; the readers map any nonzero stored
        // value back to true.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFlagged() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getXPriority() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getXPriority());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImportance());
        }
        final int _tmp_3;
        _tmp_3 = value.getForwarded() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAnswered() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getSenderList() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSenderList());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject());
        }
        // internalDate is stored through the converter as a Long; a null result from
        // dateToTimestamp is stored as NULL in column 12.
        final Long _tmp_5 = __converters.dateToTimestamp(value.getInternalDate());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        if (value.getPreview() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPreview());
        }
        if (value.getFolderList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFolderList());
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserUuid());
        }
        // Bound into nullif(?, 0) in the SQL, so an id of 0 here is what asks the database to
        // assign a key.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__deletionAdapterOfIOLThread = new EntityDeletionOrUpdateAdapter<IOLThread>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed IOLThread play no part in
        // which row is removed.
        return "DELETE FROM `iol_threads` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLThread value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfIOLThread = new EntityDeletionOrUpdateAdapter<IOLThread>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and abort this statement, which the surrounding
        // transaction then rolls back. The id is both set and matched, and both placeholders get
        // the same value, so an update never moves a row to another id. An id with no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `iol_threads` SET `thread_root_message_id` = ?,`count` = ?,`read` = ?,`flagged` = ?,`has_attachment` = ?,`x_priority` = ?,`importance` = ?,`forwarded` = ?,`answered` = ?,`sender_list` = ?,`subject` = ?,`internaldate` = ?,`preview` = ?,`folder_list` = ?,`user_uuid` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLThread value) {
        // Binds placeholders 1 to 15 exactly as the insert adapter does; keep the two in step when
        // columns change.
        if (value.getThreadRootMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThreadRootMessageId());
        }
        stmt.bindLong(2, value.getCount());
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFlagged() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getXPriority() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getXPriority());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImportance());
        }
        final int _tmp_3;
        _tmp_3 = value.getForwarded() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAnswered() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getSenderList() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSenderList());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(value.getInternalDate());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        if (value.getPreview() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPreview());
        }
        if (value.getFolderList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFolderList());
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserUuid());
        }
        // Placeholder 16 is the SET value and 17 the WHERE value; both come from getId, so id 42
        // yields SET id = 42 WHERE id = 42.
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public void delete(final IOLThread thread) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before beginTransaction so a misuse fails before any transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is dropped, so deleting a thread that is not in the table is
      // silent.
      __deletionAdapterOfIOLThread.handle(thread);
      // Reached only if handle returns; if it throws, this is skipped and endTransaction in the
      // finally rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IOLThread thread) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update matching no row changes nothing and still commits, since the affected-row count
      // is not checked.
      __updateAdapterOfIOLThread.handle(thread);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final IOLThread thread) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is taken before the transaction is marked successful and returned only after
      // endTransaction commits in the finally; a failure rolls the row back and throws instead of
      // returning.
      long _result = __insertionAdapterOfIOLThread.insertAndReturnId(thread);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends IOLThread> threads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure on any element rolls back the ones
      // before it. The list holds one row id per input element, in input order.
      List<Long> _result = __insertionAdapterOfIOLThread.insertAndReturnIdsList(threads);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends IOLThread> threads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this single transaction, so the
      // batch is removed whole or not at all.
      __deletionAdapterOfIOLThread.handleMultiple(threads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends IOLThread> threads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own id within one transaction; a clash on any of them
      // aborts and rolls back the whole batch.
      __updateAdapterOfIOLThread.handleMultiple(threads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IOLThread> getThreadsByRawQuery(final SupportSQLiteQuery queryWrapper) {
    // The query is whatever the caller built, so its columns may be any subset of the table; rows
    // are mapped by the lenient converter rather than by fixed column indexes.
    __db.assertNotSuspendingTransaction();
    // false means no cancellation signal is passed, so the query runs to completion on the calling
    // thread.
    final Cursor _cursor = DBUtil.query(__db, queryWrapper, false);
    try {
      // Sized from the cursor's row count; rows keep the cursor's order, and a query with no rows
      // yields an empty list, not null.
      final List<IOLThread> _result = new ArrayList<IOLThread>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLThread _item;
        _item = __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLThread(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws; there is no pooled statement to release
      // because the caller owns the query.
      _cursor.close();
    }
  }

  @Override
  public Flow<List<IOLThread>> getThreadsByRawQueryFlow(final SupportSQLiteQuery _internalQuery) {
    // The callable runs again each time Room reports a change to iol_threads and a fresh list is
    // emitted; only that table is watched, so changes to other tables a raw query reads do not
    // trigger a new emission. false means the callable is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"iol_threads"}, new Callable<List<IOLThread>>() {
      @Override
      public List<IOLThread> call() throws Exception {
        // The query runs on every collection and every invalidation, not once when the Flow is
        // built, so _internalQuery is reused for the Flow's whole lifetime.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          final List<IOLThread> _result = new ArrayList<IOLThread>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IOLThread _item;
            _item = __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLThread(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public IOLThread getThread(final String threadId, final String userUuid) {
    // Both arguments are compared with =; a null argument binds NULL, and NULL = NULL is never
    // true in SQL, so a null threadId or userUuid always yields null.
    final String _sql = "SELECT * FROM iol_threads WHERE thread_root_message_id =? AND user_uuid =?";
    // Takes a statement sized for two arguments from Room's pool; the release in the finally hands
    // it back, so acquire and release must stay paired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (threadId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, threadId);
    }
    if (userUuid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userUuid);
    }
    // Runs after binding but before the query, so a misuse from a suspending transaction fails
    // before any cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The OrThrow lookups need SELECT * to return every entity column; a table lacking one
      // throws here before any row is read, unlike the lenient raw-query path.
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfFolderList = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_list");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final IOLThread _result;
      // Only the first row is read; with no ORDER BY, if several rows share the same root id and
      // user, which one comes back depends on SQLite's row order. No matching row returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Any nonzero stored value reads as true, so a stored 2 also gives read == true.
        _tmpRead = _tmp != 0;
        final boolean _tmpFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_1 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_2 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_3 != 0;
        final boolean _tmpAnswered;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_4 != 0;
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpInternalDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        // fromTimestamp receives null when the column is NULL, so whatever it returns for null
        // becomes the thread's internalDate.
        _tmpInternalDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpFolderList;
        if (_cursor.isNull(_cursorIndexOfFolderList)) {
          _tmpFolderList = null;
        } else {
          _tmpFolderList = _cursor.getString(_cursorIndexOfFolderList);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        // id is not a constructor argument, so it is set right after construction; without setId
        // the entity would not carry its row id.
        _result = new IOLThread(_tmpThreadRootMessageId,_tmpCount,_tmpRead,_tmpFlagged,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpForwarded,_tmpAnswered,_tmpSenderList,_tmpSubject,_tmpInternalDate,_tmpPreview,_tmpFolderList,_tmpUserUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IOLThread getThreadFromThreadRootMessageId(final String messageId, final String userUuid) {
    // Same query and binding as getThread: messageId is matched against thread_root_message_id
    // within one user, and a null argument likewise yields null.
    final String _sql = "SELECT * FROM iol_threads WHERE thread_root_message_id =? AND user_uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (messageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messageId);
    }
    if (userUuid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfFolderList = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_list");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final IOLThread _result;
      // First row only; an empty cursor returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final boolean _tmpFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_1 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_2 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_3 != 0;
        final boolean _tmpAnswered;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_4 != 0;
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpInternalDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        _tmpInternalDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpFolderList;
        if (_cursor.isNull(_cursorIndexOfFolderList)) {
          _tmpFolderList = null;
        } else {
          _tmpFolderList = _cursor.getString(_cursorIndexOfFolderList);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _result = new IOLThread(_tmpThreadRootMessageId,_tmpCount,_tmpRead,_tmpFlagged,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpForwarded,_tmpAnswered,_tmpSenderList,_tmpSubject,_tmpInternalDate,_tmpPreview,_tmpFolderList,_tmpUserUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The row id is set after construction, as in getThread.
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement; it must come after the cursor is closed and happen on every
      // path.
      _statement.release();
    }
  }

  @Override
  public List<IOLThread> getThreadsByFolderId(final String folderId) {
    // The argument is wrapped in brackets and % wildcards; SQLite's LIKE treats brackets
    // literally, so folderId "7" builds '%[7]%', which matches folder_list "[3][7]" but not
    // "[17]". SQLite's LIKE ignores ASCII case by default. There is no user_uuid filter, so
    // threads of every user holding that folder id are returned. A null folderId makes the whole
    // pattern NULL, which matches no row and gives an empty list.
    final String _sql = "SELECT * FROM iol_threads WHERE folder_list LIKE '%[' || ? || ']%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (folderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, folderId);
    }
    // Checked only after binding, just before the cursor opens, as in the other fixed queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfSenderList = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfFolderList = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_list");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count; no match gives an empty list, never null.
      final List<IOLThread> _result = new ArrayList<IOLThread>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLThread _item;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final boolean _tmpFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_1 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_2 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_3 != 0;
        final boolean _tmpAnswered;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_4 != 0;
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpInternalDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        _tmpInternalDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpFolderList;
        if (_cursor.isNull(_cursorIndexOfFolderList)) {
          _tmpFolderList = null;
        } else {
          _tmpFolderList = _cursor.getString(_cursorIndexOfFolderList);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        _item = new IOLThread(_tmpThreadRootMessageId,_tmpCount,_tmpRead,_tmpFlagged,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpForwarded,_tmpAnswered,_tmpSenderList,_tmpSubject,_tmpInternalDate,_tmpPreview,_tmpFolderList,_tmpUserUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Each row's id is set after construction, as in the single-row lookups.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool after the cursor is closed, even when mapping throws.
      _statement.release();
    }
  }

  /**
   * Empty, so Room supplies no converter instances to this DAO; the Converters field above is
   * created directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row for both raw-query paths. getColumnIndex returns -1 for a column
   * the query did not select, and each field then falls back to null, 0 or false instead of
   * throwing. For example "SELECT thread_root_message_id, count FROM iol_threads" gives entities
   * with those two fields filled and the rest defaulted. The indexes are looked up again for each
   * row, since it is called once per row.
   */
  private IOLThread __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLThread(
      final Cursor cursor) {
    final int _cursorIndexOfThreadRootMessageId = CursorUtil.getColumnIndex(cursor, "thread_root_message_id");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndex(cursor, "count");
    final int _cursorIndexOfRead = CursorUtil.getColumnIndex(cursor, "read");
    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(cursor, "flagged");
    final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndex(cursor, "has_attachment");
    final int _cursorIndexOfXPriority = CursorUtil.getColumnIndex(cursor, "x_priority");
    final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(cursor, "importance");
    final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(cursor, "forwarded");
    final int _cursorIndexOfAnswered = CursorUtil.getColumnIndex(cursor, "answered");
    final int _cursorIndexOfSenderList = CursorUtil.getColumnIndex(cursor, "sender_list");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(cursor, "subject");
    final int _cursorIndexOfInternalDate = CursorUtil.getColumnIndex(cursor, "internaldate");
    final int _cursorIndexOfPreview = CursorUtil.getColumnIndex(cursor, "preview");
    final int _cursorIndexOfFolderList = CursorUtil.getColumnIndex(cursor, "folder_list");
    final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndex(cursor, "user_uuid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final String _tmpThreadRootMessageId;
    // -1 means the raw query did not select this column, so the field takes its default and the
    // cursor is not read.
    if (_cursorIndexOfThreadRootMessageId == -1) {
      _tmpThreadRootMessageId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
        _tmpThreadRootMessageId = null;
      } else {
        _tmpThreadRootMessageId = cursor.getString(_cursorIndexOfThreadRootMessageId);
      }
    }
    final int _tmpCount;
    // An absent count column gives 0.
    if (_cursorIndexOfCount == -1) {
      _tmpCount = 0;
    } else {
      _tmpCount = cursor.getInt(_cursorIndexOfCount);
    }
    final boolean _tmpRead;
    if (_cursorIndexOfRead == -1) {
      // An absent boolean column gives false, the same value a stored 0 gives, so the two cases
      // cannot be told apart in the result.
      _tmpRead = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfRead);
      _tmpRead = _tmp != 0;
    }
    final boolean _tmpFlagged;
    if (_cursorIndexOfFlagged == -1) {
      _tmpFlagged = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfFlagged);
      _tmpFlagged = _tmp_1 != 0;
    }
    final boolean _tmpHasAttachment;
    if (_cursorIndexOfHasAttachment == -1) {
      _tmpHasAttachment = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfHasAttachment);
      _tmpHasAttachment = _tmp_2 != 0;
    }
    final String _tmpXPriority;
    if (_cursorIndexOfXPriority == -1) {
      _tmpXPriority = null;
    } else {
      if (cursor.isNull(_cursorIndexOfXPriority)) {
        _tmpXPriority = null;
      } else {
        _tmpXPriority = cursor.getString(_cursorIndexOfXPriority);
      }
    }
    final String _tmpImportance;
    if (_cursorIndexOfImportance == -1) {
      _tmpImportance = null;
    } else {
      if (cursor.isNull(_cursorIndexOfImportance)) {
        _tmpImportance = null;
      } else {
        _tmpImportance = cursor.getString(_cursorIndexOfImportance);
      }
    }
    final boolean _tmpForwarded;
    if (_cursorIndexOfForwarded == -1) {
      _tmpForwarded = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfForwarded);
      _tmpForwarded = _tmp_3 != 0;
    }
    final boolean _tmpAnswered;
    if (_cursorIndexOfAnswered == -1) {
      _tmpAnswered = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfAnswered);
      _tmpAnswered = _tmp_4 != 0;
    }
    final String _tmpSenderList;
    if (_cursorIndexOfSenderList == -1) {
      _tmpSenderList = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSenderList)) {
        _tmpSenderList = null;
      } else {
        _tmpSenderList = cursor.getString(_cursorIndexOfSenderList);
      }
    }
    final String _tmpSubject;
    if (_cursorIndexOfSubject == -1) {
      _tmpSubject = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSubject)) {
        _tmpSubject = null;
      } else {
        _tmpSubject = cursor.getString(_cursorIndexOfSubject);
      }
    }
    final Date _tmpInternalDate;
    // An absent column gives a null Date without calling the converter; a present column passes
    // its possibly-null Long through fromTimestamp, as the fixed queries do.
    if (_cursorIndexOfInternalDate == -1) {
      _tmpInternalDate = null;
    } else {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfInternalDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfInternalDate);
      }
      _tmpInternalDate = __converters.fromTimestamp(_tmp_5);
    }
    final String _tmpPreview;
    if (_cursorIndexOfPreview == -1) {
      _tmpPreview = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPreview)) {
        _tmpPreview = null;
      } else {
        _tmpPreview = cursor.getString(_cursorIndexOfPreview);
      }
    }
    final String _tmpFolderList;
    if (_cursorIndexOfFolderList == -1) {
      _tmpFolderList = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFolderList)) {
        _tmpFolderList = null;
      } else {
        _tmpFolderList = cursor.getString(_cursorIndexOfFolderList);
      }
    }
    final String _tmpUserUuid;
    // An absent user_uuid column leaves the entity with a null user, even when the query filtered
    // on a user.
    if (_cursorIndexOfUserUuid == -1) {
      _tmpUserUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserUuid)) {
        _tmpUserUuid = null;
      } else {
        _tmpUserUuid = cursor.getString(_cursorIndexOfUserUuid);
      }
    }
    final IOLThread _entity;
    // Built once every field has either a cursor value or its default, so the constructor always
    // gets all fifteen arguments.
    _entity = new IOLThread(_tmpThreadRootMessageId,_tmpCount,_tmpRead,_tmpFlagged,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpForwarded,_tmpAnswered,_tmpSenderList,_tmpSubject,_tmpInternalDate,_tmpPreview,_tmpFolderList,_tmpUserUuid);
    // When id is not selected, setId is skipped and the entity keeps whatever id its constructor
    // gives it.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    return _entity;
  }
}
