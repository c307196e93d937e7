/*
 * Connects RalbeTroService and RalbeTroEndPoint providers to Dagger. The factory stores both
 * providers, get() resolves them in service-then-end-point order, and newInstance is the sole
 * caller of the repository constructor.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService;
import it.telberio.mail.services.domain.repository.RalbeTroEndPoint;

/**
 * Returns a new RalbeTroRepositoryImpl on each get(), pairing the service with its end point.
 */
public final class RalbeTroRepositoryImpl_Factory implements Factory<RalbeTroRepositoryImpl> {
  private final Provider<RalbeTroService> ralbeTroServiceProvider;

  private final Provider<RalbeTroEndPoint> ralbeTroEndPointProvider;

  public RalbeTroRepositoryImpl_Factory(Provider<RalbeTroService> ralbeTroServiceProvider,
      Provider<RalbeTroEndPoint> ralbeTroEndPointProvider) {
    this.ralbeTroServiceProvider = ralbeTroServiceProvider;
    this.ralbeTroEndPointProvider = ralbeTroEndPointProvider;
  }

  @Override
  public RalbeTroRepositoryImpl get() {
    // An exception from either provider stops construction; the end point provider is not called
    // if the service provider fails.
    return newInstance(ralbeTroServiceProvider.get(), ralbeTroEndPointProvider.get());
  }

  public static RalbeTroRepositoryImpl_Factory create(
      Provider<RalbeTroService> ralbeTroServiceProvider,
      Provider<RalbeTroEndPoint> ralbeTroEndPointProvider) {
    return new RalbeTroRepositoryImpl_Factory(ralbeTroServiceProvider, ralbeTroEndPointProvider);
  }

  /**
   * Takes resolved values, for callers that build the repository without providers.
   */
  public static RalbeTroRepositoryImpl newInstance(RalbeTroService ralbeTroService,
      RalbeTroEndPoint ralbeTroEndPoint) {
    return new RalbeTroRepositoryImpl(ralbeTroService, ralbeTroEndPoint);
  }
}
