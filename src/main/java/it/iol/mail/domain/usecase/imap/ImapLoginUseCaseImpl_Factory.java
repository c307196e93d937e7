/*
 * Supplies ImapLoginUseCaseImpl to Dagger from six providers: the mail engine proxy, the token API
 * manager, the advertising manager, the preferences source, the user repository and the pending
 * commands controller. The constructor and create only capture these providers. get() resolves
 * them in parameter order and hands the values to newInstance, which calls the use case
 * constructor. Nothing here inspects or combines the dependencies; each one is forwarded
 * unchanged.
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.notification.TokenApiManager;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.MailEngineProxy;

import advertising.AdvertisingManager;

import it.iol.mail.backend.controller.PendingCommandsController;

public final class ImapLoginUseCaseImpl_Factory implements Factory<ImapLoginUseCaseImpl> {
  /**
   * The six provider fields are final and assigned once, so each factory draws from a fixed set of
   * providers for its whole life.
   */
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  private final Provider<TokenApiManager> tokenApiManagerProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field name says controller, but it holds a PendingCommandsController provider.
   */
  private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  public ImapLoginUseCaseImpl_Factory(Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
  }

  /**
   * Static wrapper around the constructor with no checks; a null provider is stored and fails with
   * a NullPointerException only when get() calls it.
   */
  public static ImapLoginUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider) {
    return new ImapLoginUseCaseImpl_Factory(mailEngineProxyProvider, tokenApiManagerProvider, advertisingManagerProvider, preferencesDataSourceProvider, userRepositoryProvider, pendingCommandsControllerProvider);
  }

  /**
   * Usable without providers when all six dependencies are at hand; the arguments are forwarded in
   * the order the use case constructor declares them.
   */
  public static ImapLoginUseCaseImpl newInstance(MailEngineProxy mailEngineProxy,
      TokenApiManager tokenApiManager, AdvertisingManager advertisingManager,
      PreferencesDataSource preferencesDataSource, UserRepository userRepository,
      PendingCommandsController pendingCommandsController) {
    return new ImapLoginUseCaseImpl(mailEngineProxy, tokenApiManager, advertisingManager, preferencesDataSource, userRepository, pendingCommandsController);
  }

  /**
   * The six providers are queried left to right. If the preferences provider throws, for example,
   * the user repository and pending commands providers are not queried on that call and no use
   * case is returned.
   */
  @Override
  public ImapLoginUseCaseImpl get() {
    return newInstance(mailEngineProxyProvider.get(), tokenApiManagerProvider.get(), advertisingManagerProvider.get(), preferencesDataSourceProvider.get(), userRepositoryProvider.get(), pendingCommandsControllerProvider.get());
  }
}
