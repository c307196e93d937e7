/*
 * Supplies GetSmartInboxUseCaseImpl objects, each built around the OxRepository that the stored
 * provider returns when get is called. get and direct callers both go through newInstance, so the
 * constructor is called in one place only.
 */
package it.iol.mail.domain.usecase.smartinbox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class GetSmartInboxUseCaseImpl_Factory implements Factory<GetSmartInboxUseCaseImpl> {
  private final Provider<OxRepository> oxRepositoryProvider;

  public GetSmartInboxUseCaseImpl_Factory(Provider<OxRepository> oxRepositoryProvider) {
    this.oxRepositoryProvider = oxRepositoryProvider;
  }

  @Override
  public GetSmartInboxUseCaseImpl get() {
    // The provider is asked on each call rather than once, so a new use case is built every time.
    return newInstance(oxRepositoryProvider.get());
  }

  public static GetSmartInboxUseCaseImpl_Factory create(
      Provider<OxRepository> oxRepositoryProvider) {
    return new GetSmartInboxUseCaseImpl_Factory(oxRepositoryProvider);
  }

  public static GetSmartInboxUseCaseImpl newInstance(OxRepository oxRepository) {
    return new GetSmartInboxUseCaseImpl(oxRepository);
  }
}
