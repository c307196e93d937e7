/*
 * Builds IsSmartInboxEnabledUseCaseImpl objects for Dagger. The factory holds a single
 * IOLConfigRepository provider and asks it for a value only when get runs. newInstance wraps the
 * constructor so that code with a repository already in hand can build the use case directly.
 */
package it.iol.mail.domain.usecase.smartinbox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

public final class IsSmartInboxEnabledUseCaseImpl_Factory implements Factory<IsSmartInboxEnabledUseCaseImpl> {
  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public IsSmartInboxEnabledUseCaseImpl_Factory(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  @Override
  public IsSmartInboxEnabledUseCaseImpl get() {
    // There is no caching, so two calls give two distinct use cases, and both may hold whatever
    // repository the provider returns.
    return newInstance(iolConfigRepositoryProvider.get());
  }

  public static IsSmartInboxEnabledUseCaseImpl_Factory create(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new IsSmartInboxEnabledUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  public static IsSmartInboxEnabledUseCaseImpl newInstance(
      IOLConfigRepository iolConfigRepository) {
    return new IsSmartInboxEnabledUseCaseImpl(iolConfigRepository);
  }
}
