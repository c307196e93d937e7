// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (Maven artifact
// net.zetetic:android-database-sqlcipher). SQLCipher's classes load its native library
// libsqlcipher.so, which is built for Android devices and does not load on the host JVM under
// Robolectric. This stand-in opens files on the framework SQLite (Robolectric's) with the members
// the app calls. Keys are not applied: every file it writes is a plain, unencrypted SQLite file,
// and sqlcipher_export(target, source) copies the schema and rows as SQLCipher's function does.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLiteDatabase {
    // SELECT sqlcipher_export('target', 'source')
    private static final Pattern EXPORT = Pattern.compile(
            "\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'([^']*)'\\s*,\\s*'([^']*)'\\s*\\)\\s*;?\\s*",
            Pattern.CASE_INSENSITIVE);

    // The normalised CREATE text that sqlite_master keeps, up to the object's name.
    private static final Pattern CREATE = Pattern.compile(
            "(CREATE\\s+(?:UNIQUE\\s+)?(?:TABLE|INDEX|VIEW|TRIGGER)\\s+)", Pattern.CASE_INSENSITIVE);

    private final SupportSQLiteDatabase database;

    SQLiteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    // The framework SQLite needs no native library of its own here.
    public static void loadLibs(Context context) {
    }

    // Opens the file at path with the framework flags (0 read-write, 1 read-only); the password is
    // not applied.
    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(new FrameworkSQLiteDatabase(
                android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags)));
    }

    // As above; the hook runs on the opened database where SQLCipher would apply the key.
    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags,
            SQLiteDatabaseHook hook, DatabaseErrorHandler errorHandler) {
        SQLiteDatabase database = new SQLiteDatabase(new FrameworkSQLiteDatabase(
                android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags, errorHandler)));
        if (hook != null) {
            hook.preKey(database);
            hook.postKey(database);
        }
        return database;
    }

    // The UTF-8 bytes of a passphrase.
    public static byte[] getBytes(char[] chars) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        database.setVersion(version);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(database.compileStatement(sql));
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    // Runs one statement, whether it returns rows or not.
    public void rawExecSQL(String sql) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches()) {
            export(export.group(1), export.group(2));
        } else if (DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT) {
            try (Cursor cursor = database.query(sql)) {
                cursor.moveToLast();
            }
        } else {
            database.execSQL(sql);
        }
    }

    public void close() {
        try {
            database.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Copies the tables with their rows, then the indexes, views and triggers, of the attached
    // database source into target. A table that target already holds gets the source's rows in
    // place of its own.
    private void export(String target, String source) {
        String to = quote(target);
        String from = quote(source);
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = database.query("SELECT name FROM " + to + ".sqlite_master")) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(0));
            }
        }
        List<String[]> objects = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT type, name, sql FROM " + from + ".sqlite_master"
                + " WHERE sql IS NOT NULL AND substr(name, 1, 7) != 'sqlite_' ORDER BY rowid")) {
            while (cursor.moveToNext()) {
                objects.add(new String[] {cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        for (String[] object : objects) {
            if (object[0].equals("table")) {
                String name = quote(object[1]);
                if (existing.contains(object[1])) {
                    database.execSQL("DELETE FROM " + to + "." + name);
                } else {
                    database.execSQL(qualify(object[2], to));
                }
                database.execSQL("INSERT INTO " + to + "." + name + " SELECT * FROM " + from + "." + name);
            }
        }
        if (hasTable(from, "sqlite_sequence") && hasTable(to, "sqlite_sequence")) {
            database.execSQL("DELETE FROM " + to + ".sqlite_sequence");
            database.execSQL("INSERT INTO " + to + ".sqlite_sequence SELECT * FROM " + from + ".sqlite_sequence");
        }
        // Triggers come after the rows, so that copying fires none of them.
        for (String[] object : objects) {
            if (!object[0].equals("table") && !existing.contains(object[1])) {
                database.execSQL(qualify(object[2], to));
            }
        }
    }

    private boolean hasTable(String schema, String table) {
        try (Cursor cursor = database.query("SELECT 1 FROM " + schema + ".sqlite_master WHERE type = 'table' AND name = ?",
                new Object[] {table})) {
            return cursor.moveToFirst();
        }
    }

    // Puts the schema name before the object's name in its CREATE statement.
    private static String qualify(String sql, String schema) {
        Matcher matcher = CREATE.matcher(sql);
        if (!matcher.lookingAt()) {
            throw new IllegalStateException("sqlcipher_export cannot copy: " + sql);
        }
        return matcher.group(1) + schema + "." + sql.substring(matcher.end());
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
