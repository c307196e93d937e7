/*
 * Returns a new ListProviderMembersInjector for each create call, bound to the MailAppComponent
 * and MainComponent passed to the constructor.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.listprovider.ListProviderFragment;

public final class ListProviderSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * The argument only goes through the cast and getClass check, and it is not kept.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ListProviderFragment) obj).getClass();
        return new ListProviderMembersInjector(this.component, this.builder);
    }

    public final MailAppComponent component;
    public final MainComponent builder;

    public ListProviderSubcomponentFactory(MailAppComponent component, MainComponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
