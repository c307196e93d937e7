/*
 * Shared Room statement that deletes identifier rows whose sha1 equals its single placeholder,
 * which a caller binds at index 1 before executing.
 */
package app.deals.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IdentifierDeleteBySha1Query extends SharedSQLiteStatement {
    public IdentifierDeleteBySha1Query(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM identifier WHERE identifier.sha1 = ?";
    }
}
