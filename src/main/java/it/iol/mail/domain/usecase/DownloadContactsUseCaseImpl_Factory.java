/*
 * Supplies DownloadContactsUseCaseImpl objects to a Dagger graph, each built around the
 * OxRepository that the stored provider returns when get is called.
 */
package it.iol.mail.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class DownloadContactsUseCaseImpl_Factory implements Factory<DownloadContactsUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public DownloadContactsUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DownloadContactsUseCaseImpl_Factory create(
      Provider<OxRepository> repositoryProvider) {
    return new DownloadContactsUseCaseImpl_Factory(repositoryProvider);
  }

  public static DownloadContactsUseCaseImpl newInstance(OxRepository repository) {
    return new DownloadContactsUseCaseImpl(repository);
  }

  @Override
  public DownloadContactsUseCaseImpl get() {
    // The repository is requested again on every call, so whether instances share one OxRepository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }
}
