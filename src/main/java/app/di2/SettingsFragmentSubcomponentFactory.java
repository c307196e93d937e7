/*
 * Creates the member injector for a SettingsFragment from the app and main components held here.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.settings.SettingsFragment;

public final class SettingsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent parent;

    public SettingsFragmentSubcomponentFactory(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((SettingsFragment) instance).getClass();
        // The line above throws on a null or mistyped instance; the injector keeps only the
        // components.
        return new SettingsFragmentInjector(component, parent);
    }
}
