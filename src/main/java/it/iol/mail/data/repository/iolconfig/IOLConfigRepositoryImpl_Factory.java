package it.iol.mail.data.repository.iolconfig;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.source.remote.iolconfig.IOLConfigService;

/**
 * Wraps one IOLConfigService provider; construction does nothing beyond storing it.
 */
public final class IOLConfigRepositoryImpl_Factory implements c_2<IOLConfigRepositoryImpl> {
  private final a_2<IOLConfigService> iolConfigServiceProvider;

  public IOLConfigRepositoryImpl_Factory(a_2<IOLConfigService> iolConfigServiceProvider) {
    this.iolConfigServiceProvider = iolConfigServiceProvider;
  }

  public static IOLConfigRepositoryImpl_Factory create(
      a_2<IOLConfigService> iolConfigServiceProvider) {
    return new IOLConfigRepositoryImpl_Factory(iolConfigServiceProvider);
  }

  public static IOLConfigRepositoryImpl newInstance(IOLConfigService iolConfigService) {
    return new IOLConfigRepositoryImpl(iolConfigService);
  }

  @Override
  public IOLConfigRepositoryImpl get() {
    // Resolves the service on every call and returns a distinct repository instance each time.
    return newInstance(iolConfigServiceProvider.get());
  }
}
