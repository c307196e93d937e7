package cipher;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * Sets the cipher options of the app database before its key is applied. (The first commit also
 * made this class a provider of a CipherModule.CipherProvider from a DatabaseConfig container;
 * neither class stands in the tree, so that part is not built.)
 */
public final class SqlCipherHook implements SQLiteDatabaseHook {
    public static final SqlCipherHook INSTANCE = new SqlCipherHook();

    @Override
    public void postKey(SQLiteDatabase database) {
    }

    // Turns off cipher memory security and selects the AES-128-CBC cipher before the key is applied.
    @Override
    public void preKey(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("PRAGMA cipher_memory_security = OFF");
        }
        if (db != null) {
            db.execSQL("PRAGMA cipher = 'aes-128-cbc'");
        }
    }
}
