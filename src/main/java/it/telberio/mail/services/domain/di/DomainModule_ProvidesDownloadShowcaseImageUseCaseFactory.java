/*
 * Supplies a DownloadShowcaseImageUseCase by passing a ShowcaseImageRepository into
 * DomainModule.providesDownloadShowcaseImageUseCase. get() resolves that repository from its
 * provider. The static helper then calls the module and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ShowcaseImageRepository;

import showcase2.DownloadShowcaseImageUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory implements Factory<DownloadShowcaseImageUseCase> {
  private final DomainModule module;

  /**
   * Queried once per get(); the factory keeps no copy of what it returns.
   */
  private final Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider;

  public DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory(DomainModule module,
      Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider) {
    this.module = module;
    this.showcaseImageRepositoryProvider = showcaseImageRepositoryProvider;
  }

  @Override
  public DownloadShowcaseImageUseCase get() {
    return providesDownloadShowcaseImageUseCase(module, showcaseImageRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor. No argument is checked, so a null provider is noticed at the first
   * get().
   */
  public static DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory create(
      DomainModule module,
      Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider) {
    return new DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory(module, showcaseImageRepositoryProvider);
  }

  public static DownloadShowcaseImageUseCase providesDownloadShowcaseImageUseCase(
      DomainModule instance, ShowcaseImageRepository showcaseImageRepository) {
    DownloadShowcaseImageUseCase downloadShowcaseImageUseCase = instance.providesDownloadShowcaseImageUseCase(showcaseImageRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(downloadShowcaseImageUseCase);
    // Returned as it is after the non-null check; the factory does not wrap or alter the module's
    // object.
    return downloadShowcaseImageUseCase;
  }
}
