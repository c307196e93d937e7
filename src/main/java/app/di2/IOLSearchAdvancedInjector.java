/*
 * Wires an IOLSearchAdvancedFragment using only the shared IOLRestFragment members injector, so it
 * gets the base fields and nothing fragment-specific. The activity injector and view model factory
 * come from the parent MainComponent. The image loader and the other three base fields come from
 * app component providers that are read at inject time.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

public final class IOLSearchAdvancedInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public IOLSearchAdvancedInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Runs before the IOLRestFragment fields are set, which is the order every fragment
        // injector in this package uses.
        dagger.android.support.f_2.a((IOLSearchAdvancedFragment) instance, this.parentComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory((IOLSearchAdvancedFragment) instance, this.parentComponent.createViewModelFactory());
        IOLRestFragment_MembersInjector.injectContactImageBuilder((IOLSearchAdvancedFragment) instance, this.appComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi((IOLSearchAdvancedFragment) instance, this.appComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter((IOLSearchAdvancedFragment) instance, this.appComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability((IOLSearchAdvancedFragment) instance, this.appComponent.tokenStorageProvider.get());
    }
}
