package it.telberio.mail.services.data.repository;

import dp.a_2;

import fi.c_2;

import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService;
import it.telberio.mail.services.domain.repository.RalbeTroEndPoint;

/**
 * Returns a new RalbeTroRepositoryImpl on each get(), pairing the service with its end point.
 */
public final class RalbeTroRepositoryImpl_Factory implements c_2<RalbeTroRepositoryImpl> {
  private final a_2<RalbeTroService> ralbeTroServiceProvider;

  private final a_2<RalbeTroEndPoint> ralbeTroEndPointProvider;

  public RalbeTroRepositoryImpl_Factory(a_2<RalbeTroService> ralbeTroServiceProvider,
      a_2<RalbeTroEndPoint> ralbeTroEndPointProvider) {
    this.ralbeTroServiceProvider = ralbeTroServiceProvider;
    this.ralbeTroEndPointProvider = ralbeTroEndPointProvider;
  }

  @Override
  public RalbeTroRepositoryImpl get() {
    // Both sources are asked again on every call, service first, so this factory caches nothing.
    return newInstance(ralbeTroServiceProvider.get(), ralbeTroEndPointProvider.get());
  }

  public static RalbeTroRepositoryImpl_Factory create(
      a_2<RalbeTroService> ralbeTroServiceProvider,
      a_2<RalbeTroEndPoint> ralbeTroEndPointProvider) {
    return new RalbeTroRepositoryImpl_Factory(ralbeTroServiceProvider, ralbeTroEndPointProvider);
  }

  /**
   * Lets a caller build the repository from dependencies it already holds, without the factory.
   */
  public static RalbeTroRepositoryImpl newInstance(RalbeTroService ralbeTroService,
      RalbeTroEndPoint ralbeTroEndPoint) {
    return new RalbeTroRepositoryImpl(ralbeTroService, ralbeTroEndPoint);
  }
}
