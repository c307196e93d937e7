/*
 * Builds SetSpamUseCaseImpl objects for Dagger from four stored providers. When get runs, it asks
 * each provider in turn, OxRepository, FolderRepository, MessageRepository, then
 * BadgeCountManager, and gives the results to newInstance, which calls the constructor. create is
 * the static entry point for building the factory.
 */
package it.iol.mail.domain.usecase.spam;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;

import it.iol.mail.backend.BadgeCountManager;

public final class SetSpamUseCaseImpl_Factory implements Factory<SetSpamUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<BadgeCountManager> badgeControllerProvider;

  /**
   * The constructor stores the providers only. Resolving them waits until get, so a failing
   * dependency is reported when a use case is requested.
   */
  public SetSpamUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<BadgeCountManager> badgeControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.badgeControllerProvider = badgeControllerProvider;
  }

  @Override
  public SetSpamUseCaseImpl get() {
    // Argument positions must match newInstance exactly. Swapping two providers of different types
    // would not compile, but the order still has to follow the constructor.
    return newInstance(repositoryProvider.get(), folderRepositoryProvider.get(), messageRepositoryProvider.get(), badgeControllerProvider.get());
  }

  public static SetSpamUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<BadgeCountManager> badgeControllerProvider) {
    return new SetSpamUseCaseImpl_Factory(repositoryProvider, folderRepositoryProvider, messageRepositoryProvider, badgeControllerProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this to build the use case without a
   * factory.
   */
  public static SetSpamUseCaseImpl newInstance(OxRepository repository,
      FolderRepository folderRepository, MessageRepository messageRepository,
      BadgeCountManager badgeController) {
    return new SetSpamUseCaseImpl(repository, folderRepository, messageRepository, badgeController);
  }
}
