/*
 * Supplies AttachmentSearchUseCaseImpl objects: the constructor and create both store an
 * OxRepository provider, and get resolves it and passes the repository through newInstance.
 */
package it.iol.mail.domain.usecase.attachment;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class AttachmentSearchUseCaseImpl_Factory implements Factory<AttachmentSearchUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public AttachmentSearchUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new factory each time; two factories built from the same provider behave the same.
   */
  public static AttachmentSearchUseCaseImpl_Factory create(
      Provider<OxRepository> repositoryProvider) {
    return new AttachmentSearchUseCaseImpl_Factory(repositoryProvider);
  }

  public static AttachmentSearchUseCaseImpl newInstance(OxRepository repository) {
    return new AttachmentSearchUseCaseImpl(repository);
  }

  @Override
  public AttachmentSearchUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
