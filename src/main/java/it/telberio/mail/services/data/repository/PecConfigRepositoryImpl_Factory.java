/*
 * Creates a PecConfigRepositoryImpl for Dagger from a PEC config service and a PEC config end
 * point, both read through providers. get() resolves both and forwards them to newInstance, giving
 * a new repository each time.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.pec.PecConfigService;
import it.telberio.mail.services.domain.repository.PecConfigEndPoint;

public final class PecConfigRepositoryImpl_Factory implements Factory<PecConfigRepositoryImpl> {
  private final Provider<PecConfigService> pecConfigServiceProvider;

  private final Provider<PecConfigEndPoint> pecConfigEndPointProvider;

  public PecConfigRepositoryImpl_Factory(Provider<PecConfigService> pecConfigServiceProvider,
      Provider<PecConfigEndPoint> pecConfigEndPointProvider) {
    this.pecConfigServiceProvider = pecConfigServiceProvider;
    this.pecConfigEndPointProvider = pecConfigEndPointProvider;
  }

  @Override
  public PecConfigRepositoryImpl get() {
    // The service goes first and the end point second, matching the constructor; Java resolves
    // them in that order.
    return newInstance(pecConfigServiceProvider.get(), pecConfigEndPointProvider.get());
  }

  /**
   * Wires the factory without touching either provider; resolution is deferred to get().
   */
  public static PecConfigRepositoryImpl_Factory create(
      Provider<PecConfigService> pecConfigServiceProvider,
      Provider<PecConfigEndPoint> pecConfigEndPointProvider) {
    return new PecConfigRepositoryImpl_Factory(pecConfigServiceProvider, pecConfigEndPointProvider);
  }

  public static PecConfigRepositoryImpl newInstance(PecConfigService pecConfigService,
      PecConfigEndPoint pecConfigEndPoint) {
    return new PecConfigRepositoryImpl(pecConfigService, pecConfigEndPoint);
  }
}
