/*
 * Runs a caller-supplied Room query and maps at most its first row to a BloomFilterData, returning
 * null when the result is empty. The query runs on the wrapper's roomDatabase. The finally block
 * closes the cursor and releases the statement whether mapping succeeds or throws, so each
 * statement instance serves a single call.
 */
package app.deals.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.selmemex.ats.model.BloomFilterData;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class BloomFilterQuery implements Callable {
    public final AppDatabase2 database;
    public final RoomSQLiteQuery statement;

    public BloomFilterQuery(AppDatabase2 appDatabase, RoomSQLiteQuery statement) {
        this.database = appDatabase;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor query = DBUtil.query(this.database.roomDatabase, this.statement, false);
        try {
            // Column indexes are looked up by name once, before any row is read. A result missing
            // any of these twelve columns throws here instead of reading from a wrong position.
            int dealIdIndex = CursorUtil.getColumnIndexOrThrow(query, "dealId");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(query, "filePath");
            int dealNameIndex = CursorUtil.getColumnIndexOrThrow(query, "dealName");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(query, "status");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(query, "version");
            int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(query, "expiryDate");
            int saltIndex = CursorUtil.getColumnIndexOrThrow(query, "salt");
            int inputSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "inputSize");
            int sizeInBytesIndex = CursorUtil.getColumnIndexOrThrow(query, "sizeInBytes");
            int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int accuracyIndex = CursorUtil.getColumnIndexOrThrow(query, "accuracy");
            int creatorIndex = CursorUtil.getColumnIndexOrThrow(query, "creator");
            BloomFilterData bloomFilterData = null;
            // moveToFirst returns false on an empty cursor, which leaves bloomFilterData null.
            // When several rows come back, only the first is mapped.
            if (query.moveToFirst()) {
                // Each column is read behind an isNull check and boxed, so SQL NULL becomes a Java
                // null rather than a default. For example, a NULL version yields null instead of
                // Integer 0.
                String dealId = query.isNull(dealIdIndex) ? null : query.getString(dealIdIndex);
                String filePath = query.isNull(filePathIndex) ? null : query.getString(filePathIndex);
                String dealName = query.isNull(dealNameIndex) ? null : query.getString(dealNameIndex);
                String status = query.isNull(statusIndex) ? null : query.getString(statusIndex);
                Integer version = query.isNull(versionIndex) ? null : Integer.valueOf(query.getInt(versionIndex));
                Long expiryDate = query.isNull(expiryDateIndex) ? null : Long.valueOf(query.getLong(expiryDateIndex));
                String salt = query.isNull(saltIndex) ? null : query.getString(saltIndex);
                Integer inputSize = query.isNull(inputSizeIndex) ? null : Integer.valueOf(query.getInt(inputSizeIndex));
                Long sizeInBytes = query.isNull(sizeInBytesIndex) ? null : Long.valueOf(query.getLong(sizeInBytesIndex));
                Long dateCreated = query.isNull(dateCreatedIndex) ? null : Long.valueOf(query.getLong(dateCreatedIndex));
                Double accuracy = query.isNull(accuracyIndex) ? null : Double.valueOf(query.getDouble(accuracyIndex));
                String creator = null;
                if (!query.isNull(creatorIndex)) {
                    creator = query.getString(creatorIndex);
                }
                bloomFilterData = new BloomFilterData(dealId, filePath, dealName, status, version, expiryDate, salt, inputSize, sizeInBytes, dateCreated, accuracy, creator);
            }
            return bloomFilterData;
        } finally {
            query.close();
            // Releasing hands the RoomSQLiteQuery back to Room's shared pool, so the caller must
            // not run it again after call returns.
            this.statement.release();
        }
    }
}
