/*
 * Supplies PutSmartInboxActionMailUseCaseImpl objects to Dagger, each built from the OxRepository
 * that the stored provider gives at get time. create builds the factory, and newInstance holds the
 * only call to the use case constructor.
 */
package it.iol.mail.domain.usecase.smartinbox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class PutSmartInboxActionMailUseCaseImpl_Factory implements Factory<PutSmartInboxActionMailUseCaseImpl> {
  private final Provider<OxRepository> oxRepositoryProvider;

  public PutSmartInboxActionMailUseCaseImpl_Factory(Provider<OxRepository> oxRepositoryProvider) {
    this.oxRepositoryProvider = oxRepositoryProvider;
  }

  @Override
  public PutSmartInboxActionMailUseCaseImpl get() {
    // Resolving the provider here, and not in the constructor, puts off building the repository
    // until a use case is actually needed.
    return newInstance(oxRepositoryProvider.get());
  }

  public static PutSmartInboxActionMailUseCaseImpl_Factory create(
      Provider<OxRepository> oxRepositoryProvider) {
    return new PutSmartInboxActionMailUseCaseImpl_Factory(oxRepositoryProvider);
  }

  public static PutSmartInboxActionMailUseCaseImpl newInstance(OxRepository oxRepository) {
    return new PutSmartInboxActionMailUseCaseImpl(oxRepository);
  }
}
