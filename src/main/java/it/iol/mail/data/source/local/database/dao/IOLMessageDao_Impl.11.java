package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import android.support.v4.media.session.d_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbquery.DbQueryHelper;

import sqltext.ContextUtils;

import dbcursor.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the iol_messages table. Each read builds a statement, binds its arguments in
 * placeholder order, runs it on __db and maps every row into an IOLMessage.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every read in this DAO, for both the timestamp columns and the
   * body download type.
   */
  private final Converters __converters = new Converters();

  @Override
  public List<IOLMessage> getMessagesNoThreadFlow(long folderId, boolean isFilterUnreadEnabled,
      boolean isFilterFlaggedEnabled, boolean isFilterAttachmentEnabled) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM iol_messages WHERE folder_id =?\n"
            + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
            + "        ORDER BY date DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(4, _sql);
    // Binding order must match placeholder order: folderId at 1, then the unread, flagged and
    // attachment flags at 2 to 4. Booleans go in as 1 or 0 because the query tests each one
    // against 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    final int _tmp = isFilterUnreadEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isFilterFlaggedEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = isFilterAttachmentEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Checked before the blocking query so that this call is not made from inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Columns are resolved by name once, before the loop, so the order in which SELECT * returns
      // them does not matter. Every name here must still match the table schema exactly, including
      // the hyphenated x-iol-dmarc.
      final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUUID = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfDmarc = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfFbsn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfIsOfferte = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfIsOrdini = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfIsSocial = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfIsPrenotazioni = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfIsUtenze = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfIsCustom1 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfIsCustom2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count. An empty result yields an empty list, never null.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // Each pass maps the current row into one IOLMessage. The loop ends after the last row, or
      // at once when the cursor is empty.
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        // Nullable columns are tested with isNull first, so an SQL NULL reaches IOLMessage as null
        // instead of whatever getString or getLong reports for it.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUUID;
        if (_cursor.isNull(_cursorIndexOfUserUUID)) {
          _tmpUserUUID = null;
        } else {
          _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
        }
        final Date _tmpInternalDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        // The timestamp converter receives null for a NULL column, never 0 in its place.
        _tmpInternalDate = __converters.fromTimestamp(_tmp_3);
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        // Flag columns are read as integers with no NULL check, and any nonzero value counts as
        // true.
        _tmpRead = _tmp_4 != 0;
        final boolean _tmpFlagged;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_5 != 0;
        final boolean _tmpAnswered;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_6 != 0;
        final boolean _tmpForwarded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_7 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_8);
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
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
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
        final String _tmpDmarc;
        if (_cursor.isNull(_cursorIndexOfDmarc)) {
          _tmpDmarc = null;
        } else {
          _tmpDmarc = _cursor.getString(_cursorIndexOfDmarc);
        }
        final String _tmpFbsn;
        if (_cursor.isNull(_cursorIndexOfFbsn)) {
          _tmpFbsn = null;
        } else {
          _tmpFbsn = _cursor.getString(_cursorIndexOfFbsn);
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
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_10 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        // The stored text, or null, goes through the converter to become a DownloadSizeType. What
        // null or unrecognised text turns into is decided there.
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_11);
        final boolean _tmpFromThread;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_12 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpIsOfferte;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsOfferte);
        _tmpIsOfferte = _tmp_13 != 0;
        final boolean _tmpIsOrdini;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsOrdini);
        _tmpIsOrdini = _tmp_14 != 0;
        final boolean _tmpIsSocial;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsSocial);
        _tmpIsSocial = _tmp_15 != 0;
        final boolean _tmpIsPrenotazioni;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsPrenotazioni);
        _tmpIsPrenotazioni = _tmp_16 != 0;
        final boolean _tmpIsUtenze;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsUtenze);
        _tmpIsUtenze = _tmp_17 != 0;
        final boolean _tmpIsCustom1;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsCustom1);
        _tmpIsCustom1 = _tmp_18 != 0;
        final boolean _tmpIsCustom2;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsCustom2);
        _tmpIsCustom2 = _tmp_19 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments follow the IOLMessage constructor, not the column order. The row id is not
        // among them; it is applied afterwards through setId.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUUID,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpDmarc,_tmpFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpIsOfferte,_tmpIsOrdini,_tmpIsSocial,_tmpIsPrenotazioni,_tmpIsUtenze,_tmpIsCustom1,_tmpIsCustom2,_tmpCustomFlags);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IOLMessage> getMessagesNoThreadFlowDistinctUntilChanged(long folderId,
      List<Boolean> filters) {
    // Passes this DAO to the interface's default body, so any queries it makes go through the
    // methods of this class.
    return IOLMessageDao.DefaultImpls.getMessagesNoThreadFlowDistinctUntilChanged(IOLMessageDao_Impl.this, folderId, filters);
  }

  @Override
  public List<MessageIdentifierRemote> getMessagesServerId(List<Long> msgIds) {
    // Whatever the default body does against the database runs inside this one transaction.
    // Marking success before endTransaction is what lets it commit. An exception skips that mark,
    // so endTransaction rolls the work back instead.
    __db.beginTransaction();
    try {
      List<MessageIdentifierRemote> _result = IOLMessageDao.DefaultImpls.getMessagesServerId(IOLMessageDao_Impl.this, msgIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IOLMessage> getThreadMessagesNotYetUpdated(List<String> threadIds, String account) {
    StringBuilder _stringBuilder = d_2.d("SELECT * FROM iol_messages WHERE message_id IN (");
    // threadIds must be non-null, since size() is called on it before anything is bound.
    final int _inputSize = threadIds.size();
    ContextUtils.appendPlaceholders(_inputSize, _stringBuilder);
    // With a null account, user_uuid =? compares against NULL, which is never true in SQL, so no
    // rows come back. A null entry in threadIds likewise never matches inside the IN list.
    _stringBuilder.append(") AND from_thread = 0 AND user_uuid =?");
    final String _sql = _stringBuilder.toString();
    // Ids take indexes 1 to n and the account takes n+1, so the placeholders appended above must
    // number exactly threadIds.size(). With three ids, the ids bind at 1 to 3 and the account at
    // 4. With an empty list, only the account is bound.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_argCount, _sql);
    int _argIndex = 1;
    // Ids bind in list order, so each one lands on the index of its placeholder. Duplicates are
    // harmless because IN matches a row once however often its id appears.
    for (String _item : threadIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // Same check as in the folder query, made before the blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Same by-name lookup as in the folder query. A schema change to any of these columns must
      // be mirrored here as well.
      final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUUID = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfDmarc = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfFbsn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfIsOfferte = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfIsOrdini = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfIsSocial = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfIsPrenotazioni = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfIsUtenze = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfIsCustom1 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfIsCustom2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // This query has no ORDER BY, so rows come back in no defined order, unlike the folder
      // query, which sorts by date descending.
      while (_cursor.moveToNext()) {
        final IOLMessage _item_1;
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
        final String _tmpUserUUID;
        if (_cursor.isNull(_cursorIndexOfUserUUID)) {
          _tmpUserUUID = null;
        } else {
          _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
        }
        final Date _tmpInternalDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        _tmpInternalDate = __converters.fromTimestamp(_tmp);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        final boolean _tmpFlagged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_2 != 0;
        final boolean _tmpAnswered;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_3 != 0;
        final boolean _tmpForwarded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_4 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_5);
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
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_6 != 0;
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
        final String _tmpDmarc;
        if (_cursor.isNull(_cursorIndexOfDmarc)) {
          _tmpDmarc = null;
        } else {
          _tmpDmarc = _cursor.getString(_cursorIndexOfDmarc);
        }
        final String _tmpFbsn;
        if (_cursor.isNull(_cursorIndexOfFbsn)) {
          _tmpFbsn = null;
        } else {
          _tmpFbsn = _cursor.getString(_cursorIndexOfFbsn);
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
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_7 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_8);
        final boolean _tmpFromThread;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_9 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpIsOfferte;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsOfferte);
        _tmpIsOfferte = _tmp_10 != 0;
        final boolean _tmpIsOrdini;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsOrdini);
        _tmpIsOrdini = _tmp_11 != 0;
        final boolean _tmpIsSocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSocial);
        _tmpIsSocial = _tmp_12 != 0;
        final boolean _tmpIsPrenotazioni;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsPrenotazioni);
        _tmpIsPrenotazioni = _tmp_13 != 0;
        final boolean _tmpIsUtenze;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsUtenze);
        _tmpIsUtenze = _tmp_14 != 0;
        final boolean _tmpIsCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsCustom1);
        _tmpIsCustom1 = _tmp_15 != 0;
        final boolean _tmpIsCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsCustom2);
        _tmpIsCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Same argument order as the folder query. The id is again set separately, after
        // construction.
        _item_1 = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUUID,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpDmarc,_tmpFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpIsOfferte,_tmpIsOrdini,_tmpIsSocial,_tmpIsPrenotazioni,_tmpIsUtenze,_tmpIsCustom1,_tmpIsCustom2,_tmpCustomFlags);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, as in the folder query, so a failure while mapping still frees the
      // cursor and the statement.
      _statement.release();
    }
  }
}
