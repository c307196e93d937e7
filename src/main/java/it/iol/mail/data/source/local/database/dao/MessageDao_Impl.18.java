package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import app.folder.FolderType;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads rows of the messages table into LocalMessage objects. Both queries use SELECT *, and each
 * column is found by name, so the column order in the table does not matter but the column names
 * must match the schema exactly.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * Shared by both queries to turn stored values into the date, folder type, custom background and
   * download size type. Each converter gets a null column as null, so null handling is decided
   * there.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Returns the message whose message_part_id matches, or null when no row matches. If several
   * rows match, only the first one the cursor returns is mapped. With no ORDER BY, which row comes
   * first is not defined.
   */
  @Override
  public LocalMessage getMessage(long messagePartId) {
    // The single placeholder is bound below; the argument count passed when the statement is built
    // must match it.
    final String _sql = "SELECT * FROM messages WHERE message_part_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    // SQL bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messagePartId);
    // This is a blocking read on the calling thread. Room checks here that it is not running
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Indexes are looked up once, before any row is read, so the per-row code below only does
      // positional reads.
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
      // In SQLite "references" is a keyword, so any hand-written SQL that names this column has to
      // quote it; SELECT * avoids that.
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
      // An empty result leaves moveToFirst false, and the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        // Primitive columns are read with no NULL check. They must never hold NULL, because what
        // getLong or getInt return for NULL depends on the cursor implementation.
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        // Nullable text columns go through isNull first, so SQL NULL always becomes Java null and
        // never an empty string.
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
        // The date is read as a boxed Long so a NULL column stays null on its way into the
        // converter instead of becoming 0.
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
        // Booleans are stored as integers, and any non-zero value counts as true. For example, 0
        // gives false, while both 1 and 2 give true.
        final boolean _tmpEmpty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp_1 != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_6 != 0;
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
        // The header is raw bytes. A NULL column gives a null array, not an empty one.
        final byte[] _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
        }
        // Counts are plain ints with no NULL check, so a NULL here cannot be told apart from
        // whatever the cursor returns for it.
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
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_7 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
        final String _tmpDispositionNotificationRecipient;
        if (_cursor.isNull(_cursorIndexOfDispositionNotificationRecipient)) {
          _tmpDispositionNotificationRecipient = null;
        } else {
          _tmpDispositionNotificationRecipient = _cursor.getString(_cursorIndexOfDispositionNotificationRecipient);
        }
        // The size is read as a long, so values above the int range are kept.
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
        // The folder type is stored as text and mapped to FolderType by the converter. A NULL
        // column reaches the converter as null.
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_11);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_12 != 0;
        final boolean _tmpToMove;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_13 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_14 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_15 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_16 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        // The custom background is stored as a single string and rebuilt into a
        // CustomBackgroundModel by the converter.
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        // The body download type is stored as text and converted to LocalMessage.DownloadSizeType.
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_19 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_20 != 0;
        // Arguments are positional and must follow LocalMessage's constructor order. Many
        // neighbouring arguments are Strings or booleans, so swapping two of them still compiles
        // but puts values in the wrong fields.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The row id is not a constructor argument, so it is set after construction. Leaving this
        // out would leave the object without the stored id.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        // No matching row: callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // This runs even when reading a row throws, so the cursor is always closed. The statement
      // must not be used after it is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message stored for the given folder id. The list is empty, never null, when the
   * folder has no rows. With no ORDER BY, the order of the list is not defined.
   */
  @Override
  public List<LocalMessage> getMessages(long folderId) {
    // The trailing space after the placeholder has no effect on the query.
    final String _sql = "SELECT * FROM messages WHERE folder_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    // The folder id fills bind position 1, the only placeholder.
    _statement.bindLong(_argIndex, folderId);
    // Same check as in getMessage. This read blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Column indexes are resolved once for the whole result set, not once per row.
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
      // The list is sized to the row count up front. For example, 250 matching rows give a
      // capacity of 250, so adding items never grows the backing array.
      final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once, and an empty cursor
      // skips the loop.
      while (_cursor.moveToNext()) {
        final LocalMessage _item;
        final long _tmpFolderId;
        // The mapping below follows the same rules as getMessage. Primitive columns must be
        // non-NULL, and nullable columns are checked with isNull first.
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
        final int _tmp_1;
        // Non-zero integers read as true here as well.
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmpty);
        _tmpEmpty = _tmp_1 != 0;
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
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_6 != 0;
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
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasPriority);
        _tmpHasPriority = _tmp_7 != 0;
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpSmartboxTag;
        if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
          _tmpSmartboxTag = null;
        } else {
          _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
        }
        final boolean _tmpIsDispositionNotificationRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
        _tmpIsDispositionNotificationRequired = _tmp_10 != 0;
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
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_11);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_12 != 0;
        final boolean _tmpToMove;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_13 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_14 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_15 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_16 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_18);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_19 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_20 != 0;
        // The same positional order as in getMessage. A change to LocalMessage's constructor has
        // to be made in both places.
        _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The id is set on each item before it is added, so every item in the list carries its row
        // id.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are released here too, even when a row fails to map partway
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }

}
