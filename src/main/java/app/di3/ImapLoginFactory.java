/*
 * Produces a fresh IMAP login use case on each get() by pulling six dependencies from their
 * providers and passing them in the order they were fetched. The field names do not follow the
 * types they carry: accountProvider yields the AdvertisingManager, loginProvider the
 * TokenApiManager and settingsProvider the PendingMessageCommandsHandler.
 */
package app.di3;

import app.cache4.PendingMessageCommandsHandler;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.imap.ImapLoginUseCaseImpl;
import app.notification.TokenApiManager;
import advertising.AdvertisingManager;

public final class ImapLoginFactory implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<UserRepository> userRepositoryProvider;
    public final dp.a_2<AdvertisingManager> accountProvider;
    public final dp.a_2<TokenApiManager> loginProvider;
    public final dp.a_2<MailEngineProxy> mailEngineProxyProvider;
    public final dp.a_2<PreferencesDataSource> preferencesProvider;
    public final dp.a_2<PendingMessageCommandsHandler> settingsProvider;

    /**
     * Parameters arrive in the order the use case's constructor takes them (mail engine, token
     * manager, advertising, preferences, user repository, pending commands), not in field
     * declaration order.
     */
    public ImapLoginFactory(
            AppModule appModule,
            dp.a_2<MailEngineProxy> provider,
            dp.a_2<TokenApiManager> provider2,
            dp.a_2<AdvertisingManager> provider3,
            dp.a_2<PreferencesDataSource> provider4,
            dp.a_2<UserRepository> provider5,
            dp.a_2<PendingMessageCommandsHandler> provider6
    ) {
        this.module = appModule;
        this.mailEngineProxyProvider = provider;
        this.loginProvider = provider2;
        this.accountProvider = provider3;
        this.preferencesProvider = provider4;
        this.userRepositoryProvider = provider5;
        this.settingsProvider = provider6;
    }

    @Override
    public final Object get() {
        MailEngineProxy mailEngineProxy = this.mailEngineProxyProvider.get();
        TokenApiManager tokenApiManager = this.loginProvider.get();
        AdvertisingManager advertisingManager = this.accountProvider.get();
        PreferencesDataSource preferencesDataSource = this.preferencesProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        PendingMessageCommandsHandler pendingMessageCommandsHandler = this.settingsProvider.get();
        // Module null check, done only after all six providers have been called.
        this.module.getClass();
        return new ImapLoginUseCaseImpl(mailEngineProxy, tokenApiManager, advertisingManager, preferencesDataSource, userRepository, pendingMessageCommandsHandler);
    }
}
