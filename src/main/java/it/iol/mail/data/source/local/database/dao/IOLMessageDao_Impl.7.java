package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import as.c_2;

import fp.q0_2;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ls.h_2;

/**
 * Both queries map a full iol_messages row the same way. A column added to IOLMessage needs the
 * same change in both mappings and in both lists of column positions.
 */
public final class IOLMessageDao_Impl implements IOLMessageDao {
    /**
     * One Converters instance serves every row of both queries.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;

    @Override
    public h_2<List<IOLMessage>> getMessagesByFolderFlow(long folderId) {
        // Messages come newest first by date. Rows with a NULL date sort last, because SQLite
        // orders NULL below every value and DESC reverses that. Rows marked to_be_deleted are
        // still included here, unlike in getMessagesByFolderNotDeleted.
        final String _sql = "\n" +
                "        SELECT m.* \n" +
                "        FROM iol_messages AS m\n" +
                "        WHERE folder_id =?\n" +
                "        ORDER BY date DESC \n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        // The query has a single placeholder, bound at position 1, since SQLite bind positions
        // start at 1.
        _statement.bindLong(_argIndex, folderId);
        // Only the tables named in this array cause call() to run again and emit a new list. If
        // the query ever reads another table, that table must be added here or its changes will
        // not show up.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"iol_messages"}, new Callable<List<IOLMessage>>() {
            // The query stays bound for every emission, so it is released only when the callable goes away.
            @Override
            public void finalize() {
                _statement.release();
            }

            // This runs once per emission and builds a new list each time, so earlier emissions
            // are never changed afterwards.
            @Override
            public List<IOLMessage> call() throws Exception {
                // Running the read inside a transaction means every row comes from one consistent
                // database state, even if the cursor is filled in several windows.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = c_2.h(__db, _statement, false);
                    try {
                        // All 44 column positions are taken once, before the row loop, and reused
                        // for every row. The strings must match the iol_messages column names
                        // exactly, including the hyphenated x-iol-dmarc.
                        final int _cursorIndexOfFolderId = q0_2.l(_cursor, "folder_id");
                        final int _cursorIndexOfUid = q0_2.l(_cursor, "uid");
                        final int _cursorIndexOfMessageId = q0_2.l(_cursor, "message_id");
                        final int _cursorIndexOfUserUuid = q0_2.l(_cursor, "user_uuid");
                        final int _cursorIndexOfInternalDate = q0_2.l(_cursor, "internaldate");
                        final int _cursorIndexOfHeaderLoaded = q0_2.l(_cursor, "header_loaded");
                        final int _cursorIndexOfFlags = q0_2.l(_cursor, "flags");
                        final int _cursorIndexOfRead = q0_2.l(_cursor, "read");
                        final int _cursorIndexOfFlagged = q0_2.l(_cursor, "flagged");
                        final int _cursorIndexOfAnswered = q0_2.l(_cursor, "answered");
                        final int _cursorIndexOfForwarded = q0_2.l(_cursor, "forwarded");
                        final int _cursorIndexOfSubject = q0_2.l(_cursor, "subject");
                        final int _cursorIndexOfDate = q0_2.l(_cursor, "date");
                        final int _cursorIndexOfSenderList = q0_2.l(_cursor, "sender_list");
                        final int _cursorIndexOfToList = q0_2.l(_cursor, "to_list");
                        final int _cursorIndexOfCcList = q0_2.l(_cursor, "cc_list");
                        final int _cursorIndexOfBccList = q0_2.l(_cursor, "bcc_list");
                        final int _cursorIndexOfReplyToList = q0_2.l(_cursor, "reply_to_list");
                        final int _cursorIndexOfContentType = q0_2.l(_cursor, "content_type");
                        final int _cursorIndexOfHasAttachment = q0_2.l(_cursor, "has_attachment");
                        final int _cursorIndexOfXPriority = q0_2.l(_cursor, "x_priority");
                        final int _cursorIndexOfImportance = q0_2.l(_cursor, "importance");
                        final int _cursorIndexOfPreview = q0_2.l(_cursor, "preview");
                        final int _cursorIndexOfAuthenticationResult = q0_2.l(_cursor, "authentication_result");
                        final int _cursorIndexOfDkimSignature = q0_2.l(_cursor, "dkim_signature");
                        final int _cursorIndexOfXIolDmarc = q0_2.l(_cursor, "x-iol-dmarc");
                        final int _cursorIndexOfXFbsn = q0_2.l(_cursor, "x_fbsn");
                        final int _cursorIndexOfReferences = q0_2.l(_cursor, "references");
                        final int _cursorIndexOfInReplyTo = q0_2.l(_cursor, "in_reply_to");
                        final int _cursorIndexOfRootMessagePartId = q0_2.l(_cursor, "root_message_part_id");
                        final int _cursorIndexOfToBeDeleted = q0_2.l(_cursor, "to_be_deleted");
                        final int _cursorIndexOfSize = q0_2.l(_cursor, "size");
                        final int _cursorIndexOfBodyDownloadType = q0_2.l(_cursor, "body_download_type");
                        final int _cursorIndexOfFromThread = q0_2.l(_cursor, "from_thread");
                        final int _cursorIndexOfThreadRootMessageId = q0_2.l(_cursor, "thread_root_message_id");
                        final int _cursorIndexOfOfferte = q0_2.l(_cursor, "offerte");
                        final int _cursorIndexOfOrdini = q0_2.l(_cursor, "ordini");
                        final int _cursorIndexOfSocial = q0_2.l(_cursor, "social");
                        final int _cursorIndexOfPrenotazioni = q0_2.l(_cursor, "prenotazioni");
                        final int _cursorIndexOfUtenze = q0_2.l(_cursor, "utenze");
                        final int _cursorIndexOfCustom1 = q0_2.l(_cursor, "custom1");
                        final int _cursorIndexOfCustom2 = q0_2.l(_cursor, "custom2");
                        final int _cursorIndexOfCustomFlags = q0_2.l(_cursor, "custom_flags");
                        // id is looked up like the other columns but is not a constructor
                        // argument. It is applied with setId after the object is built.
                        final int _cursorIndexOfId = q0_2.l(_cursor, "id");
                        // The list is presized to the row count. A folder with no rows gives an
                        // empty list, never null.
                        final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                        // The list keeps the query's date DESC order, one entity per row.
                        while (_cursor.moveToNext()) {
                            final IOLMessage _item;
                            final long _tmpFolderId;
                            // folder_id and uid are read as primitive longs with no NULL check, so
                            // they are never null in the entity.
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
                            // Dates are stored as integers and go through
                            // Converters.fromTimestamp. A NULL column reaches the converter as
                            // null, not as 0.
                            final Date _tmpInternalDate;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
                            }
                            _tmpInternalDate = __converters.fromTimestamp(_tmp);
                            // header_loaded, root_message_part_id and size are boxed Longs, so a
                            // NULL column stays null instead of becoming 0.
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
                            // Boolean columns have no NULL check and map to primitives. Any
                            // non-zero integer reads as true and only 0 reads as false.
                            final boolean _tmpRead;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
                            _tmpRead = _tmp_1 != 0;
                            final boolean _tmpFlagged;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
                            _tmpFlagged = _tmp_2 != 0;
                            final boolean _tmpAnswered;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
                            _tmpAnswered = _tmp_3 != 0;
                            final boolean _tmpForwarded;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
                            _tmpForwarded = _tmp_4 != 0;
                            final String _tmpSubject;
                            if (_cursor.isNull(_cursorIndexOfSubject)) {
                                _tmpSubject = null;
                            } else {
                                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                            }
                            final Date _tmpDate;
                            final Long _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            _tmpDate = __converters.fromTimestamp(_tmp_5);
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
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
                            _tmpHasAttachment = _tmp_6 != 0;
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
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                            _tmpToBeDeleted = _tmp_7 != 0;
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
                            // body_download_type is read as text and turned into DownloadSizeType
                            // by the converter. A NULL column is passed to the converter as null.
                            final it.iol.mail.data.source.local.database.entities.IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
                            _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
                            final boolean _tmpFromThread;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfFromThread);
                            _tmpFromThread = _tmp_8 != 0;
                            final String _tmpThreadRootMessageId;
                            if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                                _tmpThreadRootMessageId = null;
                            } else {
                                _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                            }
                            final boolean _tmpOfferte;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfOfferte);
                            _tmpOfferte = _tmp_9 != 0;
                            final boolean _tmpOrdini;
                            final int _tmp_10;
                            _tmp_10 = _cursor.getInt(_cursorIndexOfOrdini);
                            _tmpOrdini = _tmp_10 != 0;
                            final boolean _tmpSocial;
                            final int _tmp_11;
                            _tmp_11 = _cursor.getInt(_cursorIndexOfSocial);
                            _tmpSocial = _tmp_11 != 0;
                            final boolean _tmpPrenotazioni;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                            _tmpPrenotazioni = _tmp_12 != 0;
                            final boolean _tmpUtenze;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfUtenze);
                            _tmpUtenze = _tmp_13 != 0;
                            final boolean _tmpCustom1;
                            final int _tmp_14;
                            _tmp_14 = _cursor.getInt(_cursorIndexOfCustom1);
                            _tmpCustom1 = _tmp_14 != 0;
                            final boolean _tmpCustom2;
                            final int _tmp_15;
                            _tmp_15 = _cursor.getInt(_cursorIndexOfCustom2);
                            _tmpCustom2 = _tmp_15 != 0;
                            final String _tmpCustomFlags;
                            if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
                                _tmpCustomFlags = null;
                            } else {
                                _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
                            }
                            // The IOLMessage constructor takes its arguments by position, so they
                            // must follow its parameter order exactly. Many neighbouring
                            // parameters share a type (String, boolean, Long). If two of them are
                            // swapped, the code still compiles and one column's value silently
                            // lands in another field.
                            _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            _result.add(_item);
                        }
                        // Success must be marked before returning, or endTransaction rolls the
                        // transaction back. If a row throws while being mapped, this line is
                        // skipped and the exception reaches whoever collects the flow.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed on every path, including a failure partway through
                        // the rows, and always before the outer finally ends the transaction.
                        _cursor.close();
                    }
                } finally {
                    // This runs even when mapping throws, so no transaction is ever left open
                    // after call() returns.
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * This is a one-shot, blocking read. It returns a snapshot and does not update when
     * iol_messages changes.
     */
    @Override
    public List<IOLMessage> getMessagesByFolderNotDeleted(long folderId) {
        // This is the flow query plus to_be_deleted = 0, so rows marked for deletion are left out.
        // It uses the same date DESC order, with NULL dates last.
        final String _sql = "\n" +
                "        SELECT m.* \n" +
                "        FROM iol_messages AS m\n" +
                "        WHERE folder_id =?\n" +
                "        AND to_be_deleted = 0\n" +
                "        ORDER BY date DESC \n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        // This throws when called from a coroutine context inherited from a suspending Room
        // transaction, because this blocking read would not run on that transaction's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = c_2.h(__db, _statement, false);
            try {
                // These column names and their order must stay identical to the flow method's
                // list.
                final int _cursorIndexOfFolderId = q0_2.l(_cursor, "folder_id");
                final int _cursorIndexOfUid = q0_2.l(_cursor, "uid");
                final int _cursorIndexOfMessageId = q0_2.l(_cursor, "message_id");
                final int _cursorIndexOfUserUuid = q0_2.l(_cursor, "user_uuid");
                final int _cursorIndexOfInternalDate = q0_2.l(_cursor, "internaldate");
                final int _cursorIndexOfHeaderLoaded = q0_2.l(_cursor, "header_loaded");
                final int _cursorIndexOfFlags = q0_2.l(_cursor, "flags");
                final int _cursorIndexOfRead = q0_2.l(_cursor, "read");
                final int _cursorIndexOfFlagged = q0_2.l(_cursor, "flagged");
                final int _cursorIndexOfAnswered = q0_2.l(_cursor, "answered");
                final int _cursorIndexOfForwarded = q0_2.l(_cursor, "forwarded");
                final int _cursorIndexOfSubject = q0_2.l(_cursor, "subject");
                final int _cursorIndexOfDate = q0_2.l(_cursor, "date");
                final int _cursorIndexOfSenderList = q0_2.l(_cursor, "sender_list");
                final int _cursorIndexOfToList = q0_2.l(_cursor, "to_list");
                final int _cursorIndexOfCcList = q0_2.l(_cursor, "cc_list");
                final int _cursorIndexOfBccList = q0_2.l(_cursor, "bcc_list");
                final int _cursorIndexOfReplyToList = q0_2.l(_cursor, "reply_to_list");
                final int _cursorIndexOfContentType = q0_2.l(_cursor, "content_type");
                final int _cursorIndexOfHasAttachment = q0_2.l(_cursor, "has_attachment");
                final int _cursorIndexOfXPriority = q0_2.l(_cursor, "x_priority");
                final int _cursorIndexOfImportance = q0_2.l(_cursor, "importance");
                final int _cursorIndexOfPreview = q0_2.l(_cursor, "preview");
                final int _cursorIndexOfAuthenticationResult = q0_2.l(_cursor, "authentication_result");
                final int _cursorIndexOfDkimSignature = q0_2.l(_cursor, "dkim_signature");
                final int _cursorIndexOfXIolDmarc = q0_2.l(_cursor, "x-iol-dmarc");
                final int _cursorIndexOfXFbsn = q0_2.l(_cursor, "x_fbsn");
                final int _cursorIndexOfReferences = q0_2.l(_cursor, "references");
                final int _cursorIndexOfInReplyTo = q0_2.l(_cursor, "in_reply_to");
                final int _cursorIndexOfRootMessagePartId = q0_2.l(_cursor, "root_message_part_id");
                final int _cursorIndexOfToBeDeleted = q0_2.l(_cursor, "to_be_deleted");
                final int _cursorIndexOfSize = q0_2.l(_cursor, "size");
                final int _cursorIndexOfBodyDownloadType = q0_2.l(_cursor, "body_download_type");
                final int _cursorIndexOfFromThread = q0_2.l(_cursor, "from_thread");
                final int _cursorIndexOfThreadRootMessageId = q0_2.l(_cursor, "thread_root_message_id");
                final int _cursorIndexOfOfferte = q0_2.l(_cursor, "offerte");
                final int _cursorIndexOfOrdini = q0_2.l(_cursor, "ordini");
                final int _cursorIndexOfSocial = q0_2.l(_cursor, "social");
                final int _cursorIndexOfPrenotazioni = q0_2.l(_cursor, "prenotazioni");
                final int _cursorIndexOfUtenze = q0_2.l(_cursor, "utenze");
                final int _cursorIndexOfCustom1 = q0_2.l(_cursor, "custom1");
                final int _cursorIndexOfCustom2 = q0_2.l(_cursor, "custom2");
                final int _cursorIndexOfCustomFlags = q0_2.l(_cursor, "custom_flags");
                final int _cursorIndexOfId = q0_2.l(_cursor, "id");
                final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final IOLMessage _item;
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
                    final Date _tmpInternalDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfInternalDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfInternalDate);
                    }
                    _tmpInternalDate = __converters.fromTimestamp(_tmp);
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
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
                    _tmpRead = _tmp_1 != 0;
                    final boolean _tmpFlagged;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFlagged);
                    _tmpFlagged = _tmp_2 != 0;
                    final boolean _tmpAnswered;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfAnswered);
                    _tmpAnswered = _tmp_3 != 0;
                    final boolean _tmpForwarded;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfForwarded);
                    _tmpForwarded = _tmp_4 != 0;
                    final String _tmpSubject;
                    if (_cursor.isNull(_cursorIndexOfSubject)) {
                        _tmpSubject = null;
                    } else {
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    }
                    final Date _tmpDate;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
                    }
                    _tmpDate = __converters.fromTimestamp(_tmp_5);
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
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfHasAttachment);
                    _tmpHasAttachment = _tmp_6 != 0;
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
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfToBeDeleted);
                    _tmpToBeDeleted = _tmp_7 != 0;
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
                    final it.iol.mail.data.source.local.database.entities.IOLMessage.DownloadSizeType _tmpBodyDownloadType_1;
                    _tmpBodyDownloadType_1 = __converters.toIOLDownloadSizeType(_tmpBodyDownloadType);
                    final boolean _tmpFromThread;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfFromThread);
                    _tmpFromThread = _tmp_8 != 0;
                    final String _tmpThreadRootMessageId;
                    if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
                        _tmpThreadRootMessageId = null;
                    } else {
                        _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
                    }
                    final boolean _tmpOfferte;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfOfferte);
                    _tmpOfferte = _tmp_9 != 0;
                    final boolean _tmpOrdini;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfOrdini);
                    _tmpOrdini = _tmp_10 != 0;
                    final boolean _tmpSocial;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfSocial);
                    _tmpSocial = _tmp_11 != 0;
                    final boolean _tmpPrenotazioni;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfPrenotazioni);
                    _tmpPrenotazioni = _tmp_12 != 0;
                    final boolean _tmpUtenze;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfUtenze);
                    _tmpUtenze = _tmp_13 != 0;
                    final boolean _tmpCustom1;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfCustom1);
                    _tmpCustom1 = _tmp_14 != 0;
                    final boolean _tmpCustom2;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfCustom2);
                    _tmpCustom2 = _tmp_15 != 0;
                    final String _tmpCustomFlags;
                    if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
                        _tmpCustomFlags = null;
                    } else {
                        _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
                    }
                    // This call uses the same positional order as the flow method. Keep both
                    // constructor calls in step, because a swap between same-typed neighbours
                    // compiles and misplaces data.
                    _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType_1,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The cursor is closed before the statement is released. This statement is used
                // only once, so it is released here rather than in a finalize method as in the
                // flow version.
                _statement.release();
            }
        } finally {
            // This ends the transaction on every path. If the success mark above was not reached,
            // the transaction is rolled back.
            __db.endTransaction();
        }
    }
}
