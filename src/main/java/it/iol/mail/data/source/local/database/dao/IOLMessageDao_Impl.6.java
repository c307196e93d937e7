package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote;
import it.iol.mail.domain.FolderServerId;
import app.folder.FolderType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps rows of iol_messages, and for one lookup the joined folders row, to entity objects. Every
 * method binds its arguments and runs a blocking query on the shared RoomDatabase. Each one closes
 * the cursor and releases the statement in a finally block, whether mapping succeeds or throws.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
    private final RoomDatabase __db;

    /**
     * A single converter instance is shared by all queries in this DAO. It handles timestamps,
     * download size types, folder server ids and folder types.
     */
    private final Converters __converters = new Converters();

    /**
     * Returns every message of the given folder, newest first, fully mapped to IOLMessage. The
     * read runs inside a transaction. A folder with no messages gives an empty list, never null.
     */
    @Override
    public List<IOLMessage> getMessagesByFolder(final long folderId) {
        // Newest first. SQLite sorts NULL lowest, so with DESC, messages whose date is NULL come
        // last. The unqualified folder_id and date belong to iol_messages, the only table in the
        // query.
        final String _sql = "\n        SELECT m.* \n        FROM iol_messages AS m\n        WHERE folder_id =?\n        ORDER BY date DESC \n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // Throws if called from a coroutine inside a suspending transaction, because this blocking
        // query would run outside that transaction's thread. Keep it before any query or
        // transaction work.
        __db.assertNotSuspendingTransaction();
        // The whole read, including mapping every row, runs inside one transaction. All rows then
        // come from a single state of the table, even if the cursor fetches them in several
        // batches.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
            try {
                // Column positions are looked up by name once, before the loop, because SELECT m.*
                // returns them in table order, which a schema change can shift. Each string must
                // match the stored column name exactly.
                final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
                final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
                final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndex(_cursor, "message_id");
                final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
                final int _cursorIndexOfInternalDate = CursorColumnUtil.getColumnIndex(_cursor, "internaldate");
                final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndex(_cursor, "header_loaded");
                final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
                final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
                final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
                final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndex(_cursor, "answered");
                final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndex(_cursor, "forwarded");
                final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
                final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
                final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndex(_cursor, "sender_list");
                final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndex(_cursor, "to_list");
                final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndex(_cursor, "cc_list");
                final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndex(_cursor, "bcc_list");
                final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndex(_cursor, "reply_to_list");
                final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndex(_cursor, "content_type");
                final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndex(_cursor, "has_attachment");
                final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndex(_cursor, "x_priority");
                final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndex(_cursor, "importance");
                final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndex(_cursor, "preview");
                final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndex(_cursor, "authentication_result");
                final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndex(_cursor, "dkim_signature");
                // This column name contains hyphens, unlike the others, and must be written
                // exactly like this to match the stored column.
                final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndex(_cursor, "x-iol-dmarc");
                final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndex(_cursor, "x_fbsn");
                final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndex(_cursor, "references");
                final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndex(_cursor, "in_reply_to");
                final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndex(_cursor, "root_message_part_id");
                final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndex(_cursor, "to_be_deleted");
                final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndex(_cursor, "size");
                final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndex(_cursor, "body_download_type");
                final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndex(_cursor, "from_thread");
                final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndex(_cursor, "thread_root_message_id");
                final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndex(_cursor, "offerte");
                final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndex(_cursor, "ordini");
                final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndex(_cursor, "social");
                final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndex(_cursor, "prenotazioni");
                final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndex(_cursor, "utenze");
                final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndex(_cursor, "custom1");
                final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndex(_cursor, "custom2");
                final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndex(_cursor, "custom_flags");
                final int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "id");
                // Pre-sized to the row count. If there are no rows, the loop never runs and the
                // empty list is returned.
                final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final IOLMessage _item;
                    final long _tmpFolderId;
                    // folder_id, uid and id are read with getLong and no null check. On Android a
                    // NULL in these columns reads as 0.
                    _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                    }
                    final String _tmpUserUuid;
                    if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                        _tmpUserUuid = null;
                    } else {
                        _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                    }
                    // Checked with isNull first because getLong would turn NULL into 0. This way a
                    // missing timestamp reaches fromTimestamp as null rather than as 0.
                    final Long _tmpInternalDate;
                    if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                        _tmpInternalDate = null;
                    } else {
                        _tmpInternalDate = _cursor.getLong(_cursorIndexOfInternalDate);
                    }
                    final Date _tmpInternalDate_1;
                    // The boxed Long may be null here; the shared converter turns it into the Date
                    // passed to the constructor.
                    _tmpInternalDate_1 = __converters.fromTimestamp(_tmpInternalDate);
                    final Long _tmpHeaderLoaded;
                    if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                        _tmpHeaderLoaded = null;
                    } else {
                        _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                    }
                    final String _tmpFlags;
                    if (_cursor.isNull(_cursorIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                    }
                    // Flag columns are stored as integers. Any non-zero value reads as true; 0
                    // reads as false, and so does NULL, since getInt returns 0 for it.
                    final boolean _tmpRead;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfRead);
                    _tmpRead = _tmp != 0;
                    final boolean _tmpFlagged;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                    _tmpFlagged = _tmp_1 != 0;
                    final boolean _tmpAnswered;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfAnswered);
                    _tmpAnswered = _tmp_2 != 0;
                    final boolean _tmpForwarded;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
                    _tmpForwarded = _tmp_3 != 0;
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
                    _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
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
                    final String _tmpContentType;
                    if (_cursor.isNull(_cursorIndexOfContentType)) {
                        _tmpContentType = null;
                    } else {
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                    }
                    final boolean _tmpHasAttachment;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttachment);
                    _tmpHasAttachment = _tmp_4 != 0;
                    final String _tmpXPriority;
                    if (_cursor.isNull(_cursorIndexOfXPriority)) {
                        _tmpXPriority = null;
                    } else {
                        _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                    }
                    final String _tmpImportance;
                    if (_cursor.isNull(_cursorIndexOfImportance)) {
                        _tmpImportance = null;
                    } else {
                        _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                    }
                    final String _tmpPreview;
                    if (_cursor.isNull(_cursorIndexOfPreview)) {
                        _tmpPreview = null;
                    } else {
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                    }
                    final String _tmpAuthenticationResult;
                    if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
                        _tmpAuthenticationResult = null;
                    } else {
                        _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
                    }
                    final String _tmpDkimSignature;
                    if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
                        _tmpDkimSignature = null;
                    } else {
                        _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
                    }
                    final String _tmpXIolDmarc;
                    if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
                        _tmpXIolDmarc = null;
                    } else {
                        _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
                    }
                    final String _tmpXFbsn;
                    if (_cursor.isNull(_cursorIndexOfXFbsn)) {
                        _tmpXFbsn = null;
                    } else {
                        _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
                    }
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
                    final Long _tmpRootMessagePartId;
                    if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                        _tmpRootMessagePartId = null;
                    } else {
                        _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                    }
                    final boolean _tmpToBeDeleted;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                    _tmpToBeDeleted = _tmp_5 != 0;
                    // size is nullable and stays null when the column is NULL, instead of becoming
                    // 0.
                    final Long _tmpSize;
                    if (_cursor.isNull(_cursorIndexOfSize)) {
                        _tmpSize = null;
                    } else {
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                    }
                    final String _tmpBodyDownloadType;
                    if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                        _tmpBodyDownloadType = null;
                    } else {
                        _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                    }
                    final IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
                    // The stored text, possibly null, is turned into a DownloadSizeType by the
                    // shared converter.
                    _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
                    final boolean _tmpFromThread;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfFromThread);
                    _tmpFromThread = _tmp_6 != 0;
                    final String _tmpThreadRootMessageId;
                    if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                        _tmpThreadRootMessageId = null;
                    } else {
                        _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                    }
                    final boolean _tmpOfferte;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfOfferte);
                    _tmpOfferte = _tmp_7 != 0;
                    final boolean _tmpOrdini;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfOrdini);
                    _tmpOrdini = _tmp_8 != 0;
                    final boolean _tmpSocial;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfSocial);
                    _tmpSocial = _tmp_9 != 0;
                    final boolean _tmpPrenotazioni;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                    _tmpPrenotazioni = _tmp_10 != 0;
                    final boolean _tmpUtenze;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfUtenze);
                    _tmpUtenze = _tmp_11 != 0;
                    final boolean _tmpCustom1;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfCustom1);
                    _tmpCustom1 = _tmp_12 != 0;
                    final boolean _tmpCustom2;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfCustom2);
                    _tmpCustom2 = _tmp_13 != 0;
                    final String _tmpCustomFlags;
                    if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
                        _tmpCustomFlags = null;
                    } else {
                        _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
                    }
                    // The arguments are positional and must follow the IOLMessage constructor's
                    // parameter order exactly. Long runs of neighbours share a type (String,
                    // boolean, Long), so swapping two of them still compiles but stores values in
                    // the wrong fields.
                    _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    // id is not a constructor argument. It is set after construction from the id
                    // column, so the object is incomplete until this line runs.
                    _item.setId(_tmpId);
                    _result.add(_item);
                }
                // Marks the transaction successful only after every row has been mapped. If
                // mapping throws, this line is skipped and endTransaction below ends the
                // transaction without it.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released here, before the outer finally
                // ends the transaction. This happens whether mapping finished or threw.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Finds one message in a folder by its message_id. Returns null when no row matches or when id
     * is null. This lookup runs without a transaction, since only one row is mapped.
     */
    @Override
    public IOLMessage getMessageFromMessageId(final long folderId, final String id) {
        final String _sql = "SELECT * FROM iol_messages WHERE folder_id=? AND message_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // The second placeholder is message_id. The index is set explicitly so binding follows the
        // order of the placeholders in the SQL.
        _argIndex = 2;
        // A null id binds SQL NULL, and "message_id = NULL" is never true in SQL. A null id
        // therefore always gives a null result, even when messages with a NULL message_id are
        // stored.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // From here on, the finally below always closes the cursor and releases the statement,
        // including when mapping throws.
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndex(_cursor, "message_id");
            final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
            final int _cursorIndexOfInternalDate = CursorColumnUtil.getColumnIndex(_cursor, "internaldate");
            final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndex(_cursor, "header_loaded");
            final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
            final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
            final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
            final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndex(_cursor, "answered");
            final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndex(_cursor, "forwarded");
            final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
            final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndex(_cursor, "sender_list");
            final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndex(_cursor, "to_list");
            final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndex(_cursor, "cc_list");
            final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndex(_cursor, "bcc_list");
            final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndex(_cursor, "reply_to_list");
            final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndex(_cursor, "content_type");
            final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndex(_cursor, "has_attachment");
            final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndex(_cursor, "x_priority");
            final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndex(_cursor, "importance");
            final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndex(_cursor, "preview");
            final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndex(_cursor, "authentication_result");
            final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndex(_cursor, "dkim_signature");
            final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndex(_cursor, "x-iol-dmarc");
            final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndex(_cursor, "x_fbsn");
            final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndex(_cursor, "references");
            final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndex(_cursor, "in_reply_to");
            final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndex(_cursor, "root_message_part_id");
            final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndex(_cursor, "to_be_deleted");
            final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndex(_cursor, "size");
            final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndex(_cursor, "body_download_type");
            final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndex(_cursor, "from_thread");
            final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndex(_cursor, "thread_root_message_id");
            final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndex(_cursor, "offerte");
            final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndex(_cursor, "ordini");
            final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndex(_cursor, "social");
            final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndex(_cursor, "prenotazioni");
            final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndex(_cursor, "utenze");
            final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndex(_cursor, "custom1");
            final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndex(_cursor, "custom2");
            final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndex(_cursor, "custom_flags");
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "id");
            final IOLMessage _result;
            // Only the first matching row is mapped. The query has no ORDER BY, so if several
            // messages in the folder share a message_id, which one is returned is not fixed.
            if (_cursor.moveToFirst()) {
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpMessageId;
                // Same null handling as the folder listing: text and nullable numeric columns go
                // through isNull. Non-null columns read NULL as 0 or false.
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                }
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                }
                final Long _tmpInternalDate;
                if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                    _tmpInternalDate = null;
                } else {
                    _tmpInternalDate = _cursor.getLong(_cursorIndexOfInternalDate);
                }
                final Date _tmpInternalDate_1;
                _tmpInternalDate_1 = __converters.fromTimestamp(_tmpInternalDate);
                final Long _tmpHeaderLoaded;
                if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                    _tmpHeaderLoaded = null;
                } else {
                    _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                }
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmpFlags = null;
                } else {
                    _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                final boolean _tmpRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp != 0;
                final boolean _tmpFlagged;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                _tmpFlagged = _tmp_1 != 0;
                final boolean _tmpAnswered;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAnswered);
                _tmpAnswered = _tmp_2 != 0;
                final boolean _tmpForwarded;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfForwarded);
                _tmpForwarded = _tmp_3 != 0;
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
                _tmpDate_1 = __converters.fromTimestamp(_tmpDate);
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
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContentType = null;
                } else {
                    _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final boolean _tmpHasAttachment;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttachment);
                _tmpHasAttachment = _tmp_4 != 0;
                final String _tmpXPriority;
                if (_cursor.isNull(_cursorIndexOfXPriority)) {
                    _tmpXPriority = null;
                } else {
                    _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
                }
                final String _tmpImportance;
                if (_cursor.isNull(_cursorIndexOfImportance)) {
                    _tmpImportance = null;
                } else {
                    _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final String _tmpAuthenticationResult;
                if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
                    _tmpAuthenticationResult = null;
                } else {
                    _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
                }
                final String _tmpDkimSignature;
                if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
                    _tmpDkimSignature = null;
                } else {
                    _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
                }
                final String _tmpXIolDmarc;
                if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
                    _tmpXIolDmarc = null;
                } else {
                    _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
                }
                final String _tmpXFbsn;
                if (_cursor.isNull(_cursorIndexOfXFbsn)) {
                    _tmpXFbsn = null;
                } else {
                    _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
                }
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
                final Long _tmpRootMessagePartId;
                if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                    _tmpRootMessagePartId = null;
                } else {
                    _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                }
                final boolean _tmpToBeDeleted;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                _tmpToBeDeleted = _tmp_5 != 0;
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpBodyDownloadType;
                if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                    _tmpBodyDownloadType = null;
                } else {
                    _tmpBodyDownloadType = _cursor.getString(_cursorIndexOfBodyDownloadType);
                }
                final IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
                _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
                final boolean _tmpFromThread;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFromThread);
                _tmpFromThread = _tmp_6 != 0;
                final String _tmpThreadRootMessageId;
                if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                    _tmpThreadRootMessageId = null;
                } else {
                    _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                }
                final boolean _tmpOfferte;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfOfferte);
                _tmpOfferte = _tmp_7 != 0;
                final boolean _tmpOrdini;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfOrdini);
                _tmpOrdini = _tmp_8 != 0;
                final boolean _tmpSocial;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSocial);
                _tmpSocial = _tmp_9 != 0;
                final boolean _tmpPrenotazioni;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                _tmpPrenotazioni = _tmp_10 != 0;
                final boolean _tmpUtenze;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfUtenze);
                _tmpUtenze = _tmp_11 != 0;
                final boolean _tmpCustom1;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfCustom1);
                _tmpCustom1 = _tmp_12 != 0;
                final boolean _tmpCustom2;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfCustom2);
                _tmpCustom2 = _tmp_13 != 0;
                final String _tmpCustomFlags;
                if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
                    _tmpCustomFlags = null;
                } else {
                    _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
                }
                // The same positional constructor call as in the folder listing. Any change to the
                // IOLMessage parameters must be made in both places.
                _result = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate_1,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate_1,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The id is set after construction here as well. A caller that receives this
                // object always has its id filled from the row.
                _result.setId(_tmpId);
            } else {
                // No matching row gives null, so callers must handle a missing message.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Resolves a local message id to the identifiers used on the server side: owning user, folder
     * server id, folder type and uid. Returns null when no message has that id or its folder row
     * is missing.
     */
    @Override
    public MessageIdentifierRemote getMessageServerId(final long localMessageId) {
        // Columns are read back by position, 0 to 4, in the order of this SELECT list: id,
        // user_uuid, server_id, uid, type. Reordering or adding a column here without changing the
        // indexes below makes every later read take the wrong value. This is an inner JOIN, so a
        // message whose folder_id has no row in folders returns nothing.
        final String _sql = "SELECT m.id, m.user_uuid, f.server_id, m.uid, f.type FROM iol_messages AS m JOIN folders AS f ON m.folder_id = f.id WHERE m.id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, localMessageId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
        try {
            final MessageIdentifierRemote _result;
            // Only the first row is read. No message with this id, or no matching folder, gives
            // null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                // Position 0 is m.id. It is read without a null check, so NULL would come back as
                // 0.
                _tmpId = _cursor.getLong(0);
                final String _tmpUserUuid;
                if (_cursor.isNull(1)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursor.getString(1);
                }
                final String _tmpServerId;
                if (_cursor.isNull(2)) {
                    _tmpServerId = null;
                } else {
                    _tmpServerId = _cursor.getString(2);
                }
                final FolderServerId _tmpFolderServerId;
                // The server_id text, possibly null, is wrapped as a FolderServerId by the shared
                // converter.
                _tmpFolderServerId = __converters.toFolderServerId(_tmpServerId);
                final long _tmpUid;
                // Position 3 is m.uid. Like the id, it is read without a null check.
                _tmpUid = _cursor.getLong(3);
                final String _tmpFolderType;
                if (_cursor.isNull(4)) {
                    _tmpFolderType = null;
                } else {
                    _tmpFolderType = _cursor.getString(4);
                }
                final FolderType _tmpFolderType_1;
                // The folder's type text, possibly null, is turned into a FolderType by the shared
                // converter.
                _tmpFolderType_1 = __converters.toFolderType(_tmpFolderType);
                // Fields this query does not select are passed as null. Only id, user uuid, folder
                // server id, folder type and uid come from the row.
                _result = new MessageIdentifierRemote(_tmpId,null,_tmpUserUuid,null,_tmpFolderServerId,_tmpFolderType_1,_tmpUid,null);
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
