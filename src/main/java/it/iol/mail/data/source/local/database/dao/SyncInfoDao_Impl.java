/*
 * Stores and reads per-user, per-folder sync state rows in the sync_info table of a Room database.
 * The constructor builds the insert, delete and update adapters and three reusable UPDATE
 * statements once, all bound to the same RoomDatabase; each method then binds its arguments into
 * one of these or into a pooled RoomSQLiteQuery. The blocking reads map only the first matching
 * cursor row into a SyncInfo, a single column or a LastDateTimestamp, and return null (0 for the
 * search date) when nothing matches. getSyncInfoFlow re-runs the same query whenever sync_info
 * changes. Every write runs in its own transaction, and pooled statements are released in finally
 * blocks.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import it.iol.mail.data.source.local.database.entities.LastDateTimestamp;
import it.iol.mail.data.source.local.database.entities.SyncInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and set in the constructor; per-call data lives only in statements that
 * each method acquires and releases itself.
 */
public final class SyncInfoDao_Impl implements SyncInfoDao {
    /**
     * Database that runs every query and transaction; the adapters and shared statements below are
     * tied to it as well.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole SyncInfo row with INSERT OR REPLACE, so an insert that collides with an
     * existing row on a unique or primary key replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<SyncInfo> __insertionAdapterOfSyncInfo;
    /**
     * Deletes the rows matched on user_uuid, folder_id, smartbox_tag and smartbox_excluded, all
     * taken from the entity passed in.
     */
    private final EntityDeletionOrUpdateAdapter<SyncInfo> __deletionAdapterOfSyncInfo;
    /**
     * Rewrites all ten columns of the row matched on the same four columns the delete adapter
     * uses.
     */
    private final EntityDeletionOrUpdateAdapter<SyncInfo> __updateAdapterOfSyncInfo;
    /**
     * Reusable compiled UPDATE of last_operation_id; it must be acquired, bound and released
     * around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastOperationId;
    /**
     * Reusable compiled UPDATE of the size column, used by updateTotalEmails.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateTotalEmails;
    /**
     * Reusable compiled UPDATE that touches every row of the table, used by
     * clearAllSyncInfoSearchDate.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAllSyncInfoSearchDate;

    /**
     * Only builds the adapters and statement holders; createQuery is called lazily by the library
     * when a statement is first needed.
     */
    public SyncInfoDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSyncInfo = new EntityInsertionAdapter<SyncInfo>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The column order here fixes the bind positions 1 to 10 used in bind below;
                // adding a column means changing both together.
                return "INSERT OR REPLACE INTO `sync_info` (`user_uuid`,`folder_id`,`smartbox_tag`,`smartbox_excluded`,`size`,`last_sync_timestamp`,`more_messages`,`last_search_date`,`last_message_date`,`last_operation_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions follow the column list: 1 user_uuid, 2 folder_id, 3 smartbox_tag, 4
            // smartbox_excluded, 5 size, 6 last_sync_timestamp, 7 more_messages, 8
            // last_search_date, 9 last_message_date, 10 last_operation_id. Nullable strings bind
            // SQL NULL, and numeric fields bind as integers.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SyncInfo entity) {
                if (entity.getUserUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserUuid());
                }
                statement.bindLong(2, entity.getFolderId());
                if (entity.getSmartboxTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSmartboxTag());
                }
                if (entity.getSmartboxExcluded() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSmartboxExcluded());
                }
                statement.bindLong(5, entity.getSize());
                statement.bindLong(6, entity.getLastSyncTimestamp());
                if (entity.getMoreMessages() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMoreMessages());
                }
                statement.bindLong(8, entity.getLastSearchDate());
                statement.bindLong(9, entity.getLastMessageDate());
                statement.bindLong(10, entity.getLastOperationId());
            }
        };
        this.__deletionAdapterOfSyncInfo = new EntityDeletionOrUpdateAdapter<SyncInfo>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `sync_info` WHERE `user_uuid` = ? AND `folder_id` = ? AND `smartbox_tag` = ? AND `smartbox_excluded` = ?";
            }

            // Binds only the four key fields that fill the WHERE clause of the DELETE; the other
            // entity fields play no part in choosing the row.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SyncInfo entity) {
                if (entity.getUserUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserUuid());
                }
                statement.bindLong(2, entity.getFolderId());
                if (entity.getSmartboxTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSmartboxTag());
                }
                if (entity.getSmartboxExcluded() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSmartboxExcluded());
                }
            }
        };
        this.__updateAdapterOfSyncInfo = new EntityDeletionOrUpdateAdapter<SyncInfo>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // UPDATE OR ABORT stops this statement on a constraint violation and throws,
                // undoing its changes; inside the transaction opened by update that leaves the
                // table unchanged.
                return "UPDATE OR ABORT `sync_info` SET `user_uuid` = ?,`folder_id` = ?,`smartbox_tag` = ?,`smartbox_excluded` = ?,`size` = ?,`last_sync_timestamp` = ?,`more_messages` = ?,`last_search_date` = ?,`last_message_date` = ?,`last_operation_id` = ? WHERE `user_uuid` = ? AND `folder_id` = ? AND `smartbox_tag` = ? AND `smartbox_excluded` = ?";
            }

            // Binds 14 values: positions 1 to 10 are the new column values and 11 to 14 repeat the
            // key fields for the WHERE clause. Both halves come from the same entity, so for a
            // SyncInfo with user "u" and folder 5 the row is found by "u", 5 and the two smartbox
            // values, and its key columns are written back with the values they already hold.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SyncInfo entity) {
                if (entity.getUserUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserUuid());
                }
                statement.bindLong(2, entity.getFolderId());
                if (entity.getSmartboxTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSmartboxTag());
                }
                if (entity.getSmartboxExcluded() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSmartboxExcluded());
                }
                statement.bindLong(5, entity.getSize());
                statement.bindLong(6, entity.getLastSyncTimestamp());
                if (entity.getMoreMessages() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMoreMessages());
                }
                statement.bindLong(8, entity.getLastSearchDate());
                statement.bindLong(9, entity.getLastMessageDate());
                statement.bindLong(10, entity.getLastOperationId());
                // Second copy of the key fields, filling the WHERE placeholders 11 to 14.
                if (entity.getUserUuid() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getUserUuid());
                }
                statement.bindLong(12, entity.getFolderId());
                if (entity.getSmartboxTag() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getSmartboxTag());
                }
                if (entity.getSmartboxExcluded() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSmartboxExcluded());
                }
            }
        };
        this.__preparedStmtOfUpdateLastOperationId = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Placeholder order is new operation id, then user, then folder, and
                // updateLastOperationId binds in that order. Rows match on user and folder only,
                // so every smartbox variant of that pair is updated.
                final String _query = "\n"
                        + "        UPDATE sync_info SET last_operation_id =? WHERE user_uuid =? AND folder_id =?  \n"
                        + "        ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTotalEmails = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Same placeholder order as the operation-id statement: new size, then user, then
                // folder; all rows for that user and folder get the value.
                final String _query = "\n"
                        + "        UPDATE sync_info SET size=? WHERE user_uuid =? AND folder_id =?\n"
                        + "        ";
                return _query;
            }
        };
        this.__preparedStmtOfClearAllSyncInfoSearchDate = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it touches every row: the one bound value goes into
                // more_messages, last_search_date becomes 0 and last_message_date becomes -1.
                final String _query = "\n"
                        + "        UPDATE sync_info SET more_messages =?, last_search_date = 0, last_message_date = -1\n"
                        + "        ";
                return _query;
            }
        };
    }

    /**
     * Blocking single-row lookup by user and folder; returns null when no row matches.
     */
    @Nullable
    @Override
    public SyncInfo getSyncInfo(@NonNull final String userUuid, final long folderId) {
        // acquire takes a pooled query sized for two arguments; it has to be released after use,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT * FROM sync_info WHERE user_uuid =? AND folder_id =?\n"
                + "        ", 2);
        // A null user binds SQL NULL, and since user_uuid = NULL is never true in SQL, the query
        // then finds no row and the method returns null.
        if (userUuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userUuid);
        }
        _statement.bindLong(2, folderId);
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorResult = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are looked up by name because the query selects *, so the mapping does not
            // depend on column order; a missing column throws.
            final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "user_uuid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "folder_id");
            final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursorResult, "smartbox_tag");
            final int _cursorIndexOfSmartboxExcluded = CursorUtil.getColumnIndexOrThrow(_cursorResult, "smartbox_excluded");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursorResult, "size");
            final int _cursorIndexOfLastSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_sync_timestamp");
            final int _cursorIndexOfMoreMessages = CursorUtil.getColumnIndexOrThrow(_cursorResult, "more_messages");
            final int _cursorIndexOfLastSearchDate = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_search_date");
            final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_message_date");
            final int _cursorIndexOfLastOperationId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_operation_id");
            final SyncInfo _result;
            // Only the first row is mapped; if several rows share this user and folder with
            // different smartbox values, the others are ignored. An empty cursor gives null.
            if (_cursorResult.moveToFirst()) {
                final String _tmpUserUuid;
                if (_cursorResult.isNull(_cursorIndexOfUserUuid)) {
                    _tmpUserUuid = null;
                } else {
                    _tmpUserUuid = _cursorResult.getString(_cursorIndexOfUserUuid);
                }
                final long _tmpFolderId;
                _tmpFolderId = _cursorResult.getLong(_cursorIndexOfFolderId);
                final String _tmpSmartboxTag;
                if (_cursorResult.isNull(_cursorIndexOfSmartboxTag)) {
                    _tmpSmartboxTag = null;
                } else {
                    _tmpSmartboxTag = _cursorResult.getString(_cursorIndexOfSmartboxTag);
                }
                final String _tmpSmartboxExcluded;
                if (_cursorResult.isNull(_cursorIndexOfSmartboxExcluded)) {
                    _tmpSmartboxExcluded = null;
                } else {
                    _tmpSmartboxExcluded = _cursorResult.getString(_cursorIndexOfSmartboxExcluded);
                }
                final int _tmpSize;
                // size is read as an int to match the SyncInfo constructor, although insert bound
                // it with bindLong.
                _tmpSize = _cursorResult.getInt(_cursorIndexOfSize);
                final long _tmpLastSyncTimestamp;
                _tmpLastSyncTimestamp = _cursorResult.getLong(_cursorIndexOfLastSyncTimestamp);
                final String _tmpMoreMessages;
                if (_cursorResult.isNull(_cursorIndexOfMoreMessages)) {
                    _tmpMoreMessages = null;
                } else {
                    _tmpMoreMessages = _cursorResult.getString(_cursorIndexOfMoreMessages);
                }
                final long _tmpLastSearchDate;
                _tmpLastSearchDate = _cursorResult.getLong(_cursorIndexOfLastSearchDate);
                final long _tmpLastMessageDate;
                _tmpLastMessageDate = _cursorResult.getLong(_cursorIndexOfLastMessageDate);
                final long _tmpLastOperationId;
                _tmpLastOperationId = _cursorResult.getLong(_cursorIndexOfLastOperationId);
                _result = new SyncInfo(_tmpUserUuid,_tmpFolderId,_tmpSmartboxTag,_tmpSmartboxExcluded,_tmpSize,_tmpLastSyncTimestamp,_tmpMoreMessages,_tmpLastSearchDate,_tmpLastMessageDate,_tmpLastOperationId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the query goes back to the pool, and both steps run
            // even if mapping throws.
            _cursorResult.close();
            _statement.release();
        }
    }

    /**
     * Observable form of getSyncInfo: it emits the current row, or null when there is none, and
     * again after each change to sync_info.
     */
    @NonNull
    @Override
    public Flow<SyncInfo> getSyncInfoFlow(@NonNull final String userUuid, final long folderId) {
        // The statement is bound once here and reused for every emission of the flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT * FROM sync_info WHERE user_uuid =? AND folder_id =?\n"
                + "        ", 2);
        if (userUuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userUuid);
        }
        _statement.bindLong(2, folderId);
        // createFlow watches the sync_info table as a whole: the Callable runs when collection
        // starts and again after any write that invalidates the table, even one for another user
        // or folder, and each result is emitted. The false argument runs the query outside a
        // transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"sync_info"}, new Callable<SyncInfo>() {
            @Nullable
            @Override
            public SyncInfo call() throws Exception {
                // The same bound statement is re-run on each emission, so it is not released after
                // each query, only the cursor is closed.
                final Cursor _cursorResult = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "user_uuid");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "folder_id");
                    final int _cursorIndexOfSmartboxTag = CursorUtil.getColumnIndexOrThrow(_cursorResult, "smartbox_tag");
                    final int _cursorIndexOfSmartboxExcluded = CursorUtil.getColumnIndexOrThrow(_cursorResult, "smartbox_excluded");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursorResult, "size");
                    final int _cursorIndexOfLastSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_sync_timestamp");
                    final int _cursorIndexOfMoreMessages = CursorUtil.getColumnIndexOrThrow(_cursorResult, "more_messages");
                    final int _cursorIndexOfLastSearchDate = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_search_date");
                    final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_message_date");
                    final int _cursorIndexOfLastOperationId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_operation_id");
                    final SyncInfo _result;
                    if (_cursorResult.moveToFirst()) {
                        final String _tmpUserUuid;
                        if (_cursorResult.isNull(_cursorIndexOfUserUuid)) {
                            _tmpUserUuid = null;
                        } else {
                            _tmpUserUuid = _cursorResult.getString(_cursorIndexOfUserUuid);
                        }
                        final long _tmpFolderId;
                        _tmpFolderId = _cursorResult.getLong(_cursorIndexOfFolderId);
                        final String _tmpSmartboxTag;
                        if (_cursorResult.isNull(_cursorIndexOfSmartboxTag)) {
                            _tmpSmartboxTag = null;
                        } else {
                            _tmpSmartboxTag = _cursorResult.getString(_cursorIndexOfSmartboxTag);
                        }
                        final String _tmpSmartboxExcluded;
                        if (_cursorResult.isNull(_cursorIndexOfSmartboxExcluded)) {
                            _tmpSmartboxExcluded = null;
                        } else {
                            _tmpSmartboxExcluded = _cursorResult.getString(_cursorIndexOfSmartboxExcluded);
                        }
                        final int _tmpSize;
                        _tmpSize = _cursorResult.getInt(_cursorIndexOfSize);
                        final long _tmpLastSyncTimestamp;
                        _tmpLastSyncTimestamp = _cursorResult.getLong(_cursorIndexOfLastSyncTimestamp);
                        final String _tmpMoreMessages;
                        if (_cursorResult.isNull(_cursorIndexOfMoreMessages)) {
                            _tmpMoreMessages = null;
                        } else {
                            _tmpMoreMessages = _cursorResult.getString(_cursorIndexOfMoreMessages);
                        }
                        final long _tmpLastSearchDate;
                        _tmpLastSearchDate = _cursorResult.getLong(_cursorIndexOfLastSearchDate);
                        final long _tmpLastMessageDate;
                        _tmpLastMessageDate = _cursorResult.getLong(_cursorIndexOfLastMessageDate);
                        final long _tmpLastOperationId;
                        _tmpLastOperationId = _cursorResult.getLong(_cursorIndexOfLastOperationId);
                        _result = new SyncInfo(_tmpUserUuid,_tmpFolderId,_tmpSmartboxTag,_tmpSmartboxExcluded,_tmpSize,_tmpLastSyncTimestamp,_tmpMoreMessages,_tmpLastSearchDate,_tmpLastMessageDate,_tmpLastOperationId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursorResult.close();
                }
            }

            // The pooled query is released here and not in call, because call may run many times
            // over the life of the flow.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Delegates to the default body declared on SyncInfoDao, passing this DAO as the receiver, so
     * it queries through the methods here.
     */
    @NonNull
    @Override
    public Flow<SyncInfo> getSyncInfoFlowDistinctUntilChanged(@NonNull final String userUuid,
            final long folderId) {
        return SyncInfoDao.DefaultImpls.getSyncInfoFlowDistinctUntilChanged(SyncInfoDao_Impl.this, userUuid, folderId);
    }

    /**
     * Reads only more_messages; returns null both when no row matches and when the column is NULL,
     * so a caller can't tell the two apart.
     */
    @Nullable
    @Override
    public String getMoreMessages(@NonNull final String userUuid, final long folderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT more_messages FROM sync_info WHERE user_uuid =? AND folder_id =? \n"
                + "        ", 2);
        if (userUuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userUuid);
        }
        _statement.bindLong(2, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorResult = DBUtil.query(__db, _statement, false);
        try {
            final String _result;
            // Column 0 is the only selected column; as with getSyncInfo, only the first matching
            // row counts.
            if (_cursorResult.moveToFirst()) {
                if (_cursorResult.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursorResult.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursorResult.close();
            _statement.release();
        }
    }

    /**
     * Returns the stored size as a boxed Integer so that null can mean either no matching row or a
     * NULL column.
     */
    @Nullable
    @Override
    public Integer getSize(@NonNull final String userUuid, final long folderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT size FROM sync_info WHERE user_uuid =? AND folder_id =?\n"
                + "        ", 2);
        if (userUuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userUuid);
        }
        _statement.bindLong(2, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorResult = DBUtil.query(__db, _statement, false);
        try {
            final Integer _result;
            if (_cursorResult.moveToFirst()) {
                if (_cursorResult.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursorResult.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursorResult.close();
            _statement.release();
        }
    }

    /**
     * Sets last_operation_id on every row for this user and folder; no row matched is a silent
     * no-op, since the changed-row count is discarded.
     */
    @Override
    public void updateLastOperationId(@NonNull final String userUuid, final long folderId,
            final long latestOperationId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; binding happens after acquiring and
        // before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastOperationId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, latestOperationId);
        _argIndex = 2;
        if (userUuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userUuid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, folderId);
        // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the compiled statement to its holder for reuse by the next call; this runs
            // even when the update fails.
            __preparedStmtOfUpdateLastOperationId.release(_stmt);
        }
    }

    /**
     * Stores totalEmails in size for every row of this user and folder, with the same transaction
     * and release pattern as updateLastOperationId.
     */
    @Override
    public void updateTotalEmails(@NonNull final String userUuid, final long folderId,
            final int totalEmails) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalEmails.acquire();
        int _argIndex = 1;
        // The int count is widened to long for binding; SQLite keeps it as an integer either way.
        _stmt.bindLong(_argIndex, totalEmails);
        _argIndex = 2;
        if (userUuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userUuid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, folderId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTotalEmails.release(_stmt);
        }
    }

    /**
     * Reads three columns of the first matching row into a LastDateTimestamp; returns null when no
     * row matches.
     */
    @Nullable
    @Override
    public LastDateTimestamp getLastDateAndTimestamp(@NonNull final String userUuid,
            final long folderId) {
        // The selected column order, last_search_date then last_sync_timestamp then
        // last_message_date, is what the fixed indexes 0, 1 and 2 below rely on, and
        // LastDateTimestamp is built in that same order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT last_search_date, last_sync_timestamp, last_message_date FROM sync_info WHERE user_uuid =? AND folder_id =?\n"
                + "        ", 2);
        if (userUuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userUuid);
        }
        _statement.bindLong(2, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorResult = DBUtil.query(__db, _statement, false);
        try {
            final LastDateTimestamp _result;
            if (_cursorResult.moveToFirst()) {
                final long _tmpLastSearchDate;
                _tmpLastSearchDate = _cursorResult.getLong(0);
                final long _tmpLastSyncTimestamp;
                _tmpLastSyncTimestamp = _cursorResult.getLong(1);
                final long _tmpLastMessageDate;
                _tmpLastMessageDate = _cursorResult.getLong(2);
                _result = new LastDateTimestamp(_tmpLastSearchDate,_tmpLastSyncTimestamp,_tmpLastMessageDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursorResult.close();
            _statement.release();
        }
    }

    /**
     * Returns a primitive long, so the no-row case cannot be null and is reported as 0 instead.
     */
    @Override
    public long getLastSearchDate(@NonNull final String userUuid, final long folderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT last_search_date FROM sync_info WHERE user_uuid =? AND folder_id =?\n"
                + "        ", 2);
        if (userUuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userUuid);
        }
        _statement.bindLong(2, folderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorResult = DBUtil.query(__db, _statement, false);
        try {
            final long _result;
            if (_cursorResult.moveToFirst()) {
                _result = _cursorResult.getLong(0);
            } else {
                // A missing row yields 0, the same value clearAllSyncInfoSearchDate writes, so a
                // reset row and an absent row look the same to callers.
                _result = 0L;
            }
            return _result;
        } finally {
            _cursorResult.close();
            _statement.release();
        }
    }

    /**
     * beginDate is bound into more_messages for every row, while the two date columns are reset by
     * constants written in the SQL.
     */
    @Override
    public void clearAllSyncInfoSearchDate(@NonNull final String beginDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllSyncInfoSearchDate.acquire();
        int _argIndex = 1;
        if (beginDate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, beginDate);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAllSyncInfoSearchDate.release(_stmt);
        }
    }

    /**
     * handle binds the entity's four key fields and runs the DELETE; if no row matches, nothing
     * changes and no error is raised.
     */
    @Override
    public void delete(@NonNull final SyncInfo syncInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSyncInfo.handle(syncInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the SQLite rowid of the row written; under REPLACE a colliding row is removed first
     * and the new row is inserted in its place.
     */
    @Override
    public long insert(@NonNull final SyncInfo syncInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSyncInfo.insertAndReturnId(syncInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handle matches the row on the entity's four key fields and overwrites its columns; a missing
     * row leaves the table unchanged without error.
     */
    @Override
    public void update(@NonNull final SyncInfo syncInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSyncInfo.handle(syncInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Every entity is deleted within one transaction, so if any delete throws, the earlier ones
     * are rolled back too; an empty list commits an empty transaction.
     */
    @Override
    public void delete(@NonNull final List<? extends SyncInfo> syncInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSyncInfo.handleMultiple(syncInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns one rowid per entity in list order, all inserted in one transaction, so a failure on
     * any entity rolls back the whole batch.
     */
    @NonNull
    @Override
    public List<Long> insert(@NonNull final List<? extends SyncInfo> syncInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfSyncInfo.insertAndReturnIdsList(syncInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Applies each entity's update in one transaction, so either all of the updates succeed or
     * none of them is kept.
     */
    @Override
    public void update(@NonNull final List<? extends SyncInfo> syncInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSyncInfo.handleMultiple(syncInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because every column maps straight to a String, int or long field, so no type
     * converter class is needed.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
