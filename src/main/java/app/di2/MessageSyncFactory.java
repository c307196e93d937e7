/*
 * Builds a new IolFetchMessageCommand on every get, using five dependencies drawn from the
 * providers given at construction. The message repository is passed as a LazyValue wrapping its
 * provider, not as an instance. The pending-command repository, folder repository, Context and
 * JsonMapper are resolved immediately on each call.
 */
package app.di2;

import android.content.Context;

import di.LazyValue;
import factories.DelegatingFactory;
import factories.InstanceFactory;
import factories.LazyProviders;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import json.JsonMapper;
import modules.AppModule;
import providers.InstanceProvider;
import ui2.IolFetchMessageCommand;

public final class MessageSyncFactory implements InstanceFactory {
    public final AppModule module;
    public final InstanceProvider<IOLMessageRepository> messageRepositoryProvider;
    public final InstanceProvider<IOLPendingCommandRepository> pendingCommandRepositoryProvider;
    public final InstanceProvider<FolderRepository> folderRepositoryProvider;
    public final InstanceProvider<Context> contextProvider;
    /**
     * Supplies the JsonMapper handed to the command as its second argument.
     */
    public final InstanceProvider<JsonMapper> preferencesProvider;

    public MessageSyncFactory(AppModule module, DelegatingFactory messageRepositoryProvider, InstanceProvider pendingCommandRepositoryProvider, InstanceProvider folderRepositoryProvider, InstanceProvider contextProvider, InstanceProvider preferencesProvider) {
        this.module = module;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Unlike the other four inputs, get is not called on this provider here. It is passed to
        // LazyProviders.lazy, and the result goes to the command.
        LazyValue lazyMessageRepository = LazyProviders.lazy(this.messageRepositoryProvider);
        IOLPendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        Context context = this.contextProvider.get();
        JsonMapper moshi = this.preferencesProvider.get();
        // Throws NullPointerException if the module is null, but only after the providers above
        // have already been called.
        this.module.getClass();
        return new IolFetchMessageCommand(context, moshi, lazyMessageRepository, folderRepository, pendingCommandRepository);
    }
}
