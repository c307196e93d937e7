/*
 * Builds EmailListingPaginationUseCaseImpl objects from nine stored providers. get reads every
 * provider once, in field order, and hands the values to newInstance. newInstance passes them
 * unchanged, in that order, to the constructor. create is a static form of the constructor.
 */
package it.iol.mail.ui.listing;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.util.FolderNameFormatter;
import app.attachment.MessageImageSource;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.thread.ThreadHandler;

import app.net.ConnectionChecker;

/**
 * Keeps only providers and builds nothing until get is called, so creating this factory does not
 * touch any of the nine dependencies.
 */
public final class EmailListingPaginationUseCaseImpl_Factory implements Factory<EmailListingPaginationUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  /**
   * The field name differs from its type; what is stored and passed on is a Provider of
   * MessageImageSource.
   */
  private final Provider<MessageImageSource> messageLoaderProxyProvider;

  /**
   * Likewise, this holds a Provider of ConnectionChecker, and its value goes to the constructor's
   * eighth parameter.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<ThreadHandler> threadHandlerProvider;

  public EmailListingPaginationUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<MessageImageSource> messageLoaderProxyProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.messageLoaderProxyProvider = messageLoaderProxyProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.threadHandlerProvider = threadHandlerProvider;
  }

  /**
   * Reads all nine providers on every call, so each call builds a new use case object; a provider
   * that throws stops construction before the constructor runs.
   */
  @Override
  public EmailListingPaginationUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get(), folderRepositoryProvider.get(), iolMessageRepositoryProvider.get(), iolConfigRepositoryProvider.get(), folderNameFormatterProvider.get(), mailEngineProxyProvider.get(), messageLoaderProxyProvider.get(), appReachabilityProvider.get(), threadHandlerProvider.get());
  }

  public static EmailListingPaginationUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<MessageImageSource> messageLoaderProxyProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    return new EmailListingPaginationUseCaseImpl_Factory(userRepositoryProvider, folderRepositoryProvider, iolMessageRepositoryProvider, iolConfigRepositoryProvider, folderNameFormatterProvider, mailEngineProxyProvider, messageLoaderProxyProvider, appReachabilityProvider, threadHandlerProvider);
  }

  /**
   * The nine parameters all have distinct types, so an argument placed in the wrong position would
   * fail to compile. They are forwarded in the same order the constructor of
   * EmailListingPaginationUseCaseImpl declares them.
   */
  public static EmailListingPaginationUseCaseImpl newInstance(UserRepository userRepository,
      FolderRepository folderRepository, IOLMessageRepository iolMessageRepository,
      IOLConfigRepository iolConfigRepository, FolderNameFormatter folderNameFormatter,
      MailEngineProxy mailEngineProxy, MessageImageSource messageLoaderProxy,
      ConnectionChecker appReachability, ThreadHandler threadHandler) {
    return new EmailListingPaginationUseCaseImpl(userRepository, folderRepository, iolMessageRepository, iolConfigRepository, folderNameFormatter, mailEngineProxy, messageLoaderProxy, appReachability, threadHandler);
  }
}
