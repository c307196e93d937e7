package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.folder.FolderType;

import dbquery.DbQueryHelper;

import dbcursor.CursorColumnUtil;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import flow.Flow;

/**
 * Room implementation of MessageDao. Each query binds its arguments by 1-based position, so the
 * order of the binds must follow the order of the ? placeholders in the SQL text.
 */
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  @Override
  public Flow<List<LocalMessage>> getMessagesNoThreadFlow(final long folderId, final boolean onlyUnread,
      final boolean onlyFlagged, final boolean onlyAttachments) {
    // Each boolean filter uses the pattern "(? = 0 OR column = x)". A bound 0 makes the clause
    // always true and turns the filter off, while 1 enforces it. For example, onlyUnread = true
    // with the other two false keeps only rows with read = 0 and ignores flagged and attachments.
    // Rows with deleted = 1 never appear, and the newest date comes first.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0\n"
            + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
            + "        ORDER BY date DESC\n"
            + "        ";
    // The 4 here must equal the number of placeholders: folder id, then the three filter flags.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(4, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    // SQLite has no boolean type, so each flag is bound as 1 or 0 to match the "? = 0" test in the
    // SQL.
    final int _tmp = onlyUnread ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = onlyFlagged ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = onlyAttachments ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // The flow runs the query again whenever the "messages" table is invalidated, so every write
    // to that table can emit a new list. The false argument runs each query outside a transaction.
    // The same _statement is reused by every run, so it is not released after each call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"messages"}, new Callable<List<LocalMessage>>() {
      @Override
      public List<LocalMessage> call() throws Exception {
        // A new cursor is opened on every run and closed in the finally block, even when mapping a
        // row throws.
        final Cursor _cursor = DbQueryHelper.query(MessageDao_Impl.accessDb(MessageDao_Impl.this), _statement, false);
        try {
          // Column indexes are looked up once per run rather than per row. Because the query is
          // SELECT *, these names must match the columns of the messages table.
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
          // The list is sized from the row count. A folder with no matching rows yields an empty
          // list, never null.
          final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalMessage _item;
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpRemoteMessageId;
            // Nullable text and blob columns are checked with isNull so that SQL NULL reaches
            // LocalMessage as null. Primitive columns such as uid, counts and sizes are read
            // without that check.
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
            // The date is read as a nullable Long so that a missing timestamp is passed to the
            // converter as null instead of 0.
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate_1;
            _tmpDate_1 = MessageDao_Impl.accessConverters(MessageDao_Impl.this).fromTimestamp(_tmpDate);
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            // Integer columns map to booleans by "!= 0", so any nonzero stored value reads as
            // true, not just 1.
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
            final FolderType _tmpFolderType;
            final String _tmp_11;
            // The raw folder_type text, null included, is handed to the converter, which decides
            // the resulting FolderType.
            if (_cursor.isNull(_cursorIndexOfFolderType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFolderType);
            }
            _tmpFolderType = MessageDao_Impl.accessConverters(MessageDao_Impl.this).toFolderType(_tmp_11);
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
            final CustomBackgroundModel _tmpCustomBackground;
            final String _tmp_17;
            // custom_background is stored as a string and turned into a CustomBackgroundModel by
            // the converter, with null passed through as-is.
            if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
            }
            _tmpCustomBackground = MessageDao_Impl.accessConverters(MessageDao_Impl.this).stringToCustomBackgroundModel(_tmp_17);
            final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfBodyDownloadType);
            }
            _tmpBodyDownloadType = MessageDao_Impl.accessConverters(MessageDao_Impl.this).toDownloadSizeType(_tmp_18);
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
            // The arguments are positional and must stay in the same order as the LocalMessage
            // constructor parameters. Adding a column means updating both this call and the column
            // lookups above.
            _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
            // id is not a constructor argument, so it is set on the built object before the object
            // is added to the list.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is garbage-collected, because the flow may run
      // it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The filter list is handled by the interface's default implementation, which this class simply
   * forwards to.
   */
  @Override
  public Flow<List<LocalMessage>> getMessagesNoThreadFlowDistinctUntilChanged(final long folderId,
      final List<Boolean> filtersList) {
    return MessageDao.DefaultImpls.getMessagesNoThreadFlowDistinctUntilChanged(this, folderId, filtersList);
  }

  /**
   * Counts the loaded-body messages that are newer than every message still lacking a body, capped
   * at pageSize.
   */
  @Override
  public int getMessagesNotFlagNoThreadFirstChunkSize(final long folderId, final int pageSize) {
    // The inner scalar subquery finds lastVisibleDate, the newest date among messages in the
    // folder with is_body_loaded = 0. It does not exclude deleted or hidden rows. The outer query
    // keeps visible, non-deleted rows whose body is loaded and whose date is strictly after that
    // value. If no unloaded message exists, lastVisibleDate is NULL and every loaded row
    // qualifies. For example, loaded dates 10, 9 and 8 with newest unloaded date 8.5 and pageSize
    // 20 give a count of 2. With pageSize 1 the count would be 1.
    final String _sql = "\n"
            + "        SELECT COUNT(id) FROM (SELECT id, (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n"
            + "        ) as lastVisibleDate\n"
            + "        FROM messages WHERE folder_id =? AND deleted=0 AND hidden = 0 \n"
            + "        AND (is_body_loaded = 1)\n"
            + "        AND (lastVisibleDate IS NULL OR date > lastVisibleDate)\n"
            + "        ORDER BY date DESC\n"
            + "        LIMIT ?)\n"
            + "        ";
    // There are three placeholders: folderId is bound twice, once for the subquery and once for
    // the outer query, and pageSize goes to LIMIT. In SQLite a negative LIMIT means no limit, and
    // 0 makes the count 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(3, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // This is a blocking call, so it is checked against being made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT always yields exactly one row. The 0 fallback only applies if the cursor
      // unexpectedly has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow query, this statement is used once, so it is released together with the
      // cursor.
      _statement.release();
    }
  }

}
