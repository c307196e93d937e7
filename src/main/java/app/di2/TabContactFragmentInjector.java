/*
 * Injects an IOLTabContactFragment. The MainComponent supplies the activity injector and view
 * model factory. MailAppComponent providers fill the shared IOLRestFragment members, then the
 * tab's contact repository and tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.advancedsearch.IOLTabContactFragment;
import it.iol.mail.ui.advancedsearch.IOLTabContactFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

public final class TabContactFragmentInjector implements AndroidInjector {
    public final MainComponent builderProvider;
    public final MailAppComponent module;

    public TabContactFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.module = mailAppComponent;
        this.builderProvider = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast fails with ClassCastException for another type before anything is assigned.
        IOLTabContactFragment iOLTabContactFragment = (IOLTabContactFragment) obj;
        MainComponent mainComponent = this.builderProvider;
        dagger.android.support.f_2.a(iOLTabContactFragment, mainComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(iOLTabContactFragment, mainComponent.createViewModelFactory());
        // Every provider below is read with get() on each inject, in the order shown. injectMoshi
        // takes dispatchersProvider's value and injectAppReachability takes
        // tokenStorageProvider's, so follow the code rather than the setter names.
        MailAppComponent mailAppComponent = this.module;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(iOLTabContactFragment, mailAppComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(iOLTabContactFragment, mailAppComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(iOLTabContactFragment, mailAppComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(iOLTabContactFragment, mailAppComponent.tokenStorageProvider.get());
        // The contact repository and tracker come last, after the IOLRestFragment members are set.
        IOLTabContactFragment_MembersInjector.injectContactRepository(iOLTabContactFragment, mailAppComponent.contactRepository.get());
        IOLTabContactFragment_MembersInjector.injectTracker(iOLTabContactFragment, mailAppComponent.tracker.get());
    }
}
