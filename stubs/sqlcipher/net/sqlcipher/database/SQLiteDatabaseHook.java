// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabaseHook (Maven artifact
// net.zetetic:android-database-sqlcipher). SQLCipher's classes load its native library
// libsqlcipher.so, which is built for Android devices and does not load on the host JVM under
// Robolectric; this stand-in and its neighbours open the database on the framework SQLite instead.
// The hook is called around the (here absent) keying of a database as it opens.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    // Runs on an opened database before its key would be applied.
    void preKey(SQLiteDatabase database);

    // Runs on an opened database after its key would have been applied.
    void postKey(SQLiteDatabase database);
}
