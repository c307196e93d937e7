/*
 * Builds one HomeMembersInjector per create call from the stored MailAppComponent and
 * MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.home.HomeFragment;

public final class HomeSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * The HomeFragment cast and the getClass call make create reject a wrong type or null before
     * anything is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((HomeFragment) obj).getClass();
        return new HomeMembersInjector(this.component, this.builder);
    }

    public final MailAppComponent component;
    public final MainComponent builder;

    public HomeSubcomponentFactory(MailAppComponent component, MainComponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
