/*
 * Sets six fields of a NotificationLoginCheckWorker by direct assignment from the app component.
 * Five come from providers, while the messages manager is built by the static
 * MailAppComponent.createMessagesManager helper. Each inject call assigns all six again.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;

public final class NotificationLoginCheckWorkerMembersInjector implements AndroidInjector<Object> {
    public final MailAppComponent appComponent;

    public NotificationLoginCheckWorkerMembersInjector(MailAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object arg0) {
        // The worker must be a NotificationLoginCheckWorker, or this cast throws
        // ClassCastException before any field is set.
        NotificationLoginCheckWorker notificationLoginCheckWorker = (NotificationLoginCheckWorker) arg0;
        notificationLoginCheckWorker.userRepository = appComponent.userRepositoryProvider.get();
        notificationLoginCheckWorker.sessionManager = appComponent.sessionManagerProvider.get();
        notificationLoginCheckWorker.accountSetup = appComponent.accountSetupProvider.get();
        notificationLoginCheckWorker.preferences = appComponent.preferencesDataSourceProvider.get();
        notificationLoginCheckWorker.messagesManager = MailAppComponent.createMessagesManager(appComponent);
        notificationLoginCheckWorker.pushTokenManager = appComponent.pushTokenManagerProvider.get();
    }
}
