/*
 * Factory that checks its argument is a non-null SendService and returns a new
 * SendServiceMembersInjector over the app component.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.services.SendService;

public final class SendServiceSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;

    public SendServiceSubcomponentFactory(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SendService) obj).getClass();
        return new SendServiceMembersInjector(this.appComponent);
    }
}
