package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.folder.FolderType;

import as.DbQueryHelper;

import fp.CursorColumnUtil;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ls.Flow;

/**
 * Room-style DAO implementation in which every query binds its arguments by 1-based position, and
 * every cursor is closed in a finally block so a thrown read never leaks it.
 */
public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;

    @Override
    public Flow<List<LocalMessage>> getMessagesByFolderFlow(long folderId) {
        final String _sql = "\n" +
                "        SELECT m.* \n" +
                "        FROM messages AS m\n" +
                "        WHERE folder_id =?\n" +
                "        ORDER BY date DESC \n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // The Flow observes only the messages table, so writes to any other table never trigger a
        // fresh list. Each emission is a complete new list ordered newest first.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"messages"}, new Callable<List<LocalMessage>>() {
            @Override
            public List<LocalMessage> call() throws Exception {
                // This runs on every invalidation, so each emission reflects the table at that
                // moment. The cursor is closed in the finally below before the next run opens
                // another one.
                final Cursor _cursor = DbQueryHelper.query(MessageDao_Impl.getDb(MessageDao_Impl.this), _statement, false);
                try {
                    // Indexes are looked up by column name once per run, not once per row. A
                    // column that has been renamed or dropped in the table makes this throw before
                    // any row is read.
                    final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfRemoteMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "remote_message_id");
                    final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "subject");
                    // The date column feeds the timestamp field, and folder_name below feeds the
                    // folder server id field. These names must stay as they are, or the lookups
                    // above throw.
                    final int _cursorIndexOfTimestamp = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flags");
                    final int _cursorIndexOfEmpty = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "empty");
                    final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flagged");
                    final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "answered");
                    final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "forwarded");
                    final int _cursorIndexOfDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfSender = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "sender");
                    final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "sender_list");
                    final int _cursorIndexOfTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_list");
                    final int _cursorIndexOfCc = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cc_list");
                    final int _cursorIndexOfBcc = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
                    final int _cursorIndexOfReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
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
                    final int _cursorIndexOfDispositionNotificationRequired = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "is_disposition_notification_required");
                    final int _cursorIndexOfDispositionNotificationRecipient = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "disposition_notification_recipient");
                    final int _cursorIndexOfMessageSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_size");
                    final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
                    final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "inReplyTo");
                    final int _cursorIndexOfFolderServerId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfFolderType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_type");
                    final int _cursorIndexOfListMessageIds = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "list_message_ids");
                    final int _cursorIndexOfIsBodyLoaded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "is_body_loaded");
                    final int _cursorIndexOfToMove = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_move");
                    final int _cursorIndexOfShowInVfUnseen = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_unseen");
                    final int _cursorIndexOfShowInVfAttachments = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_attachments");
                    final int _cursorIndexOfShowInVfFavourites = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "show_in_vf_favourites");
                    final int _cursorIndexOfListOfPreviousFolders = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "previous_folders");
                    final int _cursorIndexOfCustomBackgroundModel = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_background");
                    final int _cursorIndexOfDownloadType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
                    final int _cursorIndexOfNumThreads = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_count");
                    final int _cursorIndexOfVirtualResultType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "virtual_result_type");
                    final int _cursorIndexOfSearchResultType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "search_result_type");
                    final int _cursorIndexOfShowInSearch = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "show_in_search");
                    final int _cursorIndexOfIsOnlyBodySearch = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "is_only_body_search");
                    final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is presized to the row count, so adding rows never reallocates it.
                    // An empty folder yields an empty list, never null.
                    final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalMessage _item;
                        final long _tmpFolderId;
                        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpRemoteMessageId;
                        // Nullable text and blob columns are checked with isNull first, so a NULL
                        // becomes a Java null and not a default value.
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
                        // The date is read as a boxed Long, so a NULL timestamp reaches the
                        // converter as null and not as 0.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
                        }
                        final Date _tmpTimestamp;
                        _tmpTimestamp = MessageDao_Impl.getConverters(MessageDao_Impl.this).fromTimestamp(_tmp);
                        final String _tmpFlags;
                        if (_cursor.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null;
                        } else {
                            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                        }
                        final boolean _tmpEmpty;
                        final int _tmp_1;
                        // Boolean columns are stored as integers: any nonzero value reads as true
                        // and 0 reads as false. These primitive reads have no isNull check.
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
                        final String _tmpTo;
                        if (_cursor.isNull(_cursorIndexOfTo)) {
                            _tmpTo = null;
                        } else {
                            _tmpTo = _cursor.getString(_cursorIndexOfTo);
                        }
                        final String _tmpCc;
                        if (_cursor.isNull(_cursorIndexOfCc)) {
                            _tmpCc = null;
                        } else {
                            _tmpCc = _cursor.getString(_cursorIndexOfCc);
                        }
                        final String _tmpBcc;
                        if (_cursor.isNull(_cursorIndexOfBcc)) {
                            _tmpBcc = null;
                        } else {
                            _tmpBcc = _cursor.getString(_cursorIndexOfBcc);
                        }
                        final String _tmpReplyTo;
                        if (_cursor.isNull(_cursorIndexOfReplyTo)) {
                            _tmpReplyTo = null;
                        } else {
                            _tmpReplyTo = _cursor.getString(_cursorIndexOfReplyTo);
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
                        final boolean _tmpDispositionNotificationRequired;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfDispositionNotificationRequired);
                        _tmpDispositionNotificationRequired = _tmp_10 != 0;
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
                        final String _tmpFolderServerId;
                        if (_cursor.isNull(_cursorIndexOfFolderServerId)) {
                            _tmpFolderServerId = null;
                        } else {
                            _tmpFolderServerId = _cursor.getString(_cursorIndexOfFolderServerId);
                        }
                        final String _tmpFolderType;
                        if (_cursor.isNull(_cursorIndexOfFolderType)) {
                            _tmpFolderType = null;
                        } else {
                            _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
                        }
                        final FolderType _tmpFolderType_1;
                        // The folder type text, possibly null, is turned into a FolderType by the
                        // shared converters. The same converter instance also handles the date,
                        // background and download type columns.
                        _tmpFolderType_1 = MessageDao_Impl.getConverters(MessageDao_Impl.this).toFolderType(_tmpFolderType);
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
                        final String _tmpListOfPreviousFolders;
                        if (_cursor.isNull(_cursorIndexOfListOfPreviousFolders)) {
                            _tmpListOfPreviousFolders = null;
                        } else {
                            _tmpListOfPreviousFolders = _cursor.getString(_cursorIndexOfListOfPreviousFolders);
                        }
                        final String _tmpCustomBackgroundModelJson;
                        if (_cursor.isNull(_cursorIndexOfCustomBackgroundModel)) {
                            _tmpCustomBackgroundModelJson = null;
                        } else {
                            _tmpCustomBackgroundModelJson = _cursor.getString(_cursorIndexOfCustomBackgroundModel);
                        }
                        final CustomBackgroundModel _tmpCustomBackgroundModel;
                        // custom_background holds text that the converter turns into a
                        // CustomBackgroundModel. A NULL column reaches it as null.
                        _tmpCustomBackgroundModel = MessageDao_Impl.getConverters(MessageDao_Impl.this).stringToCustomBackgroundModel(_tmpCustomBackgroundModelJson);
                        final String _tmpDownloadType;
                        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
                            _tmpDownloadType = null;
                        } else {
                            _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        }
                        final LocalMessage.DownloadSizeType _tmpDownloadType_1;
                        _tmpDownloadType_1 = MessageDao_Impl.getConverters(MessageDao_Impl.this).toDownloadSizeType(_tmpDownloadType);
                        final int _tmpNumThreads;
                        _tmpNumThreads = _cursor.getInt(_cursorIndexOfNumThreads);
                        final int _tmpVirtualResultType;
                        _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                        final int _tmpSearchResultType;
                        _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                        final boolean _tmpShowInSearch;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfShowInSearch);
                        _tmpShowInSearch = _tmp_16 != 0;
                        final int _tmpIsOnlyBodySearch;
                        // is_only_body_search is read as an int here and turned into a boolean
                        // only at the constructor call, using the same nonzero-is-true rule as the
                        // other flags.
                        _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                        // The arguments are positional and must follow the LocalMessage
                        // constructor's parameter order exactly. Several neighbours share a type
                        // (String, boolean, int), so a swap between them would still compile.
                        _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpTimestamp,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpTo,_tmpCc,_tmpBcc,_tmpReplyTo,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderServerId,_tmpFolderType_1,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpListOfPreviousFolders,_tmpCustomBackgroundModel,_tmpDownloadType_1,_tmpNumThreads,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,(_tmpIsOnlyBodySearch != 0));
                        // The row id is not a constructor parameter, so it is set after
                        // construction. Without this line every item keeps whatever id
                        // LocalMessage starts with.
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released only here, not after each call(), because the Flow
                // runs call() again every time the messages table is invalidated. Releasing it
                // earlier would leave later re-runs holding a returned statement.
                _statement.release();
            }
        });
    }

    @Override
    public int getMessagesCount(long folderId) {
        // Counts only messages that are not deleted, not waiting to be moved, and whose body is
        // loaded. Other rows in the folder are ignored.
        final String _sql = "SELECT COUNT(id) FROM messages WHERE folder_id =? AND deleted = 0 AND to_move = 0 AND is_body_loaded = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // This is a blocking read, so it must not be called from inside a suspending transaction;
        // the assertion fails fast if it is.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            // COUNT returns one row even for an empty folder, giving 0. The else branch returns 0
            // only if no row comes back at all.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                return _tmp;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            // The statement is used once here, so it is released right after the cursor closes,
            // unlike the Flow query above.
            _statement.release();
        }
    }

    @Override
    public int getMessagesFlagNoThreadFirstChunkSize(long folderId, int limit) {
        // The inner SELECT finds the newest date among messages in the folder whose body is not
        // yet loaded. The outer query counts loaded, non-deleted, non-hidden messages strictly
        // newer than that date, capped at the limit. Example: loaded messages dated 10, 8 and 5
        // plus an unloaded one dated 7 give a boundary of 7, so rows 10 and 8 count: 2 with limit
        // 50, 1 with limit 1. If no unloaded message exists, the boundary is NULL and every loaded
        // message counts, up to the limit.
        final String _sql = "\n" +
                "        SELECT COUNT(id) FROM (SELECT id, (SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n" +
                "        ) as lastVisibleDate\n" +
                "        FROM messages WHERE folder_id =? AND deleted=0 AND hidden = 0 \n" +
                "        AND (is_body_loaded = 1)\n" +
                "        AND (lastVisibleDate IS NULL OR date > lastVisibleDate)\n" +
                "        ORDER BY date DESC\n" +
                "        LIMIT ?)\n" +
                "        ";
        // The SQL has three placeholders: the folder id twice (inner and outer query), then the
        // limit. The binds below must keep that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(3, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                return _tmp;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
