package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dbquery.DbQueryHelper;

import dbcursor.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import it.iol.mail.domain.FolderServerId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IOLMessageDao_Impl implements IOLMessageDao {
  // The database every statement and query here runs against, and whose transactions wrap each
  // delete.
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessageDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesInFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageFromId;

  // A single Converters instance, shared by every read and bind in this DAO.
  private final Converters __converters = new Converters();

  // Columns missing from the cursor fall back to 0, false or null.
  private IOLMessage __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLMessage(
      @NonNull final Cursor cursor) {
    final IOLMessage _result;
    final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(cursor, "folder_id");
    final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndex(cursor, "message_id");
    final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(cursor, "user_uuid");
    final int _cursorIndexOfInternaldate = CursorColumnUtil.getColumnIndex(cursor, "internaldate");
    final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndex(cursor, "header_loaded");
    final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(cursor, "flags");
    final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(cursor, "read");
    final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(cursor, "flagged");
    final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndex(cursor, "answered");
    final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndex(cursor, "forwarded");
    final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(cursor, "subject");
    final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndex(cursor, "sender_list");
    final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndex(cursor, "to_list");
    final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndex(cursor, "cc_list");
    final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndex(cursor, "bcc_list");
    final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndex(cursor, "reply_to_list");
    final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndex(cursor, "content_type");
    final int _cursorIndexOfHasAttachments = CursorColumnUtil.getColumnIndex(cursor, "has_attachment");
    final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndex(cursor, "x_priority");
    final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndex(cursor, "importance");
    final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndex(cursor, "preview");
    final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndex(cursor, "authentication_result");
    final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndex(cursor, "dkim_signature");
    final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndex(cursor, "x-iol-dmarc");
    final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndex(cursor, "x_fbsn");
    final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndex(cursor, "references");
    final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndex(cursor, "in_reply_to");
    final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndex(cursor, "root_message_part_id");
    final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndex(cursor, "to_be_deleted");
    final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndex(cursor, "body_download_type");
    final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndex(cursor, "from_thread");
    final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndex(cursor, "thread_root_message_id");
    final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndex(cursor, "offerte");
    final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndex(cursor, "ordini");
    final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndex(cursor, "social");
    final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndex(cursor, "prenotazioni");
    final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndex(cursor, "utenze");
    final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndex(cursor, "custom1");
    final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndex(cursor, "custom2");
    final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndex(cursor, "custom_flags");
    final int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(cursor, "id");
    // Folder ID and UID are primitive longs read without an isNull check, so the field can never
    // hold null here.
    long _tmpFolderId;
    if (_cursorIndexOfFolderId == -1) {
      _tmpFolderId = 0;
    } else {
      _tmpFolderId = cursor.getLong(_cursorIndexOfFolderId);
    }
    long _tmpUid;
    if (_cursorIndexOfUid == -1) {
      _tmpUid = 0;
    } else {
      _tmpUid = cursor.getLong(_cursorIndexOfUid);
    }
    final String _tmpMessageId;
    // The -1 test comes first so the short-circuit never passes an invalid index to isNull. A SQL
    // NULL and a missing column both end up as a null field.
    if (_cursorIndexOfMessageId == -1 || cursor.isNull(_cursorIndexOfMessageId)) {
      _tmpMessageId = null;
    } else {
      _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
    }
    final String _tmpUserUuid;
    if (_cursorIndexOfUserUuid == -1 || cursor.isNull(_cursorIndexOfUserUuid)) {
      _tmpUserUuid = null;
    } else {
      _tmpUserUuid = cursor.getString(_cursorIndexOfUserUuid);
    }
    final Date _tmpInternaldate;
    // The NULL check runs before conversion, so the converter receives a null Long for a NULL cell
    // and gets no call at all when the column is missing.
    if (_cursorIndexOfInternaldate == -1) {
      _tmpInternaldate = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfInternaldate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfInternaldate);
      }
      _tmpInternaldate = __converters.fromTimestamp(_tmp);
    }
    final Long _tmpHeaderLoaded;
    if (_cursorIndexOfHeaderLoaded == -1 || cursor.isNull(_cursorIndexOfHeaderLoaded)) {
      _tmpHeaderLoaded = null;
    } else {
      _tmpHeaderLoaded = cursor.getLong(_cursorIndexOfHeaderLoaded);
    }
    final String _tmpFlags;
    if (_cursorIndexOfFlags == -1 || cursor.isNull(_cursorIndexOfFlags)) {
      _tmpFlags = null;
    } else {
      _tmpFlags = cursor.getString(_cursorIndexOfFlags);
    }
    final boolean _tmpRead;
    // Boolean flags are stored as integers, and any nonzero value reads as true, so 2 or -1 count
    // as set just like 1. No isNull check is made for these columns.
    if (_cursorIndexOfRead == -1) {
      _tmpRead = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfRead);
      _tmpRead = _tmp_1 != 0;
    }
    final boolean _tmpFlagged;
    if (_cursorIndexOfFlagged == -1) {
      _tmpFlagged = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfFlagged);
      _tmpFlagged = _tmp_2 != 0;
    }
    final boolean _tmpAnswered;
    if (_cursorIndexOfAnswered == -1) {
      _tmpAnswered = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfAnswered);
      _tmpAnswered = _tmp_3 != 0;
    }
    final boolean _tmpForwarded;
    if (_cursorIndexOfForwarded == -1) {
      _tmpForwarded = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfForwarded);
      _tmpForwarded = _tmp_4 != 0;
    }
    final String _tmpSubject;
    if (_cursorIndexOfSubject == -1 || cursor.isNull(_cursorIndexOfSubject)) {
      _tmpSubject = null;
    } else {
      _tmpSubject = cursor.getString(_cursorIndexOfSubject);
    }
    final Date _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfDate);
      }
      _tmpDate = __converters.fromTimestamp(_tmp_5);
    }
    final String _tmpSenderList;
    if (_cursorIndexOfSenderList == -1 || cursor.isNull(_cursorIndexOfSenderList)) {
      _tmpSenderList = null;
    } else {
      _tmpSenderList = cursor.getString(_cursorIndexOfSenderList);
    }
    final String _tmpToList;
    if (_cursorIndexOfToList == -1 || cursor.isNull(_cursorIndexOfToList)) {
      _tmpToList = null;
    } else {
      _tmpToList = cursor.getString(_cursorIndexOfToList);
    }
    final String _tmpCcList;
    if (_cursorIndexOfCcList == -1 || cursor.isNull(_cursorIndexOfCcList)) {
      _tmpCcList = null;
    } else {
      _tmpCcList = cursor.getString(_cursorIndexOfCcList);
    }
    final String _tmpBccList;
    if (_cursorIndexOfBccList == -1 || cursor.isNull(_cursorIndexOfBccList)) {
      _tmpBccList = null;
    } else {
      _tmpBccList = cursor.getString(_cursorIndexOfBccList);
    }
    final String _tmpReplyToList;
    if (_cursorIndexOfReplyToList == -1 || cursor.isNull(_cursorIndexOfReplyToList)) {
      _tmpReplyToList = null;
    } else {
      _tmpReplyToList = cursor.getString(_cursorIndexOfReplyToList);
    }
    final String _tmpContentType;
    if (_cursorIndexOfContentType == -1 || cursor.isNull(_cursorIndexOfContentType)) {
      _tmpContentType = null;
    } else {
      _tmpContentType = cursor.getString(_cursorIndexOfContentType);
    }
    final boolean _tmpHasAttachments;
    if (_cursorIndexOfHasAttachments == -1) {
      _tmpHasAttachments = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfHasAttachments);
      _tmpHasAttachments = _tmp_6 != 0;
    }
    final String _tmpXPriority;
    if (_cursorIndexOfXPriority == -1 || cursor.isNull(_cursorIndexOfXPriority)) {
      _tmpXPriority = null;
    } else {
      _tmpXPriority = cursor.getString(_cursorIndexOfXPriority);
    }
    final String _tmpImportance;
    if (_cursorIndexOfImportance == -1 || cursor.isNull(_cursorIndexOfImportance)) {
      _tmpImportance = null;
    } else {
      _tmpImportance = cursor.getString(_cursorIndexOfImportance);
    }
    final String _tmpPreview;
    if (_cursorIndexOfPreview == -1 || cursor.isNull(_cursorIndexOfPreview)) {
      _tmpPreview = null;
    } else {
      _tmpPreview = cursor.getString(_cursorIndexOfPreview);
    }
    final String _tmpAuthenticationResult;
    if (_cursorIndexOfAuthenticationResult == -1 || cursor.isNull(_cursorIndexOfAuthenticationResult)) {
      _tmpAuthenticationResult = null;
    } else {
      _tmpAuthenticationResult = cursor.getString(_cursorIndexOfAuthenticationResult);
    }
    final String _tmpDkimSignature;
    if (_cursorIndexOfDkimSignature == -1 || cursor.isNull(_cursorIndexOfDkimSignature)) {
      _tmpDkimSignature = null;
    } else {
      _tmpDkimSignature = cursor.getString(_cursorIndexOfDkimSignature);
    }
    final String _tmpXIolDmarc;
    if (_cursorIndexOfXIolDmarc == -1 || cursor.isNull(_cursorIndexOfXIolDmarc)) {
      _tmpXIolDmarc = null;
    } else {
      _tmpXIolDmarc = cursor.getString(_cursorIndexOfXIolDmarc);
    }
    final String _tmpXFbsn;
    if (_cursorIndexOfXFbsn == -1 || cursor.isNull(_cursorIndexOfXFbsn)) {
      _tmpXFbsn = null;
    } else {
      _tmpXFbsn = cursor.getString(_cursorIndexOfXFbsn);
    }
    final String _tmpReferences;
    if (_cursorIndexOfReferences == -1 || cursor.isNull(_cursorIndexOfReferences)) {
      _tmpReferences = null;
    } else {
      _tmpReferences = cursor.getString(_cursorIndexOfReferences);
    }
    final String _tmpInReplyTo;
    if (_cursorIndexOfInReplyTo == -1 || cursor.isNull(_cursorIndexOfInReplyTo)) {
      _tmpInReplyTo = null;
    } else {
      _tmpInReplyTo = cursor.getString(_cursorIndexOfInReplyTo);
    }
    final Long _tmpRootMessagePartId;
    if (_cursorIndexOfRootMessagePartId == -1 || cursor.isNull(_cursorIndexOfRootMessagePartId)) {
      _tmpRootMessagePartId = null;
    } else {
      _tmpRootMessagePartId = cursor.getLong(_cursorIndexOfRootMessagePartId);
    }
    final boolean _tmpToBeDeleted;
    if (_cursorIndexOfToBeDeleted == -1) {
      _tmpToBeDeleted = false;
    } else {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfToBeDeleted);
      _tmpToBeDeleted = _tmp_7 != 0;
    }
    final Long _tmpSize;
    if (_cursorIndexOfSize == -1 || cursor.isNull(_cursorIndexOfSize)) {
      _tmpSize = null;
    } else {
      _tmpSize = cursor.getLong(_cursorIndexOfSize);
    }
    final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
    // A NULL cell reaches the converter as a null String, while a missing column skips the
    // converter and leaves the type null.
    if (_cursorIndexOfBodyDownloadType == -1) {
      _tmpBodyDownloadType = null;
    } else {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfBodyDownloadType)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfBodyDownloadType);
      }
      _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_8);
    }
    final boolean _tmpFromThread;
    if (_cursorIndexOfFromThread == -1) {
      _tmpFromThread = false;
    } else {
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfFromThread);
      _tmpFromThread = _tmp_9 != 0;
    }
    final String _tmpThreadRootMessageId;
    if (_cursorIndexOfThreadRootMessageId == -1 || cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
      _tmpThreadRootMessageId = null;
    } else {
      _tmpThreadRootMessageId = cursor.getString(_cursorIndexOfThreadRootMessageId);
    }
    final boolean _tmpOfferte;
    if (_cursorIndexOfOfferte == -1) {
      _tmpOfferte = false;
    } else {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfOfferte);
      _tmpOfferte = _tmp_10 != 0;
    }
    final boolean _tmpOrdini;
    if (_cursorIndexOfOrdini == -1) {
      _tmpOrdini = false;
    } else {
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_cursorIndexOfOrdini);
      _tmpOrdini = _tmp_11 != 0;
    }
    final boolean _tmpSocial;
    if (_cursorIndexOfSocial == -1) {
      _tmpSocial = false;
    } else {
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfSocial);
      _tmpSocial = _tmp_12 != 0;
    }
    final boolean _tmpPrenotazioni;
    if (_cursorIndexOfPrenotazioni == -1) {
      _tmpPrenotazioni = false;
    } else {
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfPrenotazioni);
      _tmpPrenotazioni = _tmp_13 != 0;
    }
    final boolean _tmpUtenze;
    if (_cursorIndexOfUtenze == -1) {
      _tmpUtenze = false;
    } else {
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_cursorIndexOfUtenze);
      _tmpUtenze = _tmp_14 != 0;
    }
    final boolean _tmpCustom1;
    if (_cursorIndexOfCustom1 == -1) {
      _tmpCustom1 = false;
    } else {
      final int _tmp_15;
      _tmp_15 = cursor.getInt(_cursorIndexOfCustom1);
      _tmpCustom1 = _tmp_15 != 0;
    }
    final boolean _tmpCustom2;
    if (_cursorIndexOfCustom2 == -1) {
      _tmpCustom2 = false;
    } else {
      final int _tmp_16;
      _tmp_16 = cursor.getInt(_cursorIndexOfCustom2);
      _tmpCustom2 = _tmp_16 != 0;
    }
    final String _tmpCustomFlags;
    if (_cursorIndexOfCustomFlags == -1 || cursor.isNull(_cursorIndexOfCustomFlags)) {
      _tmpCustomFlags = null;
    } else {
      _tmpCustomFlags = cursor.getString(_cursorIndexOfCustomFlags);
    }
    // The arguments must follow the IOLMessage constructor's parameter order exactly. Many
    // neighbours share a type (String, boolean, Long), so a misplaced argument still compiles and
    // only shows up as swapped field values.
    _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternaldate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachments,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
    // The ID is applied through the setter after construction, not through the constructor. When
    // the column is absent, the object keeps whatever ID the constructor gave it.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    return _result;
  }

  // Returns an empty list because this DAO creates its Converters instance directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllMessageDeleted(@NonNull final FolderServerId folderServerId,
      @NonNull final String accountUuid) {
    // Called before acquiring the shared statement, so a call from a suspending transaction fails
    // before any statement is taken from the pool.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessageDeleted.acquire();
    // The account UUID is bound twice, at positions 1 and 3, with the converted folder server ID
    // at position 2. The shared statement's placeholders expect that order, so reordering these
    // binds would silently match the wrong rows.
    int _argIndex = 1;
    if (accountUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountUuid);
    }
    _argIndex = 2;
    // The folder server ID is turned into a String by the converter, and a null result is bound as
    // SQL NULL rather than passed to bindString.
    final String _tmp = __converters.fromFolderServerId(folderServerId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (accountUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountUuid);
    }
    // The transaction is marked successful only after the delete returns. If the delete throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released in finally so it goes back to the shared pool even when the
      // delete throws. Releasing it while still in use would let another caller rebind it.
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessageDeleted.release(_stmt);
    }
  }

  @Override
  public void deleteAllMessages() {
    // Takes no arguments, so the shared statement runs exactly as prepared, inside its own
    // transaction.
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
  public void deleteMessage(final long folderId, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    // The message ID goes to placeholder 1 and the folder ID to placeholder 2, which is the
    // reverse of the method's parameter order. Swapping them would delete by the wrong keys
    // without any error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public void deleteMessageFromId(final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageFromId.acquire();
    int _argIndex = 1;
    // Only one placeholder is bound, and the statement is reused between calls, so the bound value
    // must be set on every call.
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
  public void deleteMessagesInFolder(final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesInFolder.acquire();
    int _argIndex = 1;
    // Every row tied to this folder ID is removed in one statement. Zero matching rows is not an
    // error.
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

  @NonNull
  @Override
  public List<Long> getAllMessagePartsFileForCheck(@NonNull final String accountUuid) {
    // Returns message part IDs joined through each message's root part for one account, keeping
    // only parts whose data_location equals 2.
    final String _sql = "SELECT mp.id FROM message_parts AS mp INNER JOIN iol_messages AS m ON m.root_message_part_id = mp.root WHERE m.user_uuid =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    // Declared non-null, but a null still binds as SQL NULL. Since "=" never matches NULL, that
    // gives an empty list instead of an exception.
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // The list is sized from the cursor's row count so it does not grow while rows are read.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL ID is added as a null element rather than skipped, so callers can receive nulls
        // in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<Long> getAllMessagePartsFileForDelete(@NonNull final FolderServerId id,
      @NonNull final String userUuid) {
    // The folder is matched by its server ID together with its user UUID. The same server ID under
    // another user is excluded, and only parts with data_location 2 are returned.
    final String _sql = "SELECT mp.id FROM iol_messages AS m INNER JOIN message_parts AS mp ON m.root_message_part_id = mp.root INNER JOIN folders AS f ON m.folder_id = f.id WHERE f.server_id =? AND f.user_uuid =? AND mp.data_location = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    // The converter output fills placeholder 1 (server ID), and the user UUID fills placeholder 2.
    // The bind order must follow the WHERE clause.
    final String _tmp = __converters.fromFolderServerId(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    // Checked after binding but before running the query. A call from a suspending transaction
    // fails here, after the arguments are already bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Rows with a NULL part ID stay in the result as null elements.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean equalsListMessagesThread(@NonNull final List<IOLMessage> messages,
      @NonNull final List<IOLMessage> messagesBD) {
    // Delegates to the default body defined on the interface, passing this DAO as the receiver, so
    // any database reads it makes go through this implementation.
    return IOLMessageDao.DefaultImpls.equalsListMessagesThread(IOLMessageDao_Impl.this, messages, messagesBD);
  }
}
