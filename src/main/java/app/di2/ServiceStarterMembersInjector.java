/*
 * Sets a ServiceStarter's userRepository and preferencesDataSource fields directly from
 * MailAppComponent providers, resolving both anew on every inject call; the cast rejects other
 * argument types.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.job.ServiceStarter;

public final class ServiceStarterMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        ServiceStarter serviceStarter = (ServiceStarter) obj;
        serviceStarter.userRepository = component.userRepositoryProvider.get();
        serviceStarter.preferencesDataSource = component.preferencesDataSourceProvider.get();
    }

    public final MailAppComponent component;

    public ServiceStarterMembersInjector(MailAppComponent component) {
        this.component = component;
    }
}
