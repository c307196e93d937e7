/*
 * Injects a SettingsFragment. The MainComponent parent supplies the activity injector and the
 * view-model factory, and the MailAppComponent's tracker provider supplies the tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.f_2;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.settings.SettingsFragment_MembersInjector;

public final class SettingsFragmentInjector implements AndroidInjector {
    public final MainComponent parent;
    public final MailAppComponent component;

    public SettingsFragmentInjector(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        final SettingsFragment target = (SettingsFragment) instance;
        // The base-class members are set before the SettingsFragment-specific tracker, the same
        // order every injector in this package follows.
        f_2.a(target, parent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(target, parent.createViewModelFactory());
        SettingsFragment_MembersInjector.injectTracker(target, component.tracker.get());
    }
}
