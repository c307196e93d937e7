/*
 * Stores and loads MIME message parts in the message_parts table through a RoomDatabase, mapping
 * each MessageParts object to a nineteen-column row and back. Writes go through four insert,
 * delete and update adapters and one shared delete statement, all built once in the constructor;
 * each public write method wraps its call in a transaction that commits only if the call returns
 * without throwing. Reads bind a parameterized query, open a cursor, look up column indexes by
 * name, copy every column into a new MessageParts or UserMessageParts, and close the cursor and
 * release the query in a finally block. Most lookups filter by the root column and order by seq.
 * One shared Converters instance turns the download timestamp into a nullable Long for writing and
 * back into a Date for reading.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.MessageParts;
import it.iol.mail.data.source.local.database.entities.UserMessageParts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements MessagePartsDao on top of one RoomDatabase. All fields are final and set in the
 * constructor; the cursors, pooled queries and shared statements each call needs are acquired and
 * released inside that call, so no call leaves open state behind.
 */
public final class MessagePartsDao_Impl implements MessagePartsDao {
  /**
   * Database every adapter and query runs against. It also holds the transaction that each write
   * method begins and ends, so adapters and the shared delete statement must use this same
   * instance for their work to commit or roll back together.
   */
  private final RoomDatabase __db;

  /**
   * Single converter instance shared by every binder and reader. Its dateToTimestamp result is
   * bound at index 19 or replaced by SQL NULL when it yields null, and its fromTimestamp receives
   * a nullable Long read from the cursor.
   */
  private final Converters __converters = new Converters();

  /**
   * Adapter with INSERT OR REPLACE semantics; only the list overload of insert uses it.
   */
  private final EntityInsertionAdapter<MessageParts> __insertionAdapterOfMessageParts;

  /**
   * Adapter with INSERT OR IGNORE semantics; only the single-entity insert uses it, so inserting
   * one part and inserting a one-element list behave differently on a conflict.
   */
  private final EntityInsertionAdapter<MessageParts> __insertionAdapterOfMessageParts_1;

  /**
   * Deletes by the entity's id alone; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MessageParts> __deletionAdapterOfMessageParts;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<MessageParts> __updateAdapterOfMessageParts;

  /**
   * Shared statement that removes all parts with a given root value; acquired and released by
   * deleteMessageParts on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageParts;

  /**
   * Only SQL text and binding rules are set up here; nothing reads or writes the table until one
   * of the DAO methods runs.
   */
  public MessagePartsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageParts = new EntityInsertionAdapter<MessageParts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nineteen column names and nineteen placeholders are in the same order as the bind
        // indexes below, so adding or moving a column means changing both together. nullif(?, 0)
        // turns an id of 0 into NULL, so a zero id is never stored as 0; if id is the table's
        // integer primary key, SQLite then picks a new key. Any nonzero id, such as 42, is written
        // as given.
        return "INSERT OR REPLACE INTO `message_parts` (`id`,`type`,`root`,`parent`,`seq`,`mime_type`,`decoded_body_size`,`display_name`,`header`,`encoding`,`charset`,`data_location`,`data`,`preamble`,`epilogue`,`boundary`,`content_id`,`server_extra`,`timestamp_attachment_download`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the compiled statement by position. Each nullable value is checked
      // first and sent as bindNull, because unboxing a null Long or passing a null String or array
      // to the typed bind call would fail; for example a part with no root binds NULL at index 3
      // and its parent value at index 4.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageParts entity) {
        // Bound without a check; the nullif in the SQL, not this line, is what maps an id of 0 to
        // NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        // Root is a nullable Long, so a missing root is stored as NULL rather than 0; queries
        // comparing root with a number never match such a row.
        if (entity.getRoot() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRoot());
        }
        // Parent and seq, like type and data_location, are bound without a null check, so their
        // getters must always yield a value.
        statement.bindLong(4, entity.getParent());
        statement.bindLong(5, entity.getSeq());
        if (entity.getMimeType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMimeType());
        }
        if (entity.getDecodedBodySize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDecodedBodySize());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        if (entity.getHeader() == null) {
          // Raw header bytes go in as a blob; an empty array is stored as an empty blob, distinct
          // from NULL.
          statement.bindNull(9);
        } else {
          statement.bindBlob(9, entity.getHeader());
        }
        if (entity.getEncoding() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEncoding());
        }
        if (entity.getCharset() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCharset());
        }
        // Bound as a plain integer; read queries filter on this column through
        // getMessagePartsWithLocation.
        statement.bindLong(12, entity.getDataLocation());
        if (entity.getData() == null) {
          statement.bindNull(13);
        } else {
          statement.bindBlob(13, entity.getData());
        }
        if (entity.getPreamble() == null) {
          statement.bindNull(14);
        } else {
          statement.bindBlob(14, entity.getPreamble());
        }
        if (entity.getEpilogue() == null) {
          statement.bindNull(15);
        } else {
          statement.bindBlob(15, entity.getEpilogue());
        }
        if (entity.getBoundary() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBoundary());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContentId());
        }
        if (entity.getServerExtra() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServerExtra());
        }
        // The timestamp passes through the shared converter first; when it returns null, index 19
        // gets NULL, which keeps the row out of getAttachmentsParts because that query requires
        // the column to be non-null.
        final Long _tmp = __converters.dateToTimestamp(entity.getTimestampAttachmentDownload());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp);
        }
      }
    };
    // Same column list and binding as the replace adapter; only the conflict clause differs. Both
    // binders must be kept in step when a column changes.
    this.__insertionAdapterOfMessageParts_1 = new EntityInsertionAdapter<MessageParts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE leaves a conflicting existing row untouched and inserts nothing, instead of
        // replacing it.
        return "INSERT OR IGNORE INTO `message_parts` (`id`,`type`,`root`,`parent`,`seq`,`mime_type`,`decoded_body_size`,`display_name`,`header`,`encoding`,`charset`,`data_location`,`data`,`preamble`,`epilogue`,`boundary`,`content_id`,`server_extra`,`timestamp_attachment_download`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageParts entity) {
        // Same index layout as the replace binder: 1 is id, 19 is the converted timestamp.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        if (entity.getRoot() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRoot());
        }
        statement.bindLong(4, entity.getParent());
        statement.bindLong(5, entity.getSeq());
        if (entity.getMimeType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMimeType());
        }
        if (entity.getDecodedBodySize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDecodedBodySize());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(9);
        } else {
          statement.bindBlob(9, entity.getHeader());
        }
        if (entity.getEncoding() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEncoding());
        }
        if (entity.getCharset() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCharset());
        }
        statement.bindLong(12, entity.getDataLocation());
        if (entity.getData() == null) {
          statement.bindNull(13);
        } else {
          statement.bindBlob(13, entity.getData());
        }
        if (entity.getPreamble() == null) {
          statement.bindNull(14);
        } else {
          statement.bindBlob(14, entity.getPreamble());
        }
        if (entity.getEpilogue() == null) {
          statement.bindNull(15);
        } else {
          statement.bindBlob(15, entity.getEpilogue());
        }
        if (entity.getBoundary() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBoundary());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContentId());
        }
        if (entity.getServerExtra() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServerExtra());
        }
        // Same null handling of the converted timestamp as in the replace binder.
        final Long _tmp = __converters.dateToTimestamp(entity.getTimestampAttachmentDownload());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp);
        }
      }
    };
    // Adapter that deletes the row matching an entity's id.
    this.__deletionAdapterOfMessageParts = new EntityDeletionOrUpdateAdapter<MessageParts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id decides which row goes; a row whose id is absent leaves the table unchanged
        // and raises no error.
        return "DELETE FROM `message_parts` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageParts entity) {
        // The entity's id is the sole bound value, so a MessageParts with only its id set is
        // enough to delete a row.
        statement.bindLong(1, entity.getId());
      }
    };
    // Adapter that overwrites an existing row with every field of an entity.
    this.__updateAdapterOfMessageParts = new EntityDeletionOrUpdateAdapter<MessageParts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty placeholders: nineteen for the SET list and one for the WHERE id. OR ABORT makes
        // a constraint violation end the statement with an exception, which the calling method
        // lets escape so its transaction is rolled back. An id matching no row changes nothing.
        return "UPDATE OR ABORT `message_parts` SET `id` = ?,`type` = ?,`root` = ?,`parent` = ?,`seq` = ?,`mime_type` = ?,`decoded_body_size` = ?,`display_name` = ?,`header` = ?,`encoding` = ?,`charset` = ?,`data_location` = ?,`data` = ?,`preamble` = ?,`epilogue` = ?,`boundary` = ?,`content_id` = ?,`server_extra` = ?,`timestamp_attachment_download` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageParts entity) {
        // The id is bound here for the SET clause and again at index 20 for the WHERE clause from
        // the same getter, so the row keeps its id; for an entity with id 42 both positions get
        // 42.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        if (entity.getRoot() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRoot());
        }
        statement.bindLong(4, entity.getParent());
        statement.bindLong(5, entity.getSeq());
        if (entity.getMimeType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMimeType());
        }
        if (entity.getDecodedBodySize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDecodedBodySize());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(9);
        } else {
          statement.bindBlob(9, entity.getHeader());
        }
        if (entity.getEncoding() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEncoding());
        }
        if (entity.getCharset() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCharset());
        }
        statement.bindLong(12, entity.getDataLocation());
        if (entity.getData() == null) {
          statement.bindNull(13);
        } else {
          statement.bindBlob(13, entity.getData());
        }
        if (entity.getPreamble() == null) {
          statement.bindNull(14);
        } else {
          statement.bindBlob(14, entity.getPreamble());
        }
        if (entity.getEpilogue() == null) {
          statement.bindNull(15);
        } else {
          statement.bindBlob(15, entity.getEpilogue());
        }
        if (entity.getBoundary() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBoundary());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContentId());
        }
        if (entity.getServerExtra() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServerExtra());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getTimestampAttachmentDownload());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp);
        }
        // The WHERE value; it must equal index 1 or the row would be moved to a different id.
        statement.bindLong(20, entity.getId());
      }
    };
    // Shared statement deleting every part under one root value; the statement object is reused
    // between calls through acquire and release.
    this.__preparedStmtOfDeleteMessageParts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder receives the root value bound by deleteMessageParts.
        final String _query = "DELETE FROM message_parts WHERE root =?";
        return _query;
      }
    };
  }

  /**
   * Inserts one part with the OR IGNORE adapter and returns its row id. On a conflict no row is
   * inserted, and the Android SQLite insert call then reports -1 instead of an id, so callers must
   * handle that value.
   */
  @Override
  public long insert(final MessageParts messageParts) {
    // Room's check that refuses to run this blocking call inside a coroutine-based transaction on
    // this thread, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs; an exception from the adapter
    // skips it, and the finally block then rolls the work back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMessageParts_1.insertAndReturnId(messageParts);
      // Marked successful before returning so the endTransaction in the finally block commits
      // instead of rolling back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so the transaction is always closed, even when the insert
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * Inserts each part with the OR REPLACE adapter in one transaction and returns one row id per
   * element in input order. For parts with ids 0, 0 and 7, the first two are written with a NULL
   * id and the third replaces any existing row 7. An empty list yields an empty result and an
   * empty committed transaction.
   */
  @Override
  public List<Long> insert(final List<? extends MessageParts> messageParts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any element throws before the commit, so earlier rows in the same list are
      // rolled back too.
      final List<Long> _result = __insertionAdapterOfMessageParts.insertAndReturnIdsList(messageParts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the part's id inside a transaction; an unknown id changes
   * nothing.
   */
  @Override
  public void delete(final MessageParts messageParts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method drops.
      __deletionAdapterOfMessageParts.handle(messageParts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed part by id in one transaction; if one delete throws, none of the list's
   * deletes stay.
   */
  @Override
  public void delete(final List<? extends MessageParts> messageParts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element in list order; duplicate ids just make later deletes find
      // nothing.
      __deletionAdapterOfMessageParts.handleMultiple(messageParts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row with the part's id using every field of the object; fields left unset on
   * the object overwrite stored values too.
   */
  @Override
  public void update(final MessageParts messageParts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an update of a missing id passes silently.
      __updateAdapterOfMessageParts.handle(messageParts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every listed part in one transaction; one failure rolls back the whole list.
   */
  @Override
  public void update(final List<? extends MessageParts> messageParts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn; if the same id appears twice, the later element's values
      // win.
      __updateAdapterOfMessageParts.handleMultiple(messageParts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every part whose root equals the given value; the parameter is named messageId but is
   * matched against the root column. For example, parts with roots 5, 5 and 6 and an argument of 5
   * leave only the root-6 part.
   */
  @Override
  public void deleteMessageParts(final long messageId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be handed back with release once finished so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageParts.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts; the value stays bound while the delete executes.
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      // Returns the count of removed rows, which this method drops; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success or failure, so the shared statement is
      // never left checked out.
      __preparedStmtOfDeleteMessageParts.release(_stmt);
    }
  }

  /**
   * Loads the part with the given id, or returns null when no row has that id.
   */
  @Override
  public MessageParts getMessagePart(final long messagePartId) {
    final String _sql = "SELECT * FROM message_parts WHERE id =?";
    // Takes a pooled query sized for one argument; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messagePartId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before reading rows; a column absent from the
      // result makes this throw instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfDecodedBodySize = CursorUtil.getColumnIndexOrThrow(_cursor, "decoded_body_size");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "data_location");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
      final int _cursorIndexOfEpilogue = CursorUtil.getColumnIndexOrThrow(_cursor, "epilogue");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfServerExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "server_extra");
      final int _cursorIndexOfTimestampAttachmentDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_attachment_download");
      final MessageParts _result;
      // Only the first row is read; when the cursor is empty the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new MessageParts();
        // Id and type have no null check, so a NULL in either would be read as 0.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        final Long _tmpRoot;
        // The null test is needed because getLong on a NULL column returns 0, which would make a
        // missing root look like root 0.
        if (_cursor.isNull(_cursorIndexOfRoot)) {
          _tmpRoot = null;
        } else {
          _tmpRoot = _cursor.getLong(_cursorIndexOfRoot);
        }
        _result.setRoot(_tmpRoot);
        // Parent and seq are read as plain values without a null test, so a stored NULL comes back
        // as 0.
        _result.setParent(_cursor.getLong(_cursorIndexOfParent));
        _result.setSeq(_cursor.getInt(_cursorIndexOfSeq));
        final String _tmpMimeType;
        // Text columns go through the same test so a NULL stays null instead of being turned into
        // some default string.
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final Long _tmpDecodedBodySize;
        if (_cursor.isNull(_cursorIndexOfDecodedBodySize)) {
          _tmpDecodedBodySize = null;
        } else {
          _tmpDecodedBodySize = _cursor.getLong(_cursorIndexOfDecodedBodySize);
        }
        _result.setDecodedBodySize(_tmpDecodedBodySize);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        // Blob columns are copied as byte arrays; NULL stays null, while an empty blob gives an
        // empty array.
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        _result.setHeader(_tmpHeader);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _result.setEncoding(_tmpEncoding);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _result.setCharset(_tmpCharset);
        // Read as an int although it was bound with bindLong; a stored value outside the int range
        // would not survive this read.
        _result.setDataLocation(_cursor.getInt(_cursorIndexOfDataLocation));
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final byte[] _tmpPreamble;
        if (_cursor.isNull(_cursorIndexOfPreamble)) {
          _tmpPreamble = null;
        } else {
          _tmpPreamble = _cursor.getBlob(_cursorIndexOfPreamble);
        }
        _result.setPreamble(_tmpPreamble);
        final byte[] _tmpEpilogue;
        if (_cursor.isNull(_cursorIndexOfEpilogue)) {
          _tmpEpilogue = null;
        } else {
          _tmpEpilogue = _cursor.getBlob(_cursorIndexOfEpilogue);
        }
        _result.setEpilogue(_tmpEpilogue);
        final String _tmpBoundary;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmpBoundary = null;
        } else {
          _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        }
        _result.setBoundary(_tmpBoundary);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _result.setContentId(_tmpContentId);
        final String _tmpServerExtra;
        if (_cursor.isNull(_cursorIndexOfServerExtra)) {
          _tmpServerExtra = null;
        } else {
          _tmpServerExtra = _cursor.getString(_cursorIndexOfServerExtra);
        }
        _result.setServerExtra(_tmpServerExtra);
        // The timestamp is first read as a nullable Long so that NULL reaches the converter as
        // null rather than 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestampAttachmentDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestampAttachmentDownload);
        }
        // The shared converter turns the stored number, or null, into the Date set on the part.
        final Date _tmpTimestampAttachmentDownload = __converters.fromTimestamp(_tmp);
        _result.setTimestampAttachmentDownload(_tmpTimestampAttachmentDownload);
      } else {
        // No matching row gives null rather than an exception, so callers must test the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen here even if mapping a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the name, returns the whole part whose root equals messageId and whose server_extra
   * equals serverId, or null. With no ORDER BY, if several rows match, which one comes first is up
   * to SQLite.
   */
  @Override
  public MessageParts getMessagePartId(final long messageId, final String serverId) {
    final String _sql = "SELECT * FROM message_parts WHERE root =? AND server_extra =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 2;
    // A null serverId binds NULL, and in SQL server_extra = NULL is never true, so a null argument
    // always yields a null result.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the lookup by id: column indexes by name, first row only, closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfDecodedBodySize = CursorUtil.getColumnIndexOrThrow(_cursor, "decoded_body_size");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "data_location");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
      final int _cursorIndexOfEpilogue = CursorUtil.getColumnIndexOrThrow(_cursor, "epilogue");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfServerExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "server_extra");
      final int _cursorIndexOfTimestampAttachmentDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_attachment_download");
      final MessageParts _result;
      // Reads just the first matching row, mapped field by field exactly as in getMessagePart by
      // id.
      if (_cursor.moveToFirst()) {
        _result = new MessageParts();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        final Long _tmpRoot;
        if (_cursor.isNull(_cursorIndexOfRoot)) {
          _tmpRoot = null;
        } else {
          _tmpRoot = _cursor.getLong(_cursorIndexOfRoot);
        }
        _result.setRoot(_tmpRoot);
        _result.setParent(_cursor.getLong(_cursorIndexOfParent));
        _result.setSeq(_cursor.getInt(_cursorIndexOfSeq));
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final Long _tmpDecodedBodySize;
        if (_cursor.isNull(_cursorIndexOfDecodedBodySize)) {
          _tmpDecodedBodySize = null;
        } else {
          _tmpDecodedBodySize = _cursor.getLong(_cursorIndexOfDecodedBodySize);
        }
        _result.setDecodedBodySize(_tmpDecodedBodySize);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        _result.setHeader(_tmpHeader);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _result.setEncoding(_tmpEncoding);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _result.setCharset(_tmpCharset);
        _result.setDataLocation(_cursor.getInt(_cursorIndexOfDataLocation));
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final byte[] _tmpPreamble;
        if (_cursor.isNull(_cursorIndexOfPreamble)) {
          _tmpPreamble = null;
        } else {
          _tmpPreamble = _cursor.getBlob(_cursorIndexOfPreamble);
        }
        _result.setPreamble(_tmpPreamble);
        final byte[] _tmpEpilogue;
        if (_cursor.isNull(_cursorIndexOfEpilogue)) {
          _tmpEpilogue = null;
        } else {
          _tmpEpilogue = _cursor.getBlob(_cursorIndexOfEpilogue);
        }
        _result.setEpilogue(_tmpEpilogue);
        final String _tmpBoundary;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmpBoundary = null;
        } else {
          _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        }
        _result.setBoundary(_tmpBoundary);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _result.setContentId(_tmpContentId);
        final String _tmpServerExtra;
        if (_cursor.isNull(_cursorIndexOfServerExtra)) {
          _tmpServerExtra = null;
        } else {
          _tmpServerExtra = _cursor.getString(_cursorIndexOfServerExtra);
        }
        _result.setServerExtra(_tmpServerExtra);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestampAttachmentDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestampAttachmentDownload);
        }
        final Date _tmpTimestampAttachmentDownload = __converters.fromTimestamp(_tmp);
        _result.setTimestampAttachmentDownload(_tmpTimestampAttachmentDownload);
      } else {
        _result = null;
      }
      // Null when no part has both the given root and server_extra value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the parts whose root equals partId and whose data_location equals location, sorted by
   * seq ascending. The parameter is named partId but is matched against root. For parts with seqs
   * 3, 1 and 2 and the same location, the list comes back ordered 1, 2, 3.
   */
  @Override
  public List<MessageParts> getMessagePartsWithLocation(final long partId,
      final int location) {
    // ORDER BY seq fixes the order of the list; parts that share a seq value come back in an order
    // SQLite chooses.
    final String _sql = "SELECT * FROM message_parts WHERE root =? AND data_location =? ORDER BY seq";
    // Two placeholders: index 1 for root and index 2 for data_location.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, location);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfDecodedBodySize = CursorUtil.getColumnIndexOrThrow(_cursor, "decoded_body_size");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "data_location");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
      final int _cursorIndexOfEpilogue = CursorUtil.getColumnIndexOrThrow(_cursor, "epilogue");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfServerExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "server_extra");
      final int _cursorIndexOfTimestampAttachmentDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_attachment_download");
      // The list is sized from the row count so that adding the rows does not need to grow it.
      final List<MessageParts> _result = new ArrayList<MessageParts>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one; with no
      // rows the loop never runs.
      while (_cursor.moveToNext()) {
        final MessageParts _item;
        // A fresh object is made for every row, so the returned list holds no shared instances.
        _item = new MessageParts();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final Long _tmpRoot;
        if (_cursor.isNull(_cursorIndexOfRoot)) {
          _tmpRoot = null;
        } else {
          _tmpRoot = _cursor.getLong(_cursorIndexOfRoot);
        }
        _item.setRoot(_tmpRoot);
        _item.setParent(_cursor.getLong(_cursorIndexOfParent));
        _item.setSeq(_cursor.getInt(_cursorIndexOfSeq));
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final Long _tmpDecodedBodySize;
        if (_cursor.isNull(_cursorIndexOfDecodedBodySize)) {
          _tmpDecodedBodySize = null;
        } else {
          _tmpDecodedBodySize = _cursor.getLong(_cursorIndexOfDecodedBodySize);
        }
        _item.setDecodedBodySize(_tmpDecodedBodySize);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        _item.setHeader(_tmpHeader);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _item.setEncoding(_tmpEncoding);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _item.setCharset(_tmpCharset);
        _item.setDataLocation(_cursor.getInt(_cursorIndexOfDataLocation));
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final byte[] _tmpPreamble;
        if (_cursor.isNull(_cursorIndexOfPreamble)) {
          _tmpPreamble = null;
        } else {
          _tmpPreamble = _cursor.getBlob(_cursorIndexOfPreamble);
        }
        _item.setPreamble(_tmpPreamble);
        final byte[] _tmpEpilogue;
        if (_cursor.isNull(_cursorIndexOfEpilogue)) {
          _tmpEpilogue = null;
        } else {
          _tmpEpilogue = _cursor.getBlob(_cursorIndexOfEpilogue);
        }
        _item.setEpilogue(_tmpEpilogue);
        final String _tmpBoundary;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmpBoundary = null;
        } else {
          _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        }
        _item.setBoundary(_tmpBoundary);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final String _tmpServerExtra;
        if (_cursor.isNull(_cursorIndexOfServerExtra)) {
          _tmpServerExtra = null;
        } else {
          _tmpServerExtra = _cursor.getString(_cursorIndexOfServerExtra);
        }
        _item.setServerExtra(_tmpServerExtra);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestampAttachmentDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestampAttachmentDownload);
        }
        final Date _tmpTimestampAttachmentDownload = __converters.fromTimestamp(_tmp);
        _item.setTimestampAttachmentDownload(_tmpTimestampAttachmentDownload);
        // Rows are added in cursor order, which is the seq order from the query.
        _result.add(_item);
      }
      // No match gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every part under the given root, sorted by seq ascending; an unknown root gives an
   * empty list.
   */
  @Override
  public List<MessageParts> getMessageParts(final long rootId) {
    final String _sql = "SELECT * FROM message_parts WHERE root =? ORDER BY seq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one placeholder receives the root value.
    _statement.bindLong(_argIndex, rootId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfDecodedBodySize = CursorUtil.getColumnIndexOrThrow(_cursor, "decoded_body_size");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "data_location");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
      final int _cursorIndexOfEpilogue = CursorUtil.getColumnIndexOrThrow(_cursor, "epilogue");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfServerExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "server_extra");
      final int _cursorIndexOfTimestampAttachmentDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_attachment_download");
      // Presized from the cursor's row count as in the other list readers.
      final List<MessageParts> _result = new ArrayList<MessageParts>(_cursor.getCount());
      // Each row becomes one MessageParts, with NULL columns mapped to null exactly as in the
      // single-row readers.
      while (_cursor.moveToNext()) {
        final MessageParts _item;
        _item = new MessageParts();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final Long _tmpRoot;
        if (_cursor.isNull(_cursorIndexOfRoot)) {
          _tmpRoot = null;
        } else {
          _tmpRoot = _cursor.getLong(_cursorIndexOfRoot);
        }
        _item.setRoot(_tmpRoot);
        _item.setParent(_cursor.getLong(_cursorIndexOfParent));
        _item.setSeq(_cursor.getInt(_cursorIndexOfSeq));
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final Long _tmpDecodedBodySize;
        if (_cursor.isNull(_cursorIndexOfDecodedBodySize)) {
          _tmpDecodedBodySize = null;
        } else {
          _tmpDecodedBodySize = _cursor.getLong(_cursorIndexOfDecodedBodySize);
        }
        _item.setDecodedBodySize(_tmpDecodedBodySize);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        _item.setHeader(_tmpHeader);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _item.setEncoding(_tmpEncoding);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _item.setCharset(_tmpCharset);
        _item.setDataLocation(_cursor.getInt(_cursorIndexOfDataLocation));
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final byte[] _tmpPreamble;
        if (_cursor.isNull(_cursorIndexOfPreamble)) {
          _tmpPreamble = null;
        } else {
          _tmpPreamble = _cursor.getBlob(_cursorIndexOfPreamble);
        }
        _item.setPreamble(_tmpPreamble);
        final byte[] _tmpEpilogue;
        if (_cursor.isNull(_cursorIndexOfEpilogue)) {
          _tmpEpilogue = null;
        } else {
          _tmpEpilogue = _cursor.getBlob(_cursorIndexOfEpilogue);
        }
        _item.setEpilogue(_tmpEpilogue);
        final String _tmpBoundary;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmpBoundary = null;
        } else {
          _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        }
        _item.setBoundary(_tmpBoundary);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final String _tmpServerExtra;
        if (_cursor.isNull(_cursorIndexOfServerExtra)) {
          _tmpServerExtra = null;
        } else {
          _tmpServerExtra = _cursor.getString(_cursorIndexOfServerExtra);
        }
        _item.setServerExtra(_tmpServerExtra);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestampAttachmentDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestampAttachmentDownload);
        }
        final Date _tmpTimestampAttachmentDownload = __converters.fromTimestamp(_tmp);
        _item.setTimestampAttachmentDownload(_tmpTimestampAttachmentDownload);
        _result.add(_item);
      }
      // The list is in seq order and may be empty, but not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the part with the given root and seq, or null. For example, root 10 and seq 2 picks
   * the second-numbered part under root 10; if two parts under that root share seq 2, which one is
   * returned is up to SQLite.
   */
  @Override
  public MessageParts getMessagePart(final long mailId, final int seq) {
    final String _sql = "SELECT * FROM message_parts WHERE root =? AND seq =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mailId);
    _argIndex = 2;
    // The int seq is widened to long for binding; this does not change its value.
    _statement.bindLong(_argIndex, seq);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfDecodedBodySize = CursorUtil.getColumnIndexOrThrow(_cursor, "decoded_body_size");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "data_location");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
      final int _cursorIndexOfEpilogue = CursorUtil.getColumnIndexOrThrow(_cursor, "epilogue");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfServerExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "server_extra");
      final int _cursorIndexOfTimestampAttachmentDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_attachment_download");
      final MessageParts _result;
      // Only the first row is mapped; the rest, if any, are skipped.
      if (_cursor.moveToFirst()) {
        _result = new MessageParts();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        final Long _tmpRoot;
        if (_cursor.isNull(_cursorIndexOfRoot)) {
          _tmpRoot = null;
        } else {
          _tmpRoot = _cursor.getLong(_cursorIndexOfRoot);
        }
        _result.setRoot(_tmpRoot);
        _result.setParent(_cursor.getLong(_cursorIndexOfParent));
        _result.setSeq(_cursor.getInt(_cursorIndexOfSeq));
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final Long _tmpDecodedBodySize;
        if (_cursor.isNull(_cursorIndexOfDecodedBodySize)) {
          _tmpDecodedBodySize = null;
        } else {
          _tmpDecodedBodySize = _cursor.getLong(_cursorIndexOfDecodedBodySize);
        }
        _result.setDecodedBodySize(_tmpDecodedBodySize);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        _result.setHeader(_tmpHeader);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _result.setEncoding(_tmpEncoding);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _result.setCharset(_tmpCharset);
        _result.setDataLocation(_cursor.getInt(_cursorIndexOfDataLocation));
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final byte[] _tmpPreamble;
        if (_cursor.isNull(_cursorIndexOfPreamble)) {
          _tmpPreamble = null;
        } else {
          _tmpPreamble = _cursor.getBlob(_cursorIndexOfPreamble);
        }
        _result.setPreamble(_tmpPreamble);
        final byte[] _tmpEpilogue;
        if (_cursor.isNull(_cursorIndexOfEpilogue)) {
          _tmpEpilogue = null;
        } else {
          _tmpEpilogue = _cursor.getBlob(_cursorIndexOfEpilogue);
        }
        _result.setEpilogue(_tmpEpilogue);
        final String _tmpBoundary;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmpBoundary = null;
        } else {
          _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        }
        _result.setBoundary(_tmpBoundary);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _result.setContentId(_tmpContentId);
        final String _tmpServerExtra;
        if (_cursor.isNull(_cursorIndexOfServerExtra)) {
          _tmpServerExtra = null;
        } else {
          _tmpServerExtra = _cursor.getString(_cursorIndexOfServerExtra);
        }
        _result.setServerExtra(_tmpServerExtra);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestampAttachmentDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestampAttachmentDownload);
        }
        final Date _tmpTimestampAttachmentDownload = __converters.fromTimestamp(_tmp);
        _result.setTimestampAttachmentDownload(_tmpTimestampAttachmentDownload);
      } else {
        // Null when the root has no part with that seq.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the parts under root mailId whose parent equals parentId, sorted by seq. For parts
   * under root 10 with parents 1, 1 and 2, a parentId of 1 returns the first two in seq order.
   */
  @Override
  public List<MessageParts> getMessagePartByParent(final long mailId, final long parentId) {
    final String _sql = "SELECT * FROM message_parts WHERE root =? AND parent =? ORDER BY seq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Root goes to index 1 and parent to index 2, matching their order in the WHERE clause.
    _statement.bindLong(_argIndex, mailId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfDecodedBodySize = CursorUtil.getColumnIndexOrThrow(_cursor, "decoded_body_size");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "data_location");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
      final int _cursorIndexOfEpilogue = CursorUtil.getColumnIndexOrThrow(_cursor, "epilogue");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfServerExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "server_extra");
      final int _cursorIndexOfTimestampAttachmentDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_attachment_download");
      // Presized list filled row by row in seq order.
      final List<MessageParts> _result = new ArrayList<MessageParts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageParts _item;
        _item = new MessageParts();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final Long _tmpRoot;
        if (_cursor.isNull(_cursorIndexOfRoot)) {
          _tmpRoot = null;
        } else {
          _tmpRoot = _cursor.getLong(_cursorIndexOfRoot);
        }
        _item.setRoot(_tmpRoot);
        _item.setParent(_cursor.getLong(_cursorIndexOfParent));
        _item.setSeq(_cursor.getInt(_cursorIndexOfSeq));
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final Long _tmpDecodedBodySize;
        if (_cursor.isNull(_cursorIndexOfDecodedBodySize)) {
          _tmpDecodedBodySize = null;
        } else {
          _tmpDecodedBodySize = _cursor.getLong(_cursorIndexOfDecodedBodySize);
        }
        _item.setDecodedBodySize(_tmpDecodedBodySize);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        _item.setHeader(_tmpHeader);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _item.setEncoding(_tmpEncoding);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _item.setCharset(_tmpCharset);
        _item.setDataLocation(_cursor.getInt(_cursorIndexOfDataLocation));
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final byte[] _tmpPreamble;
        if (_cursor.isNull(_cursorIndexOfPreamble)) {
          _tmpPreamble = null;
        } else {
          _tmpPreamble = _cursor.getBlob(_cursorIndexOfPreamble);
        }
        _item.setPreamble(_tmpPreamble);
        final byte[] _tmpEpilogue;
        if (_cursor.isNull(_cursorIndexOfEpilogue)) {
          _tmpEpilogue = null;
        } else {
          _tmpEpilogue = _cursor.getBlob(_cursorIndexOfEpilogue);
        }
        _item.setEpilogue(_tmpEpilogue);
        final String _tmpBoundary;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmpBoundary = null;
        } else {
          _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        }
        _item.setBoundary(_tmpBoundary);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final String _tmpServerExtra;
        if (_cursor.isNull(_cursorIndexOfServerExtra)) {
          _tmpServerExtra = null;
        } else {
          _tmpServerExtra = _cursor.getString(_cursorIndexOfServerExtra);
        }
        _item.setServerExtra(_tmpServerExtra);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestampAttachmentDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestampAttachmentDownload);
        }
        final Date _tmpTimestampAttachmentDownload = __converters.fromTimestamp(_tmp);
        _item.setTimestampAttachmentDownload(_tmpTimestampAttachmentDownload);
        _result.add(_item);
      }
      // Empty, not null, when no part under that root has the given parent.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the highest seq under the given root, or 0 when the root has no parts. For parts with
   * seqs 1, 2 and 5 the result is 5.
   */
  @Override
  public int getLastOrderParts(final long mailId) {
    // An aggregate without GROUP BY returns exactly one row even when nothing matches; max is then
    // NULL.
    final String _sql = "SELECT max(seq) FROM message_parts WHERE root =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // With the single aggregate row present, this branch always runs.
      if (_cursor.moveToFirst()) {
        // getInt on the NULL max of an empty root returns 0, so no parts and a greatest seq of 0
        // both give 0.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no rows, which this aggregate query does not produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every part that has a download timestamp, each paired with the user_uuid of its message,
   * largest timestamp first. A part whose root matches no message's message_part_id is left out by
   * the inner join, and a part whose root matches several messages appears once per message.
   */
  @Override
  public List<UserMessageParts> getAttachmentsParts() {
    // No arguments are bound; the join condition and the IS NOT NULL filter are fixed in the SQL
    // text.
    final String _sql = "SELECT mp.*, m.user_uuid FROM message_parts AS mp INNER JOIN messages AS m ON mp.root = m.message_part_id WHERE timestamp_attachment_download IS NOT NULL ORDER BY timestamp_attachment_download DESC";
    // Zero arguments, so the pooled query is acquired with a size of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfDecodedBodySize = CursorUtil.getColumnIndexOrThrow(_cursor, "decoded_body_size");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "data_location");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
      final int _cursorIndexOfEpilogue = CursorUtil.getColumnIndexOrThrow(_cursor, "epilogue");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfServerExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "server_extra");
      final int _cursorIndexOfTimestampAttachmentDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_attachment_download");
      // The only column beyond the part's own nineteen; it comes from the joined messages row.
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final List<UserMessageParts> _result = new ArrayList<UserMessageParts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserMessageParts _item;
        // The uuid is read before the object exists because UserMessageParts takes it as its
        // constructor argument; a NULL uuid is passed as null.
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        // The remaining fields are set after construction, using the same mapping as plain
        // MessageParts.
        _item = new UserMessageParts(_tmpUserUuid);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final Long _tmpRoot;
        if (_cursor.isNull(_cursorIndexOfRoot)) {
          _tmpRoot = null;
        } else {
          _tmpRoot = _cursor.getLong(_cursorIndexOfRoot);
        }
        _item.setRoot(_tmpRoot);
        _item.setParent(_cursor.getLong(_cursorIndexOfParent));
        _item.setSeq(_cursor.getInt(_cursorIndexOfSeq));
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final Long _tmpDecodedBodySize;
        if (_cursor.isNull(_cursorIndexOfDecodedBodySize)) {
          _tmpDecodedBodySize = null;
        } else {
          _tmpDecodedBodySize = _cursor.getLong(_cursorIndexOfDecodedBodySize);
        }
        _item.setDecodedBodySize(_tmpDecodedBodySize);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        _item.setHeader(_tmpHeader);
        final String _tmpEncoding;
        if (_cursor.isNull(_cursorIndexOfEncoding)) {
          _tmpEncoding = null;
        } else {
          _tmpEncoding = _cursor.getString(_cursorIndexOfEncoding);
        }
        _item.setEncoding(_tmpEncoding);
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        _item.setCharset(_tmpCharset);
        _item.setDataLocation(_cursor.getInt(_cursorIndexOfDataLocation));
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final byte[] _tmpPreamble;
        if (_cursor.isNull(_cursorIndexOfPreamble)) {
          _tmpPreamble = null;
        } else {
          _tmpPreamble = _cursor.getBlob(_cursorIndexOfPreamble);
        }
        _item.setPreamble(_tmpPreamble);
        final byte[] _tmpEpilogue;
        if (_cursor.isNull(_cursorIndexOfEpilogue)) {
          _tmpEpilogue = null;
        } else {
          _tmpEpilogue = _cursor.getBlob(_cursorIndexOfEpilogue);
        }
        _item.setEpilogue(_tmpEpilogue);
        final String _tmpBoundary;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmpBoundary = null;
        } else {
          _tmpBoundary = _cursor.getString(_cursorIndexOfBoundary);
        }
        _item.setBoundary(_tmpBoundary);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final String _tmpServerExtra;
        if (_cursor.isNull(_cursorIndexOfServerExtra)) {
          _tmpServerExtra = null;
        } else {
          _tmpServerExtra = _cursor.getString(_cursorIndexOfServerExtra);
        }
        _item.setServerExtra(_tmpServerExtra);
        // Always non-null here because the query keeps only rows with a timestamp, but the null
        // test is kept like in the other readers.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestampAttachmentDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestampAttachmentDownload);
        }
        final Date _tmpTimestampAttachmentDownload = __converters.fromTimestamp(_tmp);
        _item.setTimestampAttachmentDownload(_tmpTimestampAttachmentDownload);
        // Rows are added in the query's order, newest stored timestamp first.
        _result.add(_item);
      }
      // Empty, not null, when no part has a download timestamp.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes that must be supplied from outside; the Converters used here is
   * created by this class itself.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
