/*
 * Assembles a PushControllerDependencies from six providers: backend manager, background mail
 * engine, user and folder repositories, pagination use case and message delete source. get
 * resolves each provider in the order the constructor takes them and passes the results straight
 * on, building a new object on every call.
 */
package app.di2;

import app.mail.backend.BackendManager;
import engine.BackgroundMailEngine;
import app.mail.backend.MessageDeleteSource;
import inject.Provider;
import internal.DelegateFactory;
import internal.Factory;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.ui.listing.EmailListingPaginationUseCase;
import modules.AppModule;
import app.push.PushControllerDependencies;

public final class ListingUseCaseFactory implements Factory {
    public final AppModule module;
    public final Provider<BackendManager> backendManagerProvider;
    public final Provider<BackgroundMailEngine> backgroundMailEngineProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<FolderRepository> folderRepositoryProvider;
    public final Provider<EmailListingPaginationUseCase> paginationUseCaseProvider;
    public final Provider<MessageDeleteSource> messageDeleteSourceProvider;

    /**
     * backendManager must be a DelegateFactory, while the other five accept any Provider; all six
     * are stored as typed Provider fields for get.
     */
    public ListingUseCaseFactory(AppModule module, DelegateFactory backendManager, Provider backgroundMailEngine, Provider userRepository, Provider folderRepository, Provider paginationUseCase, Provider messageDeleteSource) {
        this.module = module;
        this.backendManagerProvider = backendManager;
        this.backgroundMailEngineProvider = backgroundMailEngine;
        this.userRepositoryProvider = userRepository;
        this.folderRepositoryProvider = folderRepository;
        this.paginationUseCaseProvider = paginationUseCase;
        this.messageDeleteSourceProvider = messageDeleteSource;
    }

    @Override
    public final Object get() {
        // Every provider is called once per get, so the scoping of each dependency is left to the
        // provider passed in.
        BackendManager backendManager = this.backendManagerProvider.get();
        BackgroundMailEngine backgroundMailEngine = this.backgroundMailEngineProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        EmailListingPaginationUseCase paginationUseCase = this.paginationUseCaseProvider.get();
        MessageDeleteSource messageDeleteSource = this.messageDeleteSourceProvider.get();
        // getClass throws NullPointerException if module is null, after the six providers have
        // already been called.
        this.module.getClass();
        return new PushControllerDependencies(backendManager, backgroundMailEngine, userRepository, folderRepository, paginationUseCase, messageDeleteSource);
    }
}
