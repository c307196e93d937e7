package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import dbquery.DbQueryHelper;

import dbcursor.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation that reads IOLMessage rows from iol_messages. Every query method builds
 * one IOLMessage per cursor row. The single Converters instance turns the Date and
 * DownloadSizeType columns into objects for all of them.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Returns the messages of one thread for one user, newest first, leaving out rows marked
   * to_be_deleted. A null argument for either parameter gives an empty list.
   */
  @Override
  public List<IOLMessage> getMessagesFromThread(final String threadRootMessageId,
      final String userUuid) {
    // Only rows with to_be_deleted = 0 that belong to the given user are returned, ordered by
    // internaldate descending. Rows whose internaldate is NULL come last, because SQLite treats
    // NULL as smaller than any value.
    final String _sql = "SELECT * FROM iol_messages WHERE thread_root_message_id =? AND to_be_deleted = 0 AND user_uuid =? ORDER BY internaldate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    // Placeholders are numbered from 1, in the order they appear in _sql: 1 is
    // thread_root_message_id and 2 is user_uuid. Reordering the WHERE clause means renumbering
    // these binds.
    int _argIndex = 1;
    // Binding null here never matches rows whose thread_root_message_id is NULL, because "= NULL"
    // is never true in SQL. A null argument therefore yields an empty list, not the messages that
    // have no thread root.
    if (threadRootMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, threadRootMessageId);
    }
    _argIndex = 2;
    // Same rule for userUuid: a null argument returns no rows, since "user_uuid =?" cannot match
    // NULL.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    // Checked before querying so that this blocking read is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the per-row reads use
      // plain indices and SELECT * does not rely on column order. Each name here must match a
      // column of iol_messages exactly, including case and punctuation.
      final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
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
      // This column name contains hyphens. Any hand-written SQL against iol_messages must quote
      // it, as in "x-iol-dmarc", or SQLite reads it as a subtraction.
      final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      // REFERENCES is an SQLite keyword, so this column also needs quoting in hand-written SQL.
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
      // Pre-sized to the row count so the list does not grow while it is filled. No rows gives an
      // empty list, never null.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // Each pass reads only the current row. The loop ends after the last row, or at once when
      // the result is empty.
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        // folder_id and uid are read without a null check because the constructor takes them as
        // primitive longs.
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
        // The timestamp is kept as a boxed Long so that a NULL column reaches the converter as
        // null instead of as 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        final Date _tmpInternalDate = __converters.fromTimestamp(_tmp);
        // isNull is checked first so a missing value reaches the entity as null rather than 0. The
        // same pattern applies to every nullable column below.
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
        // Any non-zero value counts as true: 1 and 2 both give true, and only 0 gives false.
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
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = __converters.fromTimestamp(_tmp_5);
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
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        // In this method the WHERE clause keeps only to_be_deleted = 0, so this is always false
        // for the rows returned here.
        _tmpToBeDeleted = _tmp_7 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        // Read as text first, then handed to the converter for the enum. A NULL column passes null
        // to the converter.
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_8);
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
        final boolean _tmpOfferte;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_10 != 0;
        final boolean _tmpOrdini;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_11 != 0;
        final boolean _tmpSocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_12 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_13 != 0;
        final boolean _tmpUtenze;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_14 != 0;
        final boolean _tmpCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_15 != 0;
        final boolean _tmpCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments are passed by position, and many neighbours share a type (runs of Strings,
        // runs of booleans). A swapped pair still compiles and silently lands values in the wrong
        // fields, so this order must follow the IOLMessage constructor exactly.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        // id is not a constructor argument, so it is assigned here after construction. Dropping
        // this line leaves the id unassigned by this method.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one folder whose from_thread is set, whatever its user or deletion mark.
   */
  @Override
  public List<IOLMessage> getMessagesFromThreadByFolder(final long folderId) {
    // Unlike getMessagesFromThread, this filters on neither to_be_deleted nor user_uuid, and it
    // sorts by date rather than internaldate. Rows with a NULL date sort last under DESC.
    final String _sql = "SELECT * FROM iol_messages WHERE folder_id =? AND from_thread = 1 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    // folderId is a primitive, so it is always bound as a number and the NULL-comparison case of
    // the other query cannot arise.
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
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
      final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        final Date _tmpInternalDate = __converters.fromTimestamp(_tmp);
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
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = __converters.fromTimestamp(_tmp_5);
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
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_8);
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
        final boolean _tmpOfferte;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_10 != 0;
        final boolean _tmpOrdini;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_11 != 0;
        final boolean _tmpSocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_12 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_13 != 0;
        final boolean _tmpUtenze;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_14 != 0;
        final boolean _tmpCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_15 != 0;
        final boolean _tmpCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Positional arguments again: keep this list in the same order as the IOLMessage
        // constructor and as the call in getMessagesFromThread. A swap between same-typed
        // neighbours compiles without complaint.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as in getMessagesFromThread: close and release on every path. The returned
      // list holds no reference to the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps each row with the shared entity converter. The query
   * must therefore select the columns that converter reads. An empty result gives an empty list.
   */
  @Override
  public List<IOLMessage> getMessagesFromVirtual(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, query, false);
    try {
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        _item = __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
