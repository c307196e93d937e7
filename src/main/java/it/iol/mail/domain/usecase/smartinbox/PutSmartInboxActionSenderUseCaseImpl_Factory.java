/*
 * Builds PutSmartInboxActionSenderUseCaseImpl objects for Dagger from one OxRepository provider.
 * get resolves the provider and forwards the repository to newInstance. create offers a static way
 * to build the factory.
 */
package it.iol.mail.domain.usecase.smartinbox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class PutSmartInboxActionSenderUseCaseImpl_Factory implements Factory<PutSmartInboxActionSenderUseCaseImpl> {
  private final Provider<OxRepository> oxRepositoryProvider;

  public PutSmartInboxActionSenderUseCaseImpl_Factory(Provider<OxRepository> oxRepositoryProvider) {
    this.oxRepositoryProvider = oxRepositoryProvider;
  }

  @Override
  public PutSmartInboxActionSenderUseCaseImpl get() {
    // The provider is asked each time, so every call returns a new use case.
    return newInstance(oxRepositoryProvider.get());
  }

  public static PutSmartInboxActionSenderUseCaseImpl_Factory create(
      Provider<OxRepository> oxRepositoryProvider) {
    return new PutSmartInboxActionSenderUseCaseImpl_Factory(oxRepositoryProvider);
  }

  public static PutSmartInboxActionSenderUseCaseImpl newInstance(OxRepository oxRepository) {
    return new PutSmartInboxActionSenderUseCaseImpl(oxRepository);
  }
}
