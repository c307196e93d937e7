/*
 * Produces a new members injector for an IOLBackgroundNotificationWorker and hands it only the app
 * component.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.IOLBackgroundNotificationWorker;

public final class BackgroundNotificationWorkerSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;

    public BackgroundNotificationWorkerSubcomponentFactory(MailAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        IOLBackgroundNotificationWorker iOLBackgroundNotificationWorker = (IOLBackgroundNotificationWorker) builder;
        // Serves only as a null check: getClass() throws NullPointerException for a null worker,
        // and the worker is not kept.
        iOLBackgroundNotificationWorker.getClass();
        return new IOLBackgroundNotificationWorkerMembersInjector(appComponent);
    }
}
