package it.iol.mail.domain.usecase.attachment;

import inject.DependencyProvider;

import binding.DependencyFactory;

import it.iol.mail.data.repository.ox.OxRepository;

/**
 * Wraps a single OxRepository provider; no repository is touched until get() is called.
 */
public final class AttachmentSearchUseCaseImpl_Factory implements DependencyFactory<AttachmentSearchUseCaseImpl> {
  private final DependencyProvider<OxRepository> repositoryProvider;

  public AttachmentSearchUseCaseImpl_Factory(DependencyProvider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AttachmentSearchUseCaseImpl_Factory create(
      DependencyProvider<OxRepository> repositoryProvider) {
    return new AttachmentSearchUseCaseImpl_Factory(repositoryProvider);
  }

  public static AttachmentSearchUseCaseImpl newInstance(OxRepository repository) {
    return new AttachmentSearchUseCaseImpl(repository);
  }

  @Override
  public AttachmentSearchUseCaseImpl get() {
    // Every call creates a new AttachmentSearchUseCaseImpl around whatever the provider returns.
    return newInstance(repositoryProvider.get());
  }
}
