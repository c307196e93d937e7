/*
 * Creates a MailListingInjector with this factory's app and parent components for each
 * MailListingFragment. The injector holds no reference to the fragment.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.maillisting.MailListingFragment;

public final class MailListingSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public MailListingSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // The seed is validated only: a wrong type throws ClassCastException and null throws
        // NullPointerException.
        Objects.requireNonNull((MailListingFragment) seedInstance);
        return new MailListingInjector(this.appComponent, this.parentComponent);
    }
}
