/*
 * Supplies a MailEngine to the Dagger graph. Each get() resolves the plain dependencies from their
 * providers, wraps the rest in Lazy handles, checks the module reference and calls the MailEngine
 * constructor in its parameter order. The providers are fixed at construction in public final
 * fields, and the factory keeps no other state. Every call creates a new MailEngine. The Lazy
 * handles are made fresh per call, so each engine memoizes its own operations, commands and
 * handlers, and none of them is created until that engine first reads it.
 */
package it.iol.mail.di;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import app.mail.backend.ImapAsyncController;
import commands.BodyDownloadOperation;
import it.iol.mail.backend.BackendManager;
import it.iol.mail.backend.BadgeCountManager;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.MailEngineHost;
import it.iol.mail.backend.MailExceptionHandler;
import it.iol.mail.backend.MailStoreProvider;
import it.iol.mail.backend.command.CommandFetchMessage;
import it.iol.mail.backend.command.CommandSetFlag;
import it.iol.mail.backend.command.FolderCommands;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import operations.CopyOperation;
import operations.DeleteOperation;
import operations.FlagOperation;
import operations.MoveOperation;
import operations.RenameFolderOperation;
import operations.SendOperation;
import operations.SyncOperation;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a MailEngine from 28 dependencies. Thirteen are resolved on every get() call; the
 * operations, commands, badge manager, IMAP error handler and async controller are passed in as
 * Lazy wrappers.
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
  // Held only for the null check in get(). No module method is called, because MailEngine is built
  // directly with new.
  public final BackendModule module;

  // This provider and the twelve below it, up to mailEngineHostProvider, are called eagerly in
  // get(). Each of those dependencies exists before MailEngine's constructor runs, and an
  // exception from any of them aborts the build.
  public final Provider<MailStoreProvider> storeProviderProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<PendingBodyRepository> pendingBodyRepositoryProvider;

  public final Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<MessagesManager> messagesManagerProvider;

  public final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public final Provider<MailEngineHost> mailEngineHostProvider;

  // From here on, get() only wraps the providers with DoubleCheck.lazy and does not call them.
  // backendManagerProvider is the one exception.
  public final Provider<FlagOperation> flagOperationProvider;

  public final Provider<MoveOperation> moveOperationProvider;

  public final Provider<SendOperation> sendOperationProvider;

  public final Provider<CopyOperation> copyOperationProvider;

  public final Provider<DeleteOperation> deleteOperationProvider;

  public final Provider<RenameFolderOperation> renameFolderOperationProvider;

  public final Provider<SyncOperation> syncOperationProvider;

  public final Provider<BodyDownloadOperation> bodyDownloadOperationProvider;

  public final Provider<BadgeCountManager> badgeCountManagerProvider;

  // Declared as a raw Provider, although the constructor accepts Provider<? extends
  // MailExceptionHandler>. The raw type lets get() pass it to DoubleCheck.lazy and receive a
  // Lazy<MailExceptionHandler> through an unchecked conversion. The suppressed unchecked and
  // rawtypes warnings cover that conversion.
  public final Provider imapExceptionHandlerProvider;

  public final Provider<ImapAsyncController> imapAsyncControllerProvider;

  // Sits among the lazily wrapped providers, but get() calls it directly. The BackendManager is
  // therefore created on each build, before any Lazy wrapper exists.
  public final Provider<BackendManager> backendManagerProvider;

  public final Provider<FolderCommands> folderCommandsProvider;

  public final Provider<CommandSetFlag> commandSetFlagProvider;

  public final Provider<CommandFetchMessage> commandFetchMessageProvider;

  // Only stores the module and the providers and calls none of them, so the factory can be built
  // before any dependency exists. No argument is checked here, so a null provider is not detected
  // at construction.
  public BackendModule_ProvideMailEngineFactory(BackendModule module,
      Provider<MailStoreProvider> storeProviderProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<PendingBodyRepository> pendingBodyRepositoryProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider, Provider<Application> applicationProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MailEngineHost> mailEngineHostProvider,
      Provider<FlagOperation> flagOperationProvider, Provider<MoveOperation> moveOperationProvider,
      Provider<SendOperation> sendOperationProvider, Provider<CopyOperation> copyOperationProvider,
      Provider<DeleteOperation> deleteOperationProvider,
      Provider<RenameFolderOperation> renameFolderOperationProvider,
      Provider<SyncOperation> syncOperationProvider,
      Provider<BodyDownloadOperation> bodyDownloadOperationProvider,
      Provider<BadgeCountManager> badgeCountManagerProvider,
      Provider<? extends MailExceptionHandler> imapExceptionHandlerProvider,
      Provider<ImapAsyncController> imapAsyncControllerProvider,
      Provider<BackendManager> backendManagerProvider,
      Provider<FolderCommands> folderCommandsProvider,
      Provider<CommandSetFlag> commandSetFlagProvider,
      Provider<CommandFetchMessage> commandFetchMessageProvider) {
    this.module = module;
    this.storeProviderProvider = storeProviderProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.pendingBodyRepositoryProvider = pendingBodyRepositoryProvider;
    this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.mailEngineHostProvider = mailEngineHostProvider;
    this.flagOperationProvider = flagOperationProvider;
    this.moveOperationProvider = moveOperationProvider;
    this.sendOperationProvider = sendOperationProvider;
    this.copyOperationProvider = copyOperationProvider;
    this.deleteOperationProvider = deleteOperationProvider;
    this.renameFolderOperationProvider = renameFolderOperationProvider;
    this.syncOperationProvider = syncOperationProvider;
    this.bodyDownloadOperationProvider = bodyDownloadOperationProvider;
    this.badgeCountManagerProvider = badgeCountManagerProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
    this.imapAsyncControllerProvider = imapAsyncControllerProvider;
    this.backendManagerProvider = backendManagerProvider;
    this.folderCommandsProvider = folderCommandsProvider;
    this.commandSetFlagProvider = commandSetFlagProvider;
    this.commandFetchMessageProvider = commandFetchMessageProvider;
  }

  // Resolves the eager dependencies in the order listed, then builds the Lazy handles, then
  // constructs the engine. Two calls give engines A and B with separate handles. A FlagOperation
  // read through A's handle is shared with B only if the flag operation provider itself returns a
  // shared object.
  @Override
  public MailEngine get() {
    MailStoreProvider storeProvider = storeProviderProvider.get();
    FolderRepository folderRepository = folderRepositoryProvider.get();
    UserRepository userRepository = userRepositoryProvider.get();
    MessageRepository messageRepository = messageRepositoryProvider.get();
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    PendingBodyRepository pendingBodyRepository = pendingBodyRepositoryProvider.get();
    SyncInfoRepository syncInfoRepository = syncInfoRepositoryProvider.get();
    Moshi moshi = moshiProvider.get();
    Context context = contextProvider.get();
    Application application = applicationProvider.get();
    MessagesManager messagesManager = messagesManagerProvider.get();
    PreferencesDataSource preferencesDataSource = preferencesDataSourceProvider.get();
    MailEngineHost mailEngineHost = mailEngineHostProvider.get();
    // Resolved eagerly, after the repositories and host and before any Lazy is made, even though
    // it is passed near the end of the MailEngine argument list.
    BackendManager backendManager = backendManagerProvider.get();
    // DoubleCheck.lazy does not call the provider now. The first Lazy.get() calls it once under a
    // lock, and later reads return that same instance, so each operation is built only if this
    // engine uses it.
    Lazy<FlagOperation> flagOperation = DoubleCheck.lazy(flagOperationProvider);
    Lazy<MoveOperation> moveOperation = DoubleCheck.lazy(moveOperationProvider);
    Lazy<SendOperation> sendOperation = DoubleCheck.lazy(sendOperationProvider);
    Lazy<CopyOperation> copyOperation = DoubleCheck.lazy(copyOperationProvider);
    Lazy<DeleteOperation> deleteOperation = DoubleCheck.lazy(deleteOperationProvider);
    Lazy<RenameFolderOperation> renameFolderOperation = DoubleCheck.lazy(renameFolderOperationProvider);
    Lazy<SyncOperation> syncOperation = DoubleCheck.lazy(syncOperationProvider);
    Lazy<BodyDownloadOperation> bodyDownloadOperation = DoubleCheck.lazy(bodyDownloadOperationProvider);
    Lazy<BadgeCountManager> badgeCountManager = DoubleCheck.lazy(badgeCountManagerProvider);
    // Because imapExceptionHandlerProvider is raw, this handle is typed as MailExceptionHandler,
    // whatever subtype the bound provider produces.
    Lazy<MailExceptionHandler> imapExceptionHandler = DoubleCheck.lazy(imapExceptionHandlerProvider);
    Lazy<ImapAsyncController> imapAsyncController = DoubleCheck.lazy(imapAsyncControllerProvider);
    Lazy<FolderCommands> folderCommands = DoubleCheck.lazy(folderCommandsProvider);
    Lazy<CommandSetFlag> commandSetFlag = DoubleCheck.lazy(commandSetFlagProvider);
    Lazy<CommandFetchMessage> commandFetchMessage = DoubleCheck.lazy(commandFetchMessageProvider);
    // Runs after every eager provider has been called. With a null module, those dependencies are
    // still created before the NullPointerException is thrown.
    Objects.requireNonNull(module);
    // Arguments are positional and must follow the MailEngine constructor order.
    return new MailEngine(storeProvider, folderRepository, userRepository, messageRepository, pendingCommandRepository, pendingBodyRepository, syncInfoRepository, moshi, context, application, messagesManager, preferencesDataSource, mailEngineHost, flagOperation, moveOperation, sendOperation, copyOperation, deleteOperation, renameFolderOperation, syncOperation, bodyDownloadOperation, badgeCountManager, imapExceptionHandler, imapAsyncController, backendManager, folderCommands, commandSetFlag, commandFetchMessage);
  }
}
