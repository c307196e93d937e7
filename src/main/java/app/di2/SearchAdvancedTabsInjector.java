/*
 * Injects an IOLSearchAdvancedTabsFragment with the same steps as
 * ChangePasswordDisclaimerInjector, then adds a tracker. The MainComponent supplies the activity
 * injector and the view-model factory, and the stored AppComponent supplies the rest.
 */
package app.di2;

import it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment;
import it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

public final class SearchAdvancedTabsInjector implements dagger.android.AndroidInjector {


    public final AppComponent appComponent;

    public final MainComponent subcomponent;

    public SearchAdvancedTabsInjector(AppComponent module, MainComponent subcomponent) {

        this.appComponent = module;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object instance) {

        IOLSearchAdvancedTabsFragment fragment = (IOLSearchAdvancedTabsFragment) instance;
        MainComponent subcomponentImpl = this.subcomponent;
        // The activity injector is set before any IOLRestFragment member.
        dagger.android.support.f_2.a(fragment, subcomponentImpl.createActivityInjector());

        IOLRestFragment_MembersInjector.injectViewModelFactory(fragment, subcomponentImpl.createViewModelFactory());

        // This is the AppComponent passed to the constructor, which nothing here requires to match
        // subcomponent.appComponent.
        AppComponent appComponent = this.appComponent;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(fragment, appComponent.contactImageLoader.get());

        IOLRestFragment_MembersInjector.injectMoshi(fragment, appComponent.dispatchersProvider.get());

        IOLRestFragment_MembersInjector.injectFolderNameFormatter(fragment, appComponent.folderDisplayMapperProvider.get());

        IOLRestFragment_MembersInjector.injectAppReachability(fragment, appComponent.tokenStorageProvider.get());

        // The tracker is the only member set through
        // IOLSearchAdvancedTabsFragment_MembersInjector, and it is set last.
        IOLSearchAdvancedTabsFragment_MembersInjector.injectTracker(fragment, appComponent.tracker.get());
    }
}
