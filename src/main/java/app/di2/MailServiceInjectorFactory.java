/*
 * Creates the AndroidInjector for a MailService from the stored MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.services.MailService;

public final class MailServiceInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent mailAppComponent;

    public MailServiceInjectorFactory(MailAppComponent mailAppComponent) {
        this.mailAppComponent = mailAppComponent;
    }

    /**
     * A null or non-MailService argument throws at the cast or getClass() line. Otherwise the call
     * returns a new MailServiceInjector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((MailService) obj).getClass();
        return new MailServiceInjector(this.mailAppComponent);
    }
}
