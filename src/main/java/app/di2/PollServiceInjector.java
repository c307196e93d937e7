/*
 * Fills the dependency fields of a PollService straight from the providers held by
 * MailAppComponent, one field per line.
 */
package app.di2;

import dagger.android.AndroidInjector;
import fi.b_2;
import it.iol.mail.backend.services.PollService;

public final class PollServiceInjector implements AndroidInjector {
    public final MailAppComponent mailAppComponent;

    public PollServiceInjector(MailAppComponent mailAppComponent) {
        this.mailAppComponent = mailAppComponent;
    }

    @Override
    public final void inject(Object obj) {
        // An argument that is not a PollService fails here with ClassCastException.
        PollService pollService = (PollService) obj;
        MailAppComponent mailAppComponent = this.mailAppComponent;
        // Seven of the eight fields are assigned the result of b_2.a applied to a MailAppComponent
        // provider. Only appReachability, set on the next lines, is obtained by calling get()
        // during injection.
        pollService.userRepository = b_2.a(mailAppComponent.userRepositoryProvider);
        pollService.mailboxRefresher = b_2.a(mailAppComponent.mailboxRefresher);
        pollService.moshi = b_2.a(mailAppComponent.moshiProvider);
        pollService.preferencesDataSource = b_2.a(mailAppComponent.preferencesDataSourceProvider);
        // appReachability is resolved at once with get(), unlike the fields around it.
        pollService.appReachability = mailAppComponent.appReachabilityProvider.get();
        pollService.emailListingPaginationUseCase = b_2.a(mailAppComponent.emailListingPaginationUseCaseProvider);
        pollService.folderRepository = b_2.a(mailAppComponent.folderRepositoryProvider);
        pollService.searchSync = b_2.a(mailAppComponent.searchSyncProvider);
    }
}
