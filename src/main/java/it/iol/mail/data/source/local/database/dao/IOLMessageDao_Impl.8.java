package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import flow.Flow;

/**
 * Data access for the iol_messages table. Each list method maps every cursor row to one IOLMessage
 * in cursor order, and returns an empty list, not null, when no row matches.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
  /**
   * One converter instance is shared by every row read here. It maps stored timestamps to Date and
   * stored strings to IOLMessage.DownloadSizeType.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Returns the messages of one folder that have from_thread = 0 and are not marked to_be_deleted,
   * newest date first. A folder id that matches no row yields an empty list.
   */
  @Override
  public List<IOLMessage> getMessagesByFolderNotDeletedThreadEnable(long folderId) {
    // SQLite sorts NULL before any value, so under DESC the rows with a null date come last. Ties
    // on date keep no fixed order between calls.
    final String _sql = "\n"
            + "        SELECT m.* \n"
            + "        FROM iol_messages AS m\n"
            + "        WHERE folder_id =? AND from_thread = 0\n"
            + "        AND to_be_deleted = 0\n"
            + "        ORDER BY date DESC \n"
            + "    ";
    // The declared argument count must equal the number of ? placeholders in the SQL, which is one
    // here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    // Bind positions start at 1, not 0, so the first ? is index 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // This read blocks the calling thread. Room rejects it while a suspending transaction is open
    // on the same thread.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so every row comes from one state of the table, even if
    // the cursor is filled in several passes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
      try {
        // Indices are looked up by column name once, before the loop. The order of columns
        // produced by SELECT m.* therefore does not matter, but every name must match the schema
        // exactly, including the hyphenated "x-iol-dmarc".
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
        // The list is sized from the row count up front. An empty cursor gives an empty list.
        final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final IOLMessage _item;
          final long _tmpFolderId;
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpMessageId;
          // Each nullable column is checked with isNull before it is read. Android's getLong and
          // getInt return 0 for SQL NULL, so without this check a missing value would become 0
          // instead of null.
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
          // The internal date is stored as an epoch-style Long. A NULL column passes null to the
          // converter rather than 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInternalDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
          }
          final Date _tmpInternalDate = this.__converters.fromTimestamp(_tmp);
          // header_loaded stays a boxed Long, so null ("no value") and 0 remain distinct.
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
          // Booleans are stored as integers. Any non-zero value reads as true, and a NULL column
          // reads as 0, which gives false.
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
          // The date column goes through the same converter as internaldate. It is also the column
          // that the ORDER BY above sorts on.
          final Date _tmpDate = this.__converters.fromTimestamp(_tmp_5);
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
          // root_message_part_id is nullable. A message without a root part keeps null here rather
          // than 0.
          final Long _tmpRootMessagePartId;
          if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
            _tmpRootMessagePartId = null;
          } else {
            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
          }
          // to_be_deleted is always 0 for rows returned by this query because the WHERE clause
          // filters on it. It is still read so the entity is complete.
          final boolean _tmpToBeDeleted;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
          _tmpToBeDeleted = _tmp_7 != 0;
          // size is nullable, so an unknown size stays null rather than reading as 0 bytes.
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          // body_download_type is stored as text and mapped to the enum by the converter. A NULL
          // column hands null to the converter.
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBodyDownloadType);
          }
          final IOLMessage.DownloadSizeType _tmpBodyDownloadType = this.__converters.toIOLDownloadSizeType(_tmp_8);
          // from_thread is always false for rows of this query because the WHERE clause requires
          // from_thread = 0.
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
          // The arguments are positional and must follow the IOLMessage constructor's parameter
          // order exactly. Swapping two fields of the same type, for example the address lists,
          // would compile but store the wrong data.
          _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUUID,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // id is not a constructor parameter, so it is assigned after construction and before the
          // item is added to the result.
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. If the mapping
        // throws, this line is skipped and endTransaction rolls back, which changes nothing for a
        // read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on every path, including when an
        // exception is thrown. This happens before the outer finally ends the transaction.
        _cursor.close();
        // release() hands the RoomSQLiteQuery back to Room's pool. The statement must not be bound
        // or queried after this line.
        _statement.release();
      }
    } finally {
      // endTransaction runs last, after the cursor is closed. It is reached even if opening the
      // cursor failed.
      __db.endTransaction();
    }
  }

  /**
   * Same as getMessagesByFolderNotDeletedThreadEnable, but rows marked to_be_deleted are included.
   * Only from_thread = 0 rows of the folder are returned, newest date first.
   */
  @Override
  public List<IOLMessage> getMessagesByFolderThreadEnable(long folderId) {
    // Only the to_be_deleted filter is absent here. The ordering and the handling of null dates
    // are the same as in the method above.
    final String _sql = "\n"
            + "        SELECT m.* \n"
            + "        FROM iol_messages AS m\n"
            + "        WHERE folder_id =? AND from_thread = 0\n"
            + "        ORDER BY date DESC \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction for the same reason as in the method above: all rows
    // come from one table state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
      try {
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
        // An empty cursor gives an empty list, never null.
        final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final IOLMessage _item;
          final long _tmpFolderId;
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpMessageId;
          // The isNull check keeps SQL NULL distinct from 0 or empty for every nullable column, as
          // in the method above.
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInternalDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
          }
          final Date _tmpInternalDate = this.__converters.fromTimestamp(_tmp);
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
          final Date _tmpDate = this.__converters.fromTimestamp(_tmp_5);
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
          // Unlike the method above, this flag can be true here because deleted-marked rows are
          // not filtered out.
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
          final IOLMessage.DownloadSizeType _tmpBodyDownloadType = this.__converters.toIOLDownloadSizeType(_tmp_8);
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
          // The constructor argument order must match IOLMessage exactly, as above, and id is set
          // separately afterwards.
          _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUUID,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The transaction is marked successful only after the whole result is built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs caller-supplied SQL and arguments with no transaction around the read. The query must
   * return the columns that the per-row mapper reads. This method never releases the query object;
   * it only closes the cursor.
   */
  @Override
  public List<IOLMessage> getMessagesByRawQuery(SupportSQLiteQuery query) {
    // This is a blocking read on the calling thread. It is not allowed while a suspending
    // transaction is open on that thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, query, false);
    try {
      // A query that matches nothing gives an empty list.
      List<IOLMessage> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        _item = __entityCursorConverter_itIolMailDataSourceLocalDatabaseEntitiesIOLMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if mapping a row throws. A partly built list is never returned.
      _cursor.close();
    }
  }

  // Emits the query result again whenever the iol_messages table changes.
  @Override
  public Flow<List<IOLMessage>> getMessagesByRawQueryFlow(SupportSQLiteQuery query) {
    // Only iol_messages is registered as observed. If the raw query joins or reads other tables,
    // changes to those tables alone do not trigger a new emission. The false argument means each
    // run of the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"iol_messages"}, new Callable<List<IOLMessage>>() {
      @Override
      public List<IOLMessage> call() throws Exception {
        // The same query object is captured once and reused for every emission. It must therefore
        // stay valid, and keep its bound arguments, for as long as the flow is collected.
        final Cursor _cursor = DbQueryHelper.query(IOLMessageDao_Impl.getDb(IOLMessageDao_Impl.this), query, false);
        try {
          // Each emission builds a new list. An empty result emits an empty list, not null.
          List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IOLMessage _item;
            _item = IOLMessageDao_Impl.readMessageFromCursor(IOLMessageDao_Impl.this, _cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, so no cursor stays open between emissions.
          _cursor.close();
        }
      }
    });
  }
}
