/*
 * Builds a new MailEngine2 each time get() is called, drawing on twenty-six stored providers.
 * Fifteen of them are called eagerly in a fixed order, and eleven of those values are passed to
 * the engine constructor. The other eleven providers are not called here; each is handed over
 * wrapped by DoubleCheck.lazy. Read each field's generic type to see what it supplies, since the
 * field names do not always match it.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import app.di.AppModule;
import app.logincheck.LoginCheckManager;
import app.mail.backend.BadgeCountManager;
import app.mail.backend.BackendRegistry;
import app.mail.backend.ImapAsyncController;
import app.mail.backend.IOLImapExceptionHandler;
import app.mail.backend.MailEngine2;
import app.message.loader.MessageLoader;
import app.notification.TokenApiManager;
import binding.DelegateFactory;
import binding.DoubleCheck;
import binding.Factory;
import binding.InstanceFactory;
import it.iol.mail.backend.command.IOLDownloadBodyOperation;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.objects.MessagesManager_Factory;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import provision.Provider;
import ui2.DeleteMessagesCommand;
import ui2.FolderCommandContext;
import ui2.IOLCommandSetFlag;
import ui2.IOLCommandUploadMessage;
import ui2.IOLSyncCommand;
import ui2.MoveMessageCommandHandler;
import ui2.SentFolderContactsCommand;

public final class MailSyncUseCaseProvider implements Factory {
  public final AppModule module;

  /**
   * Supplies the BackendRegistry, which is passed as the engine's first argument.
   */
  public final Provider<BackendRegistry> syncStatusProvider;

  /**
   * Supplies the FolderRepository, the engine's second argument.
   */
  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the DelegateFactory from the constructor and is read through the Provider interface like
   * the other fields.
   */
  public final Provider<IOLMessageRepository> messageRepositoryProvider;

  public final Provider<IOLPendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<IOLPendingBodyRepository> pendingBodyRepositoryProvider;

  public final Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  public final Provider<MessageLoader> preferencesHelperProvider;

  public final Provider<app.common.connectivity.NetworkMonitor> networkMonitorProvider;

  /**
   * Supplies the plain Context argument, which is separate from the Application supplied by
   * applicationProvider.
   */
  public final Provider<Context> contextProvider;

  /**
   * Holds the InstanceFactory from the constructor, which supplies the Application passed to the
   * engine.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Holds the MessagesManager_Factory passed to the constructor, typed here as a Provider of
   * MessagesManager.
   */
  public final Provider<MessagesManager> messagesManagerFactory;

  /**
   * Supplies the PreferencesDataSource, the last eagerly fetched value that the engine receives.
   */
  public final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public final Provider<TokenApiManager> sessionTokenStoreProvider;

  public final Provider<LoginCheckManager> userSettingsProvider;

  /**
   * This field and the next ten provider fields are never called in get(). Each reaches
   * MailEngine2 wrapped by DoubleCheck.lazy, in declaration order from IOLCommandSetFlag through
   * ImapAsyncController.
   */
  public final Provider<IOLCommandSetFlag> mailboxCommandQueueProvider;

  public final Provider<MoveMessageCommandHandler> threadCommandQueueProvider;

  public final Provider<IOLCommandUploadMessage> messageCommandQueueProvider;

  public final Provider<DeleteMessagesCommand> attachmentCommandQueueProvider;

  public final Provider<IOLSyncCommand> contactCommandQueueProvider;

  public final Provider<FolderCommandContext> searchCommandQueueProvider;

  public final Provider<SentFolderContactsCommand> downloadCommandQueueProvider;

  public final Provider<IOLDownloadBodyOperation> downloadBodyOperationProvider;

  public final Provider<BadgeCountManager> folderUseCaseProvider;

  /**
   * Supplies an IOLImapExceptionHandler, the same type that UserManagerProvider.get() constructs.
   */
  public final Provider<IOLImapExceptionHandler> userManagerProvider;

  /**
   * Supplies an ImapAsyncController, which becomes the last constructor argument of MailEngine2.
   */
  public final Provider<ImapAsyncController> inboxUseCaseProvider;

  /**
   * Three parameters are declared with concrete types (DelegateFactory, InstanceFactory,
   * MessagesManager_Factory) but stored in Provider fields. Callers must pass those exact classes,
   * while get() sees only the Provider interface.
   */
  public MailSyncUseCaseProvider(AppModule module,
      Provider<BackendRegistry> syncStatusProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      DelegateFactory messageRepositoryProvider,
      Provider<IOLPendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<IOLPendingBodyRepository> pendingBodyRepositoryProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider,
      Provider<MessageLoader> preferencesHelperProvider,
      Provider<app.common.connectivity.NetworkMonitor> networkMonitorProvider,
      Provider<Context> contextProvider, InstanceFactory applicationProvider,
      MessagesManager_Factory messagesManagerFactory,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<TokenApiManager> sessionTokenStoreProvider,
      Provider<LoginCheckManager> userSettingsProvider,
      Provider<IOLCommandSetFlag> mailboxCommandQueueProvider,
      Provider<MoveMessageCommandHandler> threadCommandQueueProvider,
      Provider<IOLCommandUploadMessage> messageCommandQueueProvider,
      Provider<DeleteMessagesCommand> attachmentCommandQueueProvider,
      Provider<IOLSyncCommand> contactCommandQueueProvider,
      Provider<FolderCommandContext> searchCommandQueueProvider,
      Provider<SentFolderContactsCommand> downloadCommandQueueProvider,
      Provider<IOLDownloadBodyOperation> downloadBodyOperationProvider,
      Provider<BadgeCountManager> folderUseCaseProvider,
      Provider<IOLImapExceptionHandler> userManagerProvider,
      Provider<ImapAsyncController> inboxUseCaseProvider) {
    this.module = module;
    this.syncStatusProvider = syncStatusProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.pendingBodyRepositoryProvider = pendingBodyRepositoryProvider;
    this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.messagesManagerFactory = messagesManagerFactory;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.mailboxCommandQueueProvider = mailboxCommandQueueProvider;
    this.threadCommandQueueProvider = threadCommandQueueProvider;
    this.messageCommandQueueProvider = messageCommandQueueProvider;
    this.attachmentCommandQueueProvider = attachmentCommandQueueProvider;
    this.contactCommandQueueProvider = contactCommandQueueProvider;
    this.searchCommandQueueProvider = searchCommandQueueProvider;
    this.downloadCommandQueueProvider = downloadCommandQueueProvider;
    this.downloadBodyOperationProvider = downloadBodyOperationProvider;
    this.folderUseCaseProvider = folderUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.inboxUseCaseProvider = inboxUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Values are fetched in constructor-parameter order. Any provider that builds on demand does
    // its work here, before MailEngine2 is constructed, and a failure in any of them stops the
    // build with no engine returned.
    BackendRegistry syncStatus = syncStatusProvider.get();
    FolderRepository folderRepository = folderRepositoryProvider.get();
    UserRepository userRepository = userRepositoryProvider.get();
    IOLMessageRepository messageRepository = messageRepositoryProvider.get();
    IOLPendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    IOLPendingBodyRepository pendingBodyRepository = pendingBodyRepositoryProvider.get();
    SyncInfoRepository syncInfoRepository = syncInfoRepositoryProvider.get();
    // Resolved here although the engine does not take it.
    preferencesHelperProvider.get();
    app.common.connectivity.NetworkMonitor networkMonitor = networkMonitorProvider.get();
    Context context = contextProvider.get();
    Application application = applicationProvider.get();
    // Resolved here although the engine does not take it.
    messagesManagerFactory.get();
    PreferencesDataSource preferencesDataSource = preferencesDataSourceProvider.get();
    // Resolved here although the engine does not take them.
    sessionTokenStoreProvider.get();
    userSettingsProvider.get();
    // Arguments are positional and follow the fetch order, skipping the four values that were
    // dropped. For example, networkMonitor comes right after syncInfoRepository because the
    // MessageLoader fetched between them is not passed.
    return new MailEngine2(syncStatus, folderRepository, userRepository, messageRepository,
        pendingCommandRepository, pendingBodyRepository, syncInfoRepository, networkMonitor,
        context, application, preferencesDataSource,
        DoubleCheck.lazy(mailboxCommandQueueProvider),
        DoubleCheck.lazy(threadCommandQueueProvider),
        DoubleCheck.lazy(messageCommandQueueProvider),
        DoubleCheck.lazy(attachmentCommandQueueProvider),
        DoubleCheck.lazy(contactCommandQueueProvider),
        DoubleCheck.lazy(searchCommandQueueProvider),
        DoubleCheck.lazy(downloadCommandQueueProvider),
        DoubleCheck.lazy(downloadBodyOperationProvider),
        DoubleCheck.lazy(folderUseCaseProvider), DoubleCheck.lazy(userManagerProvider),
        DoubleCheck.lazy(inboxUseCaseProvider));
  }
}
