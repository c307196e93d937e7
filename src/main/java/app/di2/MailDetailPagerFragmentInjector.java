/*
 * Injects a MailDetailPagerFragment. The base fragment fields come from the parent MainComponent.
 * The folder name formatter and tracker come from the app component, and the new listing mapper
 * comes from the parent's messageRepositoryProvider. Every value is fetched with get() inside
 * inject, so one injector can serve several fragment instances.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment_MembersInjector;

public final class MailDetailPagerFragmentInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public MailDetailPagerFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final void inject(Object instance) {
        dagger.android.support.f_2.a((MailDetailPagerFragment) instance, this.parentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory((MailDetailPagerFragment) instance, this.parentComponent.createViewModelFactory());
        MailDetailPagerFragment_MembersInjector.injectFolderNameFormatter((MailDetailPagerFragment) instance, this.appComponent.folderDisplayMapperProvider.get());
        MailDetailPagerFragment_MembersInjector.injectTracker((MailDetailPagerFragment) instance, this.appComponent.tracker.get());
        // The listing mapper is read from the parent component's provider and not the app
        // component's, so it is tied to the MainComponent this injector holds.
        MailDetailPagerFragment_MembersInjector.injectNewListingMapper((MailDetailPagerFragment) instance, this.parentComponent.messageRepositoryProvider.get());
    }
}
