/*
 * Maps each ContactDetailFragment passed to create onto a new ContactDetailMembersInjector that
 * shares this factory's MailAppComponent and MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.contactdetail.ContactDetailFragment;

public final class ContactDetailSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * create throws for a null or differently typed argument because of the cast followed by
     * getClass.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ContactDetailFragment) obj).getClass();
        return new ContactDetailMembersInjector(this.component, this.builder);
    }

    public final MailAppComponent component;
    public final MainComponent builder;

    public ContactDetailSubcomponentFactory(MailAppComponent component, MainComponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
