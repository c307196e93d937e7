/*
 * Wires a SmartInboxConfigureCategoriesFragment through the shared IOLRestFragment members
 * injector alone, so it receives only the base fields. The parent MainComponent supplies the
 * activity injector and view model factory. The image loader and the three remaining base fields
 * come from app component providers, each read with get() on every inject call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesFragment;

public final class SmartInboxConfigureCategoriesInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public SmartInboxConfigureCategoriesInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Runs first, before any IOLRestFragment field, matching the order of the other fragment
        // injectors in this package.
        dagger.android.support.f_2.a((SmartInboxConfigureCategoriesFragment) instance, this.parentComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory((SmartInboxConfigureCategoriesFragment) instance, this.parentComponent.createViewModelFactory());
        // From here on, each value comes from the app component instead of the parent, so these
        // fields do not depend on which MainComponent the injector holds.
        IOLRestFragment_MembersInjector.injectContactImageBuilder((SmartInboxConfigureCategoriesFragment) instance, this.appComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi((SmartInboxConfigureCategoriesFragment) instance, this.appComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter((SmartInboxConfigureCategoriesFragment) instance, this.appComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability((SmartInboxConfigureCategoriesFragment) instance, this.appComponent.tokenStorageProvider.get());
    }
}
