/*
 * Shared Room statement that removes every row of the identifier table; it binds nothing and is
 * acquired and released around each run.
 */
package app.deals.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IdentifierDeleteAllQuery extends SharedSQLiteStatement {
    public IdentifierDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM identifier";
    }
}
