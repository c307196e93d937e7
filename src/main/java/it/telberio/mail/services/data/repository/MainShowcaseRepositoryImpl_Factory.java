/*
 * Builds a MainShowcaseRepositoryImpl for Dagger from a showcase service and its end point, each
 * obtained from a provider. get() resolves both and delegates to newInstance, so a new repository
 * is created on every call while the factory itself keeps only the two providers.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.showcase.MainShowcaseService;
import it.telberio.mail.services.domain.repository.MainShowcaseEndPoint;

public final class MainShowcaseRepositoryImpl_Factory implements Factory<MainShowcaseRepositoryImpl> {
  private final Provider<MainShowcaseService> mainShowcaseServiceProvider;

  private final Provider<MainShowcaseEndPoint> mainShowcaseEndPointProvider;

  public MainShowcaseRepositoryImpl_Factory(
      Provider<MainShowcaseService> mainShowcaseServiceProvider,
      Provider<MainShowcaseEndPoint> mainShowcaseEndPointProvider) {
    this.mainShowcaseServiceProvider = mainShowcaseServiceProvider;
    this.mainShowcaseEndPointProvider = mainShowcaseEndPointProvider;
  }

  @Override
  public MainShowcaseRepositoryImpl get() {
    // The service provider is called before the end point provider because Java evaluates
    // arguments left to right.
    return newInstance(mainShowcaseServiceProvider.get(), mainShowcaseEndPointProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static MainShowcaseRepositoryImpl_Factory create(
      Provider<MainShowcaseService> mainShowcaseServiceProvider,
      Provider<MainShowcaseEndPoint> mainShowcaseEndPointProvider) {
    return new MainShowcaseRepositoryImpl_Factory(mainShowcaseServiceProvider, mainShowcaseEndPointProvider);
  }

  public static MainShowcaseRepositoryImpl newInstance(MainShowcaseService mainShowcaseService,
      MainShowcaseEndPoint mainShowcaseEndPoint) {
    return new MainShowcaseRepositoryImpl(mainShowcaseService, mainShowcaseEndPoint);
  }
}
