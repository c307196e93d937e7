/*
 * Shared Room statement that deletes the envelope row whose id matches its single placeholder,
 * which callers bind at index 1.
 */
package app.deals.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EnvelopeDeleteByIdQuery extends SharedSQLiteStatement {
    public EnvelopeDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM envelope WHERE envelope.id = ?";
    }
}
