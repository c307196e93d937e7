/*
 * Builds a MessageSyncEngine from ten providers and an AppModule. Four repository and registry
 * dependencies and reachability are resolved immediately with get. The sync command, fetch
 * command, body download operation, badge count manager and IMAP exception handler are passed as
 * Lazy wrappers instead. Each get call therefore creates a new engine and resolves only the eager
 * providers at that moment.
 */
package app.di2;

import commands.FetchMessageCommand;
import commands.SyncCommand;
import app.mail.backend.BackendRegistry;
import app.mail.backend.BadgeCountManager;
import engine.ImapExceptionHandler;
import engine.MessageSyncEngine;
import inject.Provider;
import internal.DelegateFactory;
import internal.DoubleCheck;
import internal.Factory;
import it.iol.mail.backend.command.IOLDownloadBodyOperation;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import lazy.Lazy;
import modules.AppModule;
import network.Reachability;

public final class MessageListUseCaseFactory implements Factory {
    public final AppModule module;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<FolderRepository> folderRepositoryProvider;
    public final Provider<IOLMessageRepository> messageRepositoryProvider;
    public final Provider<SyncCommand> syncCommandProvider;
    public final Provider<FetchMessageCommand> fetchMessageCommandProvider;
    public final Provider<IOLDownloadBodyOperation> downloadBodyOperationProvider;
    public final Provider<BadgeCountManager> badgeCountManagerProvider;
    public final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;
    public final Provider<Reachability> reachabilityProvider;

    /**
     * messageRepository must be a DelegateFactory; the other nine provider arguments take any
     * Provider and are kept in typed fields.
     */
    public MessageListUseCaseFactory(AppModule module, Provider backendRegistry, Provider userRepository, Provider folderRepository, DelegateFactory messageRepository, Provider syncCommand, Provider fetchMessageCommand, Provider downloadBodyOperation, Provider badgeCountManager, Provider imapExceptionHandler, Provider reachability) {
        this.module = module;
        this.backendRegistryProvider = backendRegistry;
        this.userRepositoryProvider = userRepository;
        this.folderRepositoryProvider = folderRepository;
        this.messageRepositoryProvider = messageRepository;
        this.syncCommandProvider = syncCommand;
        this.fetchMessageCommandProvider = fetchMessageCommand;
        this.downloadBodyOperationProvider = downloadBodyOperation;
        this.badgeCountManagerProvider = badgeCountManager;
        this.imapExceptionHandlerProvider = imapExceptionHandler;
        this.reachabilityProvider = reachability;
    }

    @Override
    public final Object get() {
        // The eager dependencies are fetched in the order of the engine's constructor parameters,
        // so a provider that throws stops get before the engine exists.
        BackendRegistry backendRegistry = this.backendRegistryProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        IOLMessageRepository messageRepository = this.messageRepositoryProvider.get();
        // The provider itself is handed to DoubleCheck.lazy and no get call is made, so this
        // method does not resolve these five dependencies; for example, a failing
        // fetchMessageCommand provider does not make get throw here.
        Lazy syncCommand = DoubleCheck.lazy(this.syncCommandProvider);
        Lazy fetchMessageCommand = DoubleCheck.lazy(this.fetchMessageCommandProvider);
        Lazy downloadBodyOperation = DoubleCheck.lazy(this.downloadBodyOperationProvider);
        Lazy badgeCountManager = DoubleCheck.lazy(this.badgeCountManagerProvider);
        Lazy imapExceptionHandler = DoubleCheck.lazy(this.imapExceptionHandlerProvider);
        Reachability reachability = this.reachabilityProvider.get();
        // A null module makes getClass throw NullPointerException before the engine is
        // constructed.
        this.module.getClass();
        return new MessageSyncEngine(backendRegistry, userRepository, folderRepository, messageRepository, syncCommand, fetchMessageCommand, downloadBodyOperation, badgeCountManager, imapExceptionHandler, reachability);
    }
}
