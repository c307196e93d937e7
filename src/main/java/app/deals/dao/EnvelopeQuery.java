/*
 * Reads at most the first row of a caller-supplied envelope query into an EnvelopeData, or returns
 * null when no row comes back. Column indexes are found by name, and nullable columns become null
 * rather than zero. The cursor is closed and the statement released in finally, so each statement
 * serves a single call.
 */
package app.deals.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.selmemex.ats.model.EnvelopeData;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class EnvelopeQuery implements Callable {
    public final EnvelopeDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public EnvelopeQuery(EnvelopeDaoImpl envelopeDaoImpl, RoomSQLiteQuery statement) {
        this.dao = envelopeDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Long userId;
        Long lastRefreshTime;
        Long createdAt;
        String envelope24;
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int envelopeIndex = CursorUtil.getColumnIndexOrThrow(query, "envelope");
            int envelope24Index = CursorUtil.getColumnIndexOrThrow(query, "envelope24");
            int envelope25Index = CursorUtil.getColumnIndexOrThrow(query, "envelope25");
            int lastRefreshTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lastRefreshTime");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            // Looking up all seven columns first means a result missing any of them throws before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            EnvelopeData envelopeData = null;
            // Only the first row is mapped; the LIMIT 1 query built in EnvelopeDaoImpl returns no
            // other.
            if (query.moveToFirst()) {
                if (query.isNull(userIdIndex)) {
                    userId = null;
                } else {
                    userId = Long.valueOf(query.getLong(userIdIndex));
                }
                String envelope = query.isNull(envelopeIndex) ? null : query.getString(envelopeIndex);
                if (query.isNull(envelope24Index)) {
                    envelope24 = null;
                } else {
                    envelope24 = query.getString(envelope24Index);
                }
                String envelope25 = query.isNull(envelope25Index) ? null : query.getString(envelope25Index);
                if (query.isNull(lastRefreshTimeIndex)) {
                    lastRefreshTime = null;
                } else {
                    lastRefreshTime = Long.valueOf(query.getLong(lastRefreshTimeIndex));
                }
                if (query.isNull(createdAtIndex)) {
                    createdAt = null;
                } else {
                    createdAt = Long.valueOf(query.getLong(createdAtIndex));
                }
                // The constructor takes no id, so the row's id is assigned afterward through
                // setId.
                envelopeData = new EnvelopeData(userId, envelope, envelope24, envelope25, lastRefreshTime, createdAt);
                envelopeData.setId(query.getLong(idIndex));
            }
            return envelopeData;
        } finally {
            query.close();
            // Hands the query object back to Room's pool; the caller must not execute it again.
            this.statement.release();
        }
    }
}
