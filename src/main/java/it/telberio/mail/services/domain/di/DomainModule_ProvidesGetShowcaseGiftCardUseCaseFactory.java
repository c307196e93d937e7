/*
 * Produces GetShowcaseGiftCardFunction objects by delegating to DomainModule with a
 * LiberoClubRepository taken from a provider. The work happens in get(), which fetches the
 * repository and then calls the static helper. The helper invokes the module and fails fast if the
 * module returns null.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseGiftCardFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetShowcaseGiftCardUseCaseFactory implements Factory<GetShowcaseGiftCardFunction> {
  private final DomainModule module;

  /**
   * Queried once per get() call, never in the constructor.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseGiftCardUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseGiftCardUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseGiftCardUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Usable without a factory instance when both the module and the repository are already at hand.
   */
  public static GetShowcaseGiftCardFunction providesGetShowcaseGiftCardUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetShowcaseGiftCardFunction useCase = instance.providesGetShowcaseGiftCardUseCase(liberoClubRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseGiftCardFunction get() {
    // The repository is fetched before the module method runs, so a failure in the provider stops
    // the build before the module is touched.
    return providesGetShowcaseGiftCardUseCase(module, liberoClubRepositoryProvider.get());
  }
}
