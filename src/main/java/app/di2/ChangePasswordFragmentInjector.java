/*
 * Injects a ChangePasswordWebViewFragment. The MainComponent supplies the activity injector and
 * the view model factory. Four provider fields of the MailAppComponent supply the values handed to
 * IOLRestFragment_MembersInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;

public final class ChangePasswordFragmentInjector implements AndroidInjector {
    public final MainComponent builderProvider;
    public final MailAppComponent module;

    public ChangePasswordFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.module = mailAppComponent;
        this.builderProvider = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast comes first, so an object of another type throws ClassCastException before any
        // member is set.
        ChangePasswordWebViewFragment changePasswordWebViewFragment = (ChangePasswordWebViewFragment) obj;
        MainComponent mainComponent = this.builderProvider;
        dagger.android.support.f_2.a(changePasswordWebViewFragment, mainComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(changePasswordWebViewFragment, mainComponent.createViewModelFactory());
        // Each provider's get() runs on every inject call, so the fragment receives whatever those
        // providers return at that moment.
        MailAppComponent mailAppComponent = this.module;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(changePasswordWebViewFragment, mailAppComponent.contactImageLoader.get());
        // Setter names and provider names do not line up here: injectMoshi takes
        // dispatchersProvider's value and injectAppReachability takes tokenStorageProvider's.
        // Match them by the code, not by the names.
        IOLRestFragment_MembersInjector.injectMoshi(changePasswordWebViewFragment, mailAppComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(changePasswordWebViewFragment, mailAppComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(changePasswordWebViewFragment, mailAppComponent.tokenStorageProvider.get());
    }
}
