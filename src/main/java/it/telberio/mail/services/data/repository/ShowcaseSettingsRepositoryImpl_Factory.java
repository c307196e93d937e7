/*
 * Supplies ShowcaseSettingsRepositoryImpl objects to Dagger from a showcase settings service and
 * its end point. get() resolves both providers in that order and delegates to newInstance, so a
 * new repository is built per call while the factory holds only the providers.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.showcase.ShowcaseSettingsService;
import it.telberio.mail.services.domain.repository.ShowcaseSettingsEndPoint;

public final class ShowcaseSettingsRepositoryImpl_Factory implements Factory<ShowcaseSettingsRepositoryImpl> {
  private final Provider<ShowcaseSettingsService> showcaseSettingsServiceProvider;

  private final Provider<ShowcaseSettingsEndPoint> showcaseSettingsEndPointProvider;

  public ShowcaseSettingsRepositoryImpl_Factory(
      Provider<ShowcaseSettingsService> showcaseSettingsServiceProvider,
      Provider<ShowcaseSettingsEndPoint> showcaseSettingsEndPointProvider) {
    this.showcaseSettingsServiceProvider = showcaseSettingsServiceProvider;
    this.showcaseSettingsEndPointProvider = showcaseSettingsEndPointProvider;
  }

  @Override
  public ShowcaseSettingsRepositoryImpl get() {
    // Java evaluates the two provider calls left to right; an exception from the first means the
    // second is never called.
    return newInstance(showcaseSettingsServiceProvider.get(), showcaseSettingsEndPointProvider.get());
  }

  public static ShowcaseSettingsRepositoryImpl_Factory create(
      Provider<ShowcaseSettingsService> showcaseSettingsServiceProvider,
      Provider<ShowcaseSettingsEndPoint> showcaseSettingsEndPointProvider) {
    return new ShowcaseSettingsRepositoryImpl_Factory(showcaseSettingsServiceProvider, showcaseSettingsEndPointProvider);
  }

  /**
   * Builds directly from resolved values, bypassing the providers; the argument order matches the
   * repository constructor.
   */
  public static ShowcaseSettingsRepositoryImpl newInstance(
      ShowcaseSettingsService showcaseSettingsService,
      ShowcaseSettingsEndPoint showcaseSettingsEndPoint) {
    return new ShowcaseSettingsRepositoryImpl(showcaseSettingsService, showcaseSettingsEndPoint);
  }
}
