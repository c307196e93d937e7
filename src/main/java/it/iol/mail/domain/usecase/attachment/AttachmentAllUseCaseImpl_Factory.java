/*
 * Supplies AttachmentAllUseCaseImpl objects; create wraps an OxRepository provider in a new
 * factory, and each get call asks that provider for a repository before building the use case
 * through newInstance.
 */
package it.iol.mail.domain.usecase.attachment;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class AttachmentAllUseCaseImpl_Factory implements Factory<AttachmentAllUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public AttachmentAllUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AttachmentAllUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider) {
    return new AttachmentAllUseCaseImpl_Factory(repositoryProvider);
  }

  public static AttachmentAllUseCaseImpl newInstance(OxRepository repository) {
    return new AttachmentAllUseCaseImpl(repository);
  }

  @Override
  public AttachmentAllUseCaseImpl get() {
    // No instance is cached here, so every call yields a new use case.
    return newInstance(repositoryProvider.get());
  }
}
