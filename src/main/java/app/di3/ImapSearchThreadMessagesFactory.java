/*
 * Builds a new thread-message search use case on each get() call from four providers. The
 * constructor parameters, the fields, the fetches and the use-case arguments all share one order,
 * so reordering any one of them means reordering the others to match.
 */
package app.di3;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolthread.IOLThreadRepository;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.thread.ImapSearchThreadMessagesUseCaseImpl;

public final class ImapSearchThreadMessagesFactory implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<IOLThreadRepository> threadRepositoryProvider;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<IOLConfigRepository> configRepositoryProvider;
    public final dp.a_2<MailEngineProxy> mailEngineProxyProvider;

    public ImapSearchThreadMessagesFactory(
            AppModule appModule,
            dp.a_2<IOLThreadRepository> provider,
            dp.a_2<FolderRepository> provider2,
            dp.a_2<IOLConfigRepository> provider3,
            dp.a_2<MailEngineProxy> provider4
    ) {
        this.module = appModule;
        this.threadRepositoryProvider = provider;
        this.folderRepositoryProvider = provider2;
        this.configRepositoryProvider = provider3;
        this.mailEngineProxyProvider = provider4;
    }

    @Override
    public final Object get() {
        IOLThreadRepository iOLThreadRepository = this.threadRepositoryProvider.get();
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        IOLConfigRepository iOLConfigRepository = this.configRepositoryProvider.get();
        MailEngineProxy mailEngineProxy = this.mailEngineProxyProvider.get();
        // getClass() serves only to throw NullPointerException when the module is null; the four
        // providers have already run by then, so any side effects of their get() calls happen even
        // when this fails.
        this.module.getClass();
        return new ImapSearchThreadMessagesUseCaseImpl(iOLThreadRepository, folderRepository, iOLConfigRepository, mailEngineProxy);
    }
}
