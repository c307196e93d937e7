/*
 * Supplies GetNationsUseCase for Dagger. The factory keeps DomainModule and a RalbeTroRepository
 * provider. get() resolves the repository and passes both to the static helper, which calls
 * providesGetNationsUseCase and throws a NullPointerException with a fixed message if that returns
 * null.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.RalbeTroRepository;

import java.util.Objects;

import javax.inject.Provider;

import lsb.GetNationsUseCase;

/**
 * Supplies GetNationsUseCase from DomainModule. Unlike the other lsb use cases here, it depends on
 * RalbeTroRepository.
 */
@DaggerGenerated
public final class DomainModule_ProvidesGetNationsUseCaseFactory implements Factory<GetNationsUseCase> {
  private final DomainModule module;

  private final Provider<RalbeTroRepository> ralbeTroRepositoryProvider;

  public DomainModule_ProvidesGetNationsUseCaseFactory(DomainModule module,
      Provider<RalbeTroRepository> ralbeTroRepositoryProvider) {
    this.module = module;
    this.ralbeTroRepositoryProvider = ralbeTroRepositoryProvider;
  }

  @Override
  public GetNationsUseCase get() {
    // The provider is asked on each call, so an exception thrown while building the repository
    // propagates from here before the module method runs.
    return providesGetNationsUseCase(module, ralbeTroRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetNationsUseCaseFactory create(DomainModule module,
      Provider<RalbeTroRepository> ralbeTroRepositoryProvider) {
    // create is the static entry point and only forwards to the constructor.
    return new DomainModule_ProvidesGetNationsUseCaseFactory(module, ralbeTroRepositoryProvider);
  }

  public static GetNationsUseCase providesGetNationsUseCase(DomainModule instance,
      RalbeTroRepository ralbeTroRepository) {
    return Objects.requireNonNull(instance.providesGetNationsUseCase(ralbeTroRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
