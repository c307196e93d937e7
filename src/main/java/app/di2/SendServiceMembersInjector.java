/*
 * Injects a SendService by assigning its fields directly. Six fields receive DoubleCheck.lazy
 * wrappers around app component providers, and the messages manager is set from a static
 * MailAppComponent call.
 */
package app.di2;

import app.inject.internal.DoubleCheck;
import dagger.android.AndroidInjector;
import it.iol.mail.backend.services.SendService;

public final class SendServiceMembersInjector implements AndroidInjector {
    public final MailAppComponent appComponent;

    public SendServiceMembersInjector(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final void inject(Object obj) {
        SendService sendService = (SendService) obj;
        MailAppComponent mailAppComponent = this.appComponent;
        // These six fields receive wrappers around providers rather than values fetched here. The
        // messages manager below is the only field set from a direct call.
        sendService.userRepositoryProvider = DoubleCheck.lazy(mailAppComponent.userRepositoryProvider);
        sendService.sessionProvider = DoubleCheck.lazy(mailAppComponent.mailSyncExecutorProvider);
        sendService.serviceProvider = DoubleCheck.lazy(mailAppComponent.mailboxRefresher);
        sendService.outboxStateRepositoryProvider = DoubleCheck.lazy(mailAppComponent.outboxStateRepositoryProvider);
        sendService.senderProvider = DoubleCheck.lazy(mailAppComponent.dispatchersProvider);
        sendService.preferencesDataSourceProvider = DoubleCheck.lazy(mailAppComponent.preferencesDataSourceProvider);
        sendService.messagesManager = MailAppComponent.createMessagesManager(mailAppComponent);
    }
}
