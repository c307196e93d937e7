/*
 * Dagger factory that builds a MailDetailPagerViewModel from seven providers. get resolves every
 * provider at call time and passes the results to newInstance, which calls the view model
 * constructor with the same seven values in the same order. newInstance is static, so the view
 * model can also be built from ready values without providers, and create only wraps the
 * constructor.
 */
package it.iol.mail.ui.maildetailpager;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.listing.GetCarouselListUseCase;

import advertising.AdvertisingManager;

public final class MailDetailPagerViewModel_Factory implements Factory<MailDetailPagerViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AdvertisingManager> advertisingManagerProvider;
    private final Provider<FolderRepository> folderRepositoryProvider;
    private final Provider<GetCarouselListUseCase> getCarouselListUseCaseProvider;
    private final Provider<IOLMessageRepository> messageRepositoryProvider;
    private final Provider<NewListingMapper> newListingMapperProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Providers are matched by position to application, message repository, user repository,
     * advertising manager, folder repository, listing mapper and carousel use case. The fields are
     * declared in a different order, so only this mapping ties each argument to its field.
     */
    public MailDetailPagerViewModel_Factory(Provider<Application> provider, Provider<IOLMessageRepository> provider2, Provider<UserRepository> provider3, Provider<AdvertisingManager> provider4, Provider<FolderRepository> provider5, Provider<NewListingMapper> provider6, Provider<GetCarouselListUseCase> provider7) {
        this.applicationProvider = provider;
        this.messageRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.advertisingManagerProvider = provider4;
        this.folderRepositoryProvider = provider5;
        this.newListingMapperProvider = provider6;
        this.getCarouselListUseCaseProvider = provider7;
    }

    public static MailDetailPagerViewModel_Factory create(Provider<Application> provider, Provider<IOLMessageRepository> provider2, Provider<UserRepository> provider3, Provider<AdvertisingManager> provider4, Provider<FolderRepository> provider5, Provider<NewListingMapper> provider6, Provider<GetCarouselListUseCase> provider7) {
        return new MailDetailPagerViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static MailDetailPagerViewModel newInstance(Application application, IOLMessageRepository iOLMessageRepository, UserRepository userRepository, AdvertisingManager advertisingManager, FolderRepository folderRepository, NewListingMapper newListingMapper, GetCarouselListUseCase getCarouselListUseCase) {
        return new MailDetailPagerViewModel(application, iOLMessageRepository, userRepository, advertisingManager, folderRepository, newListingMapper, getCarouselListUseCase);
    }

    /**
     * Nothing is cached here: each call builds a new view model and asks every provider again, so
     * repeated calls give distinct instances, while provider scoping decides whether their
     * dependencies are shared.
     */
    @Override
    public MailDetailPagerViewModel get() {
        return newInstance(this.applicationProvider.get(), this.messageRepositoryProvider.get(), this.userRepositoryProvider.get(), this.advertisingManagerProvider.get(), this.folderRepositoryProvider.get(), this.newListingMapperProvider.get(), this.getCarouselListUseCaseProvider.get());
    }
}
