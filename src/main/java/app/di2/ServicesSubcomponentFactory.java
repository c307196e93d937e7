/*
 * Returns a new ServicesFragmentMembersInjector on each create call, built from the MainComponent
 * alone.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.services.ServicesFragment;

public final class ServicesSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * The argument is checked by the cast and getClass and then dropped, so a null or
     * non-ServicesFragment argument throws.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ServicesFragment) obj).getClass();
        return new ServicesFragmentMembersInjector(this.module);
    }

    public final MainComponent module;

    public ServicesSubcomponentFactory(MailAppComponent component, MainComponent module) {
        this.module = module;
    }
}
