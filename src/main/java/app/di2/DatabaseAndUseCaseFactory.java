/*
 * Builds one of three objects chosen by providerId. Id 0 opens the Room AppDatabase encrypted with
 * SQLCipher. It gets or creates a password stored encrypted in private shared preferences,
 * converts an existing unencrypted database file in place, then installs the SQLCipher open helper
 * and the full migration list. Id 1 builds a ContactNoteUseCaseImpl. Any other id, which the
 * two-provider constructor also selects, builds a PayThankYouPageViewModel. Any Throwable raised
 * is rethrown unchanged.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import cipher.SqlCipherHook;
import domain.AppModule;
import inject.Provider;
import internal.Factory;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.domain.usecase.contactdetail.ContactNoteUseCaseImpl;
import it.telberio.mpa.tracker.Tracker;
import app.usecase.pay.PaytipperReceiptUseCase;
import app.pay.viewmodel.PayThankYouPageViewModel;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteStatement;
import net.sqlcipher.database.SupportFactory;

public final class DatabaseAndUseCaseFactory implements Factory {
    public final int providerId;
    public final Provider delegate;
    public final Object argument;

    public DatabaseAndUseCaseFactory(Object argument, Provider delegate, int providerId) {
        this.providerId = providerId;
        this.argument = argument;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // This try lets checked exceptions escape get(), which declares none; one example is the
        // IOException from createTempFile.
        try {
            switch (providerId) {
                case 0:
                    final DatabaseMigrations databaseModule = (DatabaseMigrations) argument;

                    final Context context = (Context) delegate.get();
                    databaseModule.getClass();

                    // The same file name is used here and in both getDatabasePath calls. If they
                    // differed, the encryption check and the conversion would inspect a different
                    // file from the one Room opens.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "database.db");
                    builder.addCallback(new MessageDatabaseCallback());
                    // Room recreates the database when no registered migration covers the version
                    // change, so data is lost instead of the build failing.
                    builder.fallbackToDestructiveMigration();

                    String dbPassword;
                    try {
                        SharedPreferences pSharedPref = context.getSharedPreferences("db_pwd_shared_pref", Context.MODE_PRIVATE);

                        Key secretKey = databaseModule.getOrCreateKey(pSharedPref);

                        final Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");

                        dbPassword = DatabaseMigrations.decryptDbPassword(pSharedPref, c, secretKey);

                        // A null result means no password is stored yet, so a new one is generated
                        // and stored. Otherwise the stored password is reused, which keeps an
                        // already encrypted database openable.
                        if (dbPassword == null) {
                            dbPassword = DatabaseMigrations.generateAndStoreDbPassword(pSharedPref, c, secretKey);
                        }

                        databaseModule.keyStore = null;
                    } catch (IllegalArgumentException ex) {
                        throw new RuntimeException(ex);
                    } catch (CertificateException ex) {
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        throw new RuntimeException(ex);
                    } catch (InvalidAlgorithmParameterException ex) {
                        throw new RuntimeException(ex);
                    } catch (NoSuchAlgorithmException ex) {
                        throw new RuntimeException(ex);
                    } catch (UnrecoverableKeyException ex) {
                        throw new RuntimeException(ex);
                    } catch (KeyStoreException ex) {
                        throw new RuntimeException(ex);
                    }

                    // The SQLCipher native libraries must be loaded before any SQLiteDatabase call
                    // below.
                    SQLiteDatabase.loadLibs(context);

                    File databaseFile = context.getDatabasePath("database.db");

                    // Check if the database is encrypted
                    boolean isEncrypted = false;
                    SQLiteDatabase db = null;
                    // A missing file leaves isEncrypted false. The conversion step then finds no
                    // file and does nothing, so a fresh install goes straight to Room with the
                    // password.
                    if (databaseFile.exists()) {
                        try {
                            // The probe opens the file read-only and reads its version. Any
                            // exception marks the file as encrypted, so a file that fails to open
                            // for another reason is also skipped by the conversion.
                            db = SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(), "", null, SQLiteDatabase.OPEN_READONLY);
                            db.getVersion();
                        } catch (Exception ex) {
                            isEncrypted = true;
                        } finally {
                            if (db != null) db.close();
                        }
                    }

                    // Encrypt an existing plaintext database in place
                    if (!isEncrypted) {
                        byte[] passwordBytes = SQLiteDatabase.getBytes(dbPassword.toCharArray());
                        SQLiteDatabase.loadLibs(context);

                        File originalFile = new File(context.getDatabasePath("database.db").getAbsolutePath());
                        if (originalFile.exists()) {
                            // The encrypted copy is written to a temporary file in the cache
                            // directory. It replaces the original only after the export has
                            // finished.
                            File newFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
                            SQLiteDatabase existingDb = SQLiteDatabase.openDatabase(originalFile.getAbsolutePath(), "", null, SQLiteDatabase.OPEN_READWRITE);

                            // The version read from the unencrypted file is written to the new
                            // file below. Room therefore sees the same schema version and runs
                            // only the migrations that are still pending.
                            int existingVersion = existingDb.getVersion();
                            existingDb.close();
                            SQLiteDatabase nestedDB = SQLiteDatabase.openDatabase(newFile.getAbsolutePath(), passwordBytes, null, SQLiteDatabase.OPEN_READWRITE, null, null);
                            SQLiteStatement nestedStatement = null;
                            try {
                                // Attaches the original file to the new database under the alias
                                // plaintext; the path is bound as a parameter, not concatenated
                                // into the SQL.
                                nestedStatement = nestedDB.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''");
                                nestedStatement.bindString(1, originalFile.getAbsolutePath());
                                nestedStatement.execute();

                                // sqlcipher_export copies the schema and data of the attached
                                // database into main, which is the encrypted temporary file.
                                nestedDB.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')");
                                nestedDB.rawExecSQL("DETACH DATABASE plaintext");
                                nestedDB.setVersion(existingVersion);
                            } catch (RuntimeException ex) {
                                newFile.delete();
                                throw ex;
                            } finally {
                                if (nestedStatement != null) nestedStatement.close();
                                nestedDB.close();
                            }

                            // The original is deleted only after the export has succeeded, and the
                            // encrypted copy then takes its path.
                            originalFile.delete();
                            newFile.renameTo(originalFile);
                        }
                    }


                    // Room opens the database through SQLCipher with the same password bytes that
                    // the conversion used, and SqlCipherHook is passed as the hook.
                    builder.openHelperFactory(new SupportFactory(SQLiteDatabase.getBytes(dbPassword.toCharArray()), new SqlCipherHook()));


                    // All migrations are registered together, and Room chains the ones needed from
                    // the stored version to the current one. Some come from the module instance
                    // and the rest are static fields.
                    builder.addMigrations(databaseModule.searchOnlyBodyMigration, databaseModule.darkModeMigration, databaseModule.commandStateMigration, databaseModule.previousFoldersMigration, databaseModule.contactsMigration, databaseModule.errorCheckMigration, DatabaseMigrations.newsConfigMigration, DatabaseMigrations.customBackgroundMigration, DatabaseMigrations.biometricMigration, DatabaseMigrations.pendingBodyOperationsMigration, DatabaseMigrations.iolContactsMigration, DatabaseMigrations.iolMessagesMigration, DatabaseMigrations.contactImageCacheMigration, DatabaseMigrations.contactColumnsMigration, DatabaseMigrations.contactSourceMigration, DatabaseMigrations.userLoginConfigMigration, DatabaseMigrations.contactCollectedMigration, DatabaseMigrations.lastCollectedContactPostMigration, DatabaseMigrations.iolMessagesRecreateMigration, DatabaseMigrations.notificationsModeMigration, DatabaseMigrations.iolMessagesRebuildMigration, DatabaseMigrations.messagePartsTimestampMigration, DatabaseMigrations.indexesMigration, DatabaseMigrations.pushModeMigration, DatabaseMigrations.oxclientQueueMigration, DatabaseMigrations.foldersMigration, DatabaseMigrations.iolMessagesNewMigration, DatabaseMigrations.threadsMigration, DatabaseMigrations.threadEnabledMigration, DatabaseMigrations.offertaColumnsMigration);
                    return builder.build();
                case 1:
                    final AppModule appModule = (AppModule) argument;
                    final OxRepository oxRepository = (OxRepository) delegate.get();
                    appModule.getClass();
                    return new ContactNoteUseCaseImpl(oxRepository);
                default:
                    final PaytipperReceiptUseCase receiptUseCase = (PaytipperReceiptUseCase) delegate.get();
                    // In this branch argument holds a Provider rather than a module, and get() on
                    // it yields the Tracker.
                    final Tracker tracker = (Tracker) ((Provider) argument).get();
                    return new PayThankYouPageViewModel(receiptUseCase, tracker);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * providerId is fixed at 2, so get() takes the default branch. delegate supplies the receipt
     * use case and argument the tracker provider.
     */
    public DatabaseAndUseCaseFactory(Provider delegate, Provider argument) {
        this.providerId = 2;
        this.delegate = delegate;
        this.argument = argument;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
