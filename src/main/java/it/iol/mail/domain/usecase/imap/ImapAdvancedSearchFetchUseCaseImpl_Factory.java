package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.attachment.MessageImageSource;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.domain.MailEngineProxy;

import app.cache4.PendingBodyCommandsHandler;

/**
 * Supplies an ImapAdvancedSearchFetchUseCaseImpl from five providers. Providers are queried only
 * in get(), so nothing is resolved when the factory is created.
 */
public final class ImapAdvancedSearchFetchUseCaseImpl_Factory implements Factory<ImapAdvancedSearchFetchUseCaseImpl> {
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLMessageDao> iolMessageDaoProvider;

  /**
   * The field name says loader proxy, but the type is MessageImageSource, so the binding must
   * provide a MessageImageSource.
   */
  private final Provider<MessageImageSource> messageLoaderProxyProvider;

  /**
   * The field name says controller, but it holds a PendingBodyCommandsHandler provider.
   */
  private final Provider<PendingBodyCommandsHandler> pendingBodyControllerProvider;

  public ImapAdvancedSearchFetchUseCaseImpl_Factory(
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageDao> iolMessageDaoProvider,
      Provider<MessageImageSource> messageLoaderProxyProvider,
      Provider<PendingBodyCommandsHandler> pendingBodyControllerProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.iolMessageDaoProvider = iolMessageDaoProvider;
    this.messageLoaderProxyProvider = messageLoaderProxyProvider;
    this.pendingBodyControllerProvider = pendingBodyControllerProvider;
  }

  public static ImapAdvancedSearchFetchUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageDao> iolMessageDaoProvider,
      Provider<MessageImageSource> messageLoaderProxyProvider,
      Provider<PendingBodyCommandsHandler> pendingBodyControllerProvider) {
    return new ImapAdvancedSearchFetchUseCaseImpl_Factory(mailEngineProxyProvider, folderRepositoryProvider, iolMessageDaoProvider, messageLoaderProxyProvider, pendingBodyControllerProvider);
  }

  public static ImapAdvancedSearchFetchUseCaseImpl newInstance(MailEngineProxy mailEngineProxy,
      FolderRepository folderRepository, IOLMessageDao iolMessageDao,
      MessageImageSource messageLoaderProxy, PendingBodyCommandsHandler pendingBodyController) {
    return new ImapAdvancedSearchFetchUseCaseImpl(mailEngineProxy, folderRepository, iolMessageDao, messageLoaderProxy, pendingBodyController);
  }

  @Override
  public ImapAdvancedSearchFetchUseCaseImpl get() {
    // Each call queries all five providers and returns a new use case.
    return newInstance(mailEngineProxyProvider.get(), folderRepositoryProvider.get(), iolMessageDaoProvider.get(), messageLoaderProxyProvider.get(), pendingBodyControllerProvider.get());
  }
}
