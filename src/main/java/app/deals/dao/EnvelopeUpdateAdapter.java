/*
 * Binds an EnvelopeData to an UPDATE that rewrites every column of the envelope row with the same
 * id, which Room's update adapter runs through handle.
 */
package app.deals.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.ats.model.EnvelopeData;

public final class EnvelopeUpdateAdapter extends EntityDeletionOrUpdateAdapter<EnvelopeData> {
    public EnvelopeUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, EnvelopeData envelopeData) {
        // Positions 1 to 6 follow the SET list in createQuery. An absent field writes SQL NULL
        // over whatever is stored, so callers must pass the complete object, not just the changed
        // fields.
        if (envelopeData.getUserId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, envelopeData.getUserId().longValue());
        }
        if (envelopeData.getEnvelope() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, envelopeData.getEnvelope());
        }
        if (envelopeData.getEnvelope24() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, envelopeData.getEnvelope24());
        }
        if (envelopeData.getEnvelope25() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, envelopeData.getEnvelope25());
        }
        if (envelopeData.getLastRefreshTime() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, envelopeData.getLastRefreshTime().longValue());
        }
        if (envelopeData.getCreatedAt() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, envelopeData.getCreatedAt().longValue());
        }
        // id is bound twice: position 7 sets the id column and position 8 picks the row in the
        // WHERE clause, so the id stays the same. For id 5, both positions get 5, and if no row
        // has id 5 nothing is updated.
        supportSQLiteStatement.bindLong(7, envelopeData.getId());
        supportSQLiteStatement.bindLong(8, envelopeData.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement with an exception on a constraint violation, which leaves
        // the caller's transaction uncommitted.
        return "UPDATE OR ABORT `envelope` SET `userId` = ?,`envelope` = ?,`envelope24` = ?,`envelope25` = ?,`lastRefreshTime` = ?,`createdAt` = ?,`id` = ? WHERE `id` = ?";
    }
}
