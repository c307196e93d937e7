/*
 * Fills two fields of a PushService. Each gets the result of fi.b_2.a applied to a
 * MailAppComponent provider, and neither provider's get() is called here.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.backend.push.PushService;

public final class PushServiceInjector implements AndroidInjector {
    public final MailAppComponent module;

    public PushServiceInjector(MailAppComponent mailAppComponent) {
        this.module = mailAppComponent;
    }

    @Override
    public final void inject(Object obj) {
        PushService pushService = (PushService) obj;
        MailAppComponent mailAppComponent = this.module;
        // The names differ by design of the code: pushStateProvider receives
        // syncSchedulerProvider's wrapper and workerProvider receives accountSyncProvider's. A
        // wrong argument type fails at the cast above.
        pushService.pushStateProvider = fi.b_2.a(mailAppComponent.syncSchedulerProvider);
        pushService.workerProvider = fi.b_2.a(mailAppComponent.accountSyncProvider);
    }
}
