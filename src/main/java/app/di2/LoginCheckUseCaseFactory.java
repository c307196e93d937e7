/*
 * Builds a new LoginCheckManager on each get call. The login check repository provider goes to
 * fi.b_2.a without a get, while the context, secure date and advertising manager are fetched right
 * away. The AppModule serves only as a null check made after those fetches.
 */
package app.di2;

import android.content.Context;

import advertising.AdvertisingManager;
import appmodule.AppModule;
import it.iol.mail.data.repository.user.LoginCheckRepository;
import app.logincheck.LoginCheckManager;
import app.logincheck.SecureDate;

public final class LoginCheckUseCaseFactory implements fi.c_2 {

    public final AppModule module;
    public final dp.a_2<LoginCheckRepository> loginCheckRepositoryProvider;
    public final dp.a_2<Context> contextProvider;
    public final dp.a_2<SecureDate> secureDateProvider;
    public final dp.a_2<AdvertisingManager> advertisingManagerProvider;

    /**
     * All four providers are typed generically here, unlike the raw parameters of
     * FolderMessagesFactory, so a mismatched provider is caught at the call site.
     */
    public LoginCheckUseCaseFactory(AppModule appModule, dp.a_2<LoginCheckRepository> loginCheckRepositoryProvider, dp.a_2<Context> contextProvider, dp.a_2<SecureDate> secureDateProvider, dp.a_2<AdvertisingManager> advertisingManagerProvider) {
        this.module = appModule;
        this.loginCheckRepositoryProvider = loginCheckRepositoryProvider;
        this.contextProvider = contextProvider;
        this.secureDateProvider = secureDateProvider;
        this.advertisingManagerProvider = advertisingManagerProvider;
    }

    @Override
    public final Object get() {
        di.a_2 loginCheckRepository = fi.b_2.a(this.loginCheckRepositoryProvider);
        Context context = this.contextProvider.get();
        SecureDate secureDate = this.secureDateProvider.get();
        AdvertisingManager advertisingManager = this.advertisingManagerProvider.get();
        // Throws NullPointerException for a null module.
        this.module.getClass();

        return new LoginCheckManager(loginCheckRepository, secureDate, advertisingManager);
    }
}
