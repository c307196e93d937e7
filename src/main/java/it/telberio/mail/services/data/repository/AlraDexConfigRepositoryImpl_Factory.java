/*
 * Builds AlraDexConfigRepositoryImpl objects for Dagger from a config service and an end point,
 * each reached through a javax.inject Provider. get() resolves both providers and hands the values
 * to newInstance, which is the single place the repository constructor is called. create() is the
 * static entry point that wires a factory from providers.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.alradex.AlraDexConfigService;
import it.telberio.mail.services.domain.repository.AlraDexConfigEndPoint;

/**
 * Returns a new AlraDexConfigRepositoryImpl per get(). The factory keeps only its two sources and
 * no built repository.
 */
public final class AlraDexConfigRepositoryImpl_Factory implements Factory<AlraDexConfigRepositoryImpl> {
  private final Provider<AlraDexConfigService> alraDexConfigServiceProvider;

  private final Provider<AlraDexConfigEndPoint> alraDexConfigEndPointProvider;

  public AlraDexConfigRepositoryImpl_Factory(
      Provider<AlraDexConfigService> alraDexConfigServiceProvider,
      Provider<AlraDexConfigEndPoint> alraDexConfigEndPointProvider) {
    this.alraDexConfigServiceProvider = alraDexConfigServiceProvider;
    this.alraDexConfigEndPointProvider = alraDexConfigEndPointProvider;
  }

  @Override
  public AlraDexConfigRepositoryImpl get() {
    // Java evaluates arguments left to right, so the service provider is queried before the end
    // point provider; if either throws, no repository is built.
    return newInstance(alraDexConfigServiceProvider.get(), alraDexConfigEndPointProvider.get());
  }

  public static AlraDexConfigRepositoryImpl_Factory create(
      Provider<AlraDexConfigService> alraDexConfigServiceProvider,
      Provider<AlraDexConfigEndPoint> alraDexConfigEndPointProvider) {
    return new AlraDexConfigRepositoryImpl_Factory(alraDexConfigServiceProvider, alraDexConfigEndPointProvider);
  }

  public static AlraDexConfigRepositoryImpl newInstance(
      AlraDexConfigService alraDexConfigService, AlraDexConfigEndPoint alraDexConfigEndPoint) {
    return new AlraDexConfigRepositoryImpl(alraDexConfigService, alraDexConfigEndPoint);
  }
}
