package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import java.util.Date;

/**
 * Room DAO implementation that maps rows of the iol_messages table to IOLMessage objects. Both
 * lookups read inside a transaction and return null when no row matches.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
  /**
   * Turns stored longs into Date values and stored text into DownloadSizeType values for the
   * mapped messages.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Loads the message stored in folder folderId under uid, or null if there is none. All columns
   * of iol_messages are mapped into a new IOLMessage, whose row id is set after construction.
   */
  @Override
  public IOLMessage getMessage(long folderId, long uid) {
    final String _sql = "SELECT * FROM iol_messages WHERE folder_id =? AND uid =?";
    // The query declares two placeholders. Binding below is 1-based: index 1 is folder_id and
    // index 2 is uid, matching the order of the ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    // Guards against running this blocking read while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction opened here and closed in the outer finally. The cursor
    // is closed and the statement released in the inner finally first, so the transaction always
    // ends after the cursor is done.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
      try {
        // Columns are located by name, so the order of columns produced by SELECT * does not
        // matter. Each name must match the table's column name exactly, including "x-iol-dmarc",
        // which uses hyphens unlike the others.
        final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
        final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
        final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndex(_cursor, "message_id");
        final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
        final int _cursorIndexOfInternaldate = CursorColumnUtil.getColumnIndex(_cursor, "internaldate");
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
        // Only the first row is mapped. If several rows share this folder_id and uid, the rest are
        // ignored, and which one comes first is not fixed by the query.
        if (_cursor.moveToFirst()) {
          final long _tmpFolderId;
          // folder_id and uid are read with getLong and no null check, so a NULL in either would
          // arrive as 0.
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpMessageId;
          // String columns are checked with isNull first, so a NULL column becomes a Java null
          // instead of whatever getString would give for it. The same pattern repeats for every
          // nullable text column below.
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
          // The timestamp is read into a boxed Long so that NULL stays null. A plain getLong on a
          // NULL column returns 0, which the converter would then see as a real timestamp instead
          // of a missing one.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInternaldate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInternaldate);
          }
          final Date _tmpInternal_date;
          // fromTimestamp receives null when internaldate is NULL and the stored long otherwise.
          // What a Date built from that long means is decided by the converter, not here.
          _tmpInternal_date = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          // header_loaded is kept as a nullable Long and passed to the constructor unconverted.
          // NULL and 0 stay distinguishable: NULL gives null, 0 gives 0L.
          if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfHeaderLoaded);
          }
          final String _tmpFlags;
          if (_cursor.isNull(_cursorIndexOfFlags)) {
            _tmpFlags = null;
          } else {
            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
          }
          // Flag columns are stored as integers and read with getInt without a null check. Any
          // nonzero value reads as true, so 1 or 2 gives true and 0 gives false. A NULL cell reads
          // as 0 and therefore false.
          final boolean _tmpRead;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
          _tmpRead = _tmp_2 != 0;
          final boolean _tmpFlagged;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
          _tmpFlagged = _tmp_3 != 0;
          final boolean _tmpAnswered;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
          _tmpAnswered = _tmp_4 != 0;
          final boolean _tmpForwarded;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfForwarded);
          _tmpForwarded = _tmp_5 != 0;
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate;
          _tmpDate = __converters.fromTimestamp(_tmp_6);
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
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
          _tmpHasAttachment = _tmp_7 != 0;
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
          // root_message_part_id and size below are nullable Longs. NULL stays null instead of
          // becoming 0, so a stored 0 remains distinguishable from a missing value.
          final Long _tmpRootMessagePartId;
          if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
            _tmpRootMessagePartId = null;
          } else {
            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
          }
          final boolean _tmpToBeDeleted;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfToBeDeleted);
          _tmpToBeDeleted = _tmp_8 != 0;
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          // body_download_type is stored as text and turned into a DownloadSizeType by the
          // converter. A NULL column passes null to toIOLDownloadSizeType.
          final IOLMessage.DownloadSizeType _tmpBody_download_type;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfBodyDownloadType);
          }
          _tmpBody_download_type = __converters.toIOLDownloadSizeType(_tmp_9);
          final boolean _tmpFrom_thread;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfFromThread);
          _tmpFrom_thread = _tmp_10 != 0;
          final String _tmpThreadRootMessageId;
          if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
            _tmpThreadRootMessageId = null;
          } else {
            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
          }
          final boolean _tmpOfferte;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfOfferte);
          _tmpOfferte = _tmp_11 != 0;
          final boolean _tmpOrdini;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfOrdini);
          _tmpOrdini = _tmp_12 != 0;
          final boolean _tmpSocial;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSocial);
          _tmpSocial = _tmp_13 != 0;
          final boolean _tmpPrenotazioni;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfPrenotazioni);
          _tmpPrenotazioni = _tmp_14 != 0;
          final boolean _tmpUtenze;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfUtenze);
          _tmpUtenze = _tmp_15 != 0;
          final boolean _tmpCustom1;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCustom1);
          _tmpCustom1 = _tmp_16 != 0;
          final boolean _tmpCustom2;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfCustom2);
          _tmpCustom2 = _tmp_17 != 0;
          final String _tmpCustomFlags;
          if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
            _tmpCustomFlags = null;
          } else {
            _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
          }
          // Arguments are positional and must follow the IOLMessage constructor's parameter order
          // exactly. Swapping two same-typed values, such as two Strings or two booleans, still
          // compiles but stores them in the wrong fields.
          _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternal_date,_tmp_1,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBody_download_type,_tmpFrom_thread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
          // id is not a constructor parameter, so it is set on the built object afterwards.
          // Without setId the returned message would not carry its row id.
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
        } else {
          // No matching row gives null, not an exception, so callers must handle a null result.
          _result = null;
        }
        // This is only reached if every column read succeeded. If an exception is thrown earlier,
        // endTransaction runs without this mark, and the transaction is not committed as
        // successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs on both the success and the exception path, so the cursor and the statement never
        // outlive this call. _result is already computed before this block executes.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the message whose id column equals id, or null if none matches. The mapping and
   * transaction handling are the same as in getMessage, so a change to one method's column list or
   * constructor call must be made in both.
   */
  @Override
  public IOLMessage getMessageFromId(long id) {
    final String _sql = "SELECT * FROM iol_messages WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    // The single placeholder is bound at index 1, since binding is 1-based.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
      try {
        final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
        final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
        final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndex(_cursor, "message_id");
        final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
        final int _cursorIndexOfInternaldate = CursorColumnUtil.getColumnIndex(_cursor, "internaldate");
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
        // Only the first matching row is used, and an empty result gives null.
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
          // Kept as a boxed Long so that a NULL internaldate reaches the converter as null rather
          // than 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInternaldate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInternaldate);
          }
          final Date _tmpInternal_date;
          _tmpInternal_date = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfHeaderLoaded);
          }
          final String _tmpFlags;
          if (_cursor.isNull(_cursorIndexOfFlags)) {
            _tmpFlags = null;
          } else {
            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
          }
          // As above, a nonzero integer reads as true, and NULL reads as 0 and therefore false.
          final boolean _tmpRead;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
          _tmpRead = _tmp_2 != 0;
          final boolean _tmpFlagged;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFlagged);
          _tmpFlagged = _tmp_3 != 0;
          final boolean _tmpAnswered;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAnswered);
          _tmpAnswered = _tmp_4 != 0;
          final boolean _tmpForwarded;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfForwarded);
          _tmpForwarded = _tmp_5 != 0;
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate;
          _tmpDate = __converters.fromTimestamp(_tmp_6);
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
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
          _tmpHasAttachment = _tmp_7 != 0;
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
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfToBeDeleted);
          _tmpToBeDeleted = _tmp_8 != 0;
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          final IOLMessage.DownloadSizeType _tmpBody_download_type;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfBodyDownloadType);
          }
          _tmpBody_download_type = __converters.toIOLDownloadSizeType(_tmp_9);
          final boolean _tmpFrom_thread;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfFromThread);
          _tmpFrom_thread = _tmp_10 != 0;
          final String _tmpThreadRootMessageId;
          if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
            _tmpThreadRootMessageId = null;
          } else {
            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
          }
          final boolean _tmpOfferte;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfOfferte);
          _tmpOfferte = _tmp_11 != 0;
          final boolean _tmpOrdini;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfOrdini);
          _tmpOrdini = _tmp_12 != 0;
          final boolean _tmpSocial;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSocial);
          _tmpSocial = _tmp_13 != 0;
          final boolean _tmpPrenotazioni;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfPrenotazioni);
          _tmpPrenotazioni = _tmp_14 != 0;
          final boolean _tmpUtenze;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfUtenze);
          _tmpUtenze = _tmp_15 != 0;
          final boolean _tmpCustom1;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCustom1);
          _tmpCustom1 = _tmp_16 != 0;
          final boolean _tmpCustom2;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfCustom2);
          _tmpCustom2 = _tmp_17 != 0;
          final String _tmpCustomFlags;
          if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
            _tmpCustomFlags = null;
          } else {
            _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
          }
          // Arguments must stay in the IOLMessage constructor's parameter order, the same as in
          // getMessage.
          _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternal_date,_tmp_1,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBody_download_type,_tmpFrom_thread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
          final long _tmpId;
          // The row id is applied after construction because the constructor does not take it.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        // Marked successful only when the whole row was mapped without an exception.
        // endTransaction in the outer finally runs either way.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
