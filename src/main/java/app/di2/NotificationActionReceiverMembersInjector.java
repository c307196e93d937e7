/*
 * Injects a NotificationActionReceiver by writing the current get result of cacheSyncProvider
 * straight into its callback field; an argument of another type throws ClassCastException.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.NotificationActionReceiver;

public final class NotificationActionReceiverMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        ((NotificationActionReceiver) obj).callback = component.cacheSyncProvider.get();
    }

    public final MailAppComponent component;

    public NotificationActionReceiverMembersInjector(MailAppComponent component) {
        this.component = component;
    }
}
