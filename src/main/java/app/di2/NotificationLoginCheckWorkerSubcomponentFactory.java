/*
 * Creates the member injector for a NotificationLoginCheckWorker from the app component alone.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;

public final class NotificationLoginCheckWorkerSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;

    public NotificationLoginCheckWorkerSubcomponentFactory(MailAppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((NotificationLoginCheckWorker) instance).getClass();
        // The line above throws on a null or mistyped instance; the worker is not handed to the
        // injector.
        return new NotificationLoginCheckWorkerMembersInjector(component);
    }
}
