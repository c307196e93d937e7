/*
 * Supplies ImapFoldersSyncUseCaseImpl to Dagger from four providers: the config repository, the
 * mail engine proxy, the folder repository and the user repository. create and the constructor
 * only store them. get() resolves all four and passes them through newInstance to the use case
 * constructor.
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.MailEngineProxy;

public final class ImapFoldersSyncUseCaseImpl_Factory implements Factory<ImapFoldersSyncUseCaseImpl> {
  /**
   * The config repository provider comes first, ahead of the proxy. The constructor, create,
   * newInstance and get all keep this order, so reordering one means reordering all four.
   */
  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ImapFoldersSyncUseCaseImpl_Factory(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ImapFoldersSyncUseCaseImpl_Factory create(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ImapFoldersSyncUseCaseImpl_Factory(iolConfigRepositoryProvider, mailEngineProxyProvider, folderRepositoryProvider, userRepositoryProvider);
  }

  public static ImapFoldersSyncUseCaseImpl newInstance(IOLConfigRepository iolConfigRepository,
      MailEngineProxy mailEngineProxy, FolderRepository folderRepository,
      UserRepository userRepository) {
    return new ImapFoldersSyncUseCaseImpl(iolConfigRepository, mailEngineProxy, folderRepository, userRepository);
  }

  /**
   * Providers are queried left to right, so a failure in the config repository provider keeps the
   * other three from being queried for that call.
   */
  @Override
  public ImapFoldersSyncUseCaseImpl get() {
    return newInstance(iolConfigRepositoryProvider.get(), mailEngineProxyProvider.get(), folderRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
