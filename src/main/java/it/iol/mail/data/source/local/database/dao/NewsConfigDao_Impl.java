/*
 * Stores and reads NewsConfig rows in the news_config table through Room. The constructor builds
 * three write adapters once, each with one SQL statement and a bind method that copies an object's
 * fields into its placeholders. Each read builds its query per call and turns the first cursor row
 * into a NewsConfig, or null when there is none. Every DAO method hands its work to
 * CoroutinesRoom.execute and returns through a Continuation: writes run inside an explicit
 * transaction, and reads run outside one with a cancellation signal. Date fields pass through one
 * shared Converters instance in both directions, and a null result from the converter is stored as
 * SQL NULL.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.NewsConfig;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsConfigDao_Impl implements NewsConfigDao {
  // Database that all adapters, queries and transactions in this class run against; each adapter
  // is created with this same handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsConfig> __insertionAdapterOfNewsConfig;

  // One Converters instance serves the insert and update binds and all three row readers, so dates
  // are written and read back with the same conversion.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<NewsConfig> __deletionAdapterOfNewsConfig;

  private final EntityDeletionOrUpdateAdapter<NewsConfig> __updateAdapterOfNewsConfig;

  public NewsConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert; its statement is compiled from createQuery.
    this.__insertionAdapterOfNewsConfig = new EntityInsertionAdapter<NewsConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing row on a uniqueness constraint
        // replace that row instead of failing. Passing id through nullif sends an id of 0 to the
        // database as NULL rather than 0.
        return "INSERT OR REPLACE INTO `news_config` (`user_id`,`birth_date`,`horoscope`,`istat_code`,`last_updated`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsConfig value) {
        // Placeholder numbers follow the column list above: user_id 1, birth_date 2, horoscope 3,
        // istat_code 4, last_updated 5, id 6. Reordering one side without the other would put
        // values into the wrong columns.
        stmt.bindLong(1, value.getUserid());
        // The converter result can be null, so a missing date is bound as SQL NULL rather than
        // unboxed into bindLong.
        final Long _tmp = __converters.dateToTimestamp(value.getBirthDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getHoroscope() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHoroscope());
        }
        if (value.getIstatCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIstatCode());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getLastUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Bound last into nullif(?, 0), so an object whose id is 0 is inserted with NULL in that
        // slot.
        stmt.bindLong(6, value.getId());
      }
    };
    // Deletion matches on id alone; every other field of the passed object is ignored.
    this.__deletionAdapterOfNewsConfig = new EntityDeletionOrUpdateAdapter<NewsConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `news_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsConfig value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter; its bind fills the SET values and then the WHERE key.
    this.__updateAdapterOfNewsConfig = new EntityDeletionOrUpdateAdapter<NewsConfig>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation. An id that matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `news_config` SET `user_id` = ?,`birth_date` = ?,`horoscope` = ?,`istat_code` = ?,`last_updated` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsConfig value) {
        stmt.bindLong(1, value.getUserid());
        final Long _tmp = __converters.dateToTimestamp(value.getBirthDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getHoroscope() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHoroscope());
        }
        if (value.getIstatCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIstatCode());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getLastUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // The id is bound twice, as the new value at slot 6 and as the key at slot 7, so the row
        // keeps its id; for id 5 this runs SET id = 5 WHERE id = 5.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public Object insert(final NewsConfig newsConfig, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction path rather than its query path.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that the insert yields for this object.
          long _result = __insertionAdapterOfNewsConfig.insertAndReturnId(newsConfig);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached; an exception from
          // the adapter skips that call, so the insert is rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NewsConfig newsConfig, final Continuation<? super Unit> $completion) {
    // Same transaction wrapping as insert; deleting an object whose id matches no row leaves the
    // table unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfNewsConfig.handle(newsConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final NewsConfig t, final Continuation<? super Unit> $completion) {
    // Same transaction wrapping as insert; the count of rows changed by handle is discarded.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNewsConfig.handle(t);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns null when the user has no row.
  @Override
  public Object getUserConfig(final long userId,
      final Continuation<? super NewsConfig> $completion) {
    // If several rows share a user_id, only the first row the cursor returns is used, and no ORDER
    // BY fixes which one that is.
    final String _sql = "SELECT * FROM news_config where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsConfig>() {
      @Override
      public NewsConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so SELECT * column order does not matter; a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
          final int _cursorIndexOfIstatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "istat_code");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final NewsConfig _result;
          // On an empty result moveToFirst returns false, which leads to the null result.
          if(_cursor.moveToFirst()) {
            final long _tmpUserid;
            _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
            }
            final Date _tmpBirthDate;
            // The converter receives null when birth_date is SQL NULL and decides the resulting
            // Date itself.
            _tmpBirthDate = __converters.fromTimestamp(_tmp);
            final String _tmpHoroscope;
            if (_cursor.isNull(_cursorIndexOfHoroscope)) {
              _tmpHoroscope = null;
            } else {
              _tmpHoroscope = _cursor.getString(_cursorIndexOfHoroscope);
            }
            final String _tmpIstatCode;
            if (_cursor.isNull(_cursorIndexOfIstatCode)) {
              _tmpIstatCode = null;
            } else {
              _tmpIstatCode = _cursor.getString(_cursorIndexOfIstatCode);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __converters.fromTimestamp(_tmp_1);
            _result = new NewsConfig(_tmpUserid,_tmpBirthDate,_tmpHoroscope,_tmpIstatCode,_tmpLastUpdated);
            // The id is not a constructor argument, so it is read from its own column and set
            // after the object is built.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws. Release returns the query object for reuse, so
          // _statement must not be touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the most recently updated row of another user. Under DESC, SQLite
  // puts NULL last_updated values last, so an undated row is picked only when no dated row
  // remains. Among equal timestamps the chosen row is not fixed. Returns null when the table is
  // empty or holds only this user's rows.
  @Override
  public Object getDefaultEntryForUser(final long userId,
      final Continuation<? super NewsConfig> $completion) {
    final String _sql = "SELECT * FROM news_config where user_id != ? order by last_updated DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound user id is the one excluded by the != filter.
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsConfig>() {
      @Override
      public NewsConfig call() throws Exception {
        // Row mapping here matches getUserConfig column for column; a change to the entity's
        // columns has to be made in all three readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
          final int _cursorIndexOfIstatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "istat_code");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final NewsConfig _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUserid;
            _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
            }
            final Date _tmpBirthDate;
            _tmpBirthDate = __converters.fromTimestamp(_tmp);
            final String _tmpHoroscope;
            if (_cursor.isNull(_cursorIndexOfHoroscope)) {
              _tmpHoroscope = null;
            } else {
              _tmpHoroscope = _cursor.getString(_cursorIndexOfHoroscope);
            }
            final String _tmpIstatCode;
            if (_cursor.isNull(_cursorIndexOfIstatCode)) {
              _tmpIstatCode = null;
            } else {
              _tmpIstatCode = _cursor.getString(_cursorIndexOfIstatCode);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __converters.fromTimestamp(_tmp_1);
            _result = new NewsConfig(_tmpUserid,_tmpBirthDate,_tmpHoroscope,_tmpIstatCode,_tmpLastUpdated);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same ordering as getDefaultEntryForUser, without excluding any user. Returns null on an empty
  // table.
  @Override
  public Object getMostRecentEntry(final Continuation<? super NewsConfig> $completion) {
    final String _sql = "SELECT * FROM news_config order by last_updated DESC limit 1";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsConfig>() {
      @Override
      public NewsConfig call() throws Exception {
        // The cursor holds at most one row because of limit 1.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
          final int _cursorIndexOfIstatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "istat_code");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final NewsConfig _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUserid;
            _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
            }
            final Date _tmpBirthDate;
            _tmpBirthDate = __converters.fromTimestamp(_tmp);
            final String _tmpHoroscope;
            if (_cursor.isNull(_cursorIndexOfHoroscope)) {
              _tmpHoroscope = null;
            } else {
              _tmpHoroscope = _cursor.getString(_cursorIndexOfHoroscope);
            }
            final String _tmpIstatCode;
            if (_cursor.isNull(_cursorIndexOfIstatCode)) {
              _tmpIstatCode = null;
            } else {
              _tmpIstatCode = _cursor.getString(_cursorIndexOfIstatCode);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __converters.fromTimestamp(_tmp_1);
            _result = new NewsConfig(_tmpUserid,_tmpBirthDate,_tmpHoroscope,_tmpIstatCode,_tmpLastUpdated);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports no converter classes, since this class builds its own Converters instance above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
