/*
 * Gives Dagger PutSmartInboxUseCaseImpl objects, each holding the OxRepository that the stored
 * provider returns when get is called. newInstance is shared by get and direct callers.
 */
package it.iol.mail.domain.usecase.smartinbox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class PutSmartInboxUseCaseImpl_Factory implements Factory<PutSmartInboxUseCaseImpl> {
  private final Provider<OxRepository> oxRepositoryProvider;

  public PutSmartInboxUseCaseImpl_Factory(Provider<OxRepository> oxRepositoryProvider) {
    this.oxRepositoryProvider = oxRepositoryProvider;
  }

  @Override
  public PutSmartInboxUseCaseImpl get() {
    // The factory caches nothing, so repeated calls build separate use cases.
    return newInstance(oxRepositoryProvider.get());
  }

  public static PutSmartInboxUseCaseImpl_Factory create(
      Provider<OxRepository> oxRepositoryProvider) {
    return new PutSmartInboxUseCaseImpl_Factory(oxRepositoryProvider);
  }

  public static PutSmartInboxUseCaseImpl newInstance(OxRepository oxRepository) {
    return new PutSmartInboxUseCaseImpl(oxRepository);
  }
}
