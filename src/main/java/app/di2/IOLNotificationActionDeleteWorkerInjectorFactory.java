/*
 * Creates IOLNotificationActionDeleteWorkerInjector instances from the app component kept at
 * construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.IOLNotificationActionDeleteWorker;
import java.util.Objects;

public final class IOLNotificationActionDeleteWorkerInjectorFactory
        implements AndroidInjector.Factory<IOLNotificationActionDeleteWorker> {

    public final MailAppComponent appComponent;

    public IOLNotificationActionDeleteWorkerInjectorFactory(MailAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<IOLNotificationActionDeleteWorker> create(
            IOLNotificationActionDeleteWorker instance) {
        // A null worker throws NullPointerException. The worker is not stored, and the injector
        // fills whatever instance is later passed to inject.
        Objects.requireNonNull(instance);
        return new IOLNotificationActionDeleteWorkerInjector(appComponent);
    }
}
