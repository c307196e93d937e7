/*
 * Supplies GetLsbTelegramCategoriesUseCase for Dagger and needs the same
 * LsbStaticResourcesRepository type as the flower telegram and municipalities factories. The
 * module and provider are final and set once. get() resolves the repository and goes through the
 * static helper, which calls DomainModule.providesGetLsbTelegramCategoriesUseCase and refuses
 * null.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.LsbStaticResourcesRepository;

import java.util.Objects;

import javax.inject.Provider;

import lsb.GetLsbTelegramCategoriesUseCase;

@DaggerGenerated
public final class DomainModule_ProvidesGetLsbTelegramCategoriesUseCaseFactory implements Factory<GetLsbTelegramCategoriesUseCase> {
  private final DomainModule module;

  private final Provider<LsbStaticResourcesRepository> repositoryProvider;

  public DomainModule_ProvidesGetLsbTelegramCategoriesUseCaseFactory(DomainModule module,
      Provider<LsbStaticResourcesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLsbTelegramCategoriesUseCase get() {
    return providesGetLsbTelegramCategoriesUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetLsbTelegramCategoriesUseCaseFactory create(
      DomainModule module,
      Provider<LsbStaticResourcesRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetLsbTelegramCategoriesUseCaseFactory(module, repositoryProvider);
  }

  /**
   * The method is static, so code that holds a module and a repository can build the use case
   * without a factory. It applies the same null rule as get().
   */
  public static GetLsbTelegramCategoriesUseCase providesGetLsbTelegramCategoriesUseCase(
      DomainModule instance, LsbStaticResourcesRepository repository) {
    return Objects.requireNonNull(instance.providesGetLsbTelegramCategoriesUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
