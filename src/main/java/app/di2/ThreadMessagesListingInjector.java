/*
 * Fills a ThreadMessagesListingFragment in three stages. First come the fragment component's
 * activity injector and view-model factory, then four app-component values set through
 * IOLRestFragment_MembersInjector, and finally a message UI model mapper built by MainComponent
 * from the fragment component. Every value is fetched at inject time, and none is cached in the
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment;
import it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment_MembersInjector;

public final class ThreadMessagesListingInjector implements AndroidInjector<ThreadMessagesListingFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public ThreadMessagesListingInjector(
            MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(ThreadMessagesListingFragment instance) {
        MainComponent fragmentComponent = this.fragmentComponent;
        dagger.android.support.f_2.a(instance, fragmentComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(instance,
                fragmentComponent.createViewModelFactory());
        // These four steps use the same providers and setters, in the same order, as
        // SmartInboxAddOrEditCategoryInjector, so both injectors fill the IOLRestFragment fields
        // identically.
        MailAppComponent appComponent = this.appComponent;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(instance,
                appComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(instance,
                appComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance,
                appComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(instance,
                appComponent.tokenStorageProvider.get());
        // Built through the static MainComponent.createMessageUiModelMapper, which receives the
        // fragment component as an argument rather than being called on it.
        ThreadMessagesListingFragment_MembersInjector.injectMessageUiModelMapper(instance,
                MainComponent.createMessageUiModelMapper(fragmentComponent));
    }
}
