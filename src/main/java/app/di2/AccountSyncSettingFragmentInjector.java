/*
 * Injects an AccountSyncSettingFragment. The MainComponent parent supplies the activity injector
 * and the view-model factory. Four more values are read from MailAppComponent providers and passed
 * to the IOLRestFragment member setters.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.f_2;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.synchronization.AccountSyncSettingFragment;

public final class AccountSyncSettingFragmentInjector implements AndroidInjector {
    public final MailAppComponent component;
    public final MainComponent parent;

    public AccountSyncSettingFragmentInjector(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        final AccountSyncSettingFragment target = (AccountSyncSettingFragment) instance;
        f_2.a(target, parent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(target, parent.createViewModelFactory());
        // Each provider get below runs on every inject call, so the fragment receives whatever
        // instance each provider returns at that moment.
        MailAppComponent c = this.component;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(target, c.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(target, c.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(target, c.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(target, c.tokenStorageProvider.get());
    }
}
