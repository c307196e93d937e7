/*
 * Factory that Dagger's Android support asks for a ContactsFragment injector; create returns a new
 * ContactsFragmentMembersInjector over both stored components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.contacts.ContactsFragment;

public final class ContactsSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final AppComponentImpl subcomponent;

    public ContactsSubcomponentFactory(MailAppComponent mailAppComponent, AppComponentImpl appComponentImpl) {
        this.appComponent = mailAppComponent;
        this.subcomponent = appComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ContactsFragment) obj).getClass();
        // The cast and getClass call above reject a null or wrongly typed argument; the fragment
        // is not stored, because injection happens later through inject.
        return new ContactsFragmentMembersInjector(this.appComponent, this.subcomponent);
    }
}
