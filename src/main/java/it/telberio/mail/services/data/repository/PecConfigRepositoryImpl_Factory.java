package it.telberio.mail.services.data.repository;

import dp.a_2;

import fi.c_2;

import it.telberio.mail.services.data.rest.pec.PecConfigService;
import it.telberio.mail.services.domain.repository.PecConfigEndPoint;

/**
 * Produces a new PecConfigRepositoryImpl on each get() from its service and end point.
 */
public final class PecConfigRepositoryImpl_Factory implements c_2<PecConfigRepositoryImpl> {
  private final a_2<PecConfigService> pecConfigServiceProvider;

  private final a_2<PecConfigEndPoint> pecConfigEndPointProvider;

  public PecConfigRepositoryImpl_Factory(a_2<PecConfigService> pecConfigServiceProvider,
      a_2<PecConfigEndPoint> pecConfigEndPointProvider) {
    this.pecConfigServiceProvider = pecConfigServiceProvider;
    this.pecConfigEndPointProvider = pecConfigEndPointProvider;
  }

  @Override
  public PecConfigRepositoryImpl get() {
    // Fetches both sources on every call, service first, and stores neither result.
    return newInstance(pecConfigServiceProvider.get(), pecConfigEndPointProvider.get());
  }

  public static PecConfigRepositoryImpl_Factory create(
      a_2<PecConfigService> pecConfigServiceProvider,
      a_2<PecConfigEndPoint> pecConfigEndPointProvider) {
    return new PecConfigRepositoryImpl_Factory(pecConfigServiceProvider, pecConfigEndPointProvider);
  }

  /**
   * Builds the repository directly when the caller already holds both dependencies.
   */
  public static PecConfigRepositoryImpl newInstance(PecConfigService pecConfigService,
      PecConfigEndPoint pecConfigEndPoint) {
    return new PecConfigRepositoryImpl(pecConfigService, pecConfigEndPoint);
  }
}
