/*
 * Dagger factory that builds an ImapBackendFactory from three dependencies each time get() is
 * called. The constructor only stores the module and the providers. get() resolves the context,
 * the backend storage factory and the trusted socket factory in that order, checks the module for
 * null and passes all three to the constructor. Each call returns a new ImapBackendFactory
 * instance.
 */
package it.iol.mail.di;

import android.content.Context;

import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.factory.ImapBackendFactory;
import it.iol.mail.backend.storage.IOLBackendStorageFactory;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideImapBackendFactoryFactory implements Factory {
  public final BackendModule module;

  public final Provider<Context> contextProvider;

  public final Provider<IOLBackendStorageFactory> iolBackendStorageFactoryProvider;

  /**
   * Supplies the socket factory that the IMAP backend factory receives. This factory only passes
   * it through and does not configure it.
   */
  public final Provider<DefaultTrustedSocketFactory> defaultTrustedSocketFactoryProvider;

  public BackendModule_ProvideImapBackendFactoryFactory(BackendModule module,
      Provider<Context> contextProvider,
      Provider<IOLBackendStorageFactory> iolBackendStorageFactoryProvider,
      Provider<DefaultTrustedSocketFactory> defaultTrustedSocketFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.iolBackendStorageFactoryProvider = iolBackendStorageFactoryProvider;
    this.defaultTrustedSocketFactoryProvider = defaultTrustedSocketFactoryProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    IOLBackendStorageFactory iolBackendStorageFactory = iolBackendStorageFactoryProvider.get();
    DefaultTrustedSocketFactory defaultTrustedSocketFactory = defaultTrustedSocketFactoryProvider.get();
    Objects.requireNonNull(module);
    // The arguments are passed in the order they were resolved. Each has a distinct type, so a
    // misordering would not compile.
    return new ImapBackendFactory(context, iolBackendStorageFactory, defaultTrustedSocketFactory);
  }
}
