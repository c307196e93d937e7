/*
 * Supplies IOLSetSpamUseCaseImpl objects to Dagger. The constructor or create only stores the
 * providers. Each get asks them for values in field order, OxRepository, FolderRepository,
 * IOLMessageRepository, BadgeCountManager, then MailEngine, and newInstance passes the values to
 * the use case constructor. Nothing is cached, so every get returns a new use case.
 */
package it.iol.mail.domain.usecase.spam;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;

import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.BadgeCountManager;

/**
 * Takes five providers, one more than SetSpamUseCaseImpl_Factory. It also needs a MailEngine, and
 * uses IOLMessageRepository where the other uses MessageRepository.
 */
public final class IOLSetSpamUseCaseImpl_Factory implements Factory<IOLSetSpamUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  /**
   * The field is named badgeController although its type is BadgeCountManager. The same name is
   * used in the constructor, create and newInstance.
   */
  private final Provider<BadgeCountManager> badgeControllerProvider;

  private final Provider<MailEngine> iolMailEngineProvider;

  public IOLSetSpamUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<BadgeCountManager> badgeControllerProvider,
      Provider<MailEngine> iolMailEngineProvider) {
    this.repositoryProvider = repositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.badgeControllerProvider = badgeControllerProvider;
    this.iolMailEngineProvider = iolMailEngineProvider;
  }

  @Override
  public IOLSetSpamUseCaseImpl get() {
    // Providers are asked left to right. If one throws, the providers after it are never asked and
    // no use case is built.
    return newInstance(repositoryProvider.get(), folderRepositoryProvider.get(), iolMessageRepositoryProvider.get(), badgeControllerProvider.get(), iolMailEngineProvider.get());
  }

  public static IOLSetSpamUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<BadgeCountManager> badgeControllerProvider,
      Provider<MailEngine> iolMailEngineProvider) {
    return new IOLSetSpamUseCaseImpl_Factory(repositoryProvider, folderRepositoryProvider, iolMessageRepositoryProvider, badgeControllerProvider, iolMailEngineProvider);
  }

  /**
   * This parameter order sets the order that get must follow. Adding a dependency means changing
   * the fields, the constructor, create, get and this method together.
   */
  public static IOLSetSpamUseCaseImpl newInstance(OxRepository repository,
      FolderRepository folderRepository, IOLMessageRepository iolMessageRepository,
      BadgeCountManager badgeController, MailEngine iolMailEngine) {
    return new IOLSetSpamUseCaseImpl(repository, folderRepository, iolMessageRepository, badgeController, iolMailEngine);
  }
}
