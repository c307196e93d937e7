/*
 * Builds the encrypted Room AppDatabase. It takes a password from shared preferences, either
 * decrypting the stored one with the module's key or generating and storing a new one. It then
 * probes whether an existing database file opens without a key, and if it does, converts that
 * plaintext file into an encrypted copy under the same name. Finally it gives the builder a
 * SQLCipher open-helper factory keyed with that password, adds the migration chain and builds.
 * Checked exceptions escape unwrapped through sneakyThrow.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import app.di2.MessageDatabaseCallback;
import cipher.SqlCipherHook;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteStatement;
import net.sqlcipher.database.SupportFactory;

@DaggerGenerated
public final class RoomModule_ProvideDatabaseFactory implements Factory {
  /**
   * Supplies getOrCreateKey and the instance-level migrations that get() uses.
   */
  public final DatabaseMigrations module;

  public final Provider<Context> contextProvider;

  public RoomModule_ProvideDatabaseFactory(DatabaseMigrations module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    try {
      Context context = contextProvider.get();
      // The name database.db must match the file probed and converted below, or Room would open a
      // different file from the one that was encrypted.
      RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "database.db");
      builder.addCallback(new MessageDatabaseCallback());
      // When no migration path covers a stored version, Room drops and recreates the tables
      // instead of failing.
      builder.fallbackToDestructiveMigration();
      String password;
      SQLiteDatabase database;
      try {
        SharedPreferences sharedPreferences = context.getSharedPreferences("db_pwd_shared_pref", 0);
        Key key = module.getOrCreateKey(sharedPreferences);
        // The same cipher and key serve both decrypting an existing password and encrypting a
        // newly generated one.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        password = DatabaseMigrations.Companion.decryptDbPassword(sharedPreferences, cipher, key);
        // A null result is taken to mean there is no stored password, so a new one is generated
        // and saved with the same cipher and key.
        if (password == null) {
          password = DatabaseMigrations.Companion.generateAndStoreDbPassword(sharedPreferences, cipher, key);
        }
        // Assigned here so the catch blocks below can test it for null; the cached keystore is
        // cleared each time a database is built.
        database = null;
        module.keyStore = null;
      } catch (IllegalArgumentException e) {
        // Each keystore or crypto failure is wrapped as unchecked, so the build stops rather than
        // going on without a password.
        throw new RuntimeException(e);
      } catch (CertificateException e) {
        throw new RuntimeException(e);
      } catch (IOException e) {
        throw new RuntimeException(e);
      } catch (InvalidAlgorithmParameterException e) {
        throw new RuntimeException(e);
      } catch (NoSuchAlgorithmException e) {
        throw new RuntimeException(e);
      } catch (UnrecoverableKeyException e) {
        throw new RuntimeException(e);
      } catch (KeyStoreException e) {
        throw new RuntimeException(e);
      }
      // The native SQLCipher libraries must be loaded before any SQLiteDatabase call below.
      SQLiteDatabase.loadLibs(context);
      File databasePath = context.getDatabasePath("database.db");
      // 1 when an existing file can't be opened without a key, i.e. it is already encrypted
      int encrypted;
      check: {
        if (databasePath.exists()) {
          try {
            database = SQLiteDatabase.openDatabase(databasePath.getAbsolutePath(), "", null, 1);
            // Reading the version forces a real read of the file, so an encrypted file fails here
            // even if the open call itself returned.
            database.getVersion();
          } catch (Exception e) {
            // The handle is non-null only when the open succeeded and getVersion threw, so only
            // that handle needs closing.
            if (database != null) {
              database.close();
            }
            encrypted = 1;
            break check;
          } catch (Throwable e) {
            if (database != null) {
              database.close();
            }
            // Errors that are not Exceptions do not signal encryption, so they propagate after the
            // handle is closed.
            throw e;
          }
          database.close();
        }
        // Reached when the file is missing or opened cleanly. A missing file also gives 0, but the
        // conversion then skips it because file.exists() is false.
        encrypted = 0;
      }
      if (encrypted == 0) {
        // Export a plaintext database into an encrypted copy that replaces it
        byte[] bytes = SQLiteDatabase.getBytes(password.toCharArray());
        SQLiteDatabase.loadLibs(context);
        File file = new File(context.getDatabasePath("database.db").getAbsolutePath());
        if (file.exists()) {
          // The encrypted copy is built in a temp file in the cache dir, and the original is
          // deleted only after the export has finished.
          File tempFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
          SQLiteDatabase plainDatabase = SQLiteDatabase.openDatabase(file.getAbsolutePath(), "", null, 0);
          // The schema version is saved here and set on the copy, so Room still sees the right
          // version and picks the matching migrations.
          int version = plainDatabase.getVersion();
          plainDatabase.close();
          SQLiteDatabase encryptedDatabase = SQLiteDatabase.openDatabase(tempFile.getAbsolutePath(), bytes, null, 0,
              null, null);
          SQLiteStatement statement = encryptedDatabase.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''");
          statement.bindString(1, file.getAbsolutePath());
          statement.execute();
          // Copies the schema and data of the attached plaintext database into main, which is the
          // encrypted temp file.
          encryptedDatabase.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')");
          encryptedDatabase.rawExecSQL("DETACH DATABASE plaintext");
          encryptedDatabase.setVersion(version);
          statement.close();
          encryptedDatabase.close();
          // Puts the encrypted copy in place under the name Room opens.
          file.delete();
          tempFile.renameTo(file);
        }
      }
      // Room opens the file through SQLCipher with the password bytes, and SqlCipherHook is passed
      // as the database hook.
      builder.openHelperFactory(new SupportFactory(SQLiteDatabase.getBytes(password.toCharArray()),
          SqlCipherHook.INSTANCE));
      // Every step from schema 2 up to the current AppDatabase version.
      builder.addMigrations(module.getSearchOnlyBodyMigration(), module.getDarkModeMigration(),
          module.getCommandStateMigration(), module.getPreviousFoldersMigration(), module.getContactsMigration(),
          module.getErrorCheckMigration(), DatabaseMigrations.Companion.getNewsConfigMigration(),
          DatabaseMigrations.Companion.getCustomBackgroundMigration(), DatabaseMigrations.Companion.getBiometricMigration(),
          DatabaseMigrations.Companion.getPendingBodyOperationsMigration(), DatabaseMigrations.Companion.getIolContactsMigration(),
          DatabaseMigrations.Companion.getIolMessagesMigration(), DatabaseMigrations.Companion.getContactImageCacheMigration(),
          DatabaseMigrations.Companion.getContactColumnsMigration(), DatabaseMigrations.Companion.getContactSourceMigration(),
          DatabaseMigrations.Companion.getUserLoginConfigMigration(), DatabaseMigrations.Companion.getContactCollectedMigration(),
          DatabaseMigrations.Companion.getLastCollectedContactPostMigration(),
          DatabaseMigrations.Companion.getIolMessagesRecreateMigration(), DatabaseMigrations.Companion.getNotificationsModeMigration(),
          DatabaseMigrations.Companion.getIolMessagesRebuildMigration(),
          DatabaseMigrations.Companion.getMessagePartsTimestampMigration(), DatabaseMigrations.Companion.getIndexesMigration(),
          DatabaseMigrations.Companion.getPushModeMigration(), DatabaseMigrations.Companion.getOxclientQueueMigration(),
          DatabaseMigrations.Companion.getFoldersMigration(), DatabaseMigrations.Companion.getIolMessagesNewMigration(),
          DatabaseMigrations.Companion.getThreadsMigration(), DatabaseMigrations.Companion.getThreadEnabledMigration(),
          DatabaseMigrations.Companion.getOffertaColumnsMigration(),
          DatabaseMigrations.Companion.getThreadsTableMigration());
      // Room opens the file lazily, so the key and the migrations take effect on first access, not
      // in build().
      return builder.build();
    } catch (Throwable throwable) {
      // Any Throwable, including the IOException from createTempFile, leaves get() unwrapped even
      // though Factory.get() declares no checked exceptions.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
