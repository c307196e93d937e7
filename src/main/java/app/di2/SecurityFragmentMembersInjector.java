/*
 * Fills a SecurityFragment's fields. The MainComponent gives the activity injector and view model
 * factory for the base class, and the AppComponent gives the messages manager, preferences data
 * source and tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.security.SecurityFragment;
import it.iol.mail.ui.security.SecurityFragment_MembersInjector;

public final class SecurityFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final MainComponent fragmentComponent;


    public SecurityFragmentMembersInjector(AppComponent component, MainComponent fragmentComponent){
        this.component=component;
        this.fragmentComponent=fragmentComponent;
    }

    @Override
    public final void inject(Object instance) {
        SecurityFragment fragment = (SecurityFragment) instance;
        dagger.android.support.f_2.a(fragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.createViewModelFactory());
        // The messages manager comes from a static AppComponent method that takes the component,
        // not from a provider field like the next two values.
        SecurityFragment_MembersInjector.injectMessagesManager(fragment, AppComponent.createMessagesManager(component));
        SecurityFragment_MembersInjector.injectPreferencesDataSource(fragment, component.preferencesDataSourceProvider.get());
        SecurityFragment_MembersInjector.injectTracker(fragment, component.trackerProvider.get());
    }
}
