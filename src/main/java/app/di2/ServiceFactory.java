/*
 * Builds a new AccountStoreFactory on every get() call from five values fetched from the stored
 * fields: a Context, StorageDependencies, SslTrustManagerFactory, WakeLockFactory and
 * StoreFactory. The GenNetworkModule contributes only a null check, made after the five fetches,
 * so a null module still triggers every get() first.
 */
package app.di2;

import accountsetup.AccountStoreFactory;
import android.content.Context;
import app.backend.legacy.StorageDependencies;
import app.imap.StoreFactory;
import app.wakelock.WakeLockFactory;
import java.util.Objects;
import modules.GenNetworkModule;
import ssl.SslTrustManagerFactory;

public final class ServiceFactory implements fi.c_2 {
  public final GenNetworkModule module;

  public final dp.a_2<Context> contextProvider;

  public final dp.a_2<StorageDependencies> accountManagerProvider;

  public final dp.a_2<SslTrustManagerFactory> clientProvider;

  public final dp.a_2<WakeLockFactory> cacheProvider;

  public final dp.a_2<StoreFactory> preferencesProvider;

  /**
   * The constructor does no null checks, so a null field fails only later, when get() calls get()
   * on it.
   */
  public ServiceFactory(GenNetworkModule module, dp.a_2<Context> contextProvider,
      dp.a_2<StorageDependencies> accountManagerProvider,
      dp.a_2<SslTrustManagerFactory> clientProvider, dp.a_2<WakeLockFactory> cacheProvider,
      dp.a_2<StoreFactory> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    StorageDependencies accountManager = accountManagerProvider.get();
    SslTrustManagerFactory client = clientProvider.get();
    WakeLockFactory cache = cacheProvider.get();
    StoreFactory preferences = preferencesProvider.get();
    Objects.requireNonNull(module);
    // Arguments follow type order: Context, StorageDependencies, SslTrustManagerFactory,
    // WakeLockFactory, StoreFactory. Go by those types rather than the field names, since
    // cacheProvider holds the WakeLockFactory and preferencesProvider holds the StoreFactory.
    return new AccountStoreFactory(context, accountManager, client, cache, preferences);
  }
}
