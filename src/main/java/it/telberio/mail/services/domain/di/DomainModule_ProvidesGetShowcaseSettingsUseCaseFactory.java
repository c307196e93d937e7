package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dp.a_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository;

import showcase2.GetShowcaseSettingsUseCase;

/**
 * Factory for GetShowcaseSettingsUseCase. Nothing is memoised here, so each get() calls into
 * DomainModule again.
 */
public final class DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory implements Factory<GetShowcaseSettingsUseCase> {
  private final DomainModule module;

  private final a_2<ShowcaseSettingsRepository> repositoryProvider;

  public DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory(DomainModule module,
      a_2<ShowcaseSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory create(DomainModule module,
      a_2<ShowcaseSettingsRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Shared build step. Keep the b_2.q call before the return so that static and get() callers
   * behave the same.
   */
  public static GetShowcaseSettingsUseCase providesGetShowcaseSettingsUseCase(DomainModule instance,
      ShowcaseSettingsRepository repository) {
    GetShowcaseSettingsUseCase useCase = instance.providesGetShowcaseSettingsUseCase(repository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseSettingsUseCase get() {
    // The provider is asked for the settings repository on every call.
    return providesGetShowcaseSettingsUseCase(module, repositoryProvider.get());
  }
}
