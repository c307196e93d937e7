/*
 * Supplies OverquotaSettingsRepositoryImpl objects to Dagger by pairing an overquota settings
 * service with its end point. Both arrive through providers that the factory stores when it is
 * constructed. get() resolves them in service-then-end-point order and hands them to newInstance,
 * which alone calls the repository constructor, so each call yields a new repository.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.overquota.OverquotaSettingsService;
import it.telberio.mail.services.domain.repository.OverquotaSettingsEndPoint;

public final class OverquotaSettingsRepositoryImpl_Factory implements Factory<OverquotaSettingsRepositoryImpl> {
  private final Provider<OverquotaSettingsService> overquotaSettingsServiceProvider;

  private final Provider<OverquotaSettingsEndPoint> overquotaSettingsEndPointProvider;

  public OverquotaSettingsRepositoryImpl_Factory(
      Provider<OverquotaSettingsService> overquotaSettingsServiceProvider,
      Provider<OverquotaSettingsEndPoint> overquotaSettingsEndPointProvider) {
    this.overquotaSettingsServiceProvider = overquotaSettingsServiceProvider;
    this.overquotaSettingsEndPointProvider = overquotaSettingsEndPointProvider;
  }

  @Override
  public OverquotaSettingsRepositoryImpl get() {
    // If either provider throws, the exception propagates to the caller and no repository is
    // created.
    return newInstance(overquotaSettingsServiceProvider.get(), overquotaSettingsEndPointProvider.get());
  }

  public static OverquotaSettingsRepositoryImpl_Factory create(
      Provider<OverquotaSettingsService> overquotaSettingsServiceProvider,
      Provider<OverquotaSettingsEndPoint> overquotaSettingsEndPointProvider) {
    return new OverquotaSettingsRepositoryImpl_Factory(overquotaSettingsServiceProvider, overquotaSettingsEndPointProvider);
  }

  /**
   * Static path for callers that already hold resolved values; the argument order matches the
   * repository constructor.
   */
  public static OverquotaSettingsRepositoryImpl newInstance(
      OverquotaSettingsService overquotaSettingsService,
      OverquotaSettingsEndPoint overquotaSettingsEndPoint) {
    return new OverquotaSettingsRepositoryImpl(overquotaSettingsService, overquotaSettingsEndPoint);
  }
}
