/*
 * Injects a ChangePasswordDisclaimerFragment. An AppSubcomponent parent supplies the activity
 * injector and the view-model factory. Four more values come from MailAppComponent providers
 * through the IOLRestFragment member setters.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.f_2;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;

public final class ChangePasswordDisclaimerFragmentInjector implements AndroidInjector {
    public final AppSubcomponent parent;
    public final MailAppComponent component;

    public ChangePasswordDisclaimerFragmentInjector(MailAppComponent component, AppSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        final ChangePasswordDisclaimerFragment target = (ChangePasswordDisclaimerFragment) instance;
        f_2.a(target, parent.activityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(target, parent.viewModelInjector());
        // The provider get calls run on each inject. The setters and providers used are the same
        // as those in AccountSyncSettingFragmentInjector.
        MailAppComponent c = this.component;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(target, c.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(target, c.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(target, c.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(target, c.tokenStorageProvider.get());
    }
}
