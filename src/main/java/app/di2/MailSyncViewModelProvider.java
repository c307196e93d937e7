/*
 * Builds a new MailEngine on each get() from twenty-six stored providers and an AppModule. Fifteen
 * providers are read with get() in a fixed order. Eleven others are not read here; each is passed
 * through fi.b_2.a, and what that returns goes to MailEngine. The constructor stores the providers
 * in a different order than MailEngine takes them, so any change must be matched position by
 * position in both the constructor call site and the MailEngine argument list.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import it.iol.mail.backend.command.DownloadBodyOperation;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.objects.MessagesManager_Factory;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

import app.message.loader.MessageLoader2;
import app.notification.TokenApiManager;
import is.AppModule;
import app.mail.backend.BackendManager;
import app.mail.backend.BadgeCountManager;
import app.mail.backend.ImapAsyncController;
import app.mail.backend.ImapExceptionHandler;
import app.mail.backend.MailEngine;
import ui2.CommandDelete;
import ui2.CommandSetFlag;
import ui2.CommandSync;
import ui2.CommandUploadMessage;
import ui2.FolderScopedCommand;
import ui2.MessageFolderMover;
import ui2.SentContactsSync;
import app.logincheck.LoginCheckManager;

/**
 * Field names and their generic types often differ, for example notificationProvider holds
 * TokenApiManager and bodyCommandProvider holds ImapAsyncController. Rely on the types.
 */
public final class MailSyncViewModelProvider implements fi.c_2 {
    public final dp.a_2<BackendManager> syncServiceProvider;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<UserRepository> userRepositoryProvider;
    public final dp.a_2<MessageRepository> messageRepositoryProvider;
    public final dp.a_2<PendingCommandRepository> pendingCommandRepositoryProvider;
    public final dp.a_2<PendingBodyRepository> pendingBodyRepositoryProvider;
    public final dp.a_2<SyncInfoRepository> syncInfoRepositoryProvider;
    public final dp.a_2<MessageLoader2> bodyUseCaseProvider;
    public final dp.a_2<wh.d0_2> preferencesProvider;
    public final dp.a_2<Context> contextProvider;
    public final dp.a_2<Application> applicationProvider;
    public final dp.a_2<MessagesManager> messagesManagerProvider;
    public final dp.a_2<PreferencesDataSource> preferencesDataSourceProvider;
    public final dp.a_2<TokenApiManager> notificationProvider;
    public final dp.a_2<LoginCheckManager> syncUseCaseProvider;
    public final dp.a_2<BadgeCountManager> messageUseCaseProvider;
    public final dp.a_2<DownloadBodyOperation> downloadBodyOperationProvider;
    public final dp.a_2<ImapExceptionHandler> syncCommandProvider;
    public final dp.a_2<ImapAsyncController> bodyCommandProvider;
    public final dp.a_2<CommandSetFlag> commandSetFlagProvider;
    public final dp.a_2<MessageFolderMover> messageFolderMoverProvider;
    public final dp.a_2<CommandUploadMessage> commandUploadMessageProvider;
    public final dp.a_2<CommandDelete> commandDeleteProvider;
    public final dp.a_2<CommandSync> commandSyncProvider;
    public final dp.a_2<FolderScopedCommand> folderScopedCommandProvider;
    public final dp.a_2<SentContactsSync> sentContactsSyncProvider;
    public final AppModule module;

    /**
     * Parameters come in a different order from the field declarations:
     * downloadBodyOperationProvider, messageUseCaseProvider, syncCommandProvider and
     * bodyCommandProvider come last. syncServiceProvider (fi.a_2), applicationProvider (fi.d_2)
     * and messagesManagerProvider (MessagesManager_Factory) are assigned to dp.a_2 fields, so
     * those types must be assignable to dp.a_2 for this to compile. The raw dp.a_2 parameters are
     * not type-checked when stored.
     */
    public MailSyncViewModelProvider(AppModule module, fi.a_2 syncServiceProvider, dp.a_2 folderRepositoryProvider, dp.a_2 userRepositoryProvider, dp.a_2 messageRepositoryProvider, dp.a_2 pendingCommandRepositoryProvider, dp.a_2 pendingBodyRepositoryProvider, dp.a_2 syncInfoRepositoryProvider, dp.a_2 bodyUseCaseProvider, dp.a_2 preferencesProvider, dp.a_2 contextProvider, fi.d_2 applicationProvider, MessagesManager_Factory messagesManagerProvider, dp.a_2 preferencesDataSourceProvider, dp.a_2 notificationProvider, dp.a_2 syncUseCaseProvider, dp.a_2 commandSetFlagProvider, dp.a_2 messageFolderMoverProvider, dp.a_2 commandUploadMessageProvider, dp.a_2 commandDeleteProvider, dp.a_2 commandSyncProvider, dp.a_2 folderScopedCommandProvider, dp.a_2 sentContactsSyncProvider, dp.a_2 downloadBodyOperationProvider, dp.a_2 messageUseCaseProvider, dp.a_2 syncCommandProvider, dp.a_2 bodyCommandProvider) {
        this.module = module;
        this.syncServiceProvider = syncServiceProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.pendingBodyRepositoryProvider = pendingBodyRepositoryProvider;
        this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
        this.bodyUseCaseProvider = bodyUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
        this.applicationProvider = applicationProvider;
        this.messagesManagerProvider = messagesManagerProvider;
        this.preferencesDataSourceProvider = preferencesDataSourceProvider;
        this.notificationProvider = notificationProvider;
        this.syncUseCaseProvider = syncUseCaseProvider;
        this.commandSetFlagProvider = commandSetFlagProvider;
        this.messageFolderMoverProvider = messageFolderMoverProvider;
        this.commandUploadMessageProvider = commandUploadMessageProvider;
        this.commandDeleteProvider = commandDeleteProvider;
        this.commandSyncProvider = commandSyncProvider;
        this.folderScopedCommandProvider = folderScopedCommandProvider;
        this.sentContactsSyncProvider = sentContactsSyncProvider;
        this.downloadBodyOperationProvider = downloadBodyOperationProvider;
        this.messageUseCaseProvider = messageUseCaseProvider;
        this.syncCommandProvider = syncCommandProvider;
        this.bodyCommandProvider = bodyCommandProvider;
    }

    @Override
    public final Object get() {
        // Because the fields are generic, each typed local assignment performs a runtime cast. A
        // provider that yields the wrong type throws ClassCastException on its line, and any
        // earlier get() calls have already run by then.
        BackendManager backendManager = syncServiceProvider.get();
        FolderRepository folderRepository = folderRepositoryProvider.get();
        UserRepository userRepository = userRepositoryProvider.get();
        MessageRepository messageRepository = messageRepositoryProvider.get();
        PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
        PendingBodyRepository pendingBodyRepository = pendingBodyRepositoryProvider.get();
        SyncInfoRepository syncInfoRepository = syncInfoRepositoryProvider.get();
        MessageLoader2 messageLoader2 = bodyUseCaseProvider.get();
        wh.d0_2 moshi = preferencesProvider.get();
        Context context = contextProvider.get();
        Application application = applicationProvider.get();
        MessagesManager messagesManager = messagesManagerProvider.get();
        PreferencesDataSource preferencesDataSource = preferencesDataSourceProvider.get();
        TokenApiManager tokenApiManager = notificationProvider.get();
        // This value is fetched like the others, so the provider's get() runs on every call.
        LoginCheckManager loginCheckManager = syncUseCaseProvider.get();
        // From here on no provider's get() is called. Each provider is passed to fi.b_2.a, and
        // whatever that returns is kept for the MailEngine constructor.
        di.a_2 commandSetFlagLazy = fi.b_2.a(commandSetFlagProvider);
        di.a_2 messageFolderMoverLazy = fi.b_2.a(messageFolderMoverProvider);
        di.a_2 commandUploadMessageLazy = fi.b_2.a(commandUploadMessageProvider);
        di.a_2 commandDeleteLazy = fi.b_2.a(commandDeleteProvider);
        di.a_2 commandSyncLazy = fi.b_2.a(commandSyncProvider);
        di.a_2 folderScopedCommandLazy = fi.b_2.a(folderScopedCommandProvider);
        di.a_2 sentContactsSyncLazy = fi.b_2.a(sentContactsSyncProvider);
        di.a_2 downloadBodyOperationLazy = fi.b_2.a(downloadBodyOperationProvider);
        di.a_2 badgeCountManagerLazy = fi.b_2.a(messageUseCaseProvider);
        di.a_2 imapExceptionHandlerLazy = fi.b_2.a(syncCommandProvider);
        di.a_2 imapAsyncControllerLazy = fi.b_2.a(bodyCommandProvider);
        // Dereferencing module throws NullPointerException if it was constructed null. This
        // happens after every provider call above and before the engine is created.
        module.getClass();
        // A new MailEngine is created per call. The arguments follow MailEngine's parameter order:
        // the fetched values first, then the eleven fi.b_2.a results.
        return new MailEngine(backendManager, folderRepository, userRepository, messageRepository, pendingCommandRepository, pendingBodyRepository, syncInfoRepository, messageLoader2, moshi, context, application, messagesManager, preferencesDataSource, tokenApiManager, commandSetFlagLazy, messageFolderMoverLazy, commandUploadMessageLazy, commandDeleteLazy, commandSyncLazy, folderScopedCommandLazy, sentContactsSyncLazy, downloadBodyOperationLazy, badgeCountManagerLazy, imapExceptionHandlerLazy, imapAsyncControllerLazy);
    }
}
