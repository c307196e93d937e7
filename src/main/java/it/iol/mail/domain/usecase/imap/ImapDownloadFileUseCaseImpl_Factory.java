/*
 * Supplies ImapDownloadFileUseCaseImpl to Dagger from a mail engine proxy provider and a folder
 * repository provider, which are stored at construction and resolved only when get() runs.
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.domain.MailEngineProxy;

public final class ImapDownloadFileUseCaseImpl_Factory implements Factory<ImapDownloadFileUseCaseImpl> {
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  public ImapDownloadFileUseCaseImpl_Factory(Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  public static ImapDownloadFileUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    return new ImapDownloadFileUseCaseImpl_Factory(mailEngineProxyProvider, folderRepositoryProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies; get() delegates here, so both paths
   * share one constructor call.
   */
  public static ImapDownloadFileUseCaseImpl newInstance(MailEngineProxy mailEngineProxy,
      FolderRepository folderRepository) {
    return new ImapDownloadFileUseCaseImpl(mailEngineProxy, folderRepository);
  }

  /**
   * Queries the proxy provider before the folder repository provider, following Java's
   * left-to-right argument evaluation, and returns a new use case each time.
   */
  @Override
  public ImapDownloadFileUseCaseImpl get() {
    return newInstance(mailEngineProxyProvider.get(), folderRepositoryProvider.get());
  }
}
