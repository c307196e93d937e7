/*
 * Assembles a new FetchMessageCommand on each get() from five providers: message repository,
 * pending-command repository, folder repository, Context and a wh.d0_2 dispatcher. The AppModule
 * adds nothing to the command beyond a getClass() null check.
 */
package app.di2;

import android.content.Context;

import appmodule.AppModule;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import ui2.FetchMessageCommand;

public final class UiUseCaseProvider implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<MessageRepository> messageRepositoryProvider;
    public final dp.a_2<PendingCommandRepository> pendingCommandRepositoryProvider;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<Context> contextProvider;
    public final dp.a_2<wh.d0_2> dispatcherProvider;

    public UiUseCaseProvider(AppModule appModule, dp.a_2<MessageRepository> messageRepositoryProvider,
            dp.a_2<PendingCommandRepository> pendingCommandRepositoryProvider,
            dp.a_2<FolderRepository> folderRepositoryProvider, dp.a_2<Context> contextProvider,
            dp.a_2<wh.d0_2> dispatcherProvider) {
        this.module = appModule;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The message repository is the one dependency not fetched with get(). Its provider goes
        // through fi.b_2.a, and the resulting di.a_2 is what FetchMessageCommand receives.
        di.a_2 messageRepository = fi.b_2.a(this.messageRepositoryProvider);
        PendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        Context context = this.contextProvider.get();
        wh.d0_2 dispatcher = this.dispatcherProvider.get();
        // This throws NullPointerException for a null module, but only after all five providers
        // have already been called.
        this.module.getClass();
        // Constructor order is context, dispatcher, message repository, folder repository,
        // pending-command repository, which differs from the order the values were fetched.
        return new FetchMessageCommand(context, dispatcher, messageRepository, folderRepository, pendingCommandRepository);
    }
}
