/*
 * Injects a FolderListFragment. The MainComponent supplies the activity injector and view model
 * factory. MailAppComponent providers fill the IOLRestFragment members. Then three
 * FolderListFragment members are set: a folder UI mapper, a messages manager and a tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.models.FolderUiModelMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.folderlist.FolderListFragment;
import it.iol.mail.ui.folderlist.FolderListFragment_MembersInjector;

public final class FolderListFragmentInjector implements AndroidInjector {
    public final MainComponent builderProvider;
    public final MailAppComponent module;

    public FolderListFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.module = mailAppComponent;
        this.builderProvider = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast fails with ClassCastException for another type before any member is assigned.
        FolderListFragment folderListFragment = (FolderListFragment) obj;
        MainComponent mainComponent = this.builderProvider;
        dagger.android.support.f_2.a(folderListFragment, mainComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(folderListFragment, mainComponent.createViewModelFactory());
        MailAppComponent mailAppComponent = this.module;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(folderListFragment, mailAppComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(folderListFragment, mailAppComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(folderListFragment, mailAppComponent.folderDisplayMapperProvider.get());
        // Same shared IOLRestFragment members as the other fragment injectors. Note that
        // injectMoshi takes dispatchersProvider's value and injectAppReachability takes
        // tokenStorageProvider's.
        IOLRestFragment_MembersInjector.injectAppReachability(folderListFragment, mailAppComponent.tokenStorageProvider.get());
        // A new FolderUiModelMapper is built on every inject from the folder display mapper and a
        // messages manager. It is not taken from a provider.
        FolderListFragment_MembersInjector.injectFolderUiModelMapper(folderListFragment, new FolderUiModelMapper(mailAppComponent.folderDisplayMapperProvider.get(), MailAppComponent.messagesManager(mailAppComponent)));
        // MailAppComponent.messagesManager is called separately for the mapper and for this field.
        // Whether both receive one instance depends on that method.
        FolderListFragment_MembersInjector.injectMessagesManager(folderListFragment, MailAppComponent.messagesManager(mailAppComponent));
        FolderListFragment_MembersInjector.injectTracker(folderListFragment, mailAppComponent.tracker.get());
    }
}
