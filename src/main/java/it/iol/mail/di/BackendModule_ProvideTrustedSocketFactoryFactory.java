/*
 * Supplies a DefaultTrustedSocketFactory: get() resolves the context and then the
 * TrustManagerFactory, checks the module reference and constructs a new socket factory from both.
 */
package it.iol.mail.di;

import android.content.Context;

import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory;
import com.melletix.k9.mail.ssl.TrustManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvideTrustedSocketFactoryFactory implements Factory<DefaultTrustedSocketFactory> {
  public final BackendModule module;

  public final Provider<Context> contextProvider;

  // Called on every get(). If the binding behind it is unscoped, each socket factory gets its own
  // TrustManagerFactory.
  public final Provider<TrustManagerFactory> trustManagerFactoryProvider;

  public BackendModule_ProvideTrustedSocketFactoryFactory(BackendModule module,
      Provider<Context> contextProvider,
      Provider<TrustManagerFactory> trustManagerFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trustManagerFactoryProvider = trustManagerFactoryProvider;
  }

  @Override
  public DefaultTrustedSocketFactory get() {
    Context context = contextProvider.get();
    TrustManagerFactory trustManagerFactory = trustManagerFactoryProvider.get();
    // Checked after both providers are called, so they run before a null module is reported.
    Objects.requireNonNull(module);
    return new DefaultTrustedSocketFactory(context, trustManagerFactory);
  }
}
