/*
 * Builds a new SmartInboxService on every get() from six dependencies resolved through their
 * providers: the application, a MailEngine, folder and user repositories, preferences and an
 * ImapExceptionHandler. Nothing is cached here, so each call resolves all six again.
 */
package app.di2;

import android.app.Application;

import app.di4.AppModule;
import app.mail.backend.ImapExceptionHandler;
import app.mail.backend.MailEngine;
import app.mail.backend.SmartInboxService;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import java.util.Objects;

public final class SmartInboxServiceProvider implements fi.c_2 {
    public final AppModule smartInboxModule;
    public final dp.a_2<Application> applicationProvider;
    public final dp.a_2<MailEngine> cacheProvider;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<UserRepository> userRepositoryProvider;
    public final dp.a_2<PreferencesDataSource> preferencesProvider;
    public final dp.a_2<ImapExceptionHandler> eXPandedBackendProvider;

    /**
     * applicationProvider is declared as fi.d_2, which must be assignable to the
     * dp.a_2<Application> field it is stored in.
     */
    public SmartInboxServiceProvider(AppModule smartInboxModule,
                                     fi.d_2 applicationProvider,
                                     dp.a_2 cacheProvider,
                                     dp.a_2 folderRepositoryProvider,
                                     dp.a_2 userRepositoryProvider,
                                     dp.a_2 preferencesProvider,
                                     dp.a_2 eXPandedBackendProvider) {
        this.smartInboxModule = smartInboxModule;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.eXPandedBackendProvider = eXPandedBackendProvider;
    }

    @Override
    public final Object get() {
        // The providers are resolved in field order, so an exception from one stops the later ones
        // from being asked.
        Application application = applicationProvider.get();
        MailEngine cache = cacheProvider.get();
        FolderRepository folderRepository = folderRepositoryProvider.get();
        UserRepository userRepository = userRepositoryProvider.get();
        PreferencesDataSource preferences = preferencesProvider.get();
        ImapExceptionHandler expandedBackend = eXPandedBackendProvider.get();
        // The module check comes after all six get() calls, so a null AppModule still resolves
        // every dependency before throwing NullPointerException; the module is not otherwise used.
        Objects.requireNonNull(smartInboxModule);
        return new SmartInboxService(application, cache, folderRepository, userRepository, preferences, expandedBackend);
    }
}
