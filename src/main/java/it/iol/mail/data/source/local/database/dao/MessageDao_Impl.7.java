package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.folder.FolderType;

import dbutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType;
import it.iol.mail.domain.FolderServerId;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.Date;

/**
 * Room DAO that reads rows of the messages table (joined with folders in one query) into
 * LocalMessage or MessageIdentifierType; every query opens its own cursor and statement and frees
 * both before returning.
 */
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * One Converters instance maps the stored text and number columns (timestamp, folder type,
   * custom background, download size type, folder server id) to their Java types for every query
   * in this DAO.
   */
  private final Converters __converters = new Converters();

  /**
   * Returns the non-deleted message with this remote message id in the given folder, or null when
   * no row matches.
   */
  @Override
  public LocalMessage getMessageFromMessageId(final String messageId,
      final long folderId) {
    // The deleted=0 filter means a returned LocalMessage always carries deleted=false; a
    // soft-deleted row gives null, as if it were absent. There is no ORDER BY, so if several rows
    // share the id in one folder, which one comes back is not fixed.
    final String _sql = "SELECT * FROM messages WHERE folder_id=? AND remote_message_id =? AND deleted=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    // Bind indexes are 1-based and follow the order of the placeholders in _sql: folder_id is the
    // first ?, remote_message_id the second. Reordering the WHERE clause without swapping these
    // binds compiles and runs but compares each value against the wrong column.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    // A null messageId is bound as SQL NULL. "remote_message_id = NULL" is never true in SQL, so a
    // null argument always yields a null result, even for rows whose remote_message_id is NULL.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Room checks that this blocking query is not being run from inside a suspending (coroutine)
    // transaction before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Columns are looked up by name rather than by position, because SELECT * returns them in
      // table-definition order. A column added to or reordered in the table does not shift these
      // reads. All lookups happen once, before the row is read.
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
      // Only the first row is mapped; an empty cursor falls through to the null result.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java null
        // rather than whatever getString would give for it.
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
        // date is read into a boxed Long so that a NULL timestamp reaches the converter as null
        // instead of being forced to a number.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate1;
        _tmpDate1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // Booleans are stored as integers and any non-zero value counts as true. For example, 0
        // gives false, while 1 and 2 both give true.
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
        // Counts, sizes and ids read with getInt or getLong have no isNull check, so a NULL in
        // these columns is not passed on as null. The entity takes them as primitives.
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
        // folder_type is stored as text and turned into a FolderType by the converter; a NULL
        // column reaches toFolderType as null.
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_10);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_11 != 0;
        final boolean _tmpToMove;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_12 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_13 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_14 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_15 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        // custom_background is stored as a string and rebuilt into a CustomBackgroundModel by the
        // converter; a NULL column reaches it as null.
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_17);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_18 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_19 != 0;
        // The arguments are positional and must follow the LocalMessage constructor's parameter
        // order. Many neighbours share a type (runs of booleans, Strings and ints), so swapping
        // two of them still compiles and silently mixes up fields.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // id is not a constructor parameter, so it is set after construction. Dropping this step
        // leaves the returned message without its row id.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including the null result
      // and any exception thrown while mapping. The statement is released only after the cursor
      // that used it is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the message with this uid in the given folder, or null. Rows marked deleted or marked
   * to_move are treated as absent.
   */
  @Override
  public LocalMessage getMessageFromUid(final long uid, final long folderId) {
    // Besides deleted=0, this query also requires to_move = 0. A message flagged for moving is
    // therefore not found by uid, while getMessageFromMessageId still returns it. A returned
    // LocalMessage always has deleted=false and toMove=false. As with the other lookup, there is
    // no ORDER BY to pick among duplicate uids.
    final String _sql = "SELECT * FROM messages WHERE folder_id=? AND uid =? AND deleted=0 AND to_move = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    // folderId must stay bound to index 1 and uid to index 2, matching the placeholder order. Both
    // are longs, so a swap compiles and queries the wrong values.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Columns are resolved by name for the same reason as in getMessageFromMessageId, so changes
      // to the table's column order do not shift these reads.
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
      // Only the first matching row is mapped; no row gives null.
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
        // A NULL date stays null on its way into fromTimestamp instead of becoming a number.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate1;
        _tmpDate1 = __converters.fromTimestamp(_tmpDate);
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // Integer flags map to true for any non-zero value. For example, 0 gives false and 1 gives
        // true.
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
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfFolderType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfFolderType);
        }
        final FolderType _tmpFolderType;
        _tmpFolderType = __converters.toFolderType(_tmp_10);
        final String _tmpListMessageIds;
        if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
          _tmpListMessageIds = null;
        } else {
          _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
        }
        final boolean _tmpIsBodyLoaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
        _tmpIsBodyLoaded = _tmp_11 != 0;
        final boolean _tmpToMove;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfToMove);
        _tmpToMove = _tmp_12 != 0;
        final boolean _tmpShowInVfUnseen;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
        _tmpShowInVfUnseen = _tmp_13 != 0;
        final boolean _tmpShowInVfAttachments;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
        _tmpShowInVfAttachments = _tmp_14 != 0;
        final boolean _tmpShowInVfFavourites;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
        _tmpShowInVfFavourites = _tmp_15 != 0;
        final String _tmpPreviousFolders;
        if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
          _tmpPreviousFolders = null;
        } else {
          _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
        }
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
        _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_17);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpVirtualResultType;
        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
        final int _tmpSearchResultType;
        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
        final boolean _tmpShowInSearch;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfShowInSearch);
        _tmpShowInSearch = _tmp_18 != 0;
        final boolean _tmpIsOnlyBodySearch;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
        _tmpIsOnlyBodySearch = _tmp_19 != 0;
        // Positional constructor call: the argument order must match the LocalMessage constructor,
        // and adjacent same-typed fields would swap silently.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The row id is applied after construction because the constructor does not take it.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed on every path, including the null result and exceptions; the cursor is closed before
      // its statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the folder server id, folder type and row id for one message, or null when no message
   * with this id is joined to a folder. Unlike the two lookups above, this query has no deleted or
   * to_move filter, so those rows are still found.
   */
  @Override
  public MessageIdentifierType getMessageIdentifierType(final long messageId) {
    // This is an inner JOIN, so a message whose folder_id has no matching folders row gives the
    // same null result as a message id that does not exist.
    final String _sql = "SELECT f.server_id, m.id, f.type FROM messages AS m JOIN folders AS f ON m.folder_id = f.id WHERE m.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    // The single placeholder is m.id. When a row is found, the id read back always equals
    // messageId.
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final MessageIdentifierType _result;
      // The three columns are read by position, so indexes 0, 1 and 2 are tied to the SELECT list
      // order server_id, id, type. Changing that list requires changing these indexes.
      if (_cursor.moveToFirst()) {
        final FolderServerId _tmpServerId;
        final String _tmp;
        // A NULL server_id reaches toFolderServerId as null rather than being skipped.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _tmpServerId = __converters.toFolderServerId(_tmp);
        final long _tmpId;
        // m.id is the primary lookup value and is read without an isNull check.
        _tmpId = _cursor.getLong(1);
        final FolderType _tmpType;
        final String _tmp_1;
        // A NULL folder type reaches toFolderType as null.
        if (_cursor.isNull(2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(2);
        }
        _tmpType = __converters.toFolderType(_tmp_1);
        // The constructor order (server id, type, id) differs from the SELECT order (server_id,
        // id, type). Keep this mapping in step with the column indexes above.
        _result = new MessageIdentifierType(_tmpServerId,_tmpType,_tmpId);
      } else {
        // No row at all, or no folder row for the message, both give null. Callers cannot tell
        // these two cases apart.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed on every path, the cursor first.
      _cursor.close();
      _statement.release();
    }
  }
}
