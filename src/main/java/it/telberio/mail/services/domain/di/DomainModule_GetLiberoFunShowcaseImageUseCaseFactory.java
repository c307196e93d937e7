/*
 * Adapts DomainModule's GetLiberoFunShowcaseImageUseCase method to Dagger's Factory interface. The
 * constructor or create stores the module and a ShowcaseImageRepository provider. Each get()
 * fetches a repository from that provider and passes both to the static helper, which calls the
 * module and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.ShowcaseImageRepository;

import java.util.Objects;

import javax.inject.Provider;

import premium.GetLiberoFunShowcaseImageUseCase;

@DaggerGenerated
public final class DomainModule_GetLiberoFunShowcaseImageUseCaseFactory implements Factory<GetLiberoFunShowcaseImageUseCase> {
  private final DomainModule module;

  private final Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider;

  public DomainModule_GetLiberoFunShowcaseImageUseCaseFactory(DomainModule module,
      Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider) {
    this.module = module;
    this.showcaseImageRepositoryProvider = showcaseImageRepositoryProvider;
  }

  @Override
  public GetLiberoFunShowcaseImageUseCase get() {
    // The repository is pulled from the provider on every call. This class keeps no instance of
    // its own, so whether calls share an object depends on the provider and the module.
    return GetLiberoFunShowcaseImageUseCase(module, showcaseImageRepositoryProvider.get());
  }

  public static DomainModule_GetLiberoFunShowcaseImageUseCaseFactory create(DomainModule module,
      Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider) {
    return new DomainModule_GetLiberoFunShowcaseImageUseCaseFactory(module, showcaseImageRepositoryProvider);
  }

  public static GetLiberoFunShowcaseImageUseCase GetLiberoFunShowcaseImageUseCase(
      DomainModule instance, ShowcaseImageRepository showcaseImageRepository) {
    return Objects.requireNonNull(instance.GetLiberoFunShowcaseImageUseCase(showcaseImageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
