/*
 * Injects a MailService by writing two of its public fields directly, each from a provider on the
 * stored AppComponent.
 */
package app.di2;

import it.iol.mail.backend.services.MailService;

public final class MailServiceInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;

    public MailServiceInjector(AppComponent parent) {
        this.appComponent = parent;
    }

    @Override
    public final void inject(Object instance) {
        MailService mailService = (MailService) instance;
        AppComponent parent = this.appComponent;
        // The provider object, not a get result, is passed to fi.b_2.a.
        mailService.userRepositoryProvider = fi.b_2.a(parent.userRepositoryProvider);
        mailService.preferencesProvider = fi.b_2.a(parent.preferencesDataSourceProvider);
    }
}
