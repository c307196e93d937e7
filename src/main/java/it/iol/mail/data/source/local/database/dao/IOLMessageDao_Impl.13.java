package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dbquery.DbQueryHelper;

import util.ContextUtils;

import cursorutil.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation backed by one RoomDatabase. Every write runs inside its own transaction.
 * Fixed-SQL updates reuse pooled shared statements, which are returned after each call so the next
 * call can rebind them.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IOLMessage> __insertionAdapterOfIOLMessage;

  private final EntityDeletionOrUpdateAdapter<IOLMessage> __deletionAdapterOfIOLMessage;

  private final EntityDeletionOrUpdateAdapter<IOLMessage> __updateAdapterOfIOLMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFlags;

  private final SharedSQLiteStatement __preparedStmtOfSetAllMessagesDeleted;

  private final SharedSQLiteStatement __preparedStmtOfSetMessageToBeDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHasAttachment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentsNotInlineCount;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMessageFromThread;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreview;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUid;

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void moveMessageAndToBeDeleted(final long messageId, final long folderId,
      final boolean toBeDeleted) {
    // Transactions begun inside the default implementation nest in this one. Every write it makes
    // therefore commits or rolls back together.
    __db.beginTransaction();
    try {
      IOLMessageDao.DefaultImpls.moveMessageAndToBeDeleted(this, messageId, folderId, toBeDeleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeMessageFromThread(final long messageId) {
    // Throws when called from inside a suspending Room transaction, because this blocking call
    // would run outside that transaction's context.
    __db.assertNotSuspendingTransaction();
    // The shared statement keeps its bindings between uses. It is acquired here and released in
    // the finally block, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMessageFromThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    // Arguments are bound before the transaction starts, so only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMessageFromThread.release(_stmt);
    }
  }

  @Override
  public List<IOLMessage> searchV2FilterExistingMessages(final long folderId,
      final List<String> messageIds) {
    __db.beginTransaction();
    try {
      // Running the default implementation in one transaction gives all of its reads the same view
      // of the table.
      List<IOLMessage> _result = IOLMessageDao.DefaultImpls.searchV2FilterExistingMessages(this, folderId, messageIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFlags(final long id, final String flags) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlags.acquire();
    int _argIndex = 1;
    // A null flags value clears the column to NULL instead of failing the bind.
    if (flags == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flags);
    }
    // Flags is placeholder 1 and the id placeholder 2, following the placeholder order in the
    // shared statement's SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlags.release(_stmt);
    }
  }

  @Override
  public void setAllMessagesDeleted(final long folderId, final boolean toBeDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllMessagesDeleted.acquire();
    int _argIndex = 1;
    // Booleans are written as 1 or 0, which matches the readers below that treat any non-zero
    // value as true.
    _stmt.bindLong(_argIndex, toBeDeleted ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllMessagesDeleted.release(_stmt);
    }
  }

  @Override
  public void setMessageToBeDeleted(final long messageId, final boolean toBeDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageToBeDeleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, toBeDeleted ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMessageToBeDeleted.release(_stmt);
    }
  }

  @Override
  public void setMessagesToBeDeleted(final List<Long> messageIds, final boolean toBeDeleted) {
    __db.beginTransaction();
    try {
      // Every per-message update made by the default implementation commits together, or none
      // does.
      IOLMessageDao.DefaultImpls.setMessagesToBeDeleted(this, messageIds, toBeDeleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHasAttachment(final long messageId, final boolean hasAttachment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasAttachment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hasAttachment ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHasAttachment.release(_stmt);
    }
  }

  @Override
  public void updateAttachmentsNotInlineCount(final long messageId,
      final boolean hasAttachmentsNotInline) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentsNotInlineCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hasAttachmentsNotInline ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttachmentsNotInlineCount.release(_stmt);
    }
  }

  @Override
  public void updateMessageFromThread(final boolean fromThread, final String threadRootMessageId,
      final List<String> messageIds, final String userUuid) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is built on every call because the IN list needs one placeholder per id, so it
    // cannot use a pooled shared statement. With three ids, index 1 is fromThread, 2 is the root
    // id, 3 to 5 are the ids and 6 is the user uuid.
    _stringBuilder.append("UPDATE iol_messages SET from_thread =?, thread_root_message_id =? WHERE message_id IN (");
    final int _inputSize = messageIds.size();
    ContextUtils.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(") AND user_uuid =?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fromThread ? 1L : 0L);
    _argIndex = 2;
    if (threadRootMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, threadRootMessageId);
    }
    _argIndex = 3;
    for (String _item : messageIds) {
      // A null id is bound as SQL NULL. NULL never matches under IN, so that entry updates no row
      // rather than failing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The user uuid always sits right after the last id placeholder, at 3 plus the list size.
    // Setting the index explicitly keeps that position correct whatever the loop left in the
    // counter.
    _argIndex = 3 + _inputSize;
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
    }
  }

  @Override
  public void updatePreview(final long messageId, final String preview) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreview.acquire();
    int _argIndex = 1;
    if (preview == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, preview);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePreview.release(_stmt);
    }
  }

  @Override
  public void updateUid(final long messageId, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUid.release(_stmt);
    }
  }

  @Override
  public void delete(final IOLMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIOLMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final IOLMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the inserted message.
      long _result = __insertionAdapterOfIOLMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IOLMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIOLMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IOLMessage> getMessageFromIds(final String userUuid, final List<Long> ids) {
    __db.beginTransaction();
    try {
      // Running the default implementation in one transaction gives all of its reads the same view
      // of the table.
      List<IOLMessage> _result = IOLMessageDao.DefaultImpls.getMessageFromIds(this, userUuid, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends IOLMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction, so a failure part-way deletes none of the
      // messages.
      __deletionAdapterOfIOLMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends IOLMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input message, in input order. All inserts share one transaction.
      List<Long> _result = __insertionAdapterOfIOLMessage.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends IOLMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so a failure part-way leaves every row
      // unchanged.
      __updateAdapterOfIOLMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getAllMessagePartsFileForDelete(final long folderId) {
    // Only parts whose data_location is 2 are returned. The join pairs each message in the folder
    // with the parts whose root equals the message's root part id.
    final String _sql = "SELECT mp.id FROM iol_messages AS m INNER JOIN message_parts AS mp ON m.root_message_part_id = mp.root WHERE m.folder_id =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Presized to the row count, so adding the rows never grows the list.
      final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL id becomes a null element, so callers can receive nulls in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen in finally, so they run
      // even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IOLMessage getMessageFromId(final String userUuid, final long messageId) {
    final String _sql = "SELECT * FROM iol_messages WHERE id =? AND user_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 2;
    // A null userUuid is bound as NULL. "user_uuid = NULL" is never true in SQL, so no row is
    // found and the method returns null.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once per query, so reading rows does not depend on
      // the column order that SELECT * produces.
      final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndex(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorColumnUtil.getColumnIndex(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndex(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndex(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndex(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndex(_cursor, "dkim_signature");
      // Unlike the other column names, this one contains hyphens and is looked up exactly as
      // written.
      final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndex(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndex(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndex(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndex(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndex(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndex(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndex(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndex(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndex(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndex(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndex(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndex(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndex(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndex(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndex(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "id");
      final IOLMessage _result;
      // Only the first row is mapped. When the query matches nothing, the result is null rather
      // than an exception.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Long _tmpInternalDate;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmpInternalDate = null;
        } else {
          _tmpInternalDate = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        final Date _tmpInternalDate_1;
        // The nullable Long is passed through as is, so a NULL column reaches the converter as
        // null rather than as a number.
        _tmpInternalDate_1 = __converters.fromTimestamp(_tmpInternalDate);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp;
        // Booleans are stored as integers, and any non-zero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final boolean _tmpFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_1 != 0;
        final boolean _tmpAnswered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_2 != 0;
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_3 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate_1;
        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_4 != 0;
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
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsn;
        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
          _tmpXFbsn = null;
        } else {
          _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_5 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpBodyDownloadType;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmpBodyDownloadType = null;
        } else {
          _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
        // The download type is stored as text and mapped to the enum by the converter.
        _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
        final boolean _tmpFromThread;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_6 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_7 != 0;
        final boolean _tmpOrdini;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_8 != 0;
        final boolean _tmpSocial;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_9 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_10 != 0;
        final boolean _tmpUtenze;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_11 != 0;
        final boolean _tmpCustom1;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_12 != 0;
        final boolean _tmpCustom2;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_13 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments are positional and must follow the IOLMessage constructor's parameter order
        // exactly. Swapping two of the same type, such as two booleans or two strings, still
        // compiles but puts values into the wrong fields.
        _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        // The primary key is not a constructor argument, so it is set after construction.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
