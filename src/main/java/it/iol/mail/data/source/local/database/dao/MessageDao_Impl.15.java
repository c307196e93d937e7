package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import cursorutil.CursorColumnUtil;

import dbutil.DbQueryHelper;

import app.folder.FolderType;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ls.h_2;

/**
 * Room data access for messages. Every query binds its arguments by 1-based position and reads the
 * result through a cursor that is closed before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Shared converters for dates, folder types, download sizes and background models, used both to
  // bind arguments and to map rows.
  private final Converters __converters = new Converters();
  private final RoomDatabase __db;

  // Observes messages from the user's folders of the two given types, for building a
  // recent-contacts list.
  @Override
  public h_2<List<LocalMessage>> getRecentContacts(String userUuid, FolderType folderTypeInbox,
      FolderType folderTypeSend) {
    // Only non-deleted messages in folders of the two given types are returned, newest first,
    // capped at 1000 rows. Contacts older than the 1000th message are not seen.
    final String _sql = "SELECT * FROM messages AS m JOIN folders AS f WHERE m.user_uuid=? AND m.folder_id=f.id AND f.type IN(?, ?) AND m.deleted = 0 ORDER BY date DESC LIMIT 1000";
    // The argument count 3 must match the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(3, _sql);
    int _argIndex = 1;
    // SQL equality with NULL is never true, so a null userUuid makes the query match no rows and
    // the flow emit empty lists.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    _argIndex = 2;
    // Folder types go into SQL as their converted strings. A type that converts to null binds
    // NULL, and that slot in IN(?, ?) then matches nothing.
    final String _tmp = __converters.fromFolderType(folderTypeInbox);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromFolderType(folderTypeSend);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Emits a new list whenever the messages or folders table changes; each emission runs call()
    // again with the same bound statement. That is why the statement is not released inside
    // call().
    return CoroutinesRoom.createFlow(__db, false, new String[]{"messages","folders"}, new Callable<List<LocalMessage>>() {
      // Returns the pooled query once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<LocalMessage> call() throws Exception {
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
          // Column positions are looked up once by name before the loop, so the mapping does not
          // depend on the SQL column order.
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
          // The list is sized from the row count; no rows gives an empty list, never null.
          final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpFolderId;
            // Non-null numeric columns are read as primitives. A NULL in one of them reads as 0
            // rather than failing.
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
            // The date is read as a nullable Long, so a NULL date reaches the converter as null
            // instead of 0.
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            // Booleans are stored as integers, and any non-zero value counts as true.
            final boolean _tmpEmpty;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEmpty);
            _tmpEmpty = _tmp_3 != 0;
            final boolean _tmpRead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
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
            final boolean _tmpDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_8 != 0;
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
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHasPriority);
            _tmpHasPriority = _tmp_9 != 0;
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            final boolean _tmpHidden;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_10 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_11 != 0;
            final String _tmpSmartboxTag;
            if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
              _tmpSmartboxTag = null;
            } else {
              _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
            }
            final boolean _tmpIsDispositionNotificationRequired;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
            _tmpIsDispositionNotificationRequired = _tmp_12 != 0;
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
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfFolderType)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfFolderType);
            }
            final FolderType _tmpFolderType;
            // Folder type text is turned back into a FolderType by the same converters used when
            // binding the query arguments.
            _tmpFolderType = __converters.toFolderType(_tmp_13);
            final String _tmpListMessageIds;
            if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
              _tmpListMessageIds = null;
            } else {
              _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
            }
            final boolean _tmpIsBodyLoaded;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
            _tmpIsBodyLoaded = _tmp_14 != 0;
            final boolean _tmpToMove;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfToMove);
            _tmpToMove = _tmp_15 != 0;
            final boolean _tmpShowInVfUnseen;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
            _tmpShowInVfUnseen = _tmp_16 != 0;
            final boolean _tmpShowInVfAttachments;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
            _tmpShowInVfAttachments = _tmp_17 != 0;
            final boolean _tmpShowInVfFavourites;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
            _tmpShowInVfFavourites = _tmp_18 != 0;
            final String _tmpPreviousFolders;
            if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
              _tmpPreviousFolders = null;
            } else {
              _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
            }
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfCustomBackground);
            }
            final CustomBackgroundModel _tmpCustomBackground;
            // The custom background is stored as a string and rebuilt into a model by the
            // converter; a NULL column passes null to it.
            _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
            _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_20);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpVirtualResultType;
            _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
            final int _tmpSearchResultType;
            _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
            final boolean _tmpShowInSearch;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfShowInSearch);
            _tmpShowInSearch = _tmp_21 != 0;
            final boolean _tmpIsOnlyBodySearch;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
            _tmpIsOnlyBodySearch = _tmp_22 != 0;
            final LocalMessage _item;
            // Arguments are positional, so their order must follow the LocalMessage constructor
            // exactly; two same-typed fields swapped would compile and silently mix values.
            _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor argument and is applied after construction.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement outlives each emission and is
          // returned to the pool in finalize().
          _cursor.close();
        }
      }
    });
  }

  // Reads the subject of one message by its row id on the calling thread.
  @Override
  public String getSubject(long id) {
    final String _sql = "SELECT subject FROM messages WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This blocking query must not run inside a suspending transaction; call it from a background
    // thread outside coroutine transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final String _result;
      // A missing row and a NULL subject both give null, so callers cannot tell them apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The blocking methods own their statement for one call only. The statement is released
      // after the cursor closes, even when reading throws.
      _statement.release();
    }
  }

  // Returns uids in one folder that still need checking, newest first.
  @Override
  public List<Long> getUidsToCheckChunk(long folderId, long fromDate) {
    // Selects uids in one folder that are not deleted, not marked to move, and have a positive
    // uid. Each must either have no loaded body, or be hidden and fall inside the date window. A
    // fromDate of -1 turns the window off, so every hidden message qualifies. With fromDate 1000,
    // a hidden message needs a date of 1000 or later.
    final String _sql = "\n"
            + "        SELECT uid FROM messages\n"
            + "        WHERE folder_id =? AND deleted=0 AND to_move=0 AND (is_body_loaded=0 OR (hidden=1 AND (?=-1 OR date >= ?))) AND uid > 0 ORDER BY date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(3, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    // The same fromDate fills two placeholders: one for the -1 test and one for the date
    // comparison. Both bindings must stay equal, or the disable check and the cutoff stop
    // agreeing.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL uid is kept as a null element, so the list can hold nulls.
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
}
