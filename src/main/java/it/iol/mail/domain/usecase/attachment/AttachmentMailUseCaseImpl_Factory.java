/*
 * Supplies AttachmentMailUseCaseImpl objects from an OxRepository provider, keeping the provider
 * rather than a repository so the lookup waits until get runs.
 */
package it.iol.mail.domain.usecase.attachment;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class AttachmentMailUseCaseImpl_Factory implements Factory<AttachmentMailUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public AttachmentMailUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AttachmentMailUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider) {
    return new AttachmentMailUseCaseImpl_Factory(repositoryProvider);
  }

  public static AttachmentMailUseCaseImpl newInstance(OxRepository repository) {
    // Builds a new use case per call; any sharing of the repository comes from the provider passed
    // in.
    return new AttachmentMailUseCaseImpl(repository);
  }

  @Override
  public AttachmentMailUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
