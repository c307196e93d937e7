/*
 * Injects a ChangePasswordDisclaimerFragment. The MainComponent supplies the activity injector and
 * the view-model factory, and the separately stored AppComponent supplies four more values through
 * IOLRestFragment_MembersInjector.
 */
package app.di2;

import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;

public final class ChangePasswordDisclaimerInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;

    public final MainComponent subcomponent;

    public ChangePasswordDisclaimerInjector(AppComponent appComponentImpl, MainComponent subcomponent) {
        this.appComponent = appComponentImpl;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object instance) {
        MainComponent subcomponentImpl;
        ChangePasswordDisclaimerFragment fragment = (ChangePasswordDisclaimerFragment) instance;
        subcomponentImpl = this.subcomponent;
        // The activity injector goes to dagger.android.support.f_2.a before any IOLRestFragment
        // member is set.
        dagger.android.support.f_2.a(fragment, subcomponentImpl.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(fragment, subcomponentImpl.createViewModelFactory());

        // This is the AppComponent given to the constructor, not subcomponent.appComponent. Each
        // value below comes from a provider get made during this inject call.
        AppComponent appComponent = this.appComponent;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(fragment, appComponent.contactImageLoader.get());

        IOLRestFragment_MembersInjector.injectMoshi(fragment, appComponent.dispatchersProvider.get());

        IOLRestFragment_MembersInjector.injectFolderNameFormatter(fragment, appComponent.folderDisplayMapperProvider.get());

        IOLRestFragment_MembersInjector.injectAppReachability(fragment, appComponent.tokenStorageProvider.get());

    }
}
