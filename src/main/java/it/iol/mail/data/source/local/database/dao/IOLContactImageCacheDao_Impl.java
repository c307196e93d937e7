/*
 * Keeps one cache row for a contact image per email address, holding a timestamp, a data source
 * and a domain. Both operations are suspend functions seen from Java: each takes a Continuation,
 * returns Object and runs its work through CoroutinesRoom.execute. insert writes through an
 * insertion adapter built once in the constructor, inside a transaction. get binds its query up
 * front and maps at most one cursor row, giving null when there is none.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLContactImageCache;

import java.util.Collections;
import java.util.List;
import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link IOLContactImageCacheDao} for the iol_contact_image_cache table,
 * keyed by email_address. The timestamp is stored as epoch milliseconds and the data source by
 * its name, through {@link Converters}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IOLContactImageCacheDao_Impl implements IOLContactImageCacheDao {
  private final RoomDatabase __db;

  // Shared by the insert binding and the get mapping, so timestamps and data sources convert the
  // same way in both directions.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<IOLContactImageCache> __insertionAdapterOfIOLContactImageCache;

  public IOLContactImageCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a second insert for the same email address overwrite the cached
    // entry rather than fail.
    this.__insertionAdapterOfIOLContactImageCache = new EntityInsertionAdapter<IOLContactImageCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `iol_contact_image_cache` (`email_address`,`timestamp`,`data_source`,`domain`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLContactImageCache value) {
        if (value.getEmailAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmailAddress());
        }
        // A timestamp that converts to null is stored as NULL. get hands a NULL column back to
        // fromTimestamp as null.
        final Long _tmp = __converters.dateToTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Unlike the other three columns, the data source is bound with no null check. get reads
        // it back the same way.
        stmt.bindString(3, __converters.toContactImageDataSource(value.getDataSource()));
        if (value.getDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDomain());
        }
      }
    };
  }

  @Override
  public Object insert(final IOLContactImageCache imageCacheInfo,
      final Continuation<? super Long> continuation) {
    // Passing true makes Room run the callable within a transaction context. The boxed row id
    // reaches the suspended caller through the continuation once the insert completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the row id SQLite assigns to the written row. With REPLACE, it is the id of
          // the row that replaced the old entry.
          final Long _result = __insertionAdapterOfIOLContactImageCache.insertAndReturnId(imageCacheInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final String emailAddress,
      final Continuation<? super IOLContactImageCache> continuation) {
    final String _sql = "SELECT * FROM iol_contact_image_cache WHERE email_address = ?";
    // The query is acquired and bound before the callable is scheduled. The callable releases it
    // in its finally block after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (emailAddress == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, emailAddress);
    }
    // The cancellation signal lets a cancelled coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IOLContactImageCache>() {
      @Override
      public IOLContactImageCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "data_source");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final IOLContactImageCache _result;
          // Only the first row is mapped. With email_address as the key there is at most one
          // match, and no row gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpEmailAddress = _cursor.isNull(_cursorIndexOfEmailAddress) ? null : _cursor.getString(_cursorIndexOfEmailAddress);
            final Long _tmp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp);
            final Date _tmpTimestamp = __converters.fromTimestamp(_tmp);
            // Read with no isNull check, matching the insert, which binds this column
            // unconditionally.
            final IOLContactImageCache.DataSource _tmpDataSource = __converters.fromContactImageDataSource(_cursor.getString(_cursorIndexOfDataSource));
            final String _tmpDomain = _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain);
            _result = new IOLContactImageCache(_tmpEmailAddress, _tmpTimestamp, _tmpDataSource, _tmpDomain);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing in finally returns the pooled query even if the mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Converters is created by this class rather than supplied, so the database needs no provided
  // converter for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
