/*
 * Returns a new members injector for an IOLBackgroundQuotaWorker, bound only to the app component;
 * the worker argument is checked for type and null but not kept.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.IOLBackgroundQuotaWorker;
import java.util.Objects;

public final class BackgroundQuotaWorkerInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;

    public BackgroundQuotaWorkerInjectorFactory(MailAppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        Objects.requireNonNull((IOLBackgroundQuotaWorker) object);
        return new BackgroundQuotaWorkerMembersInjector(component);
    }
}
