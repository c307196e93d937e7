/*
 * Stores, checks and lists per-user collected contacts (email address, name, user id) as
 * suspend-style Room calls that take a Continuation. Writes pass true as CoroutinesRoom.execute's
 * transaction flag and also open an explicit transaction in their Callable; reads pass false with
 * a CancellationSignal so cancelling the coroutine can cancel the running query. Each read binds
 * its arguments on the calling thread and releases the statement in the Callable's finally once
 * the cursor is closed. Every query and delete is scoped by user_id, so the same address can exist
 * for several users.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import it.iol.mail.data.source.local.database.entities.ContactCollectedLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements ContactCollectedLocalStorageDao over one RoomDatabase whose adapters and shared
 * delete statement are reused across calls.
 */
public final class ContactCollectedLocalStorageDao_Impl implements ContactCollectedLocalStorageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactCollectedLocal> __insertionAdapterOfContactCollectedLocal;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ContactCollectedLocalStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactCollectedLocal = new EntityInsertionAdapter<ContactCollectedLocal>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key with an existing one
        // replaces it rather than failing, so collecting an address again overwrites the stored
        // name.
        return "INSERT OR REPLACE INTO `contact_collected_local` (`email_address`,`name`,`user_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactCollectedLocal entity) {
        // Binding order must match the columns: email_address, name, user_id; null text fields are
        // stored as SQL NULL.
        if (entity.getEmailAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmailAddress());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getUserId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_collected_local WHERE email_address =? and user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertContact(final ContactCollectedLocal contactCollectedLocal,
      final Continuation<? super Long> continuation) {
    // The callable runs on Room's write path, and the coroutine resumes with the new row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfContactCollectedLocal.insertAndReturnId(contactCollectedLocal);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long userId, final String emailAddress,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired inside the callable so its binding and execution happen
        // on the same thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null address binds NULL, and in SQL email_address = NULL matches no row, so nothing is
        // deleted in that case.
        if (emailAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, emailAddress);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release in finally returns the shared statement for reuse even when the delete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final long userId, final String emailAddress,
      final Continuation<? super Boolean> continuation) {
    // EXISTS yields a single row holding 0 or 1; with a null address the comparison matches
    // nothing and the result is 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM contact_collected_local where email_address = ? and user_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (emailAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emailAddress);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Ties this query to the coroutine so cancellation can stop it before the cursor is read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Maps 1 to true and 0 to false; the null branches return null only when the cursor
            // gives no row or a NULL value.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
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
    }, continuation);
  }

  @Override
  public Object getAll(final long userId,
      final Continuation<? super List<ContactCollectedLocal>> continuation) {
    // Rows come back in descending address order, for example z@x before a@x, not in insertion
    // order.
    final String _sql = "SELECT * FROM contact_collected_local where user_id = ? ORDER BY email_address DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactCollectedLocal>>() {
      @Override
      public List<ContactCollectedLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndex(_cursor, "email_address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          // The list is sized from the cursor's row count; a user with no rows gets an empty list,
          // never null.
          final List<ContactCollectedLocal> _result = new ArrayList<ContactCollectedLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactCollectedLocal _item;
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            // Columns were located by name above, so SELECT * column order does not affect this
            // mapping.
            _item = new ContactCollectedLocal(_tmpEmailAddress,_tmpName,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllWithLimit(final long userId, final int n,
      final Continuation<? super List<ContactCollectedLocal>> continuation) {
    // LIMIT caps the result: with n = 5 and 12 stored rows, the 5 addresses that sort last
    // alphabetically are returned, highest first; n = 0 gives an empty list, and in SQLite a
    // negative limit means no cap.
    final String _sql = "SELECT * FROM contact_collected_local where user_id = ? ORDER BY email_address DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The int limit is widened to long for binding, so it keeps its value.
    _statement.bindLong(_argIndex, n);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactCollectedLocal>>() {
      @Override
      public List<ContactCollectedLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndex(_cursor, "email_address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final List<ContactCollectedLocal> _result = new ArrayList<ContactCollectedLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactCollectedLocal _item;
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ContactCollectedLocal(_tmpEmailAddress,_tmpName,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list; this class adds no entries to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
