package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import android.support.v4.media.session.d_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbquery.DbQueryHelper;

import sqlutils.ContextUtils;

import cursorutils.CursorUtils;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room data access implementation for the iol_messages table. Both queries run synchronously on
 * the calling thread and build one IOLMessage per row. Dates and the body download type go through
 * the shared Converters instance; every other field is read straight from the cursor.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
  /**
   * One Converters instance serves every row of every query in this class.
   */
  private final Converters __converters = new Converters();
  private final RoomDatabase __db;

  @Override
  public List<IOLMessage> getMessagesFromFolderIdAndUids(long folderId, List<String> uidList) {
    StringBuilder _stringBuilder = d_2.d("SELECT * FROM iol_messages WHERE folder_id =? AND uid IN (");
    final int _inputSize = uidList.size();
    // one "?" per uid
    ContextUtils.appendPlaceholders(_inputSize, _stringBuilder);
    // An empty uidList gives "uid IN ()". SQLite accepts this and matches no row, so the method
    // returns an empty list rather than failing.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for folder_id plus one per uid, which matches the number of "?" in _sql. For three
    // uids that is 1 + 3 = 4. A mismatch leaves a placeholder unbound or binds an index the SQL
    // does not have.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_argCount, _sql);
    // SQLite parameter indexes start at 1. Index 1 is folder_id's "?", and the uids follow from
    // index 2 in list order, so uids "7" and "9" go to indexes 2 and 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    for (String _item : uidList) {
      // A null uid is bound as SQL NULL, and comparing against NULL never matches. A null item is
      // harmless but finds nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room's check that this blocking query is not issued from inside a suspending transaction. It
    // runs before the cursor is opened, so a misuse fails before any query work is done.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query, before the loop. The mapping
      // therefore does not depend on the column order that SELECT * returns, and the lookup is not
      // repeated for every row.
      final int _cursorIndexOfFolderId = CursorUtils.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtils.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtils.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtils.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtils.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtils.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtils.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtils.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtils.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtils.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtils.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtils.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtils.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtils.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtils.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtils.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtils.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtils.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtils.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtils.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtils.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtils.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtils.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtils.getColumnIndexOrThrow(_cursor, "dkim_signature");
      // This column's name contains hyphens, unlike the others, and the lookup string must match
      // it character for character.
      final int _cursorIndexOfXIolDmarc = CursorUtils.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorUtils.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtils.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtils.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtils.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtils.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtils.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtils.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtils.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtils.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorUtils.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorUtils.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorUtils.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorUtils.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorUtils.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorUtils.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorUtils.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtils.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count up front, so adding each row never makes it grow.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item_1;
        // folder_id and uid are read as primitives with no null test, so these columns are taken
        // to always hold a value.
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        // getString and getLong cannot yield a Java null, so each nullable column is tested first.
        // For the Long columns this keeps a missing value apart from a stored 0.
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
        // The nullable Long goes to the converter unchanged, and the converter decides what a null
        // timestamp becomes.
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
        // The flag columns get no isNull check. They are read as int and any nonzero value counts
        // as true, so 1 and 2 both read as true and only 0 reads as false.
        final boolean _tmpRead;
        final int _tmp;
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
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        // The converter turns the stored text, or null, into the enum. Any value it does not
        // recognise is handled there, not in this method.
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_6);
        final boolean _tmpFromThread;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_7 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_8 != 0;
        final boolean _tmpOrdini;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_9 != 0;
        final boolean _tmpSocial;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_10 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_11 != 0;
        final boolean _tmpUtenze;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_12 != 0;
        final boolean _tmpCustom1;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_13 != 0;
        final boolean _tmpCustom2;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_14 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments are positional and must follow the IOLMessage constructor's parameter order
        // exactly. Several same-typed values sit side by side: read, flagged, answered and
        // forwarded; offerte through custom2; and most of the text columns. Two swapped arguments
        // therefore still compile and quietly put one column's value into another field.
        _item_1 = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        // id is not among the constructor arguments, so it is read separately and applied through
        // setId after the object is built.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IOLMessage> getMessagesFromMessageId(String messageId, String userUuid) {
    final String _sql = "SELECT * FROM iol_messages WHERE message_id =? AND user_uuid =?";
    // Two bound slots, message_id then user_uuid, matching the two "?" in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    // A null messageId or userUuid is bound as NULL, and "= NULL" is never true in SQL. Either
    // null argument gives an empty list, not the rows whose column is NULL.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorUtils.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorUtils.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorUtils.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorUtils.getColumnIndexOrThrow(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorUtils.getColumnIndexOrThrow(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorUtils.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfRead = CursorUtils.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorUtils.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorUtils.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorUtils.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorUtils.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorUtils.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorUtils.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorUtils.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorUtils.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorUtils.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorUtils.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorUtils.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorUtils.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorUtils.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorUtils.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorUtils.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorUtils.getColumnIndexOrThrow(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorUtils.getColumnIndexOrThrow(_cursor, "dkim_signature");
      final int _cursorIndexOfXIolDmarc = CursorUtils.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorUtils.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorUtils.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorUtils.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorUtils.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorUtils.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorUtils.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorUtils.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorUtils.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorUtils.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorUtils.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorUtils.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorUtils.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorUtils.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorUtils.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorUtils.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorUtils.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorUtils.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // The row mapping below is the same as in getMessagesFromFolderIdAndUids. A column added to
      // or removed from IOLMessage has to be handled in both methods, with the same constructor
      // order.
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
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
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_6);
        final boolean _tmpFromThread;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_7 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_8 != 0;
        final boolean _tmpOrdini;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_9 != 0;
        final boolean _tmpSocial;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_10 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_11 != 0;
        final boolean _tmpUtenze;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_12 != 0;
        final boolean _tmpCustom1;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_13 != 0;
        final boolean _tmpCustom2;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_14 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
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
}
