/*
 * Sets an IOLTabFileFragment's fields through the IOLRestFragment members injector. The
 * MainComponent supplies the activity injector and view model factory. The AppComponent's
 * providers supply the contact image loader, Moshi, folder name formatter and reachability.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.advancedsearch.IOLTabFileFragment;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

public final class TabFileFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final MainComponent fragmentComponent;


    public TabFileFragmentMembersInjector(AppComponent component, MainComponent fragmentComponent){
        this.component=component;
        this.fragmentComponent=fragmentComponent;
    }



    @Override
    public final void inject(Object instance) {
        IOLTabFileFragment fragment = (IOLTabFileFragment) instance;
        dagger.android.support.f_2.a(fragment, fragmentComponent.createActivityInjector());
        // From here on, fields are set through IOLRestFragment_MembersInjector. Each of the four
        // AppComponent values below comes from a get call on the matching provider field, made
        // during every inject.
        IOLRestFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.createViewModelFactory());
        IOLRestFragment_MembersInjector.injectContactImageBuilder(fragment, component.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(fragment, component.moshiProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(fragment, component.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(fragment, component.appReachabilityProvider.get());
    }
}
