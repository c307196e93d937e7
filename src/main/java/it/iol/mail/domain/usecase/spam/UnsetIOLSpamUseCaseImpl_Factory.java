/*
 * Gives Dagger UnsetIOLSpamUseCaseImpl objects. Like the set-spam factory beside it, it takes an
 * OxRepository, a FolderRepository, an IOLMessageRepository, a BadgeCountManager and a MailEngine.
 * The providers are stored when the factory is built and asked for values only inside get, in that
 * order. newInstance then calls the use case constructor, and because nothing is cached each get
 * returns a new use case.
 */
package it.iol.mail.domain.usecase.spam;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;

import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.BadgeCountManager;

public final class UnsetIOLSpamUseCaseImpl_Factory implements Factory<UnsetIOLSpamUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  private final Provider<BadgeCountManager> badgeControllerProvider;

  /**
   * The MailEngine is held under the name iolMailEngineProvider, and it is passed last to the use
   * case.
   */
  private final Provider<MailEngine> iolMailEngineProvider;

  public UnsetIOLSpamUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider,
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
  public UnsetIOLSpamUseCaseImpl get() {
    // If any provider throws, the providers after it are not called and no use case results.
    return newInstance(repositoryProvider.get(), folderRepositoryProvider.get(), iolMessageRepositoryProvider.get(), badgeControllerProvider.get(), iolMailEngineProvider.get());
  }

  public static UnsetIOLSpamUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<BadgeCountManager> badgeControllerProvider,
      Provider<MailEngine> iolMailEngineProvider) {
    return new UnsetIOLSpamUseCaseImpl_Factory(repositoryProvider, folderRepositoryProvider, iolMessageRepositoryProvider, badgeControllerProvider, iolMailEngineProvider);
  }

  /**
   * The parameter list here must line up with the use case constructor. Any new dependency needs a
   * field, a constructor parameter, a create parameter and an argument in get as well.
   */
  public static UnsetIOLSpamUseCaseImpl newInstance(OxRepository repository,
      FolderRepository folderRepository, IOLMessageRepository iolMessageRepository,
      BadgeCountManager badgeController, MailEngine iolMailEngine) {
    return new UnsetIOLSpamUseCaseImpl(repository, folderRepository, iolMessageRepository, badgeController, iolMailEngine);
  }
}
