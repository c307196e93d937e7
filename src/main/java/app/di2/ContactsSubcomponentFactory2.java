/*
 * Factory for ContactsFragment that returns a ContactsInjector sharing this factory's app and
 * parent components.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.contacts.ContactsFragment;

public final class ContactsSubcomponentFactory2 implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public ContactsSubcomponentFactory2(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // The fragment serves only as a type and null check: a wrong type throws
        // ClassCastException, null throws NullPointerException.
        Objects.requireNonNull((ContactsFragment) seedInstance);
        return new ContactsInjector(this.appComponent, this.parentComponent);
    }
}
