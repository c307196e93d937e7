/*
 * Builds a new IOLCommandSetFlag on each get() from seven providers. The two message repositories
 * are passed as Lazy wrappers from DoubleCheck.lazy. The folder repository, thread handler,
 * pending command repository, context and dispatcherProvider value are obtained on every call. The
 * module is only null-checked.
 */
package app.di2;

import android.content.Context;

import di.Lazy;
import inject.Provider;
import internal.DelegateFactory;
import internal.DoubleCheck;
import internal.Factory;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import json.Moshi;
import modules.AppModule;
import ui2.IOLCommandSetFlag;

public final class ThreadViewModelFactory implements Factory {
    public final AppModule module;
    /**
     * The constructor requires a DelegateFactory for this provider, while the other six parameters
     * accept any Provider.
     */
    public final Provider<IOLMessageRepository> messageRepositoryProvider;
    public final Provider<MessageRepository> messageRepositoryBaseProvider;
    public final Provider<FolderRepository> folderRepositoryProvider;
    public final Provider<ThreadHandler> threadHandlerProvider;
    public final Provider<IOLPendingCommandRepository> pendingCommandRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Moshi> dispatcherProvider;

    public ThreadViewModelFactory(AppModule module, DelegateFactory messageRepositoryProvider, Provider messageRepositoryBaseProvider, Provider folderRepositoryProvider, Provider threadHandlerProvider, Provider pendingCommandRepositoryProvider, Provider contextProvider, Provider dispatcherProvider) {
        this.module = module;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.messageRepositoryBaseProvider = messageRepositoryBaseProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.threadHandlerProvider = threadHandlerProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Only these two are wrapped rather than resolved. The five get() calls that follow run
        // now, in this order, each time get() is called.
        Lazy<IOLMessageRepository> messageRepositoryLazy = DoubleCheck.lazy(messageRepositoryProvider);
        Lazy<MessageRepository> messageRepositoryLazy_1 = DoubleCheck.lazy(messageRepositoryBaseProvider);
        FolderRepository folderRepository = folderRepositoryProvider.get();
        ThreadHandler threadHandler = threadHandlerProvider.get();
        IOLPendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
        Context context = contextProvider.get();
        Moshi moshi = dispatcherProvider.get();
        // The module takes no part in building the result; this call throws NullPointerException
        // only if it is null.
        module.getClass();

        // The argument order differs from the field order: context and moshi come first, and
        // threadHandler comes last, after pendingCommandRepository. Any change to the
        // constructor's parameter order must be matched here.
        return new IOLCommandSetFlag(context, moshi, messageRepositoryLazy, messageRepositoryLazy_1, folderRepository, pendingCommandRepository, threadHandler);
    }
}
