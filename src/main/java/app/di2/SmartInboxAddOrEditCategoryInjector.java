/*
 * Fills a SmartInboxAddOrEditCategoryFragment through IOLRestFragment_MembersInjector in two
 * stages. First come the fragment component's activity injector and view-model factory, then four
 * values from app-component providers. No per-fragment state is kept, so one injector can fill any
 * fragment passed in.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment;

public final class SmartInboxAddOrEditCategoryInjector
        implements AndroidInjector<SmartInboxAddOrEditCategoryFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public SmartInboxAddOrEditCategoryInjector(
            MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(SmartInboxAddOrEditCategoryFragment instance) {
        MainComponent fragmentComponent = this.fragmentComponent;
        dagger.android.support.f_2.a(instance, fragmentComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(instance,
                fragmentComponent.createViewModelFactory());
        // Each provider below is queried at inject time. The setter that receives a value is the
        // one named in the same call; for example, dispatchersProvider's value goes to
        // injectMoshi.
        MailAppComponent appComponent = this.appComponent;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(instance,
                appComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(instance,
                appComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance,
                appComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(instance,
                appComponent.tokenStorageProvider.get());
    }
}
