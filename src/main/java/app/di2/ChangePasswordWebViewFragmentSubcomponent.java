/*
 * Injects a ChangePasswordWebViewFragment with the common IOLRestFragment members. The Android
 * injector and view model factory come from an AppSubcomponent, through its activityInjector and
 * viewModelInjector methods. The remaining four values come from app component providers. The
 * other fragment injectors here use a MainComponent for their fragment-level values; this one uses
 * the AppSubcomponent instead.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;

public final class ChangePasswordWebViewFragmentSubcomponent implements AndroidInjector<Object> {
    public final MailAppComponent appComponent;
    public final AppSubcomponent changePasswordComponent;

    public ChangePasswordWebViewFragmentSubcomponent(MailAppComponent appComponent, AppSubcomponent changePasswordComponent) {
        this.appComponent = appComponent;
        this.changePasswordComponent = changePasswordComponent;
    }

    @Override
    public void inject(Object arg0) {
        // Any argument that is not a ChangePasswordWebViewFragment fails this cast with
        // ClassCastException before any field is set.
        ChangePasswordWebViewFragment changePasswordWebViewFragment = (ChangePasswordWebViewFragment) arg0;
        DaggerFragment_MembersInjector.injectAndroidInjector(changePasswordWebViewFragment, changePasswordComponent.activityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(changePasswordWebViewFragment, changePasswordComponent.viewModelInjector());
        IOLRestFragment_MembersInjector.injectContactImageBuilder(changePasswordWebViewFragment, appComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(changePasswordWebViewFragment, appComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(changePasswordWebViewFragment, appComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(changePasswordWebViewFragment, appComponent.tokenStorageProvider.get());
    }
}
