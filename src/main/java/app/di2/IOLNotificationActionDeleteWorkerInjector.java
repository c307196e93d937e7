/*
 * Fills an IOLNotificationActionDeleteWorker by assigning four of its fields directly from
 * app-component providers; no fragment or activity scope is involved.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.IOLNotificationActionDeleteWorker;

public final class IOLNotificationActionDeleteWorkerInjector
        implements AndroidInjector<IOLNotificationActionDeleteWorker> {

    public final MailAppComponent appComponent;

    public IOLNotificationActionDeleteWorkerInjector(MailAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(IOLNotificationActionDeleteWorker instance) {
        // The four assignments are independent of one another, so their order only sets the order
        // in which the providers are called.
        MailAppComponent appComponent = this.appComponent;
        instance.userRepository = appComponent.userRepositoryProvider.get();
        instance.folderRepository = appComponent.folderRepositoryProvider.get();
        instance.mailboxRefresher = appComponent.mailboxRefresher.get();
        instance.outboxTask = appComponent.outboxTaskProvider.get();
    }
}
