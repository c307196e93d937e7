/*
 * Populates a ChangePasswordDisclaimerFragment through the DaggerFragment and IOLRestFragment
 * member injectors, so the fragment receives the members its base classes declare. The
 * AppComponentImpl supplies the android injector and view-model factory. The four remaining
 * members are fresh get results from MailAppComponent providers.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;

public final class ChangePasswordDisclaimerMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        // The cast fails with ClassCastException for any other type before a member is set, so
        // injection is never left half done by a type mismatch.
        ChangePasswordDisclaimerFragment changePasswordDisclaimerFragment = (ChangePasswordDisclaimerFragment) obj;
        AppComponentImpl appComponentImpl = this.builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(changePasswordDisclaimerFragment, appComponentImpl.androidInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(changePasswordDisclaimerFragment, appComponentImpl.viewModelFactory());
        MailAppComponent mailAppComponent = component;
        // Each of the four values below comes from a get call on a provider of the shared
        // component at injection time; whether two fragments receive the same instance depends on
        // those providers.
        IOLRestFragment_MembersInjector.injectContactImageBuilder(changePasswordDisclaimerFragment, mailAppComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(changePasswordDisclaimerFragment, mailAppComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(changePasswordDisclaimerFragment, mailAppComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(changePasswordDisclaimerFragment, mailAppComponent.tokenStorageProvider.get());
    }

    public final MailAppComponent component;
    public final AppComponentImpl builder;

    public ChangePasswordDisclaimerMembersInjector(MailAppComponent component, AppComponentImpl builder) {
        this.component = component;
        this.builder = builder;
    }
}
