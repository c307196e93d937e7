/*
 * Hands out an IOLSearchAdvancedInjector bound to this factory's app and parent components. The
 * fragment instance is used only for validation.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment;

public final class IOLSearchAdvancedSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public IOLSearchAdvancedSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // ClassCastException if the seed is not an IOLSearchAdvancedFragment, NullPointerException
        // if it is null.
        Objects.requireNonNull((IOLSearchAdvancedFragment) seedInstance);
        return new IOLSearchAdvancedInjector(this.appComponent, this.parentComponent);
    }
}
