/*
 * Sets a BootCompleteReceiver's workerProvider field from the app component's accountSyncProvider,
 * passed through fi.b_2.a, so the receiver gets its dependency after the framework creates it.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.push.BootCompleteReceiver;

public final class BootCompleteReceiverInjector implements AndroidInjector {
    public final MailAppComponent appComponent;

    public BootCompleteReceiverInjector(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final void inject(Object instance) {
        ((BootCompleteReceiver) instance).workerProvider = fi.b_2.a(this.appComponent.accountSyncProvider);
    }
}
