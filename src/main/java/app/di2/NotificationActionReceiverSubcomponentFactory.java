/*
 * For each NotificationActionReceiver given to create, returns a new
 * NotificationActionReceiverMembersInjector that needs only the MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.NotificationActionReceiver;

public final class NotificationActionReceiverSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * The cast and getClass only validate the argument, so create throws for null or for any type
     * other than the receiver.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((NotificationActionReceiver) obj).getClass();
        return new NotificationActionReceiverMembersInjector(this.component);
    }

    public final MailAppComponent component;

    public NotificationActionReceiverSubcomponentFactory(MailAppComponent component) {
        this.component = component;
    }
}
