/*
 * Shared Room statement that deletes envelope rows whose userId equals its single placeholder,
 * which a caller binds at index 1.
 */
package app.deals.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EnvelopeDeleteByUserIdQuery extends SharedSQLiteStatement {
    public EnvelopeDeleteByUserIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM envelope WHERE envelope.userId = ?";
    }
}
