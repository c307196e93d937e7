/*
 * Shared Room statement that deletes every row of the envelope table; it binds nothing and is
 * acquired and released around each run.
 */
package app.deals.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EnvelopeDeleteAllQuery extends SharedSQLiteStatement {
    public EnvelopeDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM envelope";
    }
}
