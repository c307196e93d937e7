/*
 * Builds FolderViewModel objects from ten providers: the application, the user, message, folder
 * and sync-info repositories, a MailEngine and a BackgroundMailEngine, a message loader and two
 * pending-command handlers. Construction only stores the providers; get resolves all ten and
 * passes them to newInstance, which calls the FolderViewModel constructor. Each get therefore
 * yields a new view model, while whether its dependencies are shared depends on how the providers
 * were bound.
 */
package it.iol.mail.ui.folder;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.user.UserRepository;

import engine.BackgroundMailEngine;
import it.iol.mail.backend.MailEngine;

import app.message.loader.MessageLoader2;

import app.cache4.PendingBodyCommandsHandler;
import app.cache4.PendingMessageCommandsHandler;

public final class FolderViewModel_Factory implements Factory<FolderViewModel> {

    private final Provider<Application> applicationProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    private final Provider<FolderRepository> folderRepositoryProvider;

    private final Provider<SyncInfoRepository> syncInfoRepositoryProvider;

    private final Provider<MailEngine> mailEngineProvider;

    private final Provider<BackgroundMailEngine> backgroundMailEngineProvider;

    /**
     * Supplies a MessageLoader2, passed to the constructor as messageLoader.
     */
    private final Provider<MessageLoader2> messageLoaderProvider;

    /**
     * Supplies a PendingMessageCommandsHandler despite the Controller in its name; the next field
     * likewise supplies a PendingBodyCommandsHandler, and the two travel as the last two
     * constructor arguments in that order.
     */
    private final Provider<PendingMessageCommandsHandler> pendingCommandsControllerProvider;

    private final Provider<PendingBodyCommandsHandler> pendingBodyControllerProvider;

    /**
     * The ten providers are stored unchanged and not resolved here, so building the factory calls
     * no get; failures in creating a dependency appear only when get runs.
     */
    public FolderViewModel_Factory(
            Provider<Application> applicationProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<FolderRepository> folderRepositoryProvider,
            Provider<SyncInfoRepository> syncInfoRepositoryProvider,
            Provider<MailEngine> mailEngineProvider,
            Provider<BackgroundMailEngine> backgroundMailEngineProvider,
            Provider<MessageLoader2> messageLoaderProvider,
            Provider<PendingMessageCommandsHandler> pendingCommandsControllerProvider,
            Provider<PendingBodyCommandsHandler> pendingBodyControllerProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
        this.mailEngineProvider = mailEngineProvider;
        this.backgroundMailEngineProvider = backgroundMailEngineProvider;
        this.messageLoaderProvider = messageLoaderProvider;
        this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
        this.pendingBodyControllerProvider = pendingBodyControllerProvider;
    }

    /**
     * Does the same as calling the constructor with the same ten providers in the same order;
     * nothing is cached.
     */
    public static FolderViewModel_Factory create(Provider<Application> applicationProvider,
                                                 Provider<UserRepository> userRepositoryProvider,
                                                 Provider<MessageRepository> messageRepositoryProvider,
                                                 Provider<FolderRepository> folderRepositoryProvider,
                                                 Provider<SyncInfoRepository> syncInfoRepositoryProvider,
                                                 Provider<MailEngine> mailEngineProvider,
                                                 Provider<BackgroundMailEngine> backgroundMailEngineProvider,
                                                 Provider<MessageLoader2> messageLoaderProvider,
                                                 Provider<PendingMessageCommandsHandler> pendingCommandsControllerProvider, Provider<PendingBodyCommandsHandler> pendingBodyControllerProvider) {
        return new FolderViewModel_Factory(applicationProvider, userRepositoryProvider, messageRepositoryProvider, folderRepositoryProvider, syncInfoRepositoryProvider, mailEngineProvider, backgroundMailEngineProvider, messageLoaderProvider, pendingCommandsControllerProvider, pendingBodyControllerProvider);
    }

    /**
     * Passes its ten arguments positionally to FolderViewModel's constructor, so this order must
     * match that constructor's.
     */
    public static FolderViewModel newInstance(Application application, UserRepository userRepository, MessageRepository messageRepository, FolderRepository folderRepository, SyncInfoRepository syncInfoRepository, MailEngine mailEngine, BackgroundMailEngine backgroundMailEngine, MessageLoader2 messageLoader, PendingMessageCommandsHandler pendingCommandsController, PendingBodyCommandsHandler pendingBodyController) {
        return new FolderViewModel(application, userRepository, messageRepository, folderRepository, syncInfoRepository, mailEngine, backgroundMailEngine, messageLoader, pendingCommandsController, pendingBodyController);
    }

    /**
     * Arguments are evaluated left to right, so the providers are resolved in field order,
     * application first and pendingBodyControllerProvider last; if one throws, the rest are
     * skipped and no view model is returned.
     */
    @Override
    public FolderViewModel get() {
        return newInstance(applicationProvider.get(), userRepositoryProvider.get(), messageRepositoryProvider.get(), folderRepositoryProvider.get(), syncInfoRepositoryProvider.get(), mailEngineProvider.get(), backgroundMailEngineProvider.get(), messageLoaderProvider.get(), pendingCommandsControllerProvider.get(), pendingBodyControllerProvider.get());
    }
}
