package it.telberio.mail.services.domain.di;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ShowcaseImageRepository;

import showcase2.DownloadShowcaseImageUseCase;

import dp.a_2;

/**
 * Supplies DownloadShowcaseImageUseCase through the module. It keeps a ShowcaseImageRepository
 * provider so the repository is fetched only when get() runs.
 */
public final class DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory implements c_2<DownloadShowcaseImageUseCase> {
  private final DomainModule module;

  private final a_2<ShowcaseImageRepository> showcaseImageRepositoryProvider;

  public DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory(DomainModule module,
      a_2<ShowcaseImageRepository> showcaseImageRepositoryProvider) {
    this.module = module;
    this.showcaseImageRepositoryProvider = showcaseImageRepositoryProvider;
  }

  /**
   * Each call fetches a repository and calls the module again. Two calls may therefore return
   * different instances unless the module or provider reuses one.
   */
  @Override
  public DownloadShowcaseImageUseCase get() {
    return providesDownloadShowcaseImageUseCase(module, showcaseImageRepositoryProvider.get());
  }

  public static DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory create(
      DomainModule module,
      a_2<ShowcaseImageRepository> showcaseImageRepositoryProvider) {
    return new DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory(module, showcaseImageRepositoryProvider);
  }

  /**
   * This lets code holding a repository build the use case directly. The module's value still goes
   * through the same check.
   */
  public static DownloadShowcaseImageUseCase providesDownloadShowcaseImageUseCase(
      DomainModule instance, ShowcaseImageRepository showcaseImageRepository) {
    DownloadShowcaseImageUseCase downloadShowcaseImageUseCase = instance.providesDownloadShowcaseImageUseCase(showcaseImageRepository);
    // checks the value returned by the module
    b_2.q(downloadShowcaseImageUseCase);
    return downloadShowcaseImageUseCase;
  }
}
