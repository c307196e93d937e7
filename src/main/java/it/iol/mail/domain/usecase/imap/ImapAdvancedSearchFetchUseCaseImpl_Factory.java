/*
 * Wires ImapAdvancedSearchFetchUseCaseImpl into Dagger. create and the constructor capture
 * providers for the mail engine proxy, the folder repository, the message DAO and the message
 * image source. get() feeds their current values through newInstance into the use case constructor
 * in that same order.
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.attachment.MessageImageSource;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.domain.MailEngineProxy;

/**
 * Supplies an ImapAdvancedSearchFetchUseCaseImpl from four providers. Providers are queried only
 * in get(), so nothing is resolved when the factory is created.
 */
public final class ImapAdvancedSearchFetchUseCaseImpl_Factory implements Factory<ImapAdvancedSearchFetchUseCaseImpl> {
  /**
   * Providers are stored without null checks, so a null provider shows up as a
   * NullPointerException from get(), not at construction.
   */
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLMessageDao> iolMessageDaoProvider;

  /**
   * Supplies the MessageImageSource that becomes the use case's fourth and last constructor
   * argument, passed as the parameter messageLoaderProxy.
   */
  private final Provider<MessageImageSource> messageLoaderProxyProvider;

  public ImapAdvancedSearchFetchUseCaseImpl_Factory(
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageDao> iolMessageDaoProvider,
      Provider<MessageImageSource> messageLoaderProxyProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.iolMessageDaoProvider = iolMessageDaoProvider;
    this.messageLoaderProxyProvider = messageLoaderProxyProvider;
  }

  public static ImapAdvancedSearchFetchUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageDao> iolMessageDaoProvider,
      Provider<MessageImageSource> messageLoaderProxyProvider) {
    return new ImapAdvancedSearchFetchUseCaseImpl_Factory(mailEngineProxyProvider, folderRepositoryProvider, iolMessageDaoProvider, messageLoaderProxyProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without any providers;
   * the argument order mirrors the use case constructor.
   */
  public static ImapAdvancedSearchFetchUseCaseImpl newInstance(MailEngineProxy mailEngineProxy,
      FolderRepository folderRepository, IOLMessageDao iolMessageDao,
      MessageImageSource messageLoaderProxy) {
    return new ImapAdvancedSearchFetchUseCaseImpl(mailEngineProxy, folderRepository, iolMessageDao, messageLoaderProxy);
  }

  /**
   * Arguments are evaluated left to right, so the proxy provider is queried first and the image
   * source provider last; a provider that throws stops the ones after it from being queried.
   */
  @Override
  public ImapAdvancedSearchFetchUseCaseImpl get() {
    // Each call queries all four providers and returns a new use case.
    return newInstance(mailEngineProxyProvider.get(), folderRepositoryProvider.get(), iolMessageDaoProvider.get(), messageLoaderProxyProvider.get());
  }
}
