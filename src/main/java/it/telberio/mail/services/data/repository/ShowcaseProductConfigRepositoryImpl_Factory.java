/*
 * Builds ShowcaseProductConfigRepositoryImpl objects for Dagger from a product config service and
 * its end point. The factory keeps the two providers it was constructed with. Each get() resolves
 * them, service first, and passes the pair to newInstance, which is the only caller of the
 * repository constructor, so every call returns a distinct repository.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.showcase.ShowcaseProductConfigService;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigEndPoint;

public final class ShowcaseProductConfigRepositoryImpl_Factory implements Factory<ShowcaseProductConfigRepositoryImpl> {
  private final Provider<ShowcaseProductConfigService> showcaseProductConfigServiceProvider;

  private final Provider<ShowcaseProductConfigEndPoint> showcaseProductConfigEndPointProvider;

  public ShowcaseProductConfigRepositoryImpl_Factory(
      Provider<ShowcaseProductConfigService> showcaseProductConfigServiceProvider,
      Provider<ShowcaseProductConfigEndPoint> showcaseProductConfigEndPointProvider) {
    this.showcaseProductConfigServiceProvider = showcaseProductConfigServiceProvider;
    this.showcaseProductConfigEndPointProvider = showcaseProductConfigEndPointProvider;
  }

  @Override
  public ShowcaseProductConfigRepositoryImpl get() {
    // If a provider throws, the exception reaches the caller and no repository is made; the end
    // point provider is skipped when the service provider fails.
    return newInstance(showcaseProductConfigServiceProvider.get(), showcaseProductConfigEndPointProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving them.
   */
  public static ShowcaseProductConfigRepositoryImpl_Factory create(
      Provider<ShowcaseProductConfigService> showcaseProductConfigServiceProvider,
      Provider<ShowcaseProductConfigEndPoint> showcaseProductConfigEndPointProvider) {
    return new ShowcaseProductConfigRepositoryImpl_Factory(showcaseProductConfigServiceProvider, showcaseProductConfigEndPointProvider);
  }

  /**
   * For callers holding resolved values; the argument order mirrors the repository constructor.
   */
  public static ShowcaseProductConfigRepositoryImpl newInstance(
      ShowcaseProductConfigService showcaseProductConfigService,
      ShowcaseProductConfigEndPoint showcaseProductConfigEndPoint) {
    return new ShowcaseProductConfigRepositoryImpl(showcaseProductConfigService, showcaseProductConfigEndPoint);
  }
}
