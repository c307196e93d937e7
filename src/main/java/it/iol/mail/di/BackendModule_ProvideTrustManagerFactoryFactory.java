/*
 * Supplies a TrustManagerFactory built from a LocalKeyStore: get() resolves the key store, checks
 * the module reference and passes the store to the TrustManagerFactory constructor.
 */
package it.iol.mail.di;

import com.melletix.k9.mail.ssl.LocalKeyStore;
import com.melletix.k9.mail.ssl.TrustManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.inject.Provider;

import timber.log.Timber;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvideTrustManagerFactoryFactory implements Factory<TrustManagerFactory> {
  public final BackendModule module;

  // Called on each get(), so every TrustManagerFactory receives whatever key store instance the
  // binding returns at that moment.
  public final Provider<LocalKeyStore> localKeyStoreProvider;

  public BackendModule_ProvideTrustManagerFactoryFactory(BackendModule module,
      Provider<LocalKeyStore> localKeyStoreProvider) {
    this.module = module;
    this.localKeyStoreProvider = localKeyStoreProvider;
  }

  @Override
  public TrustManagerFactory get() {
    LocalKeyStore localKeyStore = localKeyStoreProvider.get();
    // Runs after the key store is resolved, so a null module still lets the LocalKeyStore provider
    // execute first.
    Objects.requireNonNull(module);
    // A fresh instance is made on every get() call; nothing here is cached.
    // The constructor sets up the underlying X509 trust manager.
    return new TrustManagerFactory(localKeyStore);
  }
}
