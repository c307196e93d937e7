/*
 * Creates a new MessageLoader2 on each get() from six stored providers. Each is read once with
 * get(), in declaration order, and the results are passed in that same order to the MessageLoader2
 * constructor.
 */
package app.di2;

import android.content.Context;

import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;

import app.message.loader.MessageLoader2;
import app.preview.AttachmentFactory;
import app.html.HtmlDataSource;
import is.AppModule;
import lj.SyncManager;

public final class MessageUseCaseProvider implements fi.c_2 {
    public final dp.a_2<MessageRepository> messageRepositoryProvider;
    public final dp.a_2<IOLMessageRepository> iolMessageRepositoryProvider;
    public final dp.a_2<AttachmentFactory> cacheProvider;
    public final dp.a_2<SyncManager> syncProvider;
    public final dp.a_2<HtmlDataSource> dataSourceProvider;
    public final dp.a_2<Context> contextProvider;
    public final AppModule module;

    /**
     * iolMessageRepositoryProvider arrives as fi.a_2 and is stored in a dp.a_2 field, so fi.a_2
     * must be assignable to dp.a_2. The raw parameters are not type-checked until get() assigns
     * their results.
     */
    public MessageUseCaseProvider(AppModule module, dp.a_2 messageRepositoryProvider, fi.a_2 iolMessageRepositoryProvider, dp.a_2 cacheProvider, dp.a_2 syncProvider, dp.a_2 dataSourceProvider, dp.a_2 contextProvider) {
        this.module = module;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
        this.cacheProvider = cacheProvider;
        this.syncProvider = syncProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each typed assignment below casts the provider's result at runtime. A provider of the
        // wrong type throws ClassCastException on its own line.
        MessageRepository messageRepository = messageRepositoryProvider.get();
        IOLMessageRepository iolMessageRepository = iolMessageRepositoryProvider.get();
        AttachmentFactory attachmentFactory = cacheProvider.get();
        SyncManager sync = syncProvider.get();
        HtmlDataSource dataSource = dataSourceProvider.get();
        Context context = contextProvider.get();
        // Throws NullPointerException when module is null, after all six providers have already
        // been called.
        module.getClass();
        return new MessageLoader2(messageRepository, iolMessageRepository, attachmentFactory, sync, dataSource, context);
    }
}
