/*
 * Factory asked for a HelpFragment injector; it checks that the argument is a non-null
 * HelpFragment and returns a new HelpFragmentInjector holding the app component and the
 * MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.help.HelpFragment;

public final class HelpSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent subcomponent;

    public HelpSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.subcomponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((HelpFragment) obj).getClass();
        return new HelpFragmentInjector(this.appComponent, this.subcomponent);
    }
}
