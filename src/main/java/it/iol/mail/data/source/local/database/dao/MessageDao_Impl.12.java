package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;
import app.folder.FolderType;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import flow.Flow;

public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * Emits the loaded, non-deleted messages of one folder, newest first, and emits again whenever
   * the messages table changes. Each of unread, flagged and attachments narrows the list only when
   * true. A message whose id equals lastServerMessageId is kept even when hidden or older than the
   * cutoff.
   */
  @Override
  public Flow<List<LocalMessage>> getMessagesFlagNoThreadFlow(final long folderId, final boolean unread, final boolean flagged, final boolean attachments, final Long lastServerMessageId) {
    // lastVisibleDate is the newest date of any message in the folder whose body is not loaded
    // yet, and only messages newer than it are listed. Loaded messages dated 10, 20 and 30 with an
    // unloaded one at 25 give a cutoff of 25, so only 30 is listed. With no unloaded rows the
    // cutoff is NULL and every loaded row passes. The subquery ignores deleted and hidden, so an
    // unloaded deleted row still sets the cutoff. The lastServerMessageId escape skips the hidden
    // and cutoff tests but not deleted=0 or is_body_loaded=1.
    final String _sql = "\n"
            + "        SELECT *, 0 AS message_count, read AS new_read, flagged AS new_flagged, has_attachment AS new_has_attachment, has_priority AS new_has_priority, '' AS message_ids,\n"
            + "        (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n"
            + "        ) as lastVisibleDate\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0 \n"
            + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
            + "        AND (hidden = 0 OR (? IS NOT NULL AND id =?))\n"
            + "        AND (is_body_loaded = 1)\n"
            + "        AND ((lastVisibleDate IS NULL OR date > lastVisibleDate) OR (? IS NOT NULL AND id =?))\n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // Nine placeholders, bound in the order they appear in the text. Moving a clause in the SQL
    // means reordering the binds below.
    final int _argCount = 9;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_argCount, _sql);
    int _argIndex = 1;
    // The first folder id goes to the cutoff subquery and the second to the outer query. Both must
    // be the same folder or the cutoff comes from a different folder.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 3;
    // A flag bound as 0 makes its "? = 0 OR ..." clause true for every row, so false means "no
    // filter", not "only unset".
    final int _tmp = unread ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = flagged ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2 = attachments ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    // The same id fills all four remaining slots: the IS NOT NULL test and id match for hidden
    // rows, then the same pair for the cutoff. With null, "? IS NOT NULL" is false and no row gets
    // the escape.
    if (lastServerMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastServerMessageId);
    }
    _argIndex = 7;
    if (lastServerMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastServerMessageId);
    }
    _argIndex = 8;
    if (lastServerMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastServerMessageId);
    }
    _argIndex = 9;
    if (lastServerMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastServerMessageId);
    }
    // The query reruns on every invalidation of the messages table, so it reuses this one
    // statement. For that reason it is released in finalize and not after the first call.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"messages"},new Callable<List<LocalMessage>>() {
      @Override
      public List<LocalMessage> call() throws Exception {
        final Cursor _cursor = DbQueryHelper.query(MessageDao_Impl.getDatabase(MessageDao_Impl.this), _statement, false);
        try {
          // Only the entity's own columns are looked up. The extra computed columns
          // (message_count, new_read, message_ids, lastVisibleDate and the rest) are returned by
          // the query but never read here.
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
          // Sized to the row count so the list does not regrow while filling.
          final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate_1;
            // A NULL date reaches the converter as a null Long, and the converter decides the
            // resulting Date.
            _tmpDate_1 = MessageDao_Impl.getConverters(MessageDao_Impl.this).fromTimestamp(_tmpDate);
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            final boolean _tmpEmpty;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEmpty);
            // SQLite has no boolean type. Any nonzero stored value reads as true.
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
            // Numeric columns use getInt/getLong with no null check, and a NULL cell comes back
            // from the cursor as 0.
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
            // folder_type, custom_background and body_download_type are stored as text and turned
            // into their types by the database converters. A NULL cell is passed on as null.
            _tmpFolderType = MessageDao_Impl.getConverters(MessageDao_Impl.this).toFolderType(_tmp_13);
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
            _tmpCustomBackground = MessageDao_Impl.getConverters(MessageDao_Impl.this).stringToCustomBackgroundModel(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
            _tmpBodyDownloadType = MessageDao_Impl.getConverters(MessageDao_Impl.this).toDownloadSizeType(_tmp_20);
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
            final int _tmpIsOnlyBodySearch;
            // Read as an int and turned into a boolean only in the constructor call below, using
            // the same nonzero rule.
            _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
            final LocalMessage _item;
            _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch != 0);
            final long _tmpId;
            // The id is not a constructor argument, so it is set after the entity is built.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The statement stays open
          // for the next emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // This runs only when the callable is garbage-collected, which ties the statement's
        // lifetime to the flow.
        _statement.release();
      }
    });
  }

  /**
   * The body lives in the interface's default method. This class only forwards to it with itself
   * as the DAO.
   */
  @Override
  public Flow<List<LocalMessage>> getMessagesFlagNoThreadFlowDistinctUntilChanged(
      long folderId, List<Boolean> flags,
      Long lastServerMessageId) {
    return MessageDao.DefaultImpls.getMessagesFlagNoThreadFlowDistinctUntilChanged(MessageDao_Impl.this, folderId, flags, lastServerMessageId);
  }

  /**
   * Runs the interface's default method inside one transaction, so everything it reads sees the
   * same database state. If it throws, setTransactionSuccessful is skipped and endTransaction
   * rolls the transaction back.
   */
  @Override
  public List<MessageIdentifierType> getMessagesIdentifierType(final List<Long> ids) {
    __db.beginTransaction();
    try {
      List<MessageIdentifierType> messagesIdentifierType = MessageDao.DefaultImpls.getMessagesIdentifierType(MessageDao_Impl.this, ids);
      __db.setTransactionSuccessful();
      return messagesIdentifierType;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as above, around the default method that takes a folder and a list
   * of uids.
   */
  @Override
  public List<LocalMessage> getMessagesInFolder(final long folderId, final List<Long> uids) {
    __db.beginTransaction();
    try {
      List<LocalMessage> messagesInFolder = MessageDao.DefaultImpls.getMessagesInFolder(MessageDao_Impl.this, folderId, uids);
      __db.setTransactionSuccessful();
      return messagesInFolder;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts how many rows the unfiltered no-thread list of this folder would show, capped at limit.
   * It uses the same cutoff as the flow query but has no unread, flagged or attachment filter and
   * no hidden-message escape. With 7 visible rows and limit 5 it returns 5, and with 3 visible
   * rows it returns 3.
   */
  @Override
  public int getMessagesNoThreadFirstChunkSize(final long folderId, final int limit) {
    // LIMIT sits inside the subquery so COUNT sees at most limit rows. The ORDER BY there makes
    // those the newest ones.
    final String _sql = "\n"
            + "        SELECT COUNT(id) FROM (SELECT id, (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0\n"
            + "        ) as lastVisibleDate\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0 AND hidden = 0\n"
            + "        AND (is_body_loaded = 1)\n"
            + "        AND (lastVisibleDate IS NULL OR date > lastVisibleDate)\n"
            + "        ORDER BY date DESC\n"
            + "        LIMIT ?)\n"
            + "        ";
    // Three placeholders: folder id for the cutoff subquery, folder id for the outer filter, then
    // the cap.
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Room check that this blocking query is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT always yields one row. The 0 fallback covers only a cursor that returns none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // This is a one-shot query, so both cursor and statement are released here, unlike the flow
      // above.
      _cursor.close();
      _statement.release();
    }
  }

}
