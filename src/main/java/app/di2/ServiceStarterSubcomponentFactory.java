/*
 * Factory that, given a ServiceStarter, returns a ServiceStarterInjector bound to the app
 * component.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.backend.job.ServiceStarter;

import java.util.Objects;

public final class ServiceStarterSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;

    public ServiceStarterSubcomponentFactory(MailAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Null or non-ServiceStarter input throws. The instance is only checked and is never
        // passed to the returned injector.
        Objects.requireNonNull((ServiceStarter) instance);
        return new ServiceStarterInjector(appComponent);
    }

}
