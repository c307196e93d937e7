/*
 * Builds ManualParamsViewModel objects from nine providers, covering mail engine access, user and
 * pending-command storage, token and advertising managers, the pending commands controller and
 * IMAP folder sync. create and the public constructor only store the providers. get resolves all
 * nine and passes them to newInstance, which calls the constructor, so each get returns a separate
 * view model. newInstance lets callers supply ready objects without any providers.
 */
package it.iol.mail.ui.manualparams;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.notification.TokenApiManager;

import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;

import it.iol.mail.backend.MailEngine;

import advertising.AdvertisingManager;

import it.iol.mail.backend.controller.PendingCommandsController;

public final class ManualParamsViewModel_Factory implements Factory<ManualParamsViewModel> {
    private final Provider<Application> appProvider;

    private final Provider<MailEngine> mailEngineProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

    private final Provider<TokenApiManager> tokenApiManagerProvider;

    private final Provider<AdvertisingManager> advertisingManagerProvider;

    private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

    /**
     * Context is requested apart from Application, so the graph must bind both types. This factory
     * makes no assumption about whether they resolve to the same object.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;

    public ManualParamsViewModel_Factory(Provider<Application> appProvider, Provider<MailEngine> mailEngineProvider, Provider<UserRepository> userRepositoryProvider, Provider<PendingCommandRepository> pendingCommandRepositoryProvider, Provider<TokenApiManager> tokenApiManagerProvider, Provider<AdvertisingManager> advertisingManagerProvider, Provider<PendingCommandsController> pendingCommandsControllerProvider, Provider<Context> contextProvider, Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider) {
        this.appProvider = appProvider;
        this.mailEngineProvider = mailEngineProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.tokenApiManagerProvider = tokenApiManagerProvider;
        this.advertisingManagerProvider = advertisingManagerProvider;
        this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
        this.contextProvider = contextProvider;
        this.imapFoldersSyncUseCaseProvider = imapFoldersSyncUseCaseProvider;
    }

    /**
     * Does the same as the public constructor, but returns the concrete factory type for use where
     * a static factory method is expected.
     */
    public static ManualParamsViewModel_Factory create(Provider<Application> appProvider,
            Provider<MailEngine> mailEngineProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
            Provider<TokenApiManager> tokenApiManagerProvider,
            Provider<AdvertisingManager> advertisingManagerProvider,
            Provider<PendingCommandsController> pendingCommandsControllerProvider,
            Provider<Context> contextProvider,
            Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider) {
        return new ManualParamsViewModel_Factory(appProvider, mailEngineProvider, userRepositoryProvider, pendingCommandRepositoryProvider, tokenApiManagerProvider, advertisingManagerProvider, pendingCommandsControllerProvider, contextProvider, imapFoldersSyncUseCaseProvider);
    }

    /**
     * The argument order is app, mail engine, user repository, pending command repository, token
     * API manager, advertising manager, pending commands controller, context, then folder sync use
     * case. It must match the ManualParamsViewModel constructor exactly.
     */
    public static ManualParamsViewModel newInstance(Application app, MailEngine mailEngine,
            UserRepository userRepository, PendingCommandRepository pendingCommandRepository,
            TokenApiManager tokenApiManager, AdvertisingManager advertisingManager,
            PendingCommandsController pendingCommandsController, Context context,
            ImapFoldersSyncUseCase imapFoldersSyncUseCase) {
        return new ManualParamsViewModel(app, mailEngine, userRepository, pendingCommandRepository, tokenApiManager, advertisingManager, pendingCommandsController, context, imapFoldersSyncUseCase);
    }

    @Override
    public ManualParamsViewModel get() {
        // The nine providers are resolved left to right on every call, each time producing a new
        // view model. A provider that throws stops creation before the constructor runs, and the
        // providers resolved before it are not used.
        return newInstance(appProvider.get(), mailEngineProvider.get(), userRepositoryProvider.get(), pendingCommandRepositoryProvider.get(), tokenApiManagerProvider.get(), advertisingManagerProvider.get(), pendingCommandsControllerProvider.get(), contextProvider.get(), imapFoldersSyncUseCaseProvider.get());
    }
}
