/*
 * Builds LsbStaticResourcesRepositoryImpl objects for dependency injection. It resolves an
 * LsbService and an LsbStaticResourcesEndPoint from their providers and hands them, service first,
 * to the repository constructor. create only stores the providers; the lookups happen later, in
 * get.
 */
package it.telberio.mail.services.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.lsb.LsbService;
import it.telberio.mail.services.domain.repository.LsbStaticResourcesEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class LsbStaticResourcesRepositoryImpl_Factory implements Factory<LsbStaticResourcesRepositoryImpl> {
  /**
   * Each get call asks this provider again; the factory holds no built instance.
   */
  private final Provider<LsbService> lsbServiceProvider;

  private final Provider<LsbStaticResourcesEndPoint> lsbStaticResourcesEndPointProvider;

  public LsbStaticResourcesRepositoryImpl_Factory(Provider<LsbService> lsbServiceProvider,
      Provider<LsbStaticResourcesEndPoint> lsbStaticResourcesEndPointProvider) {
    this.lsbServiceProvider = lsbServiceProvider;
    this.lsbStaticResourcesEndPointProvider = lsbStaticResourcesEndPointProvider;
  }

  @Override
  public LsbStaticResourcesRepositoryImpl get() {
    // Every call yields a new repository, because newInstance always constructs with new.
    return newInstance(lsbServiceProvider.get(), lsbStaticResourcesEndPointProvider.get());
  }

  public static LsbStaticResourcesRepositoryImpl_Factory create(
      Provider<LsbService> lsbServiceProvider,
      Provider<LsbStaticResourcesEndPoint> lsbStaticResourcesEndPointProvider) {
    return new LsbStaticResourcesRepositoryImpl_Factory(lsbServiceProvider, lsbStaticResourcesEndPointProvider);
  }

  /**
   * Direct construction from ready values; use it when the dependencies are already at hand.
   */
  public static LsbStaticResourcesRepositoryImpl newInstance(LsbService lsbService,
      LsbStaticResourcesEndPoint lsbStaticResourcesEndPoint) {
    return new LsbStaticResourcesRepositoryImpl(lsbService, lsbStaticResourcesEndPoint);
  }
}
