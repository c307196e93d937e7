package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import android.support.v4.media.session.d_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.folder.FolderType;

import dbquery.DbQueryHelper;

import sqlbuilder.SqlPlaceholders;

import cursorindex.CursorIndexes;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.CustomBackgroundModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room data access for the messages table. Each query binds its arguments, runs on the
 * RoomDatabase, and maps every result row to a LocalMessage by column name.
 */
public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;
    /**
     * Shared by both queries for the columns that are not plain primitives or strings: date,
     * folder_type, custom_background and body_download_type.
     */
    private final Converters __converters = new Converters();

    /**
     * Returns the non-deleted messages of one user whose id is in the given list. An empty or
     * all-null list, or a null userUuid, yields an empty list, not null.
     */
    @Override
    public List<LocalMessage> getMessages(final String userUuid,
                                          final List<Long> conversationIds) {
        // A row is returned only when it belongs to userUuid, its id is in conversationIds, and
        // deleted = 0. There is no ORDER BY, so rows arrive in whatever order SQLite yields them.
        final StringBuilder _stringBuilder = d_2.d("\n        SELECT * FROM messages WHERE user_uuid =?\n        AND id IN (");
        final int _inputSize = conversationIds.size();
        // The placeholders appended here must number exactly one per element of conversationIds.
        // The same size feeds _argCount and is walked again by the binding loop below, so the list
        // must not change size in between or the indexes stop lining up.
        SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(") \n        AND deleted=0\n        ");
        final String _sql = _stringBuilder.toString();
        // The one extra argument is userUuid. With ids [5, 9] the statement holds three
        // parameters, bound as 1 = userUuid, 2 = 5, 3 = 9. An empty list still gives a count of 1,
        // and only the uuid is bound.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_argCount, _sql);
        int _argIndex = 1;
        // A null userUuid is bound as SQL NULL. In SQL "user_uuid = NULL" is never true, so the
        // call then returns an empty list rather than rows that have no owner.
        if (userUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userUuid);
        }
        // Ids start at parameter 2 because parameter 1 holds the user uuid, and SQLite parameters
        // are 1-based. The list must stay within SQLite's limit on bound parameters, counting this
        // extra one.
        _argIndex = 2;
        for (Long _item : conversationIds) {
            // A null element is bound as NULL and can never match inside IN (...). It still takes
            // its slot, so the ids after it keep their positions.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Room check that stops this blocking query from running inside a suspending transaction
        // on a thread that holds no database transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once per query rather than per row, so the
            // loop does only indexed reads and does not depend on the column order of SELECT *.
            final int _cursorIndexOfFolderId = CursorIndexes.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorIndexes.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorIndexes.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorIndexes.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorIndexes.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorIndexes.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfIsEmpty = CursorIndexes.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfIsRead = CursorIndexes.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfIsFlagged = CursorIndexes.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorIndexes.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorIndexes.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorIndexes.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfSender = CursorIndexes.getColumnIndex(_cursor, "sender");
            final int _cursorIndexOfSenderList = CursorIndexes.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorIndexes.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorIndexes.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorIndexes.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorIndexes.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfHeader = CursorIndexes.getColumnIndex(_cursor, "header");
            final int _cursorIndexOfAttachmentCount = CursorIndexes.getColumnIndex(_cursor, "attachment_count");
            final int _cursorIndexOfAttachmentNotInlineCount = CursorIndexes.getColumnIndex(_cursor, "attachment_not_inline_count");
            final int _cursorIndexOfMimeType = CursorIndexes.getColumnIndex(_cursor, "mime_type");
            final int _cursorIndexOfPreview = CursorIndexes.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfMessagePartId = CursorIndexes.getColumnIndex(_cursor, "message_part_id");
            final int _cursorIndexOfPreviewType = CursorIndexes.getColumnIndex(_cursor, "preview_type");
            final int _cursorIndexOfImportance = CursorIndexes.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfXPriority = CursorIndexes.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfHasPriority = CursorIndexes.getColumnIndex(_cursor, "has_priority");
            final int _cursorIndexOfUserUuid = CursorIndexes.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfIsHidden = CursorIndexes.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfHasAttachment = CursorIndexes.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfSmartBoxTag = CursorIndexes.getColumnIndex(_cursor, "smartbox_tag");
            final int _cursorIndexOfIsDispositionNotificationRequired = CursorIndexes.getColumnIndex(_cursor, "is_disposition_notification_required");
            final int _cursorIndexOfDispositionNotificationRecipient = CursorIndexes.getColumnIndex(_cursor, "disposition_notification_recipient");
            final int _cursorIndexOfMessageSize = CursorIndexes.getColumnIndex(_cursor, "message_size");
            // "references" is an SQL keyword, but here it is only a label in the cursor's result,
            // so the name lookup needs no quoting.
            final int _cursorIndexOfReferences = CursorIndexes.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorIndexes.getColumnIndex(_cursor, "inReplyTo");
            final int _cursorIndexOfFolderName = CursorIndexes.getColumnIndex(_cursor, "folder_name");
            final int _cursorIndexOfFolderType = CursorIndexes.getColumnIndex(_cursor, "folder_type");
            final int _cursorIndexOfListMessageIds = CursorIndexes.getColumnIndex(_cursor, "list_message_ids");
            final int _cursorIndexOfIsBodyLoaded = CursorIndexes.getColumnIndex(_cursor, "is_body_loaded");
            final int _cursorIndexOfToMove = CursorIndexes.getColumnIndex(_cursor, "to_move");
            final int _cursorIndexOfShowInVFUnseen = CursorIndexes.getColumnIndex(_cursor, "show_in_vf_unseen");
            final int _cursorIndexOfShowInVFAttachments = CursorIndexes.getColumnIndex(_cursor, "show_in_vf_attachments");
            final int _cursorIndexOfShowInVFFavourites = CursorIndexes.getColumnIndex(_cursor, "show_in_vf_favourites");
            final int _cursorIndexOfPreviousFolders = CursorIndexes.getColumnIndex(_cursor, "previous_folders");
            final int _cursorIndexOfCustomBackground = CursorIndexes.getColumnIndex(_cursor, "custom_background");
            final int _cursorIndexOfBodyDownloadType = CursorIndexes.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfThreadCount = CursorIndexes.getColumnIndex(_cursor, "thread_count");
            final int _cursorIndexOfVirtualResultType = CursorIndexes.getColumnIndex(_cursor, "virtual_result_type");
            final int _cursorIndexOfSearchResultType = CursorIndexes.getColumnIndex(_cursor, "search_result_type");
            final int _cursorIndexOfShowInSearch = CursorIndexes.getColumnIndex(_cursor, "show_in_search");
            final int _cursorIndexOfIsOnlyBodySearch = CursorIndexes.getColumnIndex(_cursor, "is_only_body_search");
            final int _cursorIndexOfId = CursorIndexes.getColumnIndex(_cursor, "id");
            // Sized from the row count so the list does not regrow while it fills.
            final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // folder_id and uid are read as primitive longs with no NULL check, unlike the
                // text columns that follow.
                final long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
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
                // date is read into a boxed Long so that a NULL date reaches the converter as null
                // instead of as 0, the epoch.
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
                // Flags are stored as integers, and any nonzero value reads as true, not only 1.
                final boolean _tmpIsEmpty;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmpty);
                _tmpIsEmpty = _tmp_1 != 0;
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpIsFlagged;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagged);
                _tmpIsFlagged = _tmp_3 != 0;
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
                // header is kept as raw bytes, and a NULL column stays null rather than becoming
                // an empty array.
                final byte[] _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
                }
                // Both attachment counts are read as plain ints, with no NULL branch.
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
                final boolean _tmpIsHidden;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
                _tmpIsHidden = _tmp_8 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_9 != 0;
                final String _tmpSmartBoxTag;
                if (_cursor.isNull(_cursorIndexOfSmartBoxTag)) {
                    _tmpSmartBoxTag = null;
                } else {
                    _tmpSmartBoxTag = _cursor.getString(_cursorIndexOfSmartBoxTag);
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
                // message_size is read as a long, so sizes beyond the int range are kept intact.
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
                // folder_type is stored as text and turned into FolderType by the converter. A
                // NULL column is passed on as null.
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
                // The to_move column fills the value named ShouldBeMoved, so the column name and
                // the field name differ.
                final boolean _tmpShouldBeMoved;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpShouldBeMoved = _tmp_13 != 0;
                final boolean _tmpShowInVFUnseen;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVFUnseen);
                _tmpShowInVFUnseen = _tmp_14 != 0;
                final boolean _tmpShowInVFAttachments;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVFAttachments);
                _tmpShowInVFAttachments = _tmp_15 != 0;
                final boolean _tmpShowInVFFavourites;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVFFavourites);
                _tmpShowInVFFavourites = _tmp_16 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                // custom_background is stored as text, and the converter builds the
                // CustomBackgroundModel from it. A NULL column reaches the converter as null.
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                final CustomBackgroundModel _tmpCustomBackground;
                _tmpCustomBackground = __converters.stringToCustomBackgroundModel(_tmp_17);
                // body_download_type is stored as text and mapped to LocalMessage.DownloadSizeType
                // by the converter.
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
                // virtual_result_type and search_result_type stay raw ints here. No converter is
                // applied.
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
                // Constructor arguments are positional and must follow LocalMessage's constructor
                // order exactly. Swapping two values of the same type, such as two Strings or two
                // booleans, still compiles but puts data in the wrong fields.
                final LocalMessage _item_1 = new LocalMessage(_tmpFolderId, _tmpUid, _tmpRemoteMessageId, _tmpSubject, _tmpDate, _tmpFlags, _tmpIsEmpty, _tmpIsRead, _tmpIsFlagged, _tmpIsAnswered, _tmpIsForwarded, _tmpIsDeleted, _tmpSender, _tmpSenderList, _tmpToList, _tmpCcList, _tmpBccList, _tmpReplyToList, _tmpHeader, _tmpAttachmentCount, _tmpAttachmentNotInlineCount, _tmpMimeType, _tmpPreview, _tmpMessagePartId, _tmpPreviewType, _tmpImportance, _tmpXPriority, _tmpHasPriority, _tmpUserUuid, _tmpIsHidden, _tmpHasAttachment, _tmpSmartBoxTag, _tmpIsDispositionNotificationRequired, _tmpDispositionNotificationRecipient, _tmpMessageSize, _tmpReferences, _tmpInReplyTo, _tmpFolderName, _tmpFolderType, _tmpListMessageIds, _tmpIsBodyLoaded, _tmpShouldBeMoved, _tmpShowInVFUnseen, _tmpShowInVFAttachments, _tmpShowInVFFavourites, _tmpPreviousFolders, _tmpCustomBackground, _tmpBodyDownloadType, _tmpThreadCount, _tmpVirtualResultType, _tmpSearchResultType, _tmpShowInSearch, _tmpIsOnlyBodySearch);
                // id is not a constructor argument, so it is set after construction. The object is
                // added to the result only once the id is in place.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so the statement is never
            // released while a cursor over it is still open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every message stored under one folder, newest first, whatever its user or deleted
     * state. An unknown folderId gives an empty list.
     */
    @Override
    public List<LocalMessage> getMessagesByFolder(final long folderId) {
        // Unlike getMessages, there is no user_uuid or deleted filter, so every row with this
        // folder_id is returned, deleted ones included. Rows come newest date first. SQLite sorts
        // NULL lowest, so under DESC rows with no date come last.
        final String _sql = "\n        SELECT m.* \n        FROM messages AS m\n        WHERE folder_id =?\n        ORDER BY date DESC \n    ";
        // One parameter only: folderId at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // The same suspending-transaction check as in getMessages, for the same reason.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            // The same name-based column lookup as in getMessages. Both blocks must be updated
            // together when the messages table gains or renames a column.
            final int _cursorIndexOfFolderId = CursorIndexes.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorIndexes.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorIndexes.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorIndexes.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorIndexes.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorIndexes.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfIsEmpty = CursorIndexes.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfIsRead = CursorIndexes.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfIsFlagged = CursorIndexes.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfIsAnswered = CursorIndexes.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfIsForwarded = CursorIndexes.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfIsDeleted = CursorIndexes.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfSender = CursorIndexes.getColumnIndex(_cursor, "sender");
            final int _cursorIndexOfSenderList = CursorIndexes.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorIndexes.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorIndexes.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorIndexes.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorIndexes.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfHeader = CursorIndexes.getColumnIndex(_cursor, "header");
            final int _cursorIndexOfAttachmentCount = CursorIndexes.getColumnIndex(_cursor, "attachment_count");
            final int _cursorIndexOfAttachmentNotInlineCount = CursorIndexes.getColumnIndex(_cursor, "attachment_not_inline_count");
            final int _cursorIndexOfMimeType = CursorIndexes.getColumnIndex(_cursor, "mime_type");
            final int _cursorIndexOfPreview = CursorIndexes.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfMessagePartId = CursorIndexes.getColumnIndex(_cursor, "message_part_id");
            final int _cursorIndexOfPreviewType = CursorIndexes.getColumnIndex(_cursor, "preview_type");
            final int _cursorIndexOfImportance = CursorIndexes.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfXPriority = CursorIndexes.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfHasPriority = CursorIndexes.getColumnIndex(_cursor, "has_priority");
            final int _cursorIndexOfUserUuid = CursorIndexes.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfIsHidden = CursorIndexes.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfHasAttachment = CursorIndexes.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfSmartBoxTag = CursorIndexes.getColumnIndex(_cursor, "smartbox_tag");
            final int _cursorIndexOfIsDispositionNotificationRequired = CursorIndexes.getColumnIndex(_cursor, "is_disposition_notification_required");
            final int _cursorIndexOfDispositionNotificationRecipient = CursorIndexes.getColumnIndex(_cursor, "disposition_notification_recipient");
            final int _cursorIndexOfMessageSize = CursorIndexes.getColumnIndex(_cursor, "message_size");
            final int _cursorIndexOfReferences = CursorIndexes.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorIndexes.getColumnIndex(_cursor, "inReplyTo");
            final int _cursorIndexOfFolderName = CursorIndexes.getColumnIndex(_cursor, "folder_name");
            final int _cursorIndexOfFolderType = CursorIndexes.getColumnIndex(_cursor, "folder_type");
            final int _cursorIndexOfListMessageIds = CursorIndexes.getColumnIndex(_cursor, "list_message_ids");
            final int _cursorIndexOfIsBodyLoaded = CursorIndexes.getColumnIndex(_cursor, "is_body_loaded");
            final int _cursorIndexOfToMove = CursorIndexes.getColumnIndex(_cursor, "to_move");
            final int _cursorIndexOfShowInVFUnseen = CursorIndexes.getColumnIndex(_cursor, "show_in_vf_unseen");
            final int _cursorIndexOfShowInVFAttachments = CursorIndexes.getColumnIndex(_cursor, "show_in_vf_attachments");
            final int _cursorIndexOfShowInVFFavourites = CursorIndexes.getColumnIndex(_cursor, "show_in_vf_favourites");
            final int _cursorIndexOfPreviousFolders = CursorIndexes.getColumnIndex(_cursor, "previous_folders");
            final int _cursorIndexOfCustomBackground = CursorIndexes.getColumnIndex(_cursor, "custom_background");
            final int _cursorIndexOfBodyDownloadType = CursorIndexes.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfThreadCount = CursorIndexes.getColumnIndex(_cursor, "thread_count");
            final int _cursorIndexOfVirtualResultType = CursorIndexes.getColumnIndex(_cursor, "virtual_result_type");
            final int _cursorIndexOfSearchResultType = CursorIndexes.getColumnIndex(_cursor, "search_result_type");
            final int _cursorIndexOfShowInSearch = CursorIndexes.getColumnIndex(_cursor, "show_in_search");
            final int _cursorIndexOfIsOnlyBodySearch = CursorIndexes.getColumnIndex(_cursor, "is_only_body_search");
            final int _cursorIndexOfId = CursorIndexes.getColumnIndex(_cursor, "id");
            // Capacity comes from the row count, as in getMessages.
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
                // The boxed read keeps a NULL date distinct from 0 before conversion.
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
                final boolean _tmpIsEmpty;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmpty);
                _tmpIsEmpty = _tmp_1 != 0;
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpIsFlagged;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagged);
                _tmpIsFlagged = _tmp_3 != 0;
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
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                }
                final boolean _tmpIsHidden;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
                _tmpIsHidden = _tmp_8 != 0;
                final boolean _tmpHasAttachment;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_9 != 0;
                final String _tmpSmartBoxTag;
                if (_cursor.isNull(_cursorIndexOfSmartBoxTag)) {
                    _tmpSmartBoxTag = null;
                } else {
                    _tmpSmartBoxTag = _cursor.getString(_cursorIndexOfSmartBoxTag);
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
                // Text is converted to FolderType exactly as in getMessages, and NULL stays null.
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
                final boolean _tmpShouldBeMoved;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpShouldBeMoved = _tmp_13 != 0;
                final boolean _tmpShowInVFUnseen;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVFUnseen);
                _tmpShowInVFUnseen = _tmp_14 != 0;
                final boolean _tmpShowInVFAttachments;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfShowInVFAttachments);
                _tmpShowInVFAttachments = _tmp_15 != 0;
                final boolean _tmpShowInVFFavourites;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfShowInVFFavourites);
                _tmpShowInVFFavourites = _tmp_16 != 0;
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
                // The field-by-field mapping is the same as in getMessages, so the argument order
                // must track LocalMessage's constructor in both places.
                final LocalMessage _item = new LocalMessage(_tmpFolderId, _tmpUid, _tmpRemoteMessageId, _tmpSubject, _tmpDate, _tmpFlags, _tmpIsEmpty, _tmpIsRead, _tmpIsFlagged, _tmpIsAnswered, _tmpIsForwarded, _tmpIsDeleted, _tmpSender, _tmpSenderList, _tmpToList, _tmpCcList, _tmpBccList, _tmpReplyToList, _tmpHeader, _tmpAttachmentCount, _tmpAttachmentNotInlineCount, _tmpMimeType, _tmpPreview, _tmpMessagePartId, _tmpPreviewType, _tmpImportance, _tmpXPriority, _tmpHasPriority, _tmpUserUuid, _tmpIsHidden, _tmpHasAttachment, _tmpSmartBoxTag, _tmpIsDispositionNotificationRequired, _tmpDispositionNotificationRecipient, _tmpMessageSize, _tmpReferences, _tmpInReplyTo, _tmpFolderName, _tmpFolderType, _tmpListMessageIds, _tmpIsBodyLoaded, _tmpShouldBeMoved, _tmpShowInVFUnseen, _tmpShowInVFAttachments, _tmpShowInVFFavourites, _tmpPreviousFolders, _tmpCustomBackground, _tmpBodyDownloadType, _tmpThreadCount, _tmpVirtualResultType, _tmpSearchResultType, _tmpShowInSearch, _tmpIsOnlyBodySearch);
                // id is set after construction, as in getMessages, because the constructor does
                // not take it.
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
}
