/*
 * Builds GetImapContactCollectedUseCaseImpl instances for Dagger from seven injected providers,
 * one for each constructor dependency. The constructor and create only store the providers, and
 * nothing is resolved until get() is called. get() pulls one value from each provider and hands
 * them to newInstance, which calls the use case constructor. Java evaluates arguments left to
 * right, so the providers are queried in constructor parameter order, from the mail engine proxy
 * to the config repository.
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.MailEngineProxy;

public final class GetImapContactCollectedUseCaseImpl_Factory implements Factory<GetImapContactCollectedUseCaseImpl> {
  /**
   * The seven provider fields are final and set once in the constructor, so one factory draws from
   * the same providers on every get() call.
   */
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<OxRepository> oxRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetImapContactCollectedUseCaseImpl_Factory(Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OxRepository> oxRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.oxRepositoryProvider = oxRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactCollectedLocalRepositoryProvider = contactCollectedLocalRepositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  /**
   * Static entry point equal to the constructor with no checks added; a null provider is accepted
   * here and fails with a NullPointerException only when get() calls it.
   */
  public static GetImapContactCollectedUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OxRepository> oxRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetImapContactCollectedUseCaseImpl_Factory(mailEngineProxyProvider, folderRepositoryProvider, messageRepositoryProvider, oxRepositoryProvider, userRepositoryProvider, contactCollectedLocalRepositoryProvider, iolConfigRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, skipping the
   * providers; the argument order matches the use case constructor parameter by parameter.
   */
  public static GetImapContactCollectedUseCaseImpl newInstance(MailEngineProxy mailEngineProxy,
      FolderRepository folderRepository, MessageRepository messageRepository,
      OxRepository oxRepository, UserRepository userRepository,
      ContactCollectedLocalRepository contactCollectedLocalRepository,
      IOLConfigRepository iolConfigRepository) {
    return new GetImapContactCollectedUseCaseImpl(mailEngineProxy, folderRepository, messageRepository, oxRepository, userRepository, contactCollectedLocalRepository, iolConfigRepository);
  }

  /**
   * Each call returns a new use case object, but whether its dependencies are shared between calls
   * depends on what each provider returns.
   */
  @Override
  public GetImapContactCollectedUseCaseImpl get() {
    return newInstance(mailEngineProxyProvider.get(), folderRepositoryProvider.get(), messageRepositoryProvider.get(), oxRepositoryProvider.get(), userRepositoryProvider.get(), contactCollectedLocalRepositoryProvider.get(), iolConfigRepositoryProvider.get());
  }
}
