/*
 * Binds an EnvelopeData's fields, in column order, to the placeholders of an INSERT OR REPLACE
 * into envelope, which Room's insertion adapter then executes.
 */
package app.deals.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.ats.model.EnvelopeData;

public final class EnvelopeInsertAdapter extends EntityInsertionAdapter<EnvelopeData> {
    public EnvelopeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, EnvelopeData envelopeData) {
        // Each nullable field is bound as SQL NULL when absent. Positions 1 to 7 must follow the
        // column list in createQuery, or values shift silently into the wrong columns.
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
        // id is a primitive and always bound. Because the SQL wraps it in nullif(?, 0), id 0
        // reaches SQLite as NULL, while id 42 is written as 42.
        supportSQLiteStatement.bindLong(7, envelopeData.getId());
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, an existing row that conflicts on a unique key is deleted and this one
        // is written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `envelope` (`userId`,`envelope`,`envelope24`,`envelope25`,`lastRefreshTime`,`createdAt`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
    }
}
