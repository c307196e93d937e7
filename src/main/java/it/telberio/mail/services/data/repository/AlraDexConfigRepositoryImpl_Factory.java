package it.telberio.mail.services.data.repository;

import dp.a_2;

import fi.c_2;

import it.telberio.mail.services.data.rest.alradex.AlraDexConfigService;
import it.telberio.mail.services.domain.repository.AlraDexConfigEndPoint;

/**
 * Returns a new AlraDexConfigRepositoryImpl per get(). The factory keeps only its two sources and
 * no built repository.
 */
public final class AlraDexConfigRepositoryImpl_Factory implements c_2<AlraDexConfigRepositoryImpl> {
  private final a_2<AlraDexConfigService> alraDexConfigServiceProvider;

  private final a_2<AlraDexConfigEndPoint> alraDexConfigEndPointProvider;

  public AlraDexConfigRepositoryImpl_Factory(
      a_2<AlraDexConfigService> alraDexConfigServiceProvider,
      a_2<AlraDexConfigEndPoint> alraDexConfigEndPointProvider) {
    this.alraDexConfigServiceProvider = alraDexConfigServiceProvider;
    this.alraDexConfigEndPointProvider = alraDexConfigEndPointProvider;
  }

  @Override
  public AlraDexConfigRepositoryImpl get() {
    // The service is fetched before the end point, and both are fetched on every call.
    return newInstance(alraDexConfigServiceProvider.get(), alraDexConfigEndPointProvider.get());
  }

  public static AlraDexConfigRepositoryImpl_Factory create(
      a_2<AlraDexConfigService> alraDexConfigServiceProvider,
      a_2<AlraDexConfigEndPoint> alraDexConfigEndPointProvider) {
    return new AlraDexConfigRepositoryImpl_Factory(alraDexConfigServiceProvider, alraDexConfigEndPointProvider);
  }

  /**
   * Builds the repository from a service and end point the caller already holds, without using the
   * stored sources.
   */
  public static AlraDexConfigRepositoryImpl newInstance(
      AlraDexConfigService alraDexConfigService, AlraDexConfigEndPoint alraDexConfigEndPoint) {
    return new AlraDexConfigRepositoryImpl(alraDexConfigService, alraDexConfigEndPoint);
  }
}
