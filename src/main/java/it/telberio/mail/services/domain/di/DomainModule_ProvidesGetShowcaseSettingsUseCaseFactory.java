/*
 * Yields GetShowcaseSettingsUseCase objects via DomainModule.providesGetShowcaseSettingsUseCase,
 * fed by a ShowcaseSettingsRepository. get() looks up the repository, has the module build the use
 * case, and returns it after a null check. The factory itself keeps only the module and provider.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository;

import showcase2.GetShowcaseSettingsUseCase;

public final class DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory implements Factory<GetShowcaseSettingsUseCase> {
  private final DomainModule module;

  /**
   * Looked up lazily on every get().
   */
  private final Provider<ShowcaseSettingsRepository> repositoryProvider;

  public DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory(DomainModule module,
      Provider<ShowcaseSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory create(DomainModule module,
      Provider<ShowcaseSettingsRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory(module, repositoryProvider);
  }

  public static GetShowcaseSettingsUseCase providesGetShowcaseSettingsUseCase(DomainModule instance,
      ShowcaseSettingsRepository repository) {
    // Any construction logic lives in the module method; this factory only forwards the
    // repository.
    GetShowcaseSettingsUseCase useCase = instance.providesGetShowcaseSettingsUseCase(repository);
    // NullPointerException here if the module hands back null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseSettingsUseCase get() {
    return providesGetShowcaseSettingsUseCase(module, repositoryProvider.get());
  }
}
