/*
 * Creates a StorageDependencies object from nine providers held in fields. get calls each
 * provider's get once, in the order the StorageDependencies constructor takes them, and returns a
 * new instance per call. syncProvider supplies a PendingBodyCommandsHandler, settingsProvider a
 * MoveSynchronizer and notificationProvider a MessageLoader.
 */
package app.di2;

import inject.Provider;
import internal.DelegateFactory;
import internal.Factory;
import it.iol.mail.backend.command.IOLDownloadBodyOperation;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import app.mail.backend.MoveSynchronizer;
import app.message.loader.MessageLoader;
import modules.AppModule;
import network.Reachability;
import app.cache4.PendingBodyCommandsHandler;
import app.backend.legacy.StorageDependencies;

public final class MessageOperationsFactory implements Factory {
    public final AppModule module;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<FolderRepository> folderRepositoryProvider;
    public final Provider<IOLMessageRepository> messageRepositoryProvider;
    public final Provider<IOLPendingCommandRepository> pendingCommandRepositoryProvider;
    public final Provider<PendingBodyCommandsHandler> syncProvider;
    public final Provider<IOLDownloadBodyOperation> downloadBodyOperationProvider;
    public final Provider<MoveSynchronizer> settingsProvider;
    public final Provider<MessageLoader> notificationProvider;
    public final Provider<Reachability> reachabilityProvider;

    /**
     * Only messageRepository must be a DelegateFactory. Raw Provider arguments are assigned to
     * typed fields unchecked, so a provider of the wrong type fails only later, with
     * ClassCastException in get.
     */
    public MessageOperationsFactory(AppModule module, Provider userRepository, Provider folderRepository, DelegateFactory messageRepository, Provider pendingCommandRepository, Provider sync, Provider downloadBodyOperation, Provider settings, Provider notification, Provider reachability) {
        this.module = module;
        this.userRepositoryProvider = userRepository;
        this.folderRepositoryProvider = folderRepository;
        this.messageRepositoryProvider = messageRepository;
        this.pendingCommandRepositoryProvider = pendingCommandRepository;
        this.syncProvider = sync;
        this.downloadBodyOperationProvider = downloadBodyOperation;
        this.settingsProvider = settings;
        this.notificationProvider = notification;
        this.reachabilityProvider = reachability;
    }

    @Override
    public final Object get() {
        UserRepository userRepository = this.userRepositoryProvider.get();
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        // Every provider is resolved before construction, so a failure in any of them prevents the
        // StorageDependencies from being created; unlike MessageListUseCaseFactory, nothing here
        // is resolved lazily.
        IOLMessageRepository messageRepository = this.messageRepositoryProvider.get();
        IOLPendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
        PendingBodyCommandsHandler sync = this.syncProvider.get();
        IOLDownloadBodyOperation downloadBodyOperation = this.downloadBodyOperationProvider.get();
        MoveSynchronizer settings = this.settingsProvider.get();
        MessageLoader notification = this.notificationProvider.get();
        Reachability reachability = this.reachabilityProvider.get();
        // getClass on module throws NullPointerException for a null module, after all nine
        // dependencies have been fetched.
        this.module.getClass();
        // The argument order must match the StorageDependencies constructor; the local names
        // follow the provider fields, not the constructed types.
        return new StorageDependencies(userRepository, folderRepository, messageRepository, pendingCommandRepository, sync, downloadBodyOperation, settings, notification, reachability);
    }
}
