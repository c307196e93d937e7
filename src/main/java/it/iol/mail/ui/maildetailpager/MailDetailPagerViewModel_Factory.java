package it.iol.mail.ui.maildetailpager;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.listing.GetCarouselListUseCase;

import advertising.AdvertisingManager;

/**
 * Builds MailDetailPagerViewModel from seven dependency sources; nothing is cached, so each get()
 * returns a new view model.
 */
public final class MailDetailPagerViewModel_Factory implements c_2<MailDetailPagerViewModel> {
    private final a_2<Application> applicationProvider;
    private final a_2<AdvertisingManager> advertisingManagerProvider;
    private final a_2<FolderRepository> folderRepositoryProvider;
    private final a_2<GetCarouselListUseCase> getCarouselListUseCaseProvider;
    private final a_2<IOLMessageRepository> messageRepositoryProvider;
    private final a_2<NewListingMapper> newListingMapperProvider;
    private final a_2<UserRepository> userRepositoryProvider;

    /**
     * The argument order here and in create must match the field assignments; all seven types
     * differ, so a swap fails to compile rather than misrouting a dependency.
     */
    public MailDetailPagerViewModel_Factory(a_2<Application> provider, a_2<IOLMessageRepository> provider2, a_2<UserRepository> provider3, a_2<AdvertisingManager> provider4, a_2<FolderRepository> provider5, a_2<NewListingMapper> provider6, a_2<GetCarouselListUseCase> provider7) {
        this.applicationProvider = provider;
        this.messageRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.advertisingManagerProvider = provider4;
        this.folderRepositoryProvider = provider5;
        this.newListingMapperProvider = provider6;
        this.getCarouselListUseCaseProvider = provider7;
    }

    public static MailDetailPagerViewModel_Factory create(a_2<Application> provider, a_2<IOLMessageRepository> provider2, a_2<UserRepository> provider3, a_2<AdvertisingManager> provider4, a_2<FolderRepository> provider5, a_2<NewListingMapper> provider6, a_2<GetCarouselListUseCase> provider7) {
        return new MailDetailPagerViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Takes already resolved values; get() goes through here, so both paths construct the view
     * model the same way.
     */
    public static MailDetailPagerViewModel newInstance(Application application, IOLMessageRepository iOLMessageRepository, UserRepository userRepository, AdvertisingManager advertisingManager, FolderRepository folderRepository, NewListingMapper newListingMapper, GetCarouselListUseCase getCarouselListUseCase) {
        return new MailDetailPagerViewModel(application, iOLMessageRepository, userRepository, advertisingManager, folderRepository, newListingMapper, getCarouselListUseCase);
    }

    @Override
    public MailDetailPagerViewModel get() {
        // Sources are read in constructor argument order, once each per call.
        return newInstance(this.applicationProvider.get(), this.messageRepositoryProvider.get(), this.userRepositoryProvider.get(), this.advertisingManagerProvider.get(), this.folderRepositoryProvider.get(), this.newListingMapperProvider.get(), this.getCarouselListUseCaseProvider.get());
    }
}
