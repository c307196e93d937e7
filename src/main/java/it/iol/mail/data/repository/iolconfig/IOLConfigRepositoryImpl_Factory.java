/*
 * Creates IOLConfigRepositoryImpl from a provider of IOLConfigService. The provider is stored at
 * construction and resolved only inside get, which hands the actual construction to newInstance.
 */
package it.iol.mail.data.repository.iolconfig;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.source.remote.iolconfig.IOLConfigService;

public final class IOLConfigRepositoryImpl_Factory implements Factory<IOLConfigRepositoryImpl> {
  private final Provider<IOLConfigService> iolConfigServiceProvider;

  public IOLConfigRepositoryImpl_Factory(Provider<IOLConfigService> iolConfigServiceProvider) {
    this.iolConfigServiceProvider = iolConfigServiceProvider;
  }

  public static IOLConfigRepositoryImpl_Factory create(
      Provider<IOLConfigService> iolConfigServiceProvider) {
    return new IOLConfigRepositoryImpl_Factory(iolConfigServiceProvider);
  }

  public static IOLConfigRepositoryImpl newInstance(IOLConfigService iolConfigService) {
    return new IOLConfigRepositoryImpl(iolConfigService);
  }

  @Override
  public IOLConfigRepositoryImpl get() {
    // Returns a new repository on each call, built with the service the provider yields at that
    // moment.
    return newInstance(iolConfigServiceProvider.get());
  }
}
