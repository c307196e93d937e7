/*
 * Builds LiberoFunConfigRepositoryImpl objects for dependency injection. It takes a
 * LiberoFunConfigService and a LiberoFunConfigEndPoint from two providers and passes them, in that
 * order, to the repository constructor. create wraps the providers, get resolves them, and
 * newInstance does the construction.
 */
package it.telberio.mail.services.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.liberofun.LiberoFunConfigService;
import it.telberio.mail.services.domain.repository.LiberoFunConfigEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class LiberoFunConfigRepositoryImpl_Factory implements Factory<LiberoFunConfigRepositoryImpl> {
  /**
   * Each get call asks this provider again; nothing is cached in the factory.
   */
  private final Provider<LiberoFunConfigService> liberoFunConfigServiceProvider;

  private final Provider<LiberoFunConfigEndPoint> liberoFunConfigEndPointProvider;

  public LiberoFunConfigRepositoryImpl_Factory(
      Provider<LiberoFunConfigService> liberoFunConfigServiceProvider,
      Provider<LiberoFunConfigEndPoint> liberoFunConfigEndPointProvider) {
    this.liberoFunConfigServiceProvider = liberoFunConfigServiceProvider;
    this.liberoFunConfigEndPointProvider = liberoFunConfigEndPointProvider;
  }

  @Override
  public LiberoFunConfigRepositoryImpl get() {
    // Both providers are resolved on every call, and newInstance uses new, so two calls return two
    // distinct repositories.
    return newInstance(liberoFunConfigServiceProvider.get(), liberoFunConfigEndPointProvider.get());
  }

  public static LiberoFunConfigRepositoryImpl_Factory create(
      Provider<LiberoFunConfigService> liberoFunConfigServiceProvider,
      Provider<LiberoFunConfigEndPoint> liberoFunConfigEndPointProvider) {
    return new LiberoFunConfigRepositoryImpl_Factory(liberoFunConfigServiceProvider, liberoFunConfigEndPointProvider);
  }

  /**
   * Builds the repository from values that are already resolved, bypassing the providers; get
   * delegates here after resolving them.
   */
  public static LiberoFunConfigRepositoryImpl newInstance(LiberoFunConfigService liberoFunConfigService,
      LiberoFunConfigEndPoint liberoFunConfigEndPoint) {
    return new LiberoFunConfigRepositoryImpl(liberoFunConfigService, liberoFunConfigEndPoint);
  }
}
