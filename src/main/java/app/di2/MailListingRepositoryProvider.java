/*
 * Builds a new CommandDelete on every get(), collecting eight collaborators from the providers
 * given at construction. Six are resolved to values with get(). The message repository and IOL
 * message repository providers are instead passed through fi.b_2.a and handed to CommandDelete in
 * that form. The AppModule is only null-checked and never called.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.ui.NewListingMapper;
import modules.AppModule;
import ui2.CommandDelete;

public final class MailListingRepositoryProvider implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<MessageRepository> messageRepositoryProvider;
    public final dp.a_2<ThreadHandler> threadHandlerProvider;
    public final dp.a_2<PendingCommandRepository> pendingCommandProvider;
    public final dp.a_2<Context> contextProvider;
    public final dp.a_2<wh.d0_2> dispatcherProvider;
    public final dp.a_2<IOLMessageRepository> ioMessageRepositoryProvider;
    public final dp.a_2<NewListingMapper> mapperProvider;

    /**
     * Arguments are stored in order: provider is the folder repository, provider2 the message
     * repository, provider3 the thread handler, provider4 pending commands, provider5 the context,
     * provider6 the dispatcher, provider7 the IOL message repository and provider8 the listing
     * mapper.
     */
    public MailListingRepositoryProvider(AppModule appModule, dp.a_2 provider, dp.a_2 provider2, dp.a_2 provider3, dp.a_2 provider4, dp.a_2 provider5, dp.a_2 provider6, fi.a_2 provider7, dp.a_2 provider8) {
        this.module = appModule;
        this.folderRepositoryProvider = provider;
        this.messageRepositoryProvider = provider2;
        this.threadHandlerProvider = provider3;
        this.pendingCommandProvider = provider4;
        this.contextProvider = provider5;
        this.dispatcherProvider = provider6;
        this.ioMessageRepositoryProvider = provider7;
        this.mapperProvider = provider8;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor argument order, so any work they do on get()
        // happens in that order on each call.
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        // The message repository is not resolved here; fi.b_2.a receives the provider itself, and
        // its result is what CommandDelete gets.
        di.a_2 messageRepository = fi.b_2.a(this.messageRepositoryProvider);
        ThreadHandler threadHandler = this.threadHandlerProvider.get();
        PendingCommandRepository pendingCommandRepository = this.pendingCommandProvider.get();
        Context context = this.contextProvider.get();
        wh.d0_2 dispatcher = this.dispatcherProvider.get();
        di.a_2 ioMessageRepository = fi.b_2.a(this.ioMessageRepositoryProvider);
        NewListingMapper mapper = this.mapperProvider.get();
        // A null module throws NullPointerException here, but only after all eight providers have
        // already been queried.
        Objects.requireNonNull(this.module);
        return new CommandDelete(folderRepository, messageRepository, threadHandler, pendingCommandRepository, context, dispatcher, ioMessageRepository, mapper);
    }
}
