/*
 * Injects a LaunchFragment, using the AppSubcomponent for the injector and view-model factory and
 * MailAppComponent for preferences, messages manager and tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import internal.DoubleCheck;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.splash.launch.LaunchFragment;
import it.iol.mail.ui.splash.launch.LaunchFragment_MembersInjector;

public final class LaunchMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        LaunchFragment launchFragment = (LaunchFragment) obj;
        AppSubcomponent appComponent = this.builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(launchFragment, appComponent.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(launchFragment, appComponent.viewModelInjector());
        // The provider itself goes to DoubleCheck.lazy instead of having get called, so this
        // method does not resolve the preferences data source; the fragment receives a Lazy
        // wrapper.
        LaunchFragment_MembersInjector.injectPreferencesDataSource(launchFragment, DoubleCheck.lazy(component.preferencesDataSourceProvider));
        LaunchFragment_MembersInjector.injectMessagesManager(launchFragment, MailAppComponent.createMessagesManager(component));
        // tracker.get() runs on every inject, unlike the preferences data source above.
        LaunchFragment_MembersInjector.injectTracker(launchFragment, component.tracker.get());
    }

    public final MailAppComponent component;
    public final AppSubcomponent builder;

    public LaunchMembersInjector(MailAppComponent component, AppSubcomponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
