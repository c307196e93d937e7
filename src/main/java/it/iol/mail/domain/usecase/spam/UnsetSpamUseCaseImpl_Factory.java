/*
 * Supplies UnsetSpamUseCaseImpl objects built from four providers, for OxRepository,
 * FolderRepository, MessageRepository and BadgeCountManager. The factory stores the providers when
 * it is built and resolves them in that order on each get. It then passes the values to
 * newInstance, which calls the constructor, so every get returns a new use case.
 */
package it.iol.mail.domain.usecase.spam;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;

import it.iol.mail.backend.BadgeCountManager;

public final class UnsetSpamUseCaseImpl_Factory implements Factory<UnsetSpamUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<BadgeCountManager> badgeControllerProvider;

  /**
   * Only references are kept here. Building the dependencies waits until get, so this factory can
   * be made before its dependencies exist.
   */
  public UnsetSpamUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<BadgeCountManager> badgeControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.badgeControllerProvider = badgeControllerProvider;
  }

  @Override
  public UnsetSpamUseCaseImpl get() {
    // The provider calls run left to right and must stay in step with newInstance's parameters.
    return newInstance(repositoryProvider.get(), folderRepositoryProvider.get(), messageRepositoryProvider.get(), badgeControllerProvider.get());
  }

  public static UnsetSpamUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<BadgeCountManager> badgeControllerProvider) {
    return new UnsetSpamUseCaseImpl_Factory(repositoryProvider, folderRepositoryProvider, messageRepositoryProvider, badgeControllerProvider);
  }

  /**
   * Lets code that already holds the dependencies build the use case without a factory.
   */
  public static UnsetSpamUseCaseImpl newInstance(OxRepository repository,
      FolderRepository folderRepository, MessageRepository messageRepository,
      BadgeCountManager badgeController) {
    return new UnsetSpamUseCaseImpl(repository, folderRepository, messageRepository, badgeController);
  }
}
