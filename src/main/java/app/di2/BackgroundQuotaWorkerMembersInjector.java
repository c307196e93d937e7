/*
 * Injects an IOLBackgroundQuotaWorker by assigning its public userRepository and getQuotaUseCase
 * fields directly from app component providers.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.IOLBackgroundQuotaWorker;

public final class BackgroundQuotaWorkerMembersInjector implements AndroidInjector {
    public final MailAppComponent component;

    public BackgroundQuotaWorkerMembersInjector(MailAppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        IOLBackgroundQuotaWorker instance = (IOLBackgroundQuotaWorker) object;
        // Each inject call asks the providers again, so every worker gets whatever get() returns
        // at that moment.
        instance.userRepository = component.userRepositoryProvider.get();
        instance.getQuotaUseCase = component.getQuotaUseCase.get();
    }
}
