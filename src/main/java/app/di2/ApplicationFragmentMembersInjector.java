/*
 * Fills the dependencies of an ApplicationFragment. The inherited Android injector and view model
 * factory come from the main component. The preferences data source and tracker are pulled from
 * the app component's providers on each inject call. Both components are handed in once at
 * construction and shared by every injection.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.application.ApplicationFragment;
import it.iol.mail.ui.application.ApplicationFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class ApplicationFragmentMembersInjector implements AndroidInjector {
    public final MailAppComponent component;
    public final MainComponent mainComponent;

    public ApplicationFragmentMembersInjector(MailAppComponent component, MainComponent mainComponent) {
        this.component = component;
        this.mainComponent = mainComponent;
    }

    @Override
    public final void inject(Object object) {
        // Any argument that is not an ApplicationFragment fails here with ClassCastException
        // before a single member is set.
        ApplicationFragment instance = (ApplicationFragment) object;
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
        ApplicationFragment_MembersInjector.injectPreferencesDataSource(instance, component.preferencesDataSourceProvider.get());
        ApplicationFragment_MembersInjector.injectTracker(instance, component.tracker.get());
    }
}
