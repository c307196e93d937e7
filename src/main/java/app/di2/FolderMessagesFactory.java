/*
 * Builds a new CommandSetFlag from six dependencies on each get call. The message and IOL message
 * repository providers are passed to fi.b_2.a as provider objects. The folder repository, pending
 * command repository, context and moshiProvider values are fetched with get right away. The
 * AppModule is used only for a null check, made after all dependencies have been obtained.
 */
package app.di2;

import android.content.Context;

import appmodule.AppModule;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import ui2.CommandSetFlag;

public final class FolderMessagesFactory implements fi.c_2 {

    public final AppModule module;
    public final dp.a_2<MessageRepository> messageRepositoryProvider;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<IOLMessageRepository> iolMessageRepositoryProvider;

    public final dp.a_2<PendingCommandRepository> pendingCommandRepositoryProvider;

    public final dp.a_2<Context> contextProvider;

    public final dp.a_2<wh.d0_2> moshiProvider;

    /**
     * iolMessageRepositoryProvider is typed fi.a_2 here but stored in a dp.a_2 field, so fi.a_2
     * must be assignable to dp.a_2.
     */
    public FolderMessagesFactory(AppModule appModule, dp.a_2 messageRepositoryProvider, dp.a_2 folderRepositoryProvider, fi.a_2 iolMessageRepositoryProvider, dp.a_2 pendingCommandRepositoryProvider, dp.a_2 contextProvider, dp.a_2 moshiProvider) {
        this.module = appModule;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public final Object get() {
        // fi.b_2.a is given the provider object itself rather than a value from get.
        di.a_2 messageRepository = fi.b_2.a(this.messageRepositoryProvider);
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        di.a_2 iolMessageRepository = fi.b_2.a(this.iolMessageRepositoryProvider);
        PendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
        Context context = this.contextProvider.get();
        wh.d0_2 moshi = this.moshiProvider.get();
        // A null module throws NullPointerException here, only after every provider above has been
        // queried.
        this.module.getClass();

        return new CommandSetFlag(messageRepository,
                folderRepository,
                iolMessageRepository,
                pendingCommandRepository,
                context,
                moshi);
    }
}
