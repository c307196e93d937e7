package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import android.support.v4.media.session.d_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbquery.DbQueryHelper;

import sqlbuilder.ContextUtils;

import dbcursor.CursorColumnUtil;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import coroutinesflow.Flow;

/**
 * Room DAO implementation for the iol_messages table. Both flow queries map every column of a row
 * into an IOLMessage in the same way. The mapping is written out twice and must be kept identical
 * when a column is added, renamed or retyped.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
    private final RoomDatabase __db;

    /**
     * Emits all rows whose id is in messageIds, and emits again whenever iol_messages changes. The
     * SQL has no ORDER BY, so the result order is whatever SQLite returns, not the order of the
     * input list.
     */
    @Override
    public Flow<List<IOLMessage>> getMessageFromIdList(final List<Long> messageIds) {
        final StringBuilder _stringBuilder = d_2.d("SELECT * FROM iol_messages WHERE id IN (");
        final int _inputSize = messageIds.size();
        ContextUtils.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // This query has no parameters besides the IN list, so the total parameter count is just
        // the list size.
        final int _argCount = 0;
        // The count passed is the number of ? placeholders in _sql: none fixed plus one per
        // element of messageIds, so three ids give 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_argCount + _inputSize, _sql);
        // Bind indices start at 1, as SQLite parameters do. They advance once per element in
        // iteration order, so element k (counting from 0) lands on placeholder k + 1.
        int _argIndex = 1;
        for (Long _item : messageIds) {
            // A null element binds NULL into the IN list. NULL never compares equal in SQL, so
            // that slot matches no row, while the other ids still match normally.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is fully bound here, before the flow exists. The callable reads only
        // _statement and never messageIds, so changing the list after this call does not change
        // what later emissions query. Room re-runs call() when the iol_messages table listed here
        // changes; changes to other tables trigger no re-query. The false argument means call() is
        // not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"iol_messages"}, new Callable<List<IOLMessage>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<IOLMessage> call() throws Exception {
                // Runs on every emission, so each emission is a fresh read of the current rows
                // that match the bound ids.
                final Cursor _cursor = DbQueryHelper.query(IOLMessageDao_Impl.getDatabaseOf(IOLMessageDao_Impl.this), _statement, false);
                try {
                    // Column positions are resolved by name once per query, before the row loop,
                    // so the per-row reads below use plain indices. The names must match the
                    // table's column names exactly, including "x-iol-dmarc", which uses hyphens
                    // where the others use underscores.
                    final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_id");
                    final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
                    final int _cursorIndexOfInternalDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "internaldate");
                    final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
                    final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flags");
                    final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flagged");
                    final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "answered");
                    final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "forwarded");
                    final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "sender_list");
                    final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_list");
                    final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cc_list");
                    final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
                    final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
                    final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "content_type");
                    final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
                    final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_priority");
                    final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "importance");
                    final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
                    final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
                    final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
                    final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
                    final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
                    final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
                    final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
                    final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
                    final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
                    final int _cursorIndexOfFromTread = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "from_thread");
                    final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
                    final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "offerte");
                    final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "ordini");
                    final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "social");
                    final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
                    final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "utenze");
                    final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom1");
                    final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom2");
                    final int _cursorIndexOfMCustomFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
                    final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Pre-sized to the row count so the list does not grow while rows are added.
                    // No matching rows gives an empty list, never null.
                    final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // folder_id and uid are read straight into primitive longs with no null
                        // check; the entity always receives them as numbers.
                        final long _tmpFolderId;
                        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpMessageId;
                        // Nullable columns are checked with isNull first, so a NULL stays null in
                        // the entity instead of being read back as a value.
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
                        // The internal date is stored as a number and turned into a Date by the
                        // converter. The nullable Long is handed over as is, null included.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
                        }
                        final Date _tmpInternalDate;
                        _tmpInternalDate = IOLMessageDao_Impl.getConvertersOf(IOLMessageDao_Impl.this).fromTimestamp(_tmp);
                        // header_loaded reaches the constructor as the raw nullable Long, with no
                        // converter applied.
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                        }
                        final String _tmpFlags;
                        if (_cursor.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null;
                        } else {
                            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                        }
                        // Boolean columns are stored as integers, and any nonzero value reads as
                        // true. So 1 and 2 both give true, and only 0 gives false.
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
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        // The date column follows the same path as internaldate: a nullable number
                        // passed unchanged to fromTimestamp.
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate;
                        _tmpDate = IOLMessageDao_Impl.getConvertersOf(IOLMessageDao_Impl.this).fromTimestamp(_tmp_6);
                        // Each address list (sender, to, cc, bcc, reply-to) is stored and returned
                        // as one string; this mapping does not split it.
                        final String _tmpSenderList;
                        if (_cursor.isNull(_cursorIndexOfSenderList)) {
                            _tmpSenderList = null;
                        } else {
                            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                        }
                        final String _tmpTo;
                        if (_cursor.isNull(_cursorIndexOfToList)) {
                            _tmpTo = null;
                        } else {
                            _tmpTo = _cursor.getString(_cursorIndexOfToList);
                        }
                        final String _tmpCc;
                        if (_cursor.isNull(_cursorIndexOfCcList)) {
                            _tmpCc = null;
                        } else {
                            _tmpCc = _cursor.getString(_cursorIndexOfCcList);
                        }
                        final String _tmpBcc;
                        if (_cursor.isNull(_cursorIndexOfBccList)) {
                            _tmpBcc = null;
                        } else {
                            _tmpBcc = _cursor.getString(_cursorIndexOfBccList);
                        }
                        final String _tmpReplyTo;
                        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
                            _tmpReplyTo = null;
                        } else {
                            _tmpReplyTo = _cursor.getString(_cursorIndexOfReplyToList);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final boolean _tmpHasAttachment;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
                        _tmpHasAttachment = _tmp_7 != 0;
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
                        // root_message_part_id and size are read as nullable Longs, so NULL stays
                        // distinct from 0 here, unlike in the flag columns.
                        final Long _tmpRootMessagePartId;
                        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
                            _tmpRootMessagePartId = null;
                        } else {
                            _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
                        }
                        final boolean _tmpToBeDeleted;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                        _tmpToBeDeleted = _tmp_8 != 0;
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        // body_download_type is stored as text and mapped to a DownloadSizeType by
                        // the converter. A NULL column reaches the converter as null.
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                        }
                        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
                        _tmpBodyDownloadType = IOLMessageDao_Impl.getConvertersOf(IOLMessageDao_Impl.this).toIOLDownloadSizeType(_tmp_9);
                        final boolean _tmpFromTread;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfFromTread);
                        _tmpFromTread = _tmp_10 != 0;
                        final String _tmpThreadRootMessageId;
                        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                            _tmpThreadRootMessageId = null;
                        } else {
                            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                        }
                        // The category flags from offerte to custom2 use the same
                        // integer-to-boolean rule, nonzero meaning true.
                        final boolean _tmpOfferte;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfOfferte);
                        _tmpOfferte = _tmp_11 != 0;
                        final boolean _tmpOrdini;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfOrdini);
                        _tmpOrdini = _tmp_12 != 0;
                        final boolean _tmpSocial;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfSocial);
                        _tmpSocial = _tmp_13 != 0;
                        final boolean _tmpPrenotazioni;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                        _tmpPrenotazioni = _tmp_14 != 0;
                        final boolean _tmpUtenze;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfUtenze);
                        _tmpUtenze = _tmp_15 != 0;
                        final boolean _tmpCustom1;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCustom1);
                        _tmpCustom1 = _tmp_16 != 0;
                        final boolean _tmpCustom2;
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCustom2);
                        _tmpCustom2 = _tmp_17 != 0;
                        final String _tmpMCustomFlags;
                        if (_cursor.isNull(_cursorIndexOfMCustomFlags)) {
                            _tmpMCustomFlags = null;
                        } else {
                            _tmpMCustomFlags = _cursor.getString(_cursorIndexOfMCustomFlags);
                        }
                        // Arguments are matched to the IOLMessage constructor by position only.
                        // Many neighbours share a type, such as the run of String address columns
                        // and the run of boolean flags. Swapping two of them still compiles but
                        // stores, for example, the Cc list in the To field. Keep this order in
                        // step with the constructor's parameter order.
                        final IOLMessage _item_1 = new IOLMessage(_tmpFolderId, _tmpUid, _tmpMessageId, _tmpUserUuid, _tmpInternalDate, _tmp_1, _tmpFlags, _tmpRead, _tmpFlagged, _tmpAnswered, _tmpForwarded, _tmpSubject, _tmpDate, _tmpSenderList, _tmpTo, _tmpCc, _tmpBcc, _tmpReplyTo, _tmpContentType, _tmpHasAttachment, _tmpXPriority, _tmpImportance, _tmpPreview, _tmpAuthenticationResult, _tmpDkimSignature, _tmpXIolDmarc, _tmpXFbsn, _tmpReferences, _tmpInReplyTo, _tmpRootMessagePartId, _tmpToBeDeleted, _tmpSize, _tmpBodyDownloadType, _tmpFromTread, _tmpThreadRootMessageId, _tmpOfferte, _tmpOrdini, _tmpSocial, _tmpPrenotazioni, _tmpUtenze, _tmpCustom1, _tmpCustom2, _tmpMCustomFlags);
                        // id is not a constructor parameter, so it is set after construction from
                        // the id column.
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns the messages for the given ids by delegating to the interface's default
     * implementation inside a transaction.
     */
    @Override
    public List<IOLMessage> getMessageFromIds(final List<Long> messageToDeleteIds) {
        // Whatever database work the default implementation does runs inside this one transaction.
        __db.beginTransaction();
        try {
            List<IOLMessage> _result = IOLMessageDao.DefaultImpls.getMessageFromIds(this, messageToDeleteIds);
            // Reached only if the default implementation returned without throwing. An exception
            // skips this line, and the transaction is rolled back when it ends.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always runs, so the transaction is closed on both the success path and the failure
            // path.
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<IOLMessage>> getMessageFromIdsFlow(final List<Long> messageIds,
            final String userUuid) {
        // Same as getMessageFromIdList, but restricted to the rows of one user through user_uuid.
        final StringBuilder _stringBuilder = d_2.d("SELECT * FROM iol_messages WHERE id IN (");
        final int _inputSize = messageIds.size();
        ContextUtils.appendPlaceholders(_inputSize, _stringBuilder);
        // The user_uuid placeholder comes after the IN list, which fixes its bind index at one
        // past the list.
        _stringBuilder.append(") AND user_uuid =?");
        final String _sql = _stringBuilder.toString();
        // One fixed placeholder for user_uuid plus one per list element, so three ids give 4. The
        // count must equal the number of ? marks in _sql, so any edit to the SQL text has to be
        // reflected here.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_argCount, _sql);
        int _argIndex = 1;
        for (Long _item : messageIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The user uuid is the single placeholder after the IN list, so its index is one past the
        // last list index. With three ids, the ids take 1, 2 and 3 and the uuid takes 4.
        _argIndex = 1 + _inputSize;
        // A null uuid binds NULL, and "user_uuid = NULL" is never true in SQL. The flow then emits
        // only empty lists, even for ids that exist.
        if (userUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userUuid);
        }
        // As in getMessageFromIdList, the ids and uuid are bound once before the flow is created.
        // Re-queries follow changes to iol_messages only, and call() runs outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"iol_messages"}, new Callable<List<IOLMessage>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<IOLMessage> call() throws Exception {
                final Cursor _cursor = DbQueryHelper.query(IOLMessageDao_Impl.getDatabaseOf(IOLMessageDao_Impl.this), _statement, false);
                try {
                    // Same name-to-index lookups as in getMessageFromIdList. The two lists must
                    // stay identical, or the two flows will build differently populated entities.
                    final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "message_id");
                    final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
                    final int _cursorIndexOfInternalDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "internaldate");
                    final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "header_loaded");
                    final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flags");
                    final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "flagged");
                    final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "answered");
                    final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "forwarded");
                    final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "sender_list");
                    final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_list");
                    final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cc_list");
                    final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "bcc_list");
                    final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "reply_to_list");
                    final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "content_type");
                    final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
                    final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_priority");
                    final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "importance");
                    final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "authentication_result");
                    final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "dkim_signature");
                    final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x-iol-dmarc");
                    final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "x_fbsn");
                    final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "references");
                    final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "in_reply_to");
                    final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "root_message_part_id");
                    final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "to_be_deleted");
                    final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "body_download_type");
                    final int _cursorIndexOfFromTread = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "from_thread");
                    final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "thread_root_message_id");
                    final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "offerte");
                    final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "ordini");
                    final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "social");
                    final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "prenotazioni");
                    final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "utenze");
                    final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom1");
                    final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom2");
                    final int _cursorIndexOfMCustomFlags = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "custom_flags");
                    final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpFolderId;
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
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
                        }
                        final Date _tmpInternalDate;
                        _tmpInternalDate = IOLMessageDao_Impl.getConvertersOf(IOLMessageDao_Impl.this).fromTimestamp(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfHeaderLoaded);
                        }
                        final String _tmpFlags;
                        if (_cursor.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null;
                        } else {
                            _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                        }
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
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate;
                        _tmpDate = IOLMessageDao_Impl.getConvertersOf(IOLMessageDao_Impl.this).fromTimestamp(_tmp_6);
                        final String _tmpSenderList;
                        if (_cursor.isNull(_cursorIndexOfSenderList)) {
                            _tmpSenderList = null;
                        } else {
                            _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
                        }
                        final String _tmpTo;
                        if (_cursor.isNull(_cursorIndexOfToList)) {
                            _tmpTo = null;
                        } else {
                            _tmpTo = _cursor.getString(_cursorIndexOfToList);
                        }
                        final String _tmpCc;
                        if (_cursor.isNull(_cursorIndexOfCcList)) {
                            _tmpCc = null;
                        } else {
                            _tmpCc = _cursor.getString(_cursorIndexOfCcList);
                        }
                        final String _tmpBcc;
                        if (_cursor.isNull(_cursorIndexOfBccList)) {
                            _tmpBcc = null;
                        } else {
                            _tmpBcc = _cursor.getString(_cursorIndexOfBccList);
                        }
                        final String _tmpReplyTo;
                        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
                            _tmpReplyTo = null;
                        } else {
                            _tmpReplyTo = _cursor.getString(_cursorIndexOfReplyToList);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final boolean _tmpHasAttachment;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
                        _tmpHasAttachment = _tmp_7 != 0;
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
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                        _tmpToBeDeleted = _tmp_8 != 0;
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBodyDownloadType);
                        }
                        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
                        _tmpBodyDownloadType = IOLMessageDao_Impl.getConvertersOf(IOLMessageDao_Impl.this).toIOLDownloadSizeType(_tmp_9);
                        final boolean _tmpFromTread;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfFromTread);
                        _tmpFromTread = _tmp_10 != 0;
                        final String _tmpThreadRootMessageId;
                        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                            _tmpThreadRootMessageId = null;
                        } else {
                            _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                        }
                        final boolean _tmpOfferte;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfOfferte);
                        _tmpOfferte = _tmp_11 != 0;
                        final boolean _tmpOrdini;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfOrdini);
                        _tmpOrdini = _tmp_12 != 0;
                        final boolean _tmpSocial;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfSocial);
                        _tmpSocial = _tmp_13 != 0;
                        final boolean _tmpPrenotazioni;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                        _tmpPrenotazioni = _tmp_14 != 0;
                        final boolean _tmpUtenze;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfUtenze);
                        _tmpUtenze = _tmp_15 != 0;
                        final boolean _tmpCustom1;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCustom1);
                        _tmpCustom1 = _tmp_16 != 0;
                        final boolean _tmpCustom2;
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCustom2);
                        _tmpCustom2 = _tmp_17 != 0;
                        final String _tmpMCustomFlags;
                        if (_cursor.isNull(_cursorIndexOfMCustomFlags)) {
                            _tmpMCustomFlags = null;
                        } else {
                            _tmpMCustomFlags = _cursor.getString(_cursorIndexOfMCustomFlags);
                        }
                        // Positional match with the IOLMessage constructor, exactly as in
                        // getMessageFromIdList. Same-typed neighbours can be swapped without a
                        // compile error, so both call sites must follow the constructor order.
                        final IOLMessage _item_1 = new IOLMessage(_tmpFolderId, _tmpUid, _tmpMessageId, _tmpUserUuid, _tmpInternalDate, _tmp_1, _tmpFlags, _tmpRead, _tmpFlagged, _tmpAnswered, _tmpForwarded, _tmpSubject, _tmpDate, _tmpSenderList, _tmpTo, _tmpCc, _tmpBcc, _tmpReplyTo, _tmpContentType, _tmpHasAttachment, _tmpXPriority, _tmpImportance, _tmpPreview, _tmpAuthenticationResult, _tmpDkimSignature, _tmpXIolDmarc, _tmpXFbsn, _tmpReferences, _tmpInReplyTo, _tmpRootMessagePartId, _tmpToBeDeleted, _tmpSize, _tmpBodyDownloadType, _tmpFromTread, _tmpThreadRootMessageId, _tmpOfferte, _tmpOrdini, _tmpSocial, _tmpPrenotazioni, _tmpUtenze, _tmpCustom1, _tmpCustom2, _tmpMCustomFlags);
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
