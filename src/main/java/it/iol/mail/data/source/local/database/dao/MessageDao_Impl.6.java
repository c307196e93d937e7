package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.DbQueryHelper;

import cursorutil.CursorIndexes;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dataflow.DataFlow;

import app.folder.FolderType;

/**
 * Room-generated implementation of {@link MessageDao}.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * A single converter instance is shared by every read in this DAO. It turns stored timestamps
   * and text back into Date, FolderType, CustomBackgroundModel and DownloadSizeType.
   */
  private final Converters __converters = new Converters();
  /**
   * Every query and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Loads one message by its primary key together with every column of the messages table. Returns
   * null when no row has that id.
   */
  @Override
  public LocalMessage getMessageFromId(long id) {
    // Selects every column, so a column added to the table is simply not read here until this
    // mapping is updated.
    final String _sql = "SELECT * FROM messages WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    // The id is bound as a parameter rather than placed in the SQL text, so the statement text
    // stays the same for every id.
    _statement.bindLong(_argIndex, id);
    // Asserts that this blocking query is not being run from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Column positions are looked up by name before any row is read. Because of this, the order
      // of columns in the table does not matter for SELECT *, but the names must match the column
      // names exactly ("inReplyTo" is camel case, unlike the rest).
      final int _cursorIndexOfFolderId = CursorIndexes.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorIndexes.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorIndexes.getColumnIndexOrThrow(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorIndexes.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorIndexes.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFlags = CursorIndexes.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorIndexes.getColumnIndexOrThrow(_cursor, "empty");
      final int _cursorIndexOfRead = CursorIndexes.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorIndexes.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorIndexes.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorIndexes.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorIndexes.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorIndexes.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorIndexes.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorIndexes.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorIndexes.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorIndexes.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorIndexes.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorIndexes.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorIndexes.getColumnIndexOrThrow(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorIndexes.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorIndexes.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorIndexes.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorIndexes.getColumnIndexOrThrow(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorIndexes.getColumnIndexOrThrow(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorIndexes.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorIndexes.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorIndexes.getColumnIndexOrThrow(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorIndexes.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorIndexes.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorIndexes.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorIndexes.getColumnIndexOrThrow(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorIndexes.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorIndexes.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorIndexes.getColumnIndexOrThrow(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorIndexes.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorIndexes.getColumnIndexOrThrow(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorIndexes.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorIndexes.getColumnIndexOrThrow(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorIndexes.getColumnIndexOrThrow(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorIndexes.getColumnIndexOrThrow(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorIndexes.getColumnIndexOrThrow(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorIndexes.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorIndexes.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorIndexes.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorIndexes.getColumnIndexOrThrow(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorIndexes.getColumnIndexOrThrow(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorIndexes.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorIndexes.getColumnIndexOrThrow(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorIndexes.getColumnIndexOrThrow(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorIndexes.getColumnIndexOrThrow(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorIndexes.getColumnIndexOrThrow(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorIndexes.getColumnIndexOrThrow(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorIndexes.getColumnIndexOrThrow(_cursor, "id");
      final LocalMessage _result;
      // Only the first row is mapped; any further rows are ignored. With no matching row the
      // method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpFolderId;
        // Primitive columns (folder_id, uid, the counts, sizes and type codes) are read without a
        // NULL check, since their fields have no null state to carry one.
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpRemoteMessageId;
        // Nullable text columns are checked with isNull first so that a NULL in the row becomes a
        // null field.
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
        // The date is read as a boxed Long only after an isNull check, so a NULL column reaches
        // the converter as null instead of as a number. The converter decides what a null
        // timestamp becomes.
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
        // Booleans are stored as integers. Any non-zero value reads as true; only 0 reads as
        // false.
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
        // The header is read as a blob, so the whole stored byte array is loaded into memory for
        // each mapped row.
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
        // folder_type is read as raw text and handed to the converter as possibly null. The
        // converter, not this method, decides how null or unknown text maps to a FolderType.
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
        // custom_background is stored as text and rebuilt into a CustomBackgroundModel by the
        // converter, which also receives null when the column is NULL.
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
        }
        final CustomBackgroundModel _tmpCustomBackground;
        _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
        // body_download_type is stored as text and mapped to LocalMessage.DownloadSizeType by the
        // converter.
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
        // The arguments must follow the parameter order of the LocalMessage constructor exactly.
        // Many neighbours share a type (runs of booleans and Strings), so swapping two of them
        // still compiles and silently stores each value in the other field.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // The id is not a constructor parameter, so it is set on the built object afterwards.
        // Without this call the returned message would not carry its row id.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a read or a converter call throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the messages for the given ids by delegating to the interface's default
   * implementation. The result comes from that implementation; this method only supplies the
   * transaction around it.
   */
  @Override
  public List<LocalMessage> getMessageFromIds(List<Long> ids) {
    // Runs the interface's default lookup inside one transaction, so all of its reads see the same
    // database state.
    __db.beginTransaction();
    try {
      List<LocalMessage> _result = MessageDao.DefaultImpls.getMessageFromIds(this, ids);
      // Reached only if the default lookup returned without throwing. On an exception,
      // endTransaction runs without this mark and the transaction is not committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, whether the lookup returned or threw.
      __db.endTransaction();
    }
  }

  /**
   * Loads the message identified by folder and uid, but only if it is usable for search. It must
   * not be deleted, must not be pending a move, and must have its body loaded. Returns null if no
   * row meets all of these conditions.
   */
  @Override
  public LocalMessage getMessageForSearch(long folderId, long uid) {
    // The deleted, to_move and is_body_loaded conditions are part of the SQL. A message that
    // exists but fails any of them returns null, exactly as if it were absent.
    final String _sql = "SELECT * FROM messages WHERE folder_id =? AND uid =? AND deleted = 0 AND to_move = 0 AND is_body_loaded=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    // folder_id binds at index 1 and uid at index 2, in the order their placeholders appear in the
    // WHERE clause.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorIndexes.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorIndexes.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRemoteMessageId = CursorIndexes.getColumnIndexOrThrow(_cursor, "remote_message_id");
      final int _cursorIndexOfSubject = CursorIndexes.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDate = CursorIndexes.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFlags = CursorIndexes.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfEmpty = CursorIndexes.getColumnIndexOrThrow(_cursor, "empty");
      final int _cursorIndexOfRead = CursorIndexes.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorIndexes.getColumnIndexOrThrow(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorIndexes.getColumnIndexOrThrow(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorIndexes.getColumnIndexOrThrow(_cursor, "forwarded");
      final int _cursorIndexOfDeleted = CursorIndexes.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSender = CursorIndexes.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderList = CursorIndexes.getColumnIndexOrThrow(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorIndexes.getColumnIndexOrThrow(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorIndexes.getColumnIndexOrThrow(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorIndexes.getColumnIndexOrThrow(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorIndexes.getColumnIndexOrThrow(_cursor, "reply_to_list");
      final int _cursorIndexOfHeader = CursorIndexes.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfAttachmentCount = CursorIndexes.getColumnIndexOrThrow(_cursor, "attachment_count");
      final int _cursorIndexOfAttachmentNotInlineCount = CursorIndexes.getColumnIndexOrThrow(_cursor, "attachment_not_inline_count");
      final int _cursorIndexOfMimeType = CursorIndexes.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfPreview = CursorIndexes.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfMessagePartId = CursorIndexes.getColumnIndexOrThrow(_cursor, "message_part_id");
      final int _cursorIndexOfPreviewType = CursorIndexes.getColumnIndexOrThrow(_cursor, "preview_type");
      final int _cursorIndexOfImportance = CursorIndexes.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfXPriority = CursorIndexes.getColumnIndexOrThrow(_cursor, "x_priority");
      final int _cursorIndexOfHasPriority = CursorIndexes.getColumnIndexOrThrow(_cursor, "has_priority");
      final int _cursorIndexOfUserUuid = CursorIndexes.getColumnIndexOrThrow(_cursor, "user_uuid");
      final int _cursorIndexOfHidden = CursorIndexes.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHasAttachment = CursorIndexes.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfSmartboxTag = CursorIndexes.getColumnIndexOrThrow(_cursor, "smartbox_tag");
      final int _cursorIndexOfIsDispositionNotificationRequired = CursorIndexes.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
      final int _cursorIndexOfDispositionNotificationRecipient = CursorIndexes.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
      final int _cursorIndexOfMessageSize = CursorIndexes.getColumnIndexOrThrow(_cursor, "message_size");
      final int _cursorIndexOfReferences = CursorIndexes.getColumnIndexOrThrow(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorIndexes.getColumnIndexOrThrow(_cursor, "inReplyTo");
      final int _cursorIndexOfFolderName = CursorIndexes.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFolderType = CursorIndexes.getColumnIndexOrThrow(_cursor, "folder_type");
      final int _cursorIndexOfListMessageIds = CursorIndexes.getColumnIndexOrThrow(_cursor, "list_message_ids");
      final int _cursorIndexOfIsBodyLoaded = CursorIndexes.getColumnIndexOrThrow(_cursor, "is_body_loaded");
      final int _cursorIndexOfToMove = CursorIndexes.getColumnIndexOrThrow(_cursor, "to_move");
      final int _cursorIndexOfShowInVfUnseen = CursorIndexes.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
      final int _cursorIndexOfShowInVfAttachments = CursorIndexes.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
      final int _cursorIndexOfShowInVfFavourites = CursorIndexes.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
      final int _cursorIndexOfPreviousFolders = CursorIndexes.getColumnIndexOrThrow(_cursor, "previous_folders");
      final int _cursorIndexOfCustomBackground = CursorIndexes.getColumnIndexOrThrow(_cursor, "custom_background");
      final int _cursorIndexOfBodyDownloadType = CursorIndexes.getColumnIndexOrThrow(_cursor, "body_download_type");
      final int _cursorIndexOfThreadCount = CursorIndexes.getColumnIndexOrThrow(_cursor, "thread_count");
      final int _cursorIndexOfVirtualResultType = CursorIndexes.getColumnIndexOrThrow(_cursor, "virtual_result_type");
      final int _cursorIndexOfSearchResultType = CursorIndexes.getColumnIndexOrThrow(_cursor, "search_result_type");
      final int _cursorIndexOfShowInSearch = CursorIndexes.getColumnIndexOrThrow(_cursor, "show_in_search");
      final int _cursorIndexOfIsOnlyBodySearch = CursorIndexes.getColumnIndexOrThrow(_cursor, "is_only_body_search");
      final int _cursorIndexOfId = CursorIndexes.getColumnIndexOrThrow(_cursor, "id");
      final LocalMessage _result;
      // The row mapping below matches getMessageFromId field for field. A change to the entity's
      // columns or its constructor must be made in both methods.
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
        // Same constructor argument order as in getMessageFromId; the same risk of silently
        // swapped same-typed fields applies.
        _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
        // As in getMessageFromId, the id is set after construction.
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

  /**
   * Lists, per folder, the ids of messages whose bodies are loaded and that are dated on or after
   * sinceDate, excluding deleted messages and those pending a move. Each list element is one
   * folder's ids already joined into a single string with the given separator.
   */
  @Override
  public List<String> getMessageForClearBodyCache(long sinceDate, String separator) {
    // Returns one row per folder, not per message. Each row is that folder's qualifying message
    // ids joined into one string with the bound separator; with separator "," and ids 5 and 9 in
    // one folder, that row is "5,9" or "9,5". The inner ORDER BY feeds rows to the join newest
    // first. The INNER JOIN drops messages whose folder_id has no matching row in folders.
    final String _sql = "\n"
            + "        SELECT GROUP_CONCAT(m.id, ?) FROM (SELECT * FROM messages ORDER BY date DESC) AS m INNER JOIN folders AS f ON m.folder_id = f.id \n"
            + "        WHERE m.is_body_loaded = 1 AND m.date >= ? AND\n"
            + "        m.to_move = 0 AND m.deleted = 0 \n"
            + "        GROUP BY m.folder_id\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    // The separator is bound at index 1 because its placeholder comes first in the SQL text,
    // inside GROUP_CONCAT. The date filter is index 2. Moving either placeholder in the query
    // means renumbering these binds.
    if (separator == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, separator);
    }
    _argIndex = 2;
    // Compared with >= against the stored date column, so a message dated exactly sinceDate is
    // included. The value must be in the same unit as the stored timestamps.
    _statement.bindLong(_argIndex, sinceDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Sized from the row count, which is one per folder that has at least one qualifying
      // message. When nothing qualifies, GROUP BY yields no rows and the list is empty rather than
      // holding a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The aggregate is the only selected column, so it is read by position 0 rather than by
        // name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so an exception while reading the rows does not leave the
      // cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Delegates to the interface's default implementation, passing this DAO so that its queries run
   * against the same database.
   */
  @Override
  public DataFlow<LocalMessage> getMessageFlowDistinctUntilChanged(long folderId, long uid) {
    return MessageDao.DefaultImpls.getMessageFlowDistinctUntilChanged(MessageDao_Impl.this, folderId, uid);
  }
}
