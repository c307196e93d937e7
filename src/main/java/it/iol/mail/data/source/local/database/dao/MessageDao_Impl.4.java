package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.folder.FolderType;

import dbutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.LocalMessageSync;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the messages table. Every query runs blocking on the calling thread, maps each
 * cursor row into an entity, and releases the cursor and statement in a finally block, so they are
 * freed even when mapping throws.
 */
public final class MessageDao_Impl implements MessageDao {

    private final RoomDatabase __db;
    /**
     * Converts stored column values (timestamps, folder type, background, download type) into
     * model types. It is called with null whenever the column is NULL.
     */
    private final Converters __converters = new Converters();

    /**
     * Returns sync rows for one uid in a folder, newest first. This covers messages still in the
     * folder and messages queued to move whose previous_folders text begins with this folder id.
     * The result is empty, never null, when nothing matches.
     */
    @Override
    public List<LocalMessageSync> getLocalMessageBE(long folderId, long uid) {
        // A row matches either when it sits in the folder with to_move = 0, or when to_move = 1
        // and previous_folders starts with the folder id digits. For folder 42 the second branch
        // becomes previous_folders LIKE '42%'. `references` is backquoted because REFERENCES is an
        // SQL keyword.
        final String sql = "\n" +
                "        SELECT m.id, m.folder_id, m.uid, m.hidden, m.is_body_loaded, m.date, m.flags, m.read, m.flagged, m.answered, " +
                "m.forwarded, m.deleted, m.`references`, m.inReplyTo, m.attachment_not_inline_count, m.to_move, m.message_size FROM messages AS m \n" +
                "        WHERE ((folder_id =? AND to_move = 0) OR (to_move = 1 AND previous_folders LIKE ? || \"%\" )) AND uid=?\n" +
                "        ORDER BY date DESC\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(3, sql);
        int _argIndex = 1;
        // Placeholders are 1-based and bound in the order they appear in the SQL: folder_id, then
        // the LIKE prefix, then uid. The folder id is therefore bound twice.
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 2;
        // Bound as an integer; the || concatenation in SQL turns it into text before the LIKE
        // comparison.
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, uid);
        // Room check that fails fast if this blocking read is issued from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            final List<LocalMessageSync> _result = new ArrayList<LocalMessageSync>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns are read by fixed position 0 to 16, matching the SELECT list order.
                // Reordering or inserting a column in the SQL shifts every index here.
                final long _tmpId = _cursor.getLong(0);
                final long _tmpFolderId = _cursor.getLong(1);
                final long _tmpUid = _cursor.getLong(2);
                final boolean _tmpHidden;
                // Boolean columns are stored as integers; any non-zero value reads as true.
                final int _tmp = _cursor.getInt(3);
                _tmpHidden = _tmp != 0;
                final boolean _tmpIsBodyLoaded;
                final int _tmp_1 = _cursor.getInt(4);
                _tmpIsBodyLoaded = _tmp_1 != 0;
                final Long _tmp_2;
                // date is nullable, so the converter may produce a null Date.
                if (_cursor.isNull(5)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(5);
                }
                final Date _tmpDate = __converters.fromTimestamp(_tmp_2);
                final String _tmpFlags;
                if (_cursor.isNull(6)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(6);
                }
                final boolean _tmpRead;
                final int _tmp_3 = _cursor.getInt(7);
                _tmpRead = _tmp_3 != 0;
                final boolean _tmpFlagged;
                final int _tmp_4 = _cursor.getInt(8);
                _tmpFlagged = _tmp_4 != 0;
                final boolean _tmpAnswered;
                final int _tmp_5 = _cursor.getInt(9);
                _tmpAnswered = _tmp_5 != 0;
                final boolean _tmpForwarded;
                final int _tmp_6 = _cursor.getInt(10);
                _tmpForwarded = _tmp_6 != 0;
                final boolean _tmpDeleted;
                final int _tmp_7 = _cursor.getInt(11);
                _tmpDeleted = _tmp_7 != 0;
                final String _tmpReferences;
                if (_cursor.isNull(12)) {
                    _tmpReferences = null;
                } else {
                    _tmpReferences = _cursor.getString(12);
                }
                final String _tmpInReplyTo;
                if (_cursor.isNull(13)) {
                    _tmpInReplyTo = null;
                } else {
                    _tmpInReplyTo = _cursor.getString(13);
                }
                final int _tmpAttachmentNotInlineCount;
                _tmpAttachmentNotInlineCount = _cursor.getInt(14);
                final boolean _tmpToMove;
                final int _tmp_8 = _cursor.getInt(15);
                _tmpToMove = _tmp_8 != 0;
                final long _tmpMessageSize;
                _tmpMessageSize = _cursor.getLong(16);
                final LocalMessageSync _item;
                // Constructor arguments are positional and must keep the same order as the
                // entity's parameters.
                _item = new LocalMessageSync(_tmpId, _tmpFolderId, _tmpUid, _tmpHidden, _tmpIsBodyLoaded, _tmpDate, _tmpFlags, _tmpRead, _tmpFlagged, _tmpAnswered, _tmpForwarded, _tmpDeleted, _tmpReferences, _tmpInReplyTo, _tmpAttachmentNotInlineCount, _tmpToMove, _tmpMessageSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns body-loaded, visible, non-deleted messages of a folder that are newer than the
     * newest message whose body is still unloaded. Results are oldest first, capped at
     * maxMessages, with optional unread, flagged and attachment filters.
     */
    @Override
    public List<LocalMessage> getLastMessagesNoThreadNotFlag(int maxMessages, long folderId, boolean unreadOnly, boolean flaggedOnly, boolean onlyWithAttachment) {
        // The subquery is an aggregate without GROUP BY, so it always yields exactly one row and
        // the JOIN never drops rows. When the folder has no unloaded message, lastVisibleDate is
        // NULL and every date passes, including NULL dates. Otherwise rows with a NULL date fail
        // the > test. Example: unloaded max date 1000, loaded dates 900, 1100, 1200, LIMIT 2 gives
        // 1100 then 1200.
        final String sql = "\n" +
                "        SELECT * FROM messages\n" +
                "        JOIN (SELECT MAX(date) AS lastVisibleDate FROM messages WHERE folder_id =? AND is_body_loaded = 0 \n" +
                "        ) as m1 WHERE (m1.lastVisibleDate IS NULL OR date > m1.lastVisibleDate)\n" +
                "        AND folder_id =? AND deleted=0 \n" +
                "        AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n" +
                "        AND hidden = 0\n" +
                "         AND is_body_loaded = 1\n" +
                "        ORDER BY date ASC LIMIT ?\n" +
                "        ";
        // Six placeholders: the folder id twice, three filter switches, then the limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(6, sql);
        int _argIndex = 1;
        // First folder id binding feeds the subquery. The second one, two lines below, filters the
        // outer rows.
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 3;
        // Each switch is bound as 1 or 0. In the SQL, `? = 0 OR cond` makes a 0 disable that
        // filter entirely, so all three false applies no extra filter.
        final int _tmp = unreadOnly ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = flaggedOnly ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = onlyWithAttachment ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        // SQLite treats a negative LIMIT as no limit, so a negative maxMessages returns every
        // matching row.
        _statement.bindLong(_argIndex, maxMessages);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            // SELECT * gives no fixed column order, so each index is looked up by column name once
            // before the loop rather than per row.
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
            // id is resolved like the others but applied after construction through setId, because
            // it is not a constructor argument.
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            // Pre-sized from the row count. The list stays empty when nothing matches.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
                final Date _tmpDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
                }
                // A NULL date column yields a null argument to the converter.
                _tmpDate = __converters.fromTimestamp(_tmp_3);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                final boolean _tmpEmpty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEmpty);
                _tmpEmpty = _tmp_4 != 0;
                final boolean _tmpRead;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp_5 != 0;
                final boolean _tmpFlagged;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFlagged);
                _tmpFlagged = _tmp_6 != 0;
                final boolean _tmpAnswered;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfAnswered);
                _tmpAnswered = _tmp_7 != 0;
                final boolean _tmpForwarded;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfForwarded);
                _tmpForwarded = _tmp_8 != 0;
                final boolean _tmpDeleted;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_9 != 0;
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
                    // header is a blob and is returned as a byte array, or null when the column is
                    // NULL.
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
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfHasPriority);
                _tmpHasPriority = _tmp_10 != 0;
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                }
                final boolean _tmpHidden;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp_11 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_12 != 0;
                final String _tmpSmartboxTag;
                if (_cursor.isNull(_cursorIndexOfSmartboxTag)) {
                    _tmpSmartboxTag = null;
                } else {
                    _tmpSmartboxTag = _cursor.getString(_cursorIndexOfSmartboxTag);
                }
                final boolean _tmpIsDispositionNotificationRequired;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsDispositionNotificationRequired);
                _tmpIsDispositionNotificationRequired = _tmp_13 != 0;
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
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfFolderType);
                }
                // folder_type is stored as text and mapped to FolderType by the converter; a NULL
                // column passes null.
                _tmpFolderType = __converters.toFolderType(_tmp_14);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                }
                final boolean _tmpIsBodyLoaded;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                _tmpIsBodyLoaded = _tmp_15 != 0;
                final boolean _tmpToMove;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpToMove = _tmp_16 != 0;
                final boolean _tmpShowInVfUnseen;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                _tmpShowInVfUnseen = _tmp_17 != 0;
                final boolean _tmpShowInVfAttachments;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                _tmpShowInVfAttachments = _tmp_18 != 0;
                final boolean _tmpShowInVfFavourites;
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                _tmpShowInVfFavourites = _tmp_19 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                final CustomBackgroundModel _tmpCustomBackground;
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                // custom_background is stored as a string and turned into a model by the
                // converter. A NULL column passes null.
                _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_20);
                final LocalMessage.DownloadSizeType _tmpBodyDownloadType;
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                // body_download_type is stored as a string and mapped to DownloadSizeType; a NULL
                // column passes null.
                _tmpBodyDownloadType = __converters.toDownloadSizeType(_tmp_21);
                final int _tmpThreadCount;
                _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                final int _tmpVirtualResultType;
                _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                final int _tmpSearchResultType;
                _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                final boolean _tmpShowInSearch;
                final int _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfShowInSearch);
                _tmpShowInSearch = _tmp_22 != 0;
                final boolean _tmpIsOnlyBodySearch;
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                _tmpIsOnlyBodySearch = _tmp_23 != 0;
                // Arguments are positional and must follow the LocalMessage constructor's
                // parameter order exactly. Swapping two same-typed values, such as two strings,
                // compiles but stores them in the wrong fields.
                _item = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate,_tmpFlags,_tmpEmpty,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpMessageSize,_tmpReferences,_tmpInReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground,_tmpBodyDownloadType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Set before adding so every returned message carries its row id.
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
     * Highest positive uid stored for the folder, or null when the folder has no message with uid
     * above 0. Zero and negative uids are never considered.
     */
    @Override
    public Long getLastUid(long folderId) {
        final String _sql = "\n        SELECT MAX(uid) FROM messages WHERE folder_id =? AND uid > 0\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            final Long _result;
            // MAX always returns one row, so the else branch only covers an unexpected empty
            // cursor. The absence of matches shows up as a NULL value here, which maps to null.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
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
     * Newest date among the folder's messages whose body is not loaded, or null when there are
     * none. This is the same cutoff the lastVisibleDate subquery uses in
     * getLastMessagesNoThreadNotFlag.
     */
    @Override
    public Long getMaxDateNotLoaded(long folderId) {
        final String _sql = "\n" +
                "        SELECT MAX(date) FROM messages WHERE folder_id =? AND is_body_loaded = 0\n" +
                "        \n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            final Long _result;
            // Like getLastUid, the aggregate yields one row whose value is NULL when no row
            // matches, giving null rather than 0.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
}
