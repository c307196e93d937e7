package it.iol.mail.di;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.BackendManager;
import it.iol.mail.backend.BadgeController;
import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.command.CommandDelete;
import it.iol.mail.backend.command.CommandMoveMessages;
import it.iol.mail.backend.command.CommandSetFlag;
import it.iol.mail.backend.command.CommandSync;
import it.iol.mail.backend.command.CommandUploadMessage;
import it.iol.mail.backend.command.FolderCommands;
import it.iol.mail.backend.command.PostLoginCommands;
import it.iol.mail.backend.logincheck.LoginCheckManager;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.backend.notification.TokenApiManager;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a MailEngine from 24 dependencies. Fifteen are resolved on every get() call; the nine
 * command, badge and IMAP error handler dependencies are passed in as Lazy wrappers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvideMailEngineFactory implements Factory<MailEngine> {
  // Held only for the null check in get(); no method of the module is called.
  public final BackendModule module;

  public final Provider<BackendManager> backendManagerProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<OutboxStateRepository> outboxStateRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  public final Provider<MessageLoader> messageLoaderProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<MessagesManager> messagesManagerProvider;

  public final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public final Provider<TokenApiManager> tokenApiManagerProvider;

  public final Provider<LoginCheckManager> loginCheckManagerProvider;

  public final Provider<CommandSetFlag> commandSetFlagProvider;

  public final Provider<CommandMoveMessages> commandMoveMessagesProvider;

  public final Provider<CommandUploadMessage> commandUploadMessageProvider;

  public final Provider<CommandDelete> commandDeleteProvider;

  public final Provider<CommandSync> commandSyncProvider;

  public final Provider<FolderCommands> folderCommandsProvider;

  public final Provider<PostLoginCommands> postLoginCommandsProvider;

  public final Provider<BadgeController> badgeControllerProvider;

  public final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  // Stores the providers without calling any of them, so constructing this factory creates no
  // dependency instances.
  public BackendModule_ProvideMailEngineFactory(BackendModule module,
      Provider<BackendManager> backendManagerProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OutboxStateRepository> outboxStateRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider,
      Provider<MessageLoader> messageLoaderProvider, Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider, Provider<Application> applicationProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider,
      Provider<CommandSetFlag> commandSetFlagProvider,
      Provider<CommandMoveMessages> commandMoveMessagesProvider,
      Provider<CommandUploadMessage> commandUploadMessageProvider,
      Provider<CommandDelete> commandDeleteProvider, Provider<CommandSync> commandSyncProvider,
      Provider<FolderCommands> folderCommandsProvider,
      Provider<PostLoginCommands> postLoginCommandsProvider,
      Provider<BadgeController> badgeControllerProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    // Each field is assigned once here; get() reads the providers again on every call.
    this.module = module;
    this.backendManagerProvider = backendManagerProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.outboxStateRepositoryProvider = outboxStateRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
    this.loginCheckManagerProvider = loginCheckManagerProvider;
    this.commandSetFlagProvider = commandSetFlagProvider;
    this.commandMoveMessagesProvider = commandMoveMessagesProvider;
    this.commandUploadMessageProvider = commandUploadMessageProvider;
    this.commandDeleteProvider = commandDeleteProvider;
    this.commandSyncProvider = commandSyncProvider;
    this.folderCommandsProvider = folderCommandsProvider;
    this.postLoginCommandsProvider = postLoginCommandsProvider;
    this.badgeControllerProvider = badgeControllerProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
  }

  @Override
  public MailEngine get() {
    // Eager dependencies are resolved in this order, one provider call each. A provider that
    // throws ends get() before any later dependency or the engine is created.
    BackendManager backendManager = backendManagerProvider.get();
    FolderRepository folderRepository = folderRepositoryProvider.get();
    UserRepository userRepository = userRepositoryProvider.get();
    MessageRepository messageRepository = messageRepositoryProvider.get();
    OutboxStateRepository outboxStateRepository = outboxStateRepositoryProvider.get();
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    SyncInfoRepository syncInfoRepository = syncInfoRepositoryProvider.get();
    MessageLoader messageLoader = messageLoaderProvider.get();
    Moshi moshi = moshiProvider.get();
    Context context = contextProvider.get();
    Application application = applicationProvider.get();
    MessagesManager messagesManager = messagesManagerProvider.get();
    PreferencesDataSource preferencesDataSource = preferencesDataSourceProvider.get();
    TokenApiManager tokenApiManager = tokenApiManagerProvider.get();
    LoginCheckManager loginCheckManager = loginCheckManagerProvider.get();
    // DoubleCheck.lazy defers each of these until its first Lazy.get(), then returns that same
    // instance from the wrapper. New wrappers are made on every get() call, so two engines built
    // here do not share these instances unless the provider itself is scoped.
    Lazy<CommandSetFlag> commandSetFlag = DoubleCheck.lazy(commandSetFlagProvider);
    Lazy<CommandMoveMessages> commandMoveMessages = DoubleCheck.lazy(commandMoveMessagesProvider);
    Lazy<CommandUploadMessage> commandUploadMessage = DoubleCheck.lazy(commandUploadMessageProvider);
    Lazy<CommandDelete> commandDelete = DoubleCheck.lazy(commandDeleteProvider);
    Lazy<CommandSync> commandSync = DoubleCheck.lazy(commandSyncProvider);
    Lazy<FolderCommands> folderCommands = DoubleCheck.lazy(folderCommandsProvider);
    Lazy<PostLoginCommands> postLoginCommands = DoubleCheck.lazy(postLoginCommandsProvider);
    Lazy<BadgeController> badgeController = DoubleCheck.lazy(badgeControllerProvider);
    Lazy<ImapExceptionHandler> imapExceptionHandler = DoubleCheck.lazy(imapExceptionHandlerProvider);
    // Runs after all dependencies are resolved, so a null module throws NullPointerException only
    // after that work is done.
    Objects.requireNonNull(module);
    // Arguments are positional and must follow the MailEngine constructor order. An Application is
    // also a Context, so passing application in the context position still compiles.
    return new MailEngine(backendManager, folderRepository, userRepository, messageRepository, outboxStateRepository, pendingCommandRepository, syncInfoRepository, messageLoader, moshi, context, application, messagesManager, preferencesDataSource, tokenApiManager, loginCheckManager, commandSetFlag, commandMoveMessages, commandUploadMessage, commandDelete, commandSync, folderCommands, postLoginCommands, badgeController, imapExceptionHandler);
  }
}
