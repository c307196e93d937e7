/*
 * Supplies ImapFolderDeleteUseCaseImpl to Dagger, holding a mail engine proxy provider and a
 * folder repository provider and resolving both only when get() is called.
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.domain.MailEngineProxy;

public final class ImapFolderDeleteUseCaseImpl_Factory implements Factory<ImapFolderDeleteUseCaseImpl> {
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  public ImapFolderDeleteUseCaseImpl_Factory(Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  /**
   * Static alternative to the constructor that performs no validation; a null provider is only
   * noticed when get() dereferences it.
   */
  public static ImapFolderDeleteUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    return new ImapFolderDeleteUseCaseImpl_Factory(mailEngineProxyProvider, folderRepositoryProvider);
  }

  public static ImapFolderDeleteUseCaseImpl newInstance(MailEngineProxy mailEngineProxy,
      FolderRepository folderRepository) {
    return new ImapFolderDeleteUseCaseImpl(mailEngineProxy, folderRepository);
  }

  /**
   * The proxy is obtained before the folder repository, and every call yields a distinct use case
   * object.
   */
  @Override
  public ImapFolderDeleteUseCaseImpl get() {
    return newInstance(mailEngineProxyProvider.get(), folderRepositoryProvider.get());
  }
}
