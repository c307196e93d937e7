// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteStatement (Maven artifact
// net.zetetic:android-database-sqlcipher), whose native library does not load on the host JVM
// under Robolectric: a statement compiled on the framework SQLite, with the members the app calls.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.io.UncheckedIOException;

public class SQLiteStatement {
    private final SupportSQLiteStatement statement;

    SQLiteStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    // Binds a text value to the 1-based parameter index.
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    // Runs a statement that returns no rows.
    public void execute() {
        statement.execute();
    }

    public void close() {
        try {
            statement.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
