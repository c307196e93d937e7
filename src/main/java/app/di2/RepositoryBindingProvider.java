/*
 * Builds a new SentFolderContactsCommand on each get() from user, folder and contact repositories,
 * a message repository, a pending command repository, a context and a dispatcher. Only the message
 * repository is passed through fi.b_2.a instead of being resolved with get(). The AppModule is
 * null-checked after every provider has been queried and is never called.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import it.iol.mail.data.repository.contact.ContactRepositoryImpl;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepositoryImpl;
import it.iol.mail.data.repository.user.UserRepositoryImpl_Factory;
import modules.AppModule;
import ui2.SentFolderContactsCommand;

public final class RepositoryBindingProvider implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<UserRepositoryImpl> userRepositoryProvider;
    public final dp.a_2<FolderRepositoryImpl> folderRepositoryProvider;
    public final dp.a_2<ContactRepositoryImpl> contactRepositoryProvider;
    public final dp.a_2<IOLMessageRepository> messageRepositoryProvider;
    public final dp.a_2<IOLPendingCommandRepository> pendingCommandProvider;
    public final dp.a_2<Context> contextProvider;
    public final dp.a_2<wh.d0_2> dispatcherProvider;

    /**
     * Stored in argument order: provider is users, provider2 folders, provider3 contacts,
     * provider4 the IOL message repository, provider5 pending commands, provider6 the context and
     * provider7 the dispatcher. The first two are concrete factory types, while the others are
     * generic providers.
     */
    public RepositoryBindingProvider(AppModule appModule, UserRepositoryImpl_Factory provider, FolderRepositoryImpl_Factory provider2, dp.a_2 provider3, fi.a_2 provider4, dp.a_2 provider5, dp.a_2 provider6, dp.a_2 provider7) {
        this.module = appModule;
        this.userRepositoryProvider = provider;
        this.folderRepositoryProvider = provider2;
        this.contactRepositoryProvider = provider3;
        this.messageRepositoryProvider = provider4;
        this.pendingCommandProvider = provider5;
        this.contextProvider = provider6;
        this.dispatcherProvider = provider7;
    }

    @Override
    public final Object get() {
        // Providers are queried in the same order as the SentFolderContactsCommand constructor
        // arguments, so their side effects happen in that order on each call.
        UserRepositoryImpl userRepository = this.userRepositoryProvider.get();
        FolderRepositoryImpl folderRepository = this.folderRepositoryProvider.get();
        ContactRepositoryImpl contactRepository = this.contactRepositoryProvider.get();
        // The message repository provider itself goes to fi.b_2.a, and that result, not a resolved
        // repository, is handed to the command.
        di.a_2 messageRepository = fi.b_2.a(this.messageRepositoryProvider);
        IOLPendingCommandRepository pendingCommandRepository = this.pendingCommandProvider.get();
        Context context = this.contextProvider.get();
        wh.d0_2 dispatcher = this.dispatcherProvider.get();
        // A null module throws NullPointerException only after all seven providers have been
        // queried, so their work has already run.
        Objects.requireNonNull(this.module);
        return new SentFolderContactsCommand(userRepository, folderRepository, contactRepository, messageRepository, pendingCommandRepository, context, dispatcher);
    }
}
