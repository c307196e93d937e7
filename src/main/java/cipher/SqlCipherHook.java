package cipher;

import di.Container;
import di.Provider;

import dbconfig.DatabaseConfig;

import dbcipher.CipherModule;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

public final class SqlCipherHook implements Provider, SQLiteDatabaseHook {
    public static final SqlCipherHook INSTANCE = new SqlCipherHook();

    @Override
    public Object provide(Container c) {
        // Builds a new provider on each call from the container's DatabaseConfig.
        return new CipherModule.CipherProvider(c.get(DatabaseConfig.class));
    }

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
