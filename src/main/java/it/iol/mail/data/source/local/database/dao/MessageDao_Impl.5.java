package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.g;

import dbquery.DbQueryHelper;

import dbcursor.CursorColumnUtil;

import app.folder.FolderType;
import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.LocalMessageFlags;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.Date;
import java.util.concurrent.Callable;

import flow.Flow;

/**
 * Room DAO over the messages table. Both full-row reads map each column into LocalMessage field by
 * field, and every query here hides rows with deleted set.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * This is the database every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * One Converters instance per DAO handles the column types stored as plain values: Date,
   * FolderType, CustomBackgroundModel and LocalMessage.DownloadSizeType.
   */
  private final Converters __converters = new Converters();

  /**
   * Loads one full message by folder and uid. It returns null when no row matches. Rows that are
   * deleted, marked to move, or whose body is not loaded count as no match.
   */
  @Override
  public LocalMessage getMessage(long folderId, long uid) {
    final String _sql = "SELECT * FROM messages WHERE folder_id =? AND uid =? AND deleted = 0 AND to_move = 0 AND is_body_loaded=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    // Bind indexes are 1-based and follow the order of ? in _sql: folder_id is first and uid
    // second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    // Room checks that this blocking read is not issued from inside a suspending transaction, and
    // throws instead of running the query if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    // The cursor is owned by this method. The finally block closes it on every exit, including
    // when a converter throws.
    try {
      // Column positions are looked up by name once per query, so the reads below do not depend on
      // the column order SELECT * returns.
      final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorColumnUtil.getColumnIndex(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorColumnUtil.getColumnIndex(_cursor, "empty");
      final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorColumnUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorColumnUtil.getColumnIndex(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorColumnUtil.getColumnIndex(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorColumnUtil.getColumnIndex(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorColumnUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorColumnUtil.getColumnIndex(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorColumnUtil.getColumnIndex(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorColumnUtil.getColumnIndex(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorColumnUtil.getColumnIndex(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorColumnUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorColumnUtil.getColumnIndex(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorColumnUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorColumnUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorColumnUtil.getColumnIndex(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndex(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorColumnUtil.getColumnIndex(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorColumnUtil.getColumnIndex(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorColumnUtil.getColumnIndex(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorColumnUtil.getColumnIndex(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorColumnUtil.getColumnIndex(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorColumnUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorColumnUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorColumnUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorColumnUtil.getColumnIndex(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorColumnUtil.getColumnIndex(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorColumnUtil.getColumnIndex(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorColumnUtil.getColumnIndex(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorColumnUtil.getColumnIndex(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorColumnUtil.getColumnIndex(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorColumnUtil.getColumnIndex(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "id");
      final LocalMessage _result;
      // Only the first matching row is used; further rows with the same folder and uid are
      // ignored. With no match the result is null, so a message that is deleted, pending a move,
      // or whose body is not loaded looks the same as a missing one.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
          _tmpRemoteMessageId = null;
        } else {
          _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Long _tmpDate;
        // getLong never yields null, so this check is what keeps a missing date null. Without it
        // the date would read as a number such as 0, which becomes a real instant once converted.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate_1;
        // The converter receives the nullable Long, so it decides how a missing date appears in
        // LocalMessage.
        _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpEmpty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmpty);
        // Booleans are stored as integers, and any non-zero value counts as true. A stored 2 or -1
        // reads as true, not only 1.
        _tmpEmpty = _tmp != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_5;
        // This is always false here because the WHERE clause already requires deleted = 0.
        // Likewise to_move is always false and is_body_loaded always true for rows this query
        // returns.
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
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
        // The header is stored as a BLOB and returned as raw bytes. A NULL column stays null
        // rather than becoming an empty array.
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        final int _tmpAttachmentNotInlineCount;
        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final long _tmpMessagePartId;
        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final boolean _tmpHasPriority;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_6 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_7 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_8 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_9 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        final long _tmpMessageSize;
        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpFolderType;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmpFolderType = null;
        } else {
          _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType_1;
        // The folder type is stored as text and turned into a FolderType by the converter. A NULL
        // column is handed over as null.
        _tmpFolderType_1 = __converters.toFolderType(_tmpFolderType);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        // This is always true for rows returned here, because of is_body_loaded=1 in the query.
        final boolean _tmpIsBodyLoaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_10 != 0;
        final boolean _tmpToMove;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_11 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_12 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_13 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_14 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmpCustomBackground;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmpCustomBackground = null;
        } else {
          _tmpCustomBackground = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground_1;
        // custom_background holds text that the converter turns into a CustomBackgroundModel, null
        // included.
        _tmpCustomBackground_1 = __converters.stringToCustomBackgroundModel(_tmpCustomBackground);
        final String _tmpBodyDownloadType;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmpBodyDownloadType = null;
        } else {
          _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType_1;
        // body_download_type is stored as text and mapped to LocalMessage.DownloadSizeType by the
        // converter.
        _tmpBodyDownloadType_1 = __converters.toDownloadSizeType(_tmpBodyDownloadType);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_15 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_16 != 0;
        // LocalMessage is built positionally, so this argument list must follow the constructor's
        // parameter order exactly. Many neighbouring arguments share a type, such as runs of
        // booleans and Strings, so swapping two of them still compiles and quietly stores one
        // column in another field.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType_1,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground_1,_tmpBodyDownloadType_1,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // id is not a constructor parameter, so it is set afterwards. The object is complete only
        // after this call.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      // The finally block still runs after this return, so cleanup happens on the found path, the
      // null path and the exception path alike.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after use because this query runs once, unlike the one in
      // getMessageFlow.
      _statement.release();
    }
  }

  /**
   * Reads only the flag columns of one message, without building a full LocalMessage. It returns
   * null when no row with this folderId and uid is both non-deleted and not marked to move.
   */
  @Override
  public LocalMessageFlags getMessageFlags(long folderId, long uid) {
    // Unlike getMessage, this does not require is_body_loaded = 1, so it still finds a message
    // whose body has not been downloaded. The first placeholder is folder_id and the second is
    // uid, even though uid comes last in the text.
    final String _sql = "SELECT flags, read, flagged, answered, forwarded, deleted FROM messages WHERE folder_id =? AND deleted = 0 AND to_move=0 AND uid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final LocalMessageFlags _result;
      // Only the first row is used, and null is returned when nothing matches.
      if (_cursor.moveToFirst()) {
        final String _tmpFlags;
        // This query reads columns by position, not by name. Index 0 is flags, then read, flagged,
        // answered, forwarded and deleted, in the SELECT order. Reordering or inserting a column
        // there shifts every index below.
        if (_cursor.isNull(0)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(0);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsFlagged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(2);
        _tmpIsFlagged = _tmp_1 != 0;
        final boolean _tmpAnswered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(3);
        _tmpAnswered = _tmp_2 != 0;
        final boolean _tmpForwarded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(4);
        _tmpForwarded = _tmp_3 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(5);
        // This is always false, since the WHERE clause requires deleted = 0.
        _tmpIsDeleted = _tmp_4 != 0;
        _result = new LocalMessageFlags(_tmpFlags,_tmpIsRead,_tmpIsFlagged,_tmpAnswered,_tmpForwarded,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Observes one message by row id within a folder. Each run of the callable re-reads the row
     * and yields null while no matching non-deleted row exists, so collectors must handle null.
     */
    @Override
    public Flow<LocalMessage> getMessageFlow(long folderId, long messageId) {
        // Rows are matched by id, not by uid, and only deleted is filtered. Rows with to_move = 1
        // or is_body_loaded = 0 are still emitted here, unlike in getMessage.
        final String _sql = "SELECT * FROM messages WHERE id =? AND deleted=0 AND folder_id =?";
        // The statement is built and bound once, outside the callable, and reused by every run
        // below. Its bound values stay fixed for the life of the flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
        // Binding follows the placeholder order, not the method signature. messageId goes to index
        // 1 and folderId to index 2; swapped, the folder id would be looked up as a row id.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        return g.a(__db, false, new String[]{"messages"}, new Callable<LocalMessage>() {
            // The query is re-run on every table change, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public LocalMessage call() throws Exception {
                // Each run opens its own cursor and closes it before returning. The shared
                // statement stays open for the next run.
                final Cursor _cursor = DbQueryHelper.query(getDatabase(MessageDao_Impl.this), _statement, false);
                try {
                    final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
                    final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
                    final int _cursorIndexOfRemoteMessageId = CursorColumnUtil.getColumnIndex(_cursor, "remote_message_id");
                    final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
                    final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
                    final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
                    final int _cursorIndexOfEmpty = CursorColumnUtil.getColumnIndex(_cursor, "empty");
                    final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
                    final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
                    final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndex(_cursor, "answered");
                    final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndex(_cursor, "forwarded");
                    final int _cursorIndexOfDeleted = CursorColumnUtil.getColumnIndex(_cursor, "deleted");
                    final int _cursorIndexOfSender = CursorColumnUtil.getColumnIndex(_cursor, "sender");
                    final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndex(_cursor, "sender_list");
                    final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndex(_cursor, "to_list");
                    final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndex(_cursor, "cc_list");
                    final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndex(_cursor, "bcc_list");
                    final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndex(_cursor, "reply_to_list");
                    final int _cursorIndexOfHeader = CursorColumnUtil.getColumnIndex(_cursor, "header");
                    final int _cursorIndexOfAttachmentCount = CursorColumnUtil.getColumnIndex(_cursor, "attachment_count");
                    final int _cursorIndexOfAttachmentNotInlineCount = CursorColumnUtil.getColumnIndex(_cursor, "attachment_not_inline_count");
                    final int _cursorIndexOfMimeType = CursorColumnUtil.getColumnIndex(_cursor, "mime_type");
                    final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndex(_cursor, "preview");
                    final int _cursorIndexOfMessagePartId = CursorColumnUtil.getColumnIndex(_cursor, "message_part_id");
                    final int _cursorIndexOfPreviewType = CursorColumnUtil.getColumnIndex(_cursor, "preview_type");
                    final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndex(_cursor, "importance");
                    final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndex(_cursor, "x_priority");
                    final int _cursorIndexOfHasPriority = CursorColumnUtil.getColumnIndex(_cursor, "has_priority");
                    final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
                    final int _cursorIndexOfHidden = CursorColumnUtil.getColumnIndex(_cursor, "hidden");
                    final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndex(_cursor, "has_attachment");
                    final int _cursorIndexOfSmartboxTag = CursorColumnUtil.getColumnIndex(_cursor, "smartbox_tag");
                    final int _cursorIndexOfIsDispositionNotificationRequired = CursorColumnUtil.getColumnIndex(_cursor, "is_disposition_notification_required");
                    final int _cursorIndexOfDispositionNotificationRecipient = CursorColumnUtil.getColumnIndex(_cursor, "disposition_notification_recipient");
                    final int _cursorIndexOfMessageSize = CursorColumnUtil.getColumnIndex(_cursor, "message_size");
                    final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndex(_cursor, "references");
                    final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndex(_cursor, "inReplyTo");
                    final int _cursorIndexOfFolderName = CursorColumnUtil.getColumnIndex(_cursor, "folder_name");
                    final int _cursorIndexOfFolderType = CursorColumnUtil.getColumnIndex(_cursor, "folder_type");
                    final int _cursorIndexOfListMessageIds = CursorColumnUtil.getColumnIndex(_cursor, "list_message_ids");
                    final int _cursorIndexOfIsBodyLoaded = CursorColumnUtil.getColumnIndex(_cursor, "is_body_loaded");
                    final int _cursorIndexOfToMove = CursorColumnUtil.getColumnIndex(_cursor, "to_move");
                    final int _cursorIndexOfShowInVfUnseen = CursorColumnUtil.getColumnIndex(_cursor, "show_in_vf_unseen");
                    final int _cursorIndexOfShowInVfAttachments = CursorColumnUtil.getColumnIndex(_cursor, "show_in_vf_attachments");
                    final int _cursorIndexOfShowInVfFavourites = CursorColumnUtil.getColumnIndex(_cursor, "show_in_vf_favourites");
                    final int _cursorIndexOfPreviousFolders = CursorColumnUtil.getColumnIndex(_cursor, "previous_folders");
                    final int _cursorIndexOfCustomBackground = CursorColumnUtil.getColumnIndex(_cursor, "custom_background");
                    final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndex(_cursor, "body_download_type");
                    final int _cursorIndexOfThreadCount = CursorColumnUtil.getColumnIndex(_cursor, "thread_count");
                    final int _cursorIndexOfVirtualResultType = CursorColumnUtil.getColumnIndex(_cursor, "virtual_result_type");
                    final int _cursorIndexOfSearchResultType = CursorColumnUtil.getColumnIndex(_cursor, "search_result_type");
                    final int _cursorIndexOfShowInSearch = CursorColumnUtil.getColumnIndex(_cursor, "show_in_search");
                    final int _cursorIndexOfIsOnlyBodySearch = CursorColumnUtil.getColumnIndex(_cursor, "is_only_body_search");
                    final int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "id");
                    final LocalMessage _result;
                    // The same first-row rule as getMessage applies: extra matches are ignored and
                    // no match gives null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpFolderId;
                        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpRemoteMessageId;
                        if (_cursor.isNull(_cursorIndexOfRemoteMessageId)) {
                            _tmpRemoteMessageId = null;
                        } else {
                            _tmpRemoteMessageId = _cursor.getString(_cursorIndexOfRemoteMessageId);
                        }
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final Long _tmpDate;
                        // As in getMessage, the null check keeps a missing date from reaching the
                        // converter as a number.
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate_1;
                        _tmpDate_1 = getConverters(MessageDao_Impl.this).fromTimestamp(_tmpDate);
                        final String _tmpFlags;
                        if (_cursor.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null;
                        } else {
                            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                        }
                        final boolean _tmpEmpty;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEmpty);
                        _tmpEmpty = _tmp != 0;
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
                        final boolean _tmpDeleted;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
                        // This is always false because the query filters deleted=0. to_move and
                        // is_body_loaded are not filtered in this query, so they can hold either
                        // value.
                        _tmpDeleted = _tmp_5 != 0;
                        final String _tmpSender;
                        if (_cursor.isNull(_cursorIndexOfSender)) {
                            _tmpSender = null;
                        } else {
                            _tmpSender = _cursor.getString(_cursorIndexOfSender);
                        }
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
                        final byte[] _tmpHeader;
                        if (_cursor.isNull(_cursorIndexOfHeader)) {
                            _tmpHeader = null;
                        } else {
                            _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                        }
                        final int _tmpAttachmentCount;
                        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
                        final int _tmpAttachmentNotInlineCount;
                        _tmpAttachmentNotInlineCount = _cursor.getInt(_cursorIndexOfAttachmentNotInlineCount);
                        final String _tmpMimeType;
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        }
                        final String _tmpPreview;
                        if (_cursor.isNull(_cursorIndexOfPreview)) {
                            _tmpPreview = null;
                        } else {
                            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        }
                        final long _tmpMessagePartId;
                        _tmpMessagePartId = _cursor.getLong(_cursorIndexOfMessagePartId);
                        final String _tmpPreviewType;
                        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
                            _tmpPreviewType = null;
                        } else {
                            _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
                        }
                        final String _tmpImportance;
                        if (_cursor.isNull(_cursorIndexOfImportance)) {
                            _tmpImportance = null;
                        } else {
                            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                        }
                        final String _tmpXPriority;
                        if (_cursor.isNull(_cursorIndexOfXPriority)) {
                            _tmpXPriority = null;
                        } else {
                            _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                        }
                        final boolean _tmpHasPriority;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPriority);
                        _tmpHasPriority = _tmp_6 != 0;
                        final String _tmpUserUuid;
                        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                            _tmpUserUuid = null;
                        } else {
                            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                        }
                        final boolean _tmpHidden;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_7 != 0;
                        final boolean _tmpHasAttachment;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfHasAttachment);
                        _tmpHasAttachment = _tmp_8 != 0;
                        final String _tmpSmartboxTag;
                        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
                            _tmpSmartboxTag = null;
                        } else {
                            _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
                        }
                        final boolean _tmpIsDispositionNotificationRequired;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                        _tmpIsDispositionNotificationRequired = _tmp_9 != 0;
                        final String _tmpDispositionNotificationRecipient;
                        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
                            _tmpDispositionNotificationRecipient = null;
                        } else {
                            _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
                        }
                        final long _tmpMessageSize;
                        _tmpMessageSize = _cursor.getLong(_cursorIndexOfMessageSize);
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
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpFolderType;
                        if (_cursor.isNull(_cursorIndexOfFolderType)) {
                            _tmpFolderType = null;
                        } else {
                            _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
                        }
                        final FolderType _tmpFolderType_1;
                        _tmpFolderType_1 = getConverters(MessageDao_Impl.this).toFolderType(_tmpFolderType);
                        final String _tmpListMessageIds;
                        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                            _tmpListMessageIds = null;
                        } else {
                            _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                        }
                        final boolean _tmpIsBodyLoaded;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                        _tmpIsBodyLoaded = _tmp_10 != 0;
                        final boolean _tmpToMove;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfToMove);
                        _tmpToMove = _tmp_11 != 0;
                        final boolean _tmpShowInVfUnseen;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                        _tmpShowInVfUnseen = _tmp_12 != 0;
                        final boolean _tmpShowInVfAttachments;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                        _tmpShowInVfAttachments = _tmp_13 != 0;
                        final boolean _tmpShowInVfFavourites;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                        _tmpShowInVfFavourites = _tmp_14 != 0;
                        final String _tmpPreviousFolders;
                        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                            _tmpPreviousFolders = null;
                        } else {
                            _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                        }
                        final String _tmpCustomBackground;
                        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                            _tmpCustomBackground = null;
                        } else {
                            _tmpCustomBackground = _cursor.getString(_cursorIndexOfCustomBackground);
                        }
                        final CustomBackgroundModel _tmpCustomBackground_1;
                        _tmpCustomBackground_1 = getConverters(MessageDao_Impl.this).stringToCustomBackgroundModel(_tmpCustomBackground);
                        final String _tmpBodyDownloadType;
                        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                            _tmpBodyDownloadType = null;
                        } else {
                            _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                        }
                        final LocalMessage.DownloadSizeType _tmpBodyDownloadType_1;
                        _tmpBodyDownloadType_1 = getConverters(MessageDao_Impl.this).toDownloadSizeType(_tmpBodyDownloadType);
                        final int _tmpThreadCount;
                        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                        final int _tmpVirtualResultType;
                        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                        final int _tmpSearchResultType;
                        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                        final boolean _tmpShowInSearch;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInSearch);
                        _tmpShowInSearch = _tmp_15 != 0;
                        final boolean _tmpIsOnlyBodySearch;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                        _tmpIsOnlyBodySearch = _tmp_16 != 0;
                        // This is the same positional constructor call as in getMessage. Keep both
                        // argument lists in the constructor's order, or the two readers will build
                        // different objects from the same row.
                        _result = new LocalMessage(_tmpFolderId, _tmpUid, _tmpRemoteMessageId, _tmpSubject, _tmpDate_1, _tmpFlags, _tmpEmpty, _tmpRead, _tmpFlagged, _tmpAnswered, _tmpForwarded, _tmpDeleted, _tmpSender, _tmpSenderList, _tmpToList, _tmpCcList, _tmpBccList, _tmpReplyToList, _tmpHeader, _tmpAttachmentCount, _tmpAttachmentNotInlineCount, _tmpMimeType, _tmpPreview, _tmpMessagePartId, _tmpPreviewType, _tmpImportance, _tmpXPriority, _tmpHasPriority, _tmpUserUuid, _tmpHidden, _tmpHasAttachment, _tmpSmartboxTag, _tmpIsDispositionNotificationRequired, _tmpDispositionNotificationRecipient, _tmpMessageSize, _tmpReferences, _tmpInReplyTo, _tmpFolderName, _tmpFolderType_1, _tmpListMessageIds, _tmpIsBodyLoaded, _tmpToMove, _tmpShowInVfUnseen, _tmpShowInVfAttachments, _tmpShowInVfFavourites, _tmpPreviousFolders, _tmpCustomBackground_1, _tmpBodyDownloadType_1, _tmpThreadCount, _tmpVirtualResultType, _tmpSearchResultType, _tmpShowInSearch, _tmpIsOnlyBodySearch);
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    // When no row matched, null is returned, so the flow emits null for a missing
                    // or deleted message.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
