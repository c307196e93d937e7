package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import as.DbQueryHelper;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody;
import it.iol.mail.data.source.local.database.entities.LocalMessageSync;
import it.iol.mail.domain.FolderServerId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of {@link MessageDao}: deletes messages and runs read queries over the
 * messages table.
 */
public final class MessageDao_Impl implements MessageDao{

  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Each shared statement is compiled once and reused across calls. Every acquire must be paired
   * with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageFromId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesInFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessageDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastNotLoadedMessages;

  private final SharedSQLiteStatement __preparedStmtOfFixDBError;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  /**
   * Static accessors that expose the converters and the database to code outside this class.
   */
  public static Converters accessConverters(MessageDao_Impl impl) {
    return impl.__converters;
  }

  public static RoomDatabase accessDb(MessageDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Every converter used here is the instance this class creates itself, so no converters have to
   * be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteMessage(final long folderId, final long uid) {
    __db.assertNotSuspendingTransaction();
    // The uid goes to argument 1 and the folder id to argument 2. Both are longs, so binding them
    // in the other order would raise no error and would silently match the wrong rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    // The delete runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is handed back only after the transaction ends, so the next caller
      // can reuse it.
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public void deleteMessagesInFolder(final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesInFolder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessagesInFolder.release(_stmt);
    }
  }

  @Override
  public void deleteMessageFromId(final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageFromId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageFromId.release(_stmt);
    }
  }

  @Override
  public void deleteAllMessageDeleted(final FolderServerId folderId,
      final String userUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessageDeleted.acquire();
    int _argIndex = 1;
    // userUuid fills two placeholders, arguments 1 and 3, so both bindings must change together. A
    // null uuid binds SQL NULL in both places.
    if (userUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userUuid);
    }
    _argIndex = 2;
    final String _tmp = __converters.fromFolderServerId(folderId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (userUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessageDeleted.release(_stmt);
    }
  }

  @Override
  public void deleteLastNotLoadedMessages(final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastNotLoadedMessages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLastNotLoadedMessages.release(_stmt);
    }
  }

  @Override
  public void fixDBError() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFixDBError.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFixDBError.release(_stmt);
    }
  }

  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  @Override
  public boolean equalsListMessages(final List<LocalMessage> messages,
      final List<LocalMessage> otherMessages) {
    // List comparison is handed to the interface's default implementation and touches no database
    // state.
    return MessageDao.DefaultImpls.equalsListMessages(this, messages, otherMessages);
  }

  @Override
  public boolean equalsListMessagesThread(final List<LocalMessage> messages,
      final List<LocalMessage> otherMessages) {
    return MessageDao.DefaultImpls.equalsListMessagesThread(this, messages, otherMessages);
  }

  @Override
  public boolean exist(final long id) {
    // EXISTS always yields exactly one row holding 0 or 1. The false branch only runs if the
    // cursor is empty.
    final String _sql = "SELECT EXISTS(SELECT id FROM messages WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0) != 0;
      }
      return false;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAllMessagePartsFileForCheck(final String userUuid) {
    // The join collects every part whose root is the message's part id, so one message can add
    // several ids. A NULL id is added to the list as null rather than skipped.
    final String _sql = "SELECT mp.id FROM message_parts AS mp INNER JOIN messages AS m ON m.message_part_id = mp.root WHERE m.user_uuid =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    final List<Long> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : Long.valueOf(_cursor.getLong(0)));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<Long> getAllMessagePartsFileForDelete(final long folderId) {
    // Only parts with data_location 2 are returned, limited to messages in the given folder.
    final String _sql = "SELECT mp.id FROM messages AS m INNER JOIN message_parts AS mp ON m.message_part_id = mp.root WHERE m.folder_id =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    final List<Long> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : Long.valueOf(_cursor.getLong(0)));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<LocalMessageSync> getAllMessagesAndDate(final long folderId, final long endDate,
      final long startDate) {
    // The date window is half-open: startDate is inclusive and endDate exclusive, so startDate 100
    // and endDate 200 keep dates 100 through 199. Rows are also taken from other folders when
    // to_move is 1 and previous_folders starts with this folder id's text.
    final String _sql = "\n        SELECT m.id, m.folder_id, m.uid, m.hidden, m.is_body_loaded, m.date, m.flags, m.read, m.flagged, m.answered, m.forwarded, m.deleted, m.`references`, m.inReplyTo, m.attachment_not_inline_count, m.to_move, m.message_size FROM messages AS m\n        WHERE (? = -1 OR date < ?) AND (? = -1 OR date >= ?) \n        AND ((folder_id =? AND to_move = 0) OR (to_move = 1 AND previous_folders LIKE ? || \"%\" )) AND uid > 0\n        ORDER BY date DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(6, _sql);
    // -1 disables the matching date bound
    _statement.bindLong(1, endDate);
    _statement.bindLong(2, endDate);
    _statement.bindLong(3, startDate);
    _statement.bindLong(4, startDate);
    // The folder id is bound twice: first for the exact folder_id match, then as the text prefix
    // for the LIKE match on previous_folders.
    _statement.bindLong(5, folderId);
    // SQLite turns this long into text for the LIKE match, so a folder id of 12 matches
    // previous_folders values that begin with "12".
    _statement.bindLong(6, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    final List<LocalMessageSync> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _id = _cursor.getLong(0);
        final long _folderId = _cursor.getLong(1);
        final long _uid = _cursor.getLong(2);
        final boolean _hidden = _cursor.getInt(3) != 0;
        final boolean _isBodyLoaded = _cursor.getInt(4) != 0;
        final Long _tmp = _cursor.isNull(5) ? null : Long.valueOf(_cursor.getLong(5));
        final Date _date = __converters.fromTimestamp(_tmp);
        final String _flags = _cursor.isNull(6) ? null : _cursor.getString(6);
        final boolean _read = _cursor.getInt(7) != 0;
        final boolean _flagged = _cursor.getInt(8) != 0;
        final boolean _answered = _cursor.getInt(9) != 0;
        final boolean _forwarded = _cursor.getInt(10) != 0;
        final boolean _deleted = _cursor.getInt(11) != 0;
        final String _references = _cursor.isNull(12) ? null : _cursor.getString(12);
        final String _inReplyTo = _cursor.isNull(13) ? null : _cursor.getString(13);
        final int _attachmentNotInlineCount = _cursor.getInt(14);
        final boolean _toMove = _cursor.getInt(15) != 0;
        final long _messageSize = _cursor.getLong(16);
        _result.add(new LocalMessageSync(_id, _folderId, _uid, _hidden, _isBodyLoaded, _date,
            _flags, _read, _flagged, _answered, _forwarded, _deleted, _references, _inReplyTo,
            _attachmentNotInlineCount, _toMove, _messageSize));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<LocalMessagePendingBody> getAllPendingBodies(final long folderId,
      final LocalMessage.DownloadSizeType downloadSizeType) {
    // Messages that already have a row in pending_body_operations are left out. If the converter
    // gives null for the download type, NULL is bound, and "= NULL" is never true in SQL, so the
    // list comes back empty.
    final String _sql = "\n        SELECT m.id, m.message_size, m.date FROM messages AS m \n        WHERE id NOT IN (SELECT message_id FROM pending_body_operations) \n        AND folder_id =? AND uid > 0\n        AND is_body_loaded = 1 AND body_download_type =?\n         \n        ORDER BY date DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    final String _tmp = __converters.fromDownloadSizeType(downloadSizeType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    final List<LocalMessagePendingBody> _result;
    try {
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _id = _cursor.getLong(0);
        final long _messageSize = _cursor.getLong(1);
        final Long _tmp_1 = _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2));
        final Date _date = __converters.fromTimestamp(_tmp_1);
        _result.add(new LocalMessagePendingBody(_id, _messageSize, _date));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public String getHeaderMessageIdFromUid(final String uid, final long folderId) {
    // The uid is compared as text here. With no ORDER BY, when several rows match, which
    // remote_message_id is returned is not defined. A missing row and a NULL column both give
    // null.
    final String _sql = "SELECT remote_message_id FROM messages WHERE folder_id=? AND uid =? AND is_body_loaded = 1 AND deleted=0 AND to_move = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getString(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getInternalDate(final long uid, final long folderId) {
    // The newest date comes first, so when several live rows share this folder and uid, the latest
    // date is returned. No matching row gives null.
    final String _sql = "SELECT date FROM messages WHERE folder_id =? AND uid=? AND deleted = 0 AND to_move = 0  ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    Date _result = null;
    try {
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __converters.fromTimestamp(_tmp);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Date getLastDateMessage(final long folderId) {
    // MIN returns the earliest date, not the latest. As an aggregate it always yields one row,
    // which is NULL when no message matches, so null is passed to the converter.
    final String _sql = "\n        SELECT MIN(m.date) FROM messages AS m  \n        WHERE folder_id =? AND hidden = 0\n        AND to_move = 0 AND uid > 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    Date result1 = null;
    try {
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        result1 = __converters.fromTimestamp(_tmp);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return result1;
  }

}
