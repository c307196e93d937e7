/*
 * Builds a new MessageLoader on every get() from an IOL message repository, an attachment info
 * factory, a content extractor and a context. All five providers are queried in field order, and
 * the AppModule is null-checked last.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import content.ContentExtractor;
import html.HtmlParser;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import app.message.loader.MessageLoader;
import modules.AppModule;
import app.preview.AttachmentInfoFactory;

public final class MessageRepositoryProvider implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<IOLMessageRepository> messageRepositoryProvider;
    public final dp.a_2<AttachmentInfoFactory> cacheProvider;
    public final dp.a_2<ContentExtractor> helperProvider;
    public final dp.a_2<HtmlParser> listingProvider;
    public final dp.a_2<Context> contextProvider;

    /**
     * provider is the IOL message repository, provider2 the attachment info factory, provider3 the
     * content extractor, provider4 the HTML parser and provider5 the context.
     */
    public MessageRepositoryProvider(AppModule appModule, fi.a_2 provider, dp.a_2 provider2, dp.a_2 provider3, dp.a_2 provider4, dp.a_2 provider5) {
        this.module = appModule;
        this.messageRepositoryProvider = provider;
        this.cacheProvider = provider2;
        this.helperProvider = provider3;
        this.listingProvider = provider4;
        this.contextProvider = provider5;
    }

    @Override
    public final Object get() {
        IOLMessageRepository repository = this.messageRepositoryProvider.get();
        AttachmentInfoFactory attachmentInfoFactory = this.cacheProvider.get();
        ContentExtractor contentExtractor = this.helperProvider.get();
        // resolved, but not passed to the loader
        this.listingProvider.get();
        Context context = this.contextProvider.get();
        // A null module throws NullPointerException here, after every provider has been asked,
        // including the HTML parser.
        Objects.requireNonNull(this.module);
        return new MessageLoader(repository, attachmentInfoFactory, contentExtractor, context);
    }
}
