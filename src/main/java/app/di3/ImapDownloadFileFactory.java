/*
 * Creates a new IMAP file-download use case on every get() call from a mail engine proxy and a
 * folder repository, each taken from its own provider.
 */
package app.di3;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCaseImpl;

public final class ImapDownloadFileFactory implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<MailEngineProxy> mailEngineProxyProvider;

    public ImapDownloadFileFactory(AppModule module, dp.a_2<MailEngineProxy> mailEngineProxyProvider, dp.a_2<FolderRepository> folderRepositoryProvider) {
        this.module = module;
        this.mailEngineProxyProvider = mailEngineProxyProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
    }

    @Override
    public final Object get() {
        MailEngineProxy mailEngineProxy = mailEngineProxyProvider.get();
        FolderRepository folderRepository = folderRepositoryProvider.get();
        // Null check on the module only; it runs after both providers are called, so a null module
        // still triggers both get() calls before failing.
        module.getClass();
        return new ImapDownloadFileUseCaseImpl(mailEngineProxy, folderRepository);
    }
}
