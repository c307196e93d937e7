/*
 * Supplies GetMunicipalitiesUseCase for Dagger by calling
 * DomainModule.providesGetMunicipalitiesUseCase with a repository taken from an
 * LsbStaticResourcesRepository provider. create only wraps the constructor. get() resolves the
 * repository, and the static helper makes the module call and does the null check.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.LsbStaticResourcesRepository;

import java.util.Objects;

import javax.inject.Provider;

import lsb.GetMunicipalitiesUseCase;

@DaggerGenerated
public final class DomainModule_ProvidesGetMunicipalitiesUseCaseFactory implements Factory<GetMunicipalitiesUseCase> {
  private final DomainModule module;

  /**
   * The provider is held but not resolved at construction. get() calls it once for each use case
   * it builds.
   */
  private final Provider<LsbStaticResourcesRepository> repositoryProvider;

  public DomainModule_ProvidesGetMunicipalitiesUseCaseFactory(DomainModule module,
      Provider<LsbStaticResourcesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMunicipalitiesUseCase get() {
    return providesGetMunicipalitiesUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetMunicipalitiesUseCaseFactory create(DomainModule module,
      Provider<LsbStaticResourcesRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetMunicipalitiesUseCaseFactory(module, repositoryProvider);
  }

  public static GetMunicipalitiesUseCase providesGetMunicipalitiesUseCase(DomainModule instance,
      LsbStaticResourcesRepository repository) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of letting null reach the injection site.
    return Objects.requireNonNull(instance.providesGetMunicipalitiesUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
