/*
 * Injects a SyncConfigFragment through its IOLRestFragment base. The Android injector and view
 * model factory come from the main component. The contact image builder, Moshi, folder name
 * formatter and app reachability come from app component providers.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.synchronization.SyncConfigFragment;

public final class SyncConfigFragmentMembersInjector implements AndroidInjector {
    public final MailAppComponent component;
    public final MainComponent mainComponent;

    public SyncConfigFragmentMembersInjector(MailAppComponent component, MainComponent mainComponent) {
        this.component = component;
        this.mainComponent = mainComponent;
    }

    @Override
    public final void inject(Object object) {
        SyncConfigFragment instance = (SyncConfigFragment) object;
        // Only the Android injector goes through DaggerFragment's injector; the rest use
        // IOLRestFragment's, and none of SyncConfigFragment's own injector methods are called
        // here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
        IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, component.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(instance, component.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, component.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(instance, component.tokenStorageProvider.get());
    }
}
