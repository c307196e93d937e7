package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dbquery.DbQueryHelper;

import sqltext.ContextUtils;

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

public final class MessageDao_Impl implements MessageDao {

    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocalMessage> __insertionAdapterOfLocalMessage_1;
    private final EntityDeletionOrUpdateAdapter<LocalMessage> __deletionAdapterOfLocalMessage;
    private final EntityDeletionOrUpdateAdapter<LocalMessage> __updateAdapterOfLocalMessage;
    private final SharedSQLiteStatement __preparedStmtOfSubmitMove;
    private final SharedSQLiteStatement __preparedStmtOfRollbackMove;

    @Override
    public void rollbackMove(final long folderId, final long uid) {
        // Room rejects this blocking call when it is made from inside a coroutine-based
        // transaction. Every method here checks before it touches the database.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackMove.acquire();
        int _argIndex = 1;
        // Indexes follow the placeholder order of the shared statement's SQL, not the parameter
        // order: uid is bound at 1 and folderId at 2. Swapping them would quietly match a
        // different row or none.
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, folderId);
        // The transaction begins only after the values are bound. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to the shared slot even on failure. Without this, later
            // calls could not reuse it.
            __preparedStmtOfRollbackMove.release(_stmt);
        }
    }

    @Override
    public void submitMove(final long folderId, final long uid, final boolean toMove,
            final String previousFolders) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSubmitMove.acquire();
        // Four placeholders in fixed order: the move flag at 1, the previous folders at 2, uid at
        // 3 and folderId at 4. The caller passes folderId and uid the other way round, so keep
        // this order when the SQL changes.
        int _argIndex = 1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read paths turn
        // any nonzero value back into true.
        final int _tmp = toMove ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null previousFolders is written as SQL NULL, not as the text "null". Readers see it
        // again as a null string.
        if (previousFolders == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, previousFolders);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, folderId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSubmitMove.release(_stmt);
        }
    }

    @Override
    public void updateAllHidden(final List<Long> uids, final long folderId, final boolean hidden) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE messages SET hidden= ? WHERE folder_id= ? AND uid in (");
        final int _inputSize = uids.size();
        // The loop below binds exactly uids.size() values, starting at index 3. Whatever is
        // appended here must give that many placeholders, or binding goes out of range or leaves
        // some unbound.
        ContextUtils.appendPlaceholders(_inputSize, _stringBuilder);
        // Rows already marked deleted, or waiting for a move, keep their hidden value even when
        // their uid is in the list.
        _stringBuilder.append(") AND deleted = 0 AND to_move = 0 ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // hidden takes index 1 and folderId index 2, matching the two fixed placeholders before
        // the IN list. The uids start right after them.
        int _argIndex = 1;
        final int _tmp = hidden ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, folderId);
        _argIndex = 3;
        for (Long _item : uids) {
            // A null uid is bound as NULL. NULL never equals anything in an IN list, so that entry
            // changes no row and raises no error.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends LocalMessage> messages) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All messages are removed in one transaction. If any row fails, none of the list is
            // deleted. An empty list commits an empty transaction.
            __deletionAdapterOfLocalMessage.handleMultiple(messages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final LocalMessage message) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id of the new message is returned. The return inside try still runs the
            // finally block, and the transaction is already marked successful, so the insert
            // commits.
            final long _result = __insertionAdapterOfLocalMessage_1.insertAndReturnId(message);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends LocalMessage> messages) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure part way leaves every row
            // as it was.
            __updateAdapterOfLocalMessage.handleMultiple(messages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> getAllMessagePartsFileForDelete(final FolderServerId server,
            final String userUuid) {
        // This overload selects by the folder's server id and owner, and it does not filter on
        // deleted or to_move, unlike the uid overload below. The data_location value must stay in
        // step with whatever writes that column.
        final String _sql = "SELECT mp.id FROM messages AS m INNER JOIN message_parts AS mp ON m.message_part_id = mp.root INNER JOIN folders AS f ON m.folder_id = f.id WHERE f.server_id =? AND f.user_uuid =? AND mp.data_location = 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
        int _argIndex = 1;
        // A null converted server id or a null userUuid is bound as NULL. "= NULL" is never true
        // in SQL, so the result is then an empty list rather than an error.
        final String _tmp = __converters.fromFolderServerId(server);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (userUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userUuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            // Sized from the row count so the list does not grow while rows are copied.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // A NULL id is kept as a null element rather than skipped, so the list size always
                // equals the number of matching rows.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including when reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MessageIdentifierRemote getMessageServerId(final long folderId, final long uid) {
        // Returns a match only for a message that is not deleted, not waiting for a move, and
        // whose body is loaded. Any other state gives null, as does no row at all.
        final String _sql = "SELECT m.id, m.message_part_id, m.user_uuid, to_move, f.server_id, m.uid, f.type, m.previous_folders FROM messages AS m JOIN folders AS f ON m.folder_id = f.id WHERE m.uid=? AND f.id=? AND m.deleted = 0 AND m.to_move = 0 AND m.is_body_loaded=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            final MessageIdentifierRemote _result;
            // Only the first row is used. Extra matches are ignored.
            if (_cursor.moveToFirst()) {
                // Cursor positions follow the SELECT list, not the constructor's argument order.
                // The folder type (6) is passed before the uid (5).
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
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
                final Integer _tmpToMove;
                if (_cursor.isNull(3)) {
                    _tmpToMove = null;
                } else {
                    _tmpToMove = _cursor.getInt(3);
                }
                final Boolean _tmp;
                // Null stays null instead of becoming false, so callers can tell a missing value
                // from 0.
                if (_tmpToMove == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpToMove != 0;
                }
                final String _tmpFolderServerId;
                if (_cursor.isNull(4)) {
                    _tmpFolderServerId = null;
                } else {
                    _tmpFolderServerId = _cursor.getString(4);
                }
                final FolderServerId _tmpFolderServerId1 = __converters.toFolderServerId(_tmpFolderServerId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(5);
                final String _tmpType;
                if (_cursor.isNull(6)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(6);
                }
                final FolderType _tmpFolderType = __converters.toFolderType(_tmpType);
                final String _tmpPreviousFolders;
                if (_cursor.isNull(7)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(7);
                }
                _result = new MessageIdentifierRemote(_tmpId, _tmpMessagePartId, _tmpUserUuid, _tmp, _tmpFolderServerId1, _tmpFolderType, _tmpUid, _tmpPreviousFolders);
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
    public List<Long> getAllMessagePartsFileForDelete(final long folderId, final long uid) {
        // Unlike the server overload, this one skips rows waiting for a move. It does not exclude
        // rows marked deleted.
        final String _sql = "SELECT mp.id FROM messages AS m INNER JOIN message_parts AS mp ON m.message_part_id = mp.root WHERE m.uid =? AND m.folder_id =? AND m.to_move = 0 AND mp.data_location = 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LocalMessage getMessageFromId(final long id, final String userUuid) {
        // A null userUuid binds NULL, which never matches, so the result is null rather than any
        // message with that id.
        final String _sql = "SELECT * FROM messages WHERE id =? AND user_uuid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        if (userUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userUuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            // Indexes are looked up by name because SELECT * returns columns in table order.
            // Adding or reordering table columns then needs no change here.
            final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfRemoteMessageId = CursorColumnUtil.getColumnIndex(_cursor, "remote_message_id");
            final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfIsEmpty = CursorColumnUtil.getColumnIndex(_cursor, "empty");
            final int _cursorIndexOfIsRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfIsFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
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
            // Only the first matching row is read. No match returns null.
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
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                // A NULL date column reaches the converter as a null Long. Whatever it returns for
                // null is passed on unchanged.
                final Date _tmpDate1 = __converters.fromTimestamp(_tmpDate);
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                final boolean _tmpIsEmpty;
                final int _tmp;
                // Boolean columns are read with getInt, and any nonzero value counts as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsEmpty);
                _tmpIsEmpty = _tmp != 0;
                final boolean _tmpIsRead;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_1 != 0;
                final boolean _tmpIsFlagged;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagged);
                _tmpIsFlagged = _tmp_2 != 0;
                final boolean _tmpIsAnswered;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAnswered);
                _tmpIsAnswered = _tmp_3 != 0;
                final boolean _tmpIsForwarded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsForwarded);
                _tmpIsForwarded = _tmp_4 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_5 != 0;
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
                // Unlike the nullable columns around it, message_part_id is read with no NULL
                // check into a primitive long.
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
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfMessageSize);
                final String _tmpReferences;
                if (_cursor.isNull(_cursorIndexOfReferences)) {
                    _tmpReferences = null;
                } else {
                    _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
                }
                final String _tmpReplyTo;
                if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
                    _tmpReplyTo = null;
                } else {
                    _tmpReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpRemoteFolderType;
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmpRemoteFolderType = null;
                } else {
                    _tmpRemoteFolderType = _cursor.getString(_cursorIndexOfFolderType);
                }
                // The stored folder_type text is turned into a FolderType by the shared converter.
                // The same happens for custom_background and body_download_type below.
                final FolderType _tmpFolderType = __converters.toFolderType(_tmpRemoteFolderType);
                final String _tmpListMessageIds;
                if (_cursor.isNull(_cursorIndexOfListMessageIds)) {
                    _tmpListMessageIds = null;
                } else {
                    _tmpListMessageIds = _cursor.getString(_cursorIndexOfListMessageIds);
                }
                final boolean _tmpIsBodyLoaded;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsBodyLoaded);
                _tmpIsBodyLoaded = _tmp_10 != 0;
                final boolean _tmpIsToMove;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfToMove);
                _tmpIsToMove = _tmp_11 != 0;
                final boolean _tmpShowInVfUnseen;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfShowInVfUnseen);
                _tmpShowInVfUnseen = _tmp_12 != 0;
                final boolean _tmpShowInVfAttachments;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfShowInVfAttachments);
                _tmpShowInVfAttachments = _tmp_13 != 0;
                final boolean _tmpShowInVfFavourites;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowInVfFavourites);
                _tmpShowInVfFavourites = _tmp_14 != 0;
                final String _tmpPreviousFolders;
                if (_cursor.isNull(_cursorIndexOfPreviousFolders)) {
                    _tmpPreviousFolders = null;
                } else {
                    _tmpPreviousFolders = _cursor.getString(_cursorIndexOfPreviousFolders);
                }
                final String _tmpCustomBackground;
                if (_cursor.isNull(_cursorIndexOfCustomBackground)) {
                    _tmpCustomBackground = null;
                } else {
                    _tmpCustomBackground = _cursor.getString(_cursorIndexOfCustomBackground);
                }
                final CustomBackgroundModel _tmpCustomBackground1 = __converters.stringToCustomBackgroundModel(_tmpCustomBackground);
                final String _tmpBodyDownloadType;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmpBodyDownloadType = null;
                } else {
                    _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final LocalMessage.DownloadSizeType _tmpDownloadSizeType = __converters.toDownloadSizeType(_tmpBodyDownloadType);
                final int _tmpThreadCount;
                _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
                final int _tmpVirtualResultType;
                _tmpVirtualResultType = _cursor.getInt(_cursorIndexOfVirtualResultType);
                final int _tmpSearchResultType;
                _tmpSearchResultType = _cursor.getInt(_cursorIndexOfSearchResultType);
                final boolean _tmpShowInSearch;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfShowInSearch);
                _tmpShowInSearch = _tmp_15 != 0;
                final boolean _tmpIsOnlyBodySearch;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsOnlyBodySearch);
                _tmpIsOnlyBodySearch = _tmp_16 != 0;
                _result = new LocalMessage(_tmpFolderId,_tmpUid,_tmpRemoteMessageId,_tmpSubject,_tmpDate1,_tmpFlags,_tmpIsEmpty,_tmpIsRead,_tmpIsFlagged,_tmpIsAnswered,_tmpIsForwarded,_tmpIsDeleted,_tmpSender,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpHeader,_tmpAttachmentCount,_tmpAttachmentNotInlineCount,_tmpMimeType,_tmpPreview,_tmpMessagePartId,_tmpPreviewType,_tmpImportance,_tmpXPriority,_tmpHasPriority,_tmpUserUuid,_tmpHidden,_tmpHasAttachment,_tmpSmartboxTag,_tmpIsDispositionNotificationRequired,_tmpDispositionNotificationRecipient,_tmpSize,_tmpReferences,_tmpReplyTo,_tmpFolderName,_tmpFolderType,_tmpListMessageIds,_tmpIsBodyLoaded,_tmpIsToMove,_tmpShowInVfUnseen,_tmpShowInVfAttachments,_tmpShowInVfFavourites,_tmpPreviousFolders,_tmpCustomBackground1,_tmpDownloadSizeType,_tmpThreadCount,_tmpVirtualResultType,_tmpSearchResultType,_tmpShowInSearch,_tmpIsOnlyBodySearch);
                // The id is not a constructor argument, so it is set after construction. Leaving
                // this out would return the message with the entity's default id.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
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
