/*
 * Index-switched factory that builds one of three objects from four providers plus an owner
 * object. Index 0 gives a TokenApiManager, with the owner used as a MailModule. Index 1 gives a
 * SendContactCollectedUseCaseImpl, with the owner used as an AppModule. Any other index gives a
 * ProductDetailViewModel, where the owner is itself a provider of the Tracker. The same provider
 * field supplies a different dependency in each branch, and each get call creates a fresh object.
 */
package app.di2;

import android.content.Context;

import club.talrovo.ClubAddProductUseCase;
import app.di3.AppModule;
import app.inject.Provider;
import app.inject.internal.Factory;
import app.logincheck.LoginCheckManager;
import app.module.MailModule;
import app.notification.TokenApiManager;
import catalogue.CatalogueProductSource;
import catalogue.GetCatalogueAssociationUseCase;
import club.dorreria.ProductDetailViewModel;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.token.IOLApiRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.contactdetail.SendContactCollectedUseCaseImpl;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import it.telberio.mpa.tracker.Tracker;

public final class RepositoryUseCaseProviderFactory implements Factory {
    public final int index;
    public final Provider repositoryProvider;
    public final Provider apiProvider;
    public final Provider contextProvider;
    public final Provider configProvider;
    /**
     * Holds a module for indices 0 and 1 but a Provider for the default branch. The casts in get
     * throw ClassCastException if the index and the owner's type don't match.
     */
    public final Object owner;

    /**
     * For example, index 1 with an AppModule owner and providers for OxRepository,
     * ContactCollectedLocalRepository, UserRepository and IOLConfigRepository, in that order,
     * yields a SendContactCollectedUseCaseImpl.
     */
    public RepositoryUseCaseProviderFactory(Object obj, Provider provider, Provider provider2, Provider provider3, Provider provider4, int index) {
        this.index = index;
        this.owner = obj;
        this.repositoryProvider = provider;
        this.apiProvider = provider2;
        this.contextProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider provider = this.configProvider;
        Provider provider2 = this.contextProvider;
        Provider provider3 = this.apiProvider;
        Provider provider4 = this.repositoryProvider;
        Object obj = this.owner;
        // Provider fields map by position, not by name. In every branch repositoryProvider feeds
        // the first constructor argument, apiProvider the second, contextProvider the third and
        // configProvider the fourth.
        switch (index) {
            case 0:
                MailModule mailModule = (MailModule) obj;
                UserRepository userRepository = (UserRepository) provider4.get();
                IOLApiRepository iOLApiRepository = (IOLApiRepository) provider3.get();
                Context context = (Context) provider2.get();
                LoginCheckManager loginCheckManager = (LoginCheckManager) provider.get();
                // The module is only null-checked after all four providers have been read, so a
                // provider exception surfaces before a null module would.
                mailModule.getClass();
                return new TokenApiManager(userRepository, iOLApiRepository, context, loginCheckManager);
            case 1:
                AppModule appModule = (AppModule) obj;
                OxRepository oxRepository = (OxRepository) provider4.get();
                ContactCollectedLocalRepository contactCollectedLocalRepository = (ContactCollectedLocalRepository) provider3.get();
                UserRepository userRepository2 = (UserRepository) provider2.get();
                IOLConfigRepository iOLConfigRepository = (IOLConfigRepository) provider.get();
                appModule.getClass();
                return new SendContactCollectedUseCaseImpl(oxRepository, contactCollectedLocalRepository, userRepository2, iOLConfigRepository);
            default:
                return new ProductDetailViewModel((GetCatalogueAssociationUseCase) provider4.get(), (CatalogueProductSource) provider3.get(), (ClubAddProductUseCase) provider2.get(), (ConfigVetrinaData) provider.get(), (Tracker) ((Provider) obj).get());
        }
    }

    /**
     * Convenience constructor that fixes index 2, the ProductDetailViewModel branch; its fifth
     * provider becomes the owner and supplies the Tracker.
     */
    public RepositoryUseCaseProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.index = 2;
        this.repositoryProvider = provider;
        this.apiProvider = provider2;
        this.contextProvider = provider3;
        this.configProvider = provider4;
        this.owner = provider5;
    }
}
