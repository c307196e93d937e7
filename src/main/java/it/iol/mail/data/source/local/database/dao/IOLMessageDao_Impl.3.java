package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import queryutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import it.iol.mail.data.source.local.database.entities.IOLMessagePendingBody;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is the implementation of IOLMessageDao over the iol_messages table. Each method runs a
 * synchronous query on the caller's thread, maps rows to entities column by column, and frees the
 * cursor and statement in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IOLMessageDao_Impl implements IOLMessageDao {
  // A single converter instance serves every query in this DAO for the Date and enum columns.
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  // This returns the messages of one folder with uid > 0, newest first, optionally limited to a
  // date window. Pass -1 for either bound to leave that side open.
  @Override
  public List<IOLMessage> getAllMessagesAndDate(final long folderId, final long startingDate,
      final long endDate) {
    // The two date bounds each use -1 to switch that side off. startingDate is an exclusive upper
    // bound (date < startingDate) and endDate is an inclusive lower bound (date >= endDate). For
    // example, startingDate = 1000 and endDate = 500 return rows with 500 <= date < 1000, while
    // startingDate = -1 and endDate = 500 return every date from 500 up. A row with a NULL date
    // passes only when both bounds are -1. Rows with uid 0 or below are always left out. SQLite
    // sorts NULL lowest, so under DESC any NULL-dated rows come last.
    final String _sql = "\n"
            + "        SELECT * from iol_messages\n"
            + "        WHERE (? = -1 OR date < ?) AND (? = -1 OR date >= ?) \n"
            + "        AND folder_id =? AND uid > 0\n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // The 5 here equals the number of ? placeholders in the SQL above and has to change with them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(5, _sql);
    int _argIndex = 1;
    // Each date value is bound twice because its placeholder appears twice in the SQL, once in the
    // -1 test and once in the comparison. Positions 1 to 5 follow the placeholders from left to
    // right. Reordering the WHERE clause means renumbering these binds, or the bounds end up on
    // the wrong sides.
    _statement.bindLong(_argIndex, startingDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startingDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, folderId);
    // This is Room's guard against blocking database access from inside a suspending transaction's
    // context. It runs before the query, so misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, so each row is read by index.
      // The names must match the iol_messages column names exactly, including the hyphenated
      // "x-iol-dmarc".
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
      final int _cursorIndexOfXFbsnInfo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIOLDownloadSizeType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfIsThread = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfCategoryOffers = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfCategoryOrders = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfCategorySocial = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfCategoryBookings = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfCategoryUtilities = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCategoryCustom1 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCategoryCustom2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the cursor's row count up front. An empty result returns an empty
      // list, never null.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        // folder_id and uid are read as primitives with no NULL check.
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        // Nullable TEXT and INTEGER columns are checked with isNull first. getString and getLong
        // give no way to tell NULL apart, and the check keeps a NULL in the table as null in the
        // entity.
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
        final Date _tmpInternalDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        // Dates are stored as integers and turned into Date by the shared converter. A NULL column
        // reaches the converter as a null Long.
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
        // Flags are stored as integers, where any nonzero value reads as true and 0 as false.
        // These columns get no isNull check.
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
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsnInfo;
        if (_cursor.isNull(_cursorIndexOfXFbsnInfo)) {
          _tmpXFbsnInfo = null;
        } else {
          _tmpXFbsnInfo = _cursor.getString(_cursorIndexOfXFbsnInfo);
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
        // root_message_part_id stays a nullable Long. getMaxDateNotLoaded filters on whether it is
        // NULL.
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
        if (_cursor.isNull(_cursorIndexOfIOLDownloadSizeType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIOLDownloadSizeType);
        }
        // body_download_type is stored as text and mapped to the enum by the converter. NULL text
        // is handed over as null.
        final IOLMessage.DownloadSizeType _tmpIOLDownloadSizeType = __converters.toIOLDownloadSizeType(_tmp_8);
        final boolean _tmpIsThread;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsThread);
        _tmpIsThread = _tmp_9 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpCategoryOffers;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCategoryOffers);
        _tmpCategoryOffers = _tmp_10 != 0;
        final boolean _tmpCategoryOrders;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCategoryOrders);
        _tmpCategoryOrders = _tmp_11 != 0;
        final boolean _tmpCategorySocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCategorySocial);
        _tmpCategorySocial = _tmp_12 != 0;
        final boolean _tmpCategoryBookings;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCategoryBookings);
        _tmpCategoryBookings = _tmp_13 != 0;
        final boolean _tmpCategoryUtilities;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCategoryUtilities);
        _tmpCategoryUtilities = _tmp_14 != 0;
        final boolean _tmpCategoryCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCategoryCustom1);
        _tmpCategoryCustom1 = _tmp_15 != 0;
        final boolean _tmpCategoryCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCategoryCustom2);
        _tmpCategoryCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // The argument order must match the IOLMessage constructor parameter by parameter. Many
        // neighbouring arguments share a type (String, boolean, Long), so a swap would still
        // compile and silently put values into the wrong fields.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsnInfo,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpIOLDownloadSizeType,_tmpIsThread,_tmpThreadRootMessageId,_tmpCategoryOffers,_tmpCategoryOrders,_tmpCategorySocial,_tmpCategoryBookings,_tmpCategoryUtilities,_tmpCategoryCustom1,_tmpCategoryCustom2,_tmpCustomFlags);
        // id is not a constructor argument. It is set after construction from the "id" column, so
        // every returned entity carries its row id.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every path, including an exception thrown while mapping. The cursor is closed
      // first, then the statement released.
      _cursor.close();
      _statement.release();
    }
  }

  // This returns id, size and date for messages in the folder with uid > 0 that have no entry in
  // iol_pending_body_operations, newest first.
  @Override
  public List<IOLMessagePendingBody> getAllPendingBodies(final long folderId) {
    // NOT IN keeps only messages whose id has no matching message_id row in
    // iol_pending_body_operations. By SQL rules, if that subquery yields any NULL message_id, NOT
    // IN is never true and the method returns an empty list. The uid > 0 filter and the
    // newest-first order match getAllMessagesAndDate.
    final String _sql = "\n"
            + "        SELECT m.id, m.size, m.date FROM iol_messages AS m \n"
            + "        WHERE id NOT IN (SELECT message_id FROM iol_pending_body_operations) \n"
            + "        AND folder_id =? AND uid > 0\n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // There is one placeholder, for folder_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final List<IOLMessagePendingBody> _result = new ArrayList<IOLMessagePendingBody>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IOLMessagePendingBody _item;
        final long _tmpId;
        // Columns here are read by position, not by name: 0 is m.id, 1 is m.size and 2 is m.date,
        // in the order of the SELECT list. Adding or reordering selected columns shifts these
        // indexes.
        _tmpId = _cursor.getLong(0);
        final long _tmpSize;
        // size is read as a primitive long with no NULL check. Only the date gets one below.
        _tmpSize = _cursor.getLong(1);
        final Date _tmpDate;
        final Long _tmp;
        // A NULL date becomes a null Long before it reaches the converter, because getLong cannot
        // return null.
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(2);
        }
        _tmpDate = __converters.fromTimestamp(_tmp);
        _item = new IOLMessagePendingBody(_tmpId,_tmpSize,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This looks up a single message by folder and uid and maps every column of the row. It returns
  // null when no row matches.
  @Override
  public IOLMessage getIolMessageWithoutHeaders(final long folderId, final long uid) {
    // There are two placeholders, bound in order: folder_id, then uid.
    final String _sql = "SELECT * FROM iol_messages WHERE folder_id =? AND uid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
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
      final int _cursorIndexOfXFbsnInfo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIOLDownloadSizeType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfIsThread = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
      final int _cursorIndexOfCategoryOffers = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "offerte");
      final int _cursorIndexOfCategoryOrders = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "ordini");
      final int _cursorIndexOfCategorySocial = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfCategoryBookings = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
      final int _cursorIndexOfCategoryUtilities = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "utenze");
      final int _cursorIndexOfCategoryCustom1 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCategoryCustom2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
      final IOLMessage _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows share
      // folder_id and uid, which one comes back is not fixed. No match returns null rather than
      // throwing.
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
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsnInfo;
        if (_cursor.isNull(_cursorIndexOfXFbsnInfo)) {
          _tmpXFbsnInfo = null;
        } else {
          _tmpXFbsnInfo = _cursor.getString(_cursorIndexOfXFbsnInfo);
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
        if (_cursor.isNull(_cursorIndexOfIOLDownloadSizeType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIOLDownloadSizeType);
        }
        final IOLMessage.DownloadSizeType _tmpIOLDownloadSizeType = __converters.toIOLDownloadSizeType(_tmp_8);
        final boolean _tmpIsThread;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsThread);
        _tmpIsThread = _tmp_9 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpCategoryOffers;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCategoryOffers);
        _tmpCategoryOffers = _tmp_10 != 0;
        final boolean _tmpCategoryOrders;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCategoryOrders);
        _tmpCategoryOrders = _tmp_11 != 0;
        final boolean _tmpCategorySocial;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCategorySocial);
        _tmpCategorySocial = _tmp_12 != 0;
        final boolean _tmpCategoryBookings;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCategoryBookings);
        _tmpCategoryBookings = _tmp_13 != 0;
        final boolean _tmpCategoryUtilities;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCategoryUtilities);
        _tmpCategoryUtilities = _tmp_14 != 0;
        final boolean _tmpCategoryCustom1;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCategoryCustom1);
        _tmpCategoryCustom1 = _tmp_15 != 0;
        final boolean _tmpCategoryCustom2;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCategoryCustom2);
        _tmpCategoryCustom2 = _tmp_16 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsnInfo,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpIOLDownloadSizeType,_tmpIsThread,_tmpThreadRootMessageId,_tmpCategoryOffers,_tmpCategoryOrders,_tmpCategorySocial,_tmpCategoryBookings,_tmpCategoryUtilities,_tmpCategoryCustom1,_tmpCategoryCustom2,_tmpCustomFlags);
        // Here too, id is set after construction because the constructor does not take it.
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

  // This returns the highest positive uid stored for the folder, or null when there is none.
  @Override
  public Long getLastUid(final long folderId) {
    final String _sql = "\n"
            + "        SELECT MAX(uid) FROM iol_messages WHERE folder_id =? AND uid > 0\n"
            + "    ";
    // There is one placeholder, for folder_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final Long _result;
      // MAX over no matching rows still yields one row holding NULL. So a folder with no messages,
      // or only messages with uid <= 0, returns null through the isNull branch. The else branch
      // covers a cursor with no row at all. Example: uids 3, 7 and 0 in the folder give 7.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This returns the latest stored date among the folder's messages that have a
  // root_message_part_id, or null when there is none.
  @Override
  public Long getMaxDateNotLoaded(final long folderId) {
    // Only rows with a non-NULL root_message_part_id count. MAX skips NULL dates and yields NULL
    // when nothing matches, and that comes back as null. The result is the raw stored number and
    // is not passed through the Date converter.
    final String _sql = "\n"
            + "        SELECT MAX(date) FROM iol_messages WHERE folder_id =? AND root_message_part_id IS NOT NULL\n"
            + "        \n"
            + "        ";
    // There is one placeholder, for folder_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
