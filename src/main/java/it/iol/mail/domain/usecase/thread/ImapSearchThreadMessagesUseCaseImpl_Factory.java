/*
 * Builds ImapSearchThreadMessagesUseCaseImpl objects for dependency injection through the dagger
 * Factory interface. The four providers are kept from construction. Each call to get() asks every
 * provider for a value and passes the values in a fixed order to newInstance, which invokes the
 * use case constructor. create is a static route to the same factory constructor, and newInstance
 * can be called directly when the four dependencies are already at hand.
 */
package it.iol.mail.domain.usecase.thread;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolthread.IOLThreadRepository;
import it.iol.mail.domain.MailEngineProxy;

/**
 * Keeps no instance of its own, so every get() yields a new use case object; any reuse has to come
 * from whatever holds this factory.
 */
public final class ImapSearchThreadMessagesUseCaseImpl_Factory implements Factory<ImapSearchThreadMessagesUseCaseImpl> {
  private final Provider<IOLThreadRepository> iolThreadRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  public ImapSearchThreadMessagesUseCaseImpl_Factory(
      Provider<IOLThreadRepository> iolThreadRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider) {
    this.iolThreadRepositoryProvider = iolThreadRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.mailEngineProxyProvider = mailEngineProxyProvider;
  }

  @Override
  public ImapSearchThreadMessagesUseCaseImpl get() {
    // Providers are queried in the same order as newInstance takes its arguments: thread
    // repository, folder repository, config repository, then mail engine proxy.
    return newInstance(iolThreadRepositoryProvider.get(), folderRepositoryProvider.get(), iolConfigRepositoryProvider.get(), mailEngineProxyProvider.get());
  }

  public static ImapSearchThreadMessagesUseCaseImpl_Factory create(
      Provider<IOLThreadRepository> iolThreadRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider) {
    return new ImapSearchThreadMessagesUseCaseImpl_Factory(iolThreadRepositoryProvider, folderRepositoryProvider, iolConfigRepositoryProvider, mailEngineProxyProvider);
  }

  public static ImapSearchThreadMessagesUseCaseImpl newInstance(
      IOLThreadRepository iolThreadRepository, FolderRepository folderRepository,
      IOLConfigRepository iolConfigRepository, MailEngineProxy mailEngineProxy) {
    return new ImapSearchThreadMessagesUseCaseImpl(iolThreadRepository, folderRepository, iolConfigRepository, mailEngineProxy);
  }
}
