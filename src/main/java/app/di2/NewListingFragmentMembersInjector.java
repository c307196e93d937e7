/*
 * Fills a NewListingFragment's injected members in a fixed sequence. First come the activity-level
 * injector and view model factory from the MainComponent, then the base IOLRestFragment fields
 * from app-wide providers, then the listing-specific fields. The message UI model mapper is built
 * by a static MainComponent method, and the listing mapper comes from the MainComponent's own
 * provider.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.listing.NewListingFragment;
import it.iol.mail.ui.listing.NewListingFragment_MembersInjector;

public final class NewListingFragmentMembersInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent subcomponent;

    public NewListingFragmentMembersInjector(MailAppComponent appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.subcomponent = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        NewListingFragment newListingFragment = (NewListingFragment) obj;
        MainComponent mainComponent = this.subcomponent;
        // A failed cast above aborts before any field is set. After this point fields are set one
        // by one, so if a later provider throws, the earlier fields stay set.
        dagger.android.support.f_2.a(newListingFragment, mainComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(newListingFragment, mainComponent.createViewModelFactory());
        MailAppComponent mailAppComponent = this.appComponent;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(newListingFragment, mailAppComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(newListingFragment, mailAppComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(newListingFragment, mailAppComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(newListingFragment, mailAppComponent.tokenStorageProvider.get());
        NewListingFragment_MembersInjector.injectThreadHandler(newListingFragment, mailAppComponent.threadHandlerProvider.get());
        NewListingFragment_MembersInjector.injectPreferencesDataSource(newListingFragment, mailAppComponent.preferencesDataSourceProvider.get());
        // createMessageUiModelMapper is called with the MainComponent on each injection, so each
        // fragment receives whatever that call returns rather than a provider-held value.
        NewListingFragment_MembersInjector.injectMessageUiModelMapper(newListingFragment, MainComponent.createMessageUiModelMapper(mainComponent));
        NewListingFragment_MembersInjector.injectNewListingMapper(newListingFragment, mainComponent.messageRepositoryProvider.get());
    }
}
