/*
 * Injects a DefaultFragment in base-class-first order. The Android injector and view model factory
 * come from the main component. The folder mappers, repository, messages manager, tracker and app
 * reachability come from the app component. Both mappers are built here rather than fetched, each
 * around its own get() from folderDisplayMapperProvider.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.models.FolderDisplayUiModelMapper;
import it.iol.mail.models.FolderUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.defaultfragment.DefaultFragment;
import it.iol.mail.ui.defaultfragment.DefaultFragment_MembersInjector;

public final class DefaultFragmentMembersInjector implements AndroidInjector {
    public final MailAppComponent component;
    public final MainComponent mainComponent;

    public DefaultFragmentMembersInjector(MailAppComponent component, MainComponent mainComponent) {
        this.component = component;
        this.mainComponent = mainComponent;
    }

    @Override
    public final void inject(Object object) {
        // Any other type fails this cast with ClassCastException before any member is set.
        DefaultFragment instance = (DefaultFragment) object;
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
        // createMessagesManager is called once for this mapper and again below for the fragment's
        // own field, so each receives the result of a separate call.
        DefaultFragment_MembersInjector.injectFolderUiModelMapper(instance, new FolderUiModelMapper(component.folderDisplayMapperProvider.get(), MailAppComponent.createMessagesManager(component)));
        DefaultFragment_MembersInjector.injectFolderDisplayUiModelMapper(instance, new FolderDisplayUiModelMapper(component.folderDisplayMapperProvider.get()));
        DefaultFragment_MembersInjector.injectFolderRepository(instance, component.folderRepositoryProvider.get());
        DefaultFragment_MembersInjector.injectMessagesManager(instance, MailAppComponent.createMessagesManager(component));
        DefaultFragment_MembersInjector.injectTracker(instance, component.tracker.get());
        DefaultFragment_MembersInjector.injectAppReachability(instance, component.tokenStorageProvider.get());
    }
}
