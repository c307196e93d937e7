/*
 * Dagger factory that creates a LocalKeyStore under a private app directory and loads its backing
 * file into a java.security KeyStore. It deletes the file at the path from a(0) if one exists. It
 * also deletes the file at the path from a(1) if that file exists but is empty. It then opens that
 * file and loads a default-type KeyStore from it, falling back to a null stream when the file is
 * absent. A failed load is logged and leaves store.b null rather than throwing, so get() always
 * returns the store object.
 */
package it.iol.mail.di;

import android.content.Context;

import com.melletix.k9.mail.ssl.LocalKeyStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.util.Objects;

import javax.inject.Provider;

import timber.log.Timber;

@DaggerGenerated
public final class BackendModule_ProvideLocalKeyStoreFactory implements Factory {
  public final BackendModule module;

  public final Provider<Context> contextProvider;

  public BackendModule_ProvideLocalKeyStoreFactory(BackendModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    // Context.getDir creates the directory if it does not exist. MODE_PRIVATE keeps it readable
    // only by this app.
    String directory = context.getDir("KeyStore", Context.MODE_PRIVATE).toString();
    LocalKeyStore store = new LocalKeyStore(directory);
    synchronized (store) {
      // Remove the key store file of the old format version
      File oldFile = new File(store.a(0));
      // A failed delete is logged at debug level only. Loading continues either way.
      if (oldFile.exists() && !oldFile.delete()) {
        Timber.Forest.d("Failed to delete old key-store file: %s", oldFile.getAbsolutePath());
      }
      File keyStoreFile = new File(store.a(1));
      // An empty file cannot be loaded as a key store
      if (keyStoreFile.length() == 0L && keyStoreFile.exists() && !keyStoreFile.delete()) {
        Timber.Forest.d("Failed to delete empty keystore file: %s", keyStoreFile.getAbsolutePath());
      }
      FileInputStream stream;
      try {
        stream = new FileInputStream(keyStoreFile);
      } catch (FileNotFoundException e) {
        // A missing file yields a new, empty key store
        stream = null;
      }
      try {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // KeyStore.load with a null stream initialises an empty key store instead of reading data.
        keyStore.load(stream, "".toCharArray());
        store.b = keyStore;
      } catch (Exception e) {
        Timber.Forest.e(e, "Failed to initialize local key store", new Object[0]);
        store.b = null;
      } finally {
        // The stream is null when the file was missing, so it is closed only when it was opened. A
        // failure while closing is ignored, because the key store has already been loaded or has
        // already failed.
        if (stream != null) {
          try {
            stream.close();
          } catch (IOException ignored) {
          }
        }
      }
    }
    return store;
  }
}
