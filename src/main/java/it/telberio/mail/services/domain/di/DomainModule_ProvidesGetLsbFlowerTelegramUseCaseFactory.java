/*
 * Supplies GetLsbFlowerTelegramUseCase for Dagger from
 * DomainModule.providesGetLsbFlowerTelegramUseCase, using an LsbStaticResourcesRepository
 * provider. get() resolves the repository and delegates to the static helper, which rejects a null
 * result from the module with a NullPointerException.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.LsbStaticResourcesRepository;

import java.util.Objects;

import javax.inject.Provider;

import lsb.GetLsbFlowerTelegramUseCase;

@DaggerGenerated
public final class DomainModule_ProvidesGetLsbFlowerTelegramUseCaseFactory implements Factory<GetLsbFlowerTelegramUseCase> {
  private final DomainModule module;

  private final Provider<LsbStaticResourcesRepository> repositoryProvider;

  public DomainModule_ProvidesGetLsbFlowerTelegramUseCaseFactory(DomainModule module,
      Provider<LsbStaticResourcesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLsbFlowerTelegramUseCase get() {
    // Nothing is stored here. Each call asks the provider afresh and invokes the module method
    // again, so whether instances repeat depends on those two and not on this class.
    return providesGetLsbFlowerTelegramUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetLsbFlowerTelegramUseCaseFactory create(
      DomainModule module,
      Provider<LsbStaticResourcesRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetLsbFlowerTelegramUseCaseFactory(module, repositoryProvider);
  }

  public static GetLsbFlowerTelegramUseCase providesGetLsbFlowerTelegramUseCase(DomainModule instance,
      LsbStaticResourcesRepository repository) {
    return Objects.requireNonNull(instance.providesGetLsbFlowerTelegramUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
