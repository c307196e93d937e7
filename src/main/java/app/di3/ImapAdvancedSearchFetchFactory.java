/*
 * Assembles an IMAP advanced-search fetch use case from five providers each time get() runs,
 * calling every provider once per call and returning a new instance each time.
 */
package app.di3;

import app.attachment.MessageImageSource;
import app.cache4.PendingBodyCommandsHandler;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.imap.ImapAdvancedSearchFetchUseCaseImpl;

public final class ImapAdvancedSearchFetchFactory implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<IOLMessageDao> messageDaoProvider;
    public final dp.a_2<MailEngineProxy> mailEngineProxyProvider;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<MessageImageSource> schedulerProvider;
    public final dp.a_2<PendingBodyCommandsHandler> searchProvider;

    /**
     * Parameters are not in field order: the first provider fills mailEngineProxyProvider and the
     * second messageDaoProvider. The parameters are raw types, so swapping them at a call site
     * still compiles but throws ClassCastException when get() reads the typed fields.
     */
    public ImapAdvancedSearchFetchFactory(AppModule appModule, dp.a_2 provider,
                                          dp.a_2 provider2, dp.a_2 provider3,
                                          dp.a_2 provider4,
                                          fi.a_2 provider5) {
        this.module = appModule;
        this.mailEngineProxyProvider = provider;
        this.messageDaoProvider = provider2;
        this.folderRepositoryProvider = provider3;
        this.schedulerProvider = provider4;
        this.searchProvider = provider5;
    }

    @Override
    public final Object get() {
        MailEngineProxy mailEngineProxy = this.mailEngineProxyProvider.get();
        IOLMessageDao iOLMessageDao = this.messageDaoProvider.get();
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        MessageImageSource messageImageSource = this.schedulerProvider.get();
        PendingBodyCommandsHandler pendingBodyCommandsHandler = this.searchProvider.get();
        this.module.getClass();
        // The DAO is fetched second but passed third, after the folder repository, because the
        // constructor's argument order differs from the fetch order.
        return new ImapAdvancedSearchFetchUseCaseImpl(mailEngineProxy, folderRepository, iOLMessageDao, messageImageSource, pendingBodyCommandsHandler);
    }
}
