package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import app.folder.FolderType;
import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote;
import it.iol.mail.domain.FolderServerId;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements MessageDao with blocking reads on the calling thread. Each method runs one query,
 * maps the result, and always closes the cursor and releases the statement before returning. A
 * lookup that finds no row returns null, and the list query returns an empty list.
 */
public final class MessageDao_Impl implements MessageDao {
  private final Converters __converters = new Converters();
  private final RoomDatabase __db;

  @Override
  public LocalMessage getMessageOnlyBody(long folderId, long uid) {
    // A row is returned only if its body is loaded and it is not deleted or waiting to move. So a
    // message that exists but has is_body_loaded = 0 gives null, the same as a missing message.
    final String _sql = "SELECT * FROM messages WHERE folder_id =? AND uid =? AND deleted = 0 AND to_move = 0 AND is_body_loaded=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    // Bind positions are 1-based and follow the order of the ? marks: folderId fills the first and
    // uid the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    // Checked before querying, so this blocking read is not run from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name once, before any row is read, because SELECT * does
      // not fix column order. Each name must match the table exactly, including the camel-case
      // "inReplyTo".
      final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "empty");
      final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
      final LocalMessage _result;
      // Only the first matching row is mapped. The query has no ORDER BY, so if one (folder_id,
      // uid) pair matched several rows, which one is returned is not fixed.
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
        // The date is read as a nullable Long, and NULL is handed to the converter rather than
        // turned into 0. An unset date then stays distinct from the epoch.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpEmpty;
        // Booleans are stored as integers. Any non-zero value reads as true, not just 1.
        _tmpEmpty = _cursor.getInt(_cursorIndexOfEmpty) != 0;
        final boolean _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
        final boolean _tmpFlagged;
        _tmpFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        final boolean _tmpAnswered;
        _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered) != 0;
        final boolean _tmpForwarded;
        _tmpForwarded = _cursor.getInt(_cursorIndexOfForwarded) != 0;
        final boolean _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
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
        // Counts, part id, size and the result-type columns are read as primitives with no NULL
        // check.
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
        _tmpHasPriority = _cursor.getInt(_cursorIndexOfHasPriority) != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
        final boolean _tmpHasAttachment;
        _tmpHasAttachment = _cursor.getInt(_cursorIndexOfHasAttachment) != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        _tmpIsDispositionNotificationRequired = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired) != 0;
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
        // Folder type, custom background and download type are stored as strings. A NULL column
        // reaches the converter as null, and the converter decides the resulting value.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_1);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        _tmpIsBodyLoaded = _cursor.getInt(_cursorIndexOfIsBodyLoaded) != 0;
        final boolean _tmpToMove;
        _tmpToMove = _cursor.getInt(_cursorIndexOfToMove) != 0;
        final boolean _tmpShowInVfUnseen;
        _tmpShowInVfUnseen = _cursor.getInt(_cursorIndexOfShowInVfUnseen) != 0;
        final boolean _tmpShowInVfAttachments;
        _tmpShowInVfAttachments = _cursor.getInt(_cursorIndexOfShowInVfAttachments) != 0;
        final boolean _tmpShowInVfFavourites;
        _tmpShowInVfFavourites = _cursor.getInt(_cursorIndexOfShowInVfFavourites) != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_3);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        _tmpShowInSearch = _cursor.getInt(_cursorIndexOfShowInSearch) != 0;
        final boolean _tmpIsOnlyBodySearch;
        _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch) != 0;
        // The arguments are positional and must follow the LocalMessage constructor order exactly.
        // Two adjacent fields of the same type, such as the boolean flags or the address list
        // strings, would compile if swapped but land in the wrong fields.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The row id is not a constructor argument, so it is set after construction. Without this
        // call the returned message keeps whatever id LocalMessage defaults to.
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

  @Override
  public MessageIdentifierRemote getMessageServerId(long id) {
    // The inner join means a message whose folder_id has no row in folders yields no row, and the
    // method returns null even though the message exists. Columns are read by position below, so
    // reordering this select list shifts every read.
    final String _sql = "SELECT m.id, m.message_part_id, m.user_uuid, to_move, f.server_id, m.uid, f.type, m.previous_folders FROM messages AS m JOIN folders AS f ON m.folder_id = f.id WHERE m.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final MessageIdentifierRemote _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        // Unlike getMessageOnlyBody, message_part_id is nullable here. NULL stays null instead of
        // being read as a primitive.
        final Long _tmpMessagePartId;
        if (_cursor.isNull(1)) {
          _tmpMessagePartId = null;
        } else {
          _tmpMessagePartId = _cursor.getLong(1);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(2)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(2);
        }
        // to_move maps to a three-state Boolean: NULL gives null, 0 gives false, and any other
        // value gives true.
        final Boolean _tmpToMove;
        final Integer _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(3);
        }
        _tmpToMove = _tmp == null ? null : _tmp != 0;
        final FolderServerId _tmpServerId;
        final String _tmp_1;
        if (_cursor.isNull(4)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(4);
        }
        // The folder's server_id string is wrapped through the converter. A NULL value is passed
        // to it as null.
        _tmpServerId = __converters.toFolderServerId(_tmp_1);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(5);
        final FolderType _tmpFolderType;
        final String _tmp_2;
        if (_cursor.isNull(6)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(6);
        }
        _tmpFolderType = __converters.toFolderType(_tmp_2);
        final String _tmpPreviousFolders;
        if (_cursor.isNull(7)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(7);
        }
        // The constructor takes server id, folder type, then uid. That is not the select order,
        // where uid (index 5) comes before type (index 6), so the positions here and in the query
        // must be kept matched by hand.
        _result = new MessageIdentifierRemote(_tmpId,_tmpMessagePartId,_tmpUserUuid,_tmpToMove,_tmpServerId,_tmpFolderType,_tmpUid,_tmpPreviousFolders);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getMessageServerIds(long folderId) {
    // Returns uids in the folder that are not deleted and not waiting to move, newest date first.
    // SQLite sorts NULL as smaller than any value, so rows with no date come last. A NULL uid
    // fails uid > 0, so every returned uid is positive.
    final String _sql = "SELECT uid FROM messages WHERE folder_id =? AND deleted = 0 AND to_move = 0 AND uid > 0  ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Sized to the row count up front, so adding one element per row never grows the list.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      // Each remaining row adds one element. An empty result leaves the list empty rather than
      // null.
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even if reading a row throws, so the statement is not left held.
      _cursor.close();
      _statement.release();
    }
  }
}
