package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.folder.FolderType;

import dbutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation for the messages table. Each query binds its arguments, maps every
 * cursor row to a LocalMessage, and closes its resources before returning.
 */
public final class MessageDao_Impl implements MessageDao {
    /**
     * Database all queries run against. Every method below passes it to DbQueryHelper.query.
     */
    private final RoomDatabase __db;

    /**
     * Converts stored column values into model types: the date timestamp, folder type, custom
     * background and body download type. One instance is shared by all rows and methods of this
     * DAO.
     */
    private final Converters __converters = new Converters();

    /**
     * Returns body-loaded, non-deleted, non-hidden messages of one folder that are newer than the
     * newest message whose body is not loaded, oldest first. The three booleans are optional
     * filters, and offset caps the number of rows returned.
     */
    @Override
    public List<LocalMessage> getLastMessagesNoThread(final int offset, final long folderId, final boolean arrivals, final boolean flag,
                                                      final boolean attachment) {
        // The subquery's MAX has no GROUP BY, so it always yields exactly one row and the JOIN
        // never drops rows. With no unloaded message, or only unloaded ones with a NULL date,
        // lastVisibleDate is NULL and every loaded message qualifies. Example dates: 10 loaded, 20
        // unloaded, 30 loaded, 40 loaded gives a cutoff of 20 and the result 30, 40. If the newest
        // message is unloaded, the result is empty. The subquery ignores deleted and hidden, so an
        // unloaded deleted or hidden message still moves the cutoff.
        final String _sql = "\n"
                + "        SELECT * FROM messages \n"
                + "        JOIN (SELECT MAX(date) AS lastVisibleDate FROM messages WHERE folder_id =? AND is_body_loaded = 0\n"
                + "        ) as m1 WHERE (m1.lastVisibleDate IS NULL OR date > m1.lastVisibleDate)\n"
                + "        AND folder_id =? AND deleted=0 \n"
                + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
                + "        AND hidden = 0\n"
                + "         AND is_body_loaded = 1\n"
                + "        ORDER BY date ASC LIMIT ?\n"
                + "        ";
        // Placeholders are bound in the order they appear in _sql, 1-based, hence _argsIndex + 1.
        // Reordering the SQL requires reordering these binds.
        int _argsIndex;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(6, _sql);
        _argsIndex = 0;
        // First folder_id placeholder, inside the subquery, so the cutoff comes from the same
        // folder.
        _statement.bindLong(_argsIndex + 1, folderId);
        _argsIndex = 1;
        // Second folder_id placeholder, in the outer WHERE. Both must carry the same id, or the
        // cutoff would come from another folder.
        _statement.bindLong(_argsIndex + 1, folderId);
        _argsIndex = 2;
        final int _tmp;
        // SQLite has no boolean type, so each flag is bound as 1 or 0. A 0 makes "? = 0 OR ..."
        // true and switches that filter off. A 1 keeps only unread rows here.
        _tmp = arrivals ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmp);
        _argsIndex = 3;
        final int _tmpFlag;
        // Bound as 1, this keeps only flagged rows; it combines by AND with the other two flags.
        _tmpFlag = flag ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmpFlag);
        _argsIndex = 4;
        final int _tmpAttachment;
        // Bound as 1, this keeps only rows with has_attachment = 1. Example: arrivals and
        // attachment both true return unread messages with attachments.
        _tmpAttachment = attachment ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmpAttachment);
        _argsIndex = 5;
        // Despite its name, offset fills the LIMIT placeholder; the query has no OFFSET clause.
        // Zero returns an empty list, and a negative value means no limit in SQLite.
        _statement.bindLong(_argsIndex + 1, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            // Columns are located by name, so their order in the table does not matter. SELECT *
            // also returns the joined lastVisibleDate column, which is never read here.
            final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorColumnUtil.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfEmpty = CursorColumnUtil.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorColumnUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorColumnUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorColumnUtil.getColumnIndex(_cursor, "deleted");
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
            final int _cursorIndexOfUserId = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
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
            final int _cursorIndexOfListMsdIds = CursorColumnUtil.getColumnIndex(_cursor, "list_message_ids");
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
            // Sized to the row count, which is at most the bound limit.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            // Rows arrive already sorted by date ascending, and the list keeps that order. When
            // the cutoff is NULL, loaded rows with a NULL date also qualify and sort first.
            while(_cursor.moveToNext()) {
                final LocalMessage _item;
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
                // Boxed so that a NULL date stays null instead of being read as 0, which the
                // converter would treat as a real timestamp.
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                // Receives null when the date column is NULL.
                final Date _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                // Integer flag columns become booleans: any non-zero value is true.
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
                final boolean _tmpIsAnswered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAnswered);
                _tmpIsAnswered = _tmp_4 != 0;
                final boolean _tmpIsForwarded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsForwarded);
                _tmpIsForwarded = _tmp_5 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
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
                // The header is kept as a raw blob; null when the column is NULL.
                final byte[] _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                }
                // Counts and sizes are read without a NULL check, unlike the text columns.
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
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
                final String _tmpFolderType;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmpFolderType = null;
                } else {
                    _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
                }
                // The converter receives null when folder_type is NULL.
                final FolderType _tmpFolderType1 = __converters.toFolderType(_tmpFolderType);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMsdIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMsdIds);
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
                // The custom_background column is stored as text and becomes a
                // CustomBackgroundModel through the converter.
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                final CustomBackgroundModel _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_16);
                // body_download_type is stored as text and converted to
                // LocalMessage.DownloadSizeType.
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final LocalMessage.DownloadSizeType _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_17);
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
                // Read as an int and turned into a boolean only in the constructor call below,
                // with the same non-zero rule.
                final int _tmpIsOnlyBodySearch;
                _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                // Arguments are positional and must follow the LocalMessage constructor's
                // parameter order exactly; the many adjacent String and boolean parameters would
                // not catch a swap at compile time.
                _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpIsAnswered,_tmpIsForwarded,_tmpIsDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserId,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType1,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount, _tmpVirtualResultType, _tmpSearchResultType,_tmpShowInSearch, _tmpIsOnlyBodySearch != 0);
                // The id is not a constructor parameter, so it is set after construction.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same contract as getLastMessagesNoThread: loaded, non-deleted, non-hidden messages of one
     * folder newer than the newest unloaded one, with optional unread, flagged and attachment
     * filters, oldest first, capped by offset.
     */
    @Override
    public List<LocalMessage> getLastMessagesNoThreadFlag(final int offset, final long folderId, final boolean arrivals, final boolean flag,
                                                          final boolean attachment) {
        // Same conditions as getLastMessagesNoThread, with is_body_loaded = 1 placed before the
        // filters. AND is commutative, so the result set is the same. Example dates 10 loaded, 20
        // unloaded, 30 loaded give the result 30.
        final String _sql = "\n"
                + "        SELECT * FROM messages\n"
                + "        JOIN (SELECT MAX(date) AS lastVisibleDate FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n"
                + "        ) as m1 WHERE (m1.lastVisibleDate IS NULL OR date > m1.lastVisibleDate)\n"
                + "        AND folder_id =? AND deleted=0 \n"
                + "         AND is_body_loaded = 1\n"
                + "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n"
                + "        AND hidden = 0\n"
                + "        ORDER BY date ASC LIMIT ?\n"
                + "        ";
        int _argsIndex;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(6, _sql);
        // Binding order follows the placeholders: folderId for the subquery, folderId for the
        // outer query, the three filter flags, then the limit.
        _argsIndex = 0;
        _statement.bindLong(_argsIndex + 1, folderId);
        _argsIndex = 1;
        _statement.bindLong(_argsIndex + 1, folderId);
        _argsIndex = 2;
        final int _tmp;
        // Booleans are bound as 1 or 0. A 0 disables the matching "? = 0 OR ..." condition.
        _tmp = arrivals ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmp);
        _argsIndex = 3;
        final int _tmpFlag;
        _tmpFlag = flag ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmpFlag);
        _argsIndex = 4;
        final int _tmpAttachment;
        _tmpAttachment = attachment ? 1 : 0;
        _statement.bindLong(_argsIndex + 1, _tmpAttachment);
        _argsIndex = 5;
        // Despite its name, offset is the LIMIT value; a negative value removes the cap in SQLite.
        _statement.bindLong(_argsIndex + 1, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            // Columns are located by name. The extra lastVisibleDate column from the JOIN is not
            // read.
            final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorColumnUtil.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfEmpty = CursorColumnUtil.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorColumnUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorColumnUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorColumnUtil.getColumnIndex(_cursor, "deleted");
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
            final int _cursorIndexOfUserId = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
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
            final int _cursorIndexOfListMsdIds = CursorColumnUtil.getColumnIndex(_cursor, "list_message_ids");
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
            // Preallocated to the row count; rows are added in the query's ascending date order.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LocalMessage _item;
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
                // Boxed so that a NULL date reaches the converter as null rather than 0.
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                // Integer flag columns become booleans: any non-zero value is true.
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
                final boolean _tmpIsAnswered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAnswered);
                _tmpIsAnswered = _tmp_4 != 0;
                final boolean _tmpIsForwarded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsForwarded);
                _tmpIsForwarded = _tmp_5 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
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
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
                final String _tmpFolderType;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmpFolderType = null;
                } else {
                    _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
                }
                final FolderType _tmpFolderType1 = __converters.toFolderType(_tmpFolderType);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMsdIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMsdIds);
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
                final CustomBackgroundModel _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final LocalMessage.DownloadSizeType _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_17);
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
                // Converted with != 0 in the constructor call, like the other flag columns.
                final int _tmpIsOnlyBodySearch;
                _tmpIsOnlyBodySearch = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                // Positional arguments in the LocalMessage constructor's order; keep this in step
                // with the call in getLastMessagesNoThread.
                _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate_1,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpIsAnswered,_tmpIsForwarded,_tmpIsDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserId,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType1,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount, _tmpVirtualResultType,_tmpSearchResultType, _tmpShowInSearch, _tmpIsOnlyBodySearch != 0);
                final long _tmpId;
                // The id is not a constructor parameter, so it is set after construction.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
