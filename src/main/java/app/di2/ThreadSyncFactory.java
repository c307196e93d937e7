/*
 * Builds a new MoveMessageCommandHandler on every get from the providers given at construction.
 * The message repository is wrapped with LazyProviders.lazy instead of being fetched. The folder
 * repository, move synchronizer, thread handler, pending-command repository, Context and
 * JsonMapper are resolved from their providers within get. The handler's argument order differs
 * from the field order, so any reordering must be checked against the MoveMessageCommandHandler
 * constructor.
 */
package app.di2;

import android.content.Context;

import app.mail.backend.MoveSynchronizer;
import app.message.loader.MessageLoader2;
import di.LazyValue;
import factories.DelegatingFactory;
import factories.InstanceFactory;
import factories.LazyProviders;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import json.JsonMapper;
import modules.AppModule;
import providers.InstanceProvider;
import ui2.MoveMessageCommandHandler;

public final class ThreadSyncFactory implements InstanceFactory {
    public final AppModule module;
    public final InstanceProvider<FolderRepository> folderRepositoryProvider;
    public final InstanceProvider<IOLMessageRepository> messageRepositoryProvider;
    public final InstanceProvider<MessageLoader2> bodyProvider;
    /**
     * Supplies the MoveSynchronizer passed as the handler's third argument.
     */
    public final InstanceProvider<MoveSynchronizer> preferencesProvider;
    public final InstanceProvider<ThreadHandler> threadHandlerProvider;
    public final InstanceProvider<IOLPendingCommandRepository> pendingCommandRepositoryProvider;
    public final InstanceProvider<Context> contextProvider;
    /**
     * Supplies the JsonMapper passed last to the handler.
     */
    public final InstanceProvider<JsonMapper> userProvider;

    public ThreadSyncFactory(AppModule module, InstanceProvider folderRepositoryProvider, DelegatingFactory messageRepositoryProvider, InstanceProvider bodyProvider, InstanceProvider preferencesProvider, InstanceProvider threadHandlerProvider, InstanceProvider pendingCommandRepositoryProvider, InstanceProvider contextProvider, InstanceProvider userProvider) {
        this.module = module;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.bodyProvider = bodyProvider;
        this.preferencesProvider = preferencesProvider;
        this.threadHandlerProvider = threadHandlerProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        // Only the provider, wrapped by LazyProviders.lazy, is handed over; get is not called on
        // it here.
        LazyValue lazyMessageRepository = LazyProviders.lazy(this.messageRepositoryProvider);
        MessageLoader2 messageLoader = this.bodyProvider.get();
        MoveSynchronizer moveSynchronizer = this.preferencesProvider.get();
        ThreadHandler threadHandler = this.threadHandlerProvider.get();
        IOLPendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
        Context context = this.contextProvider.get();
        JsonMapper moshi = this.userProvider.get();
        // Throws NullPointerException if the module is null, but only after the providers above
        // have been queried.
        this.module.getClass();
        return new MoveMessageCommandHandler(folderRepository, lazyMessageRepository, moveSynchronizer, threadHandler, pendingCommandRepository, context, moshi);
    }
}
