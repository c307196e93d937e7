/*
 * Supplies a MessageLoader. get() calls each of its five providers once, in constructor order:
 * repository, attachment extractor, resource provider, HTML processor, context. It then checks the
 * module and constructs a new loader with those values. All dependencies are eager, so each exists
 * before the MessageLoader constructor runs, and an exception from any provider stops the build
 * before a loader is made.
 */
package it.iol.mail.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor;
import it.iol.mail.backend.message.html.HtmlProcessor;
import it.iol.mail.backend.resources.IOLCoreResourceProvider;
import it.iol.mail.data.repository.message.MessageRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvideMessageLoaderFactory implements Factory<MessageLoader> {
  // Kept only so get() throws a NullPointerException when it is null. No module method is called.
  public final BackendModule module;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<AttachmentInfoExtractor> attachmentInfoExtractorProvider;

  public final Provider<IOLCoreResourceProvider> iolCoreResourceProviderProvider;

  public final Provider<HtmlProcessor> htmlProcessorProvider;

  public final Provider<Context> contextProvider;

  public BackendModule_ProvideMessageLoaderFactory(BackendModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AttachmentInfoExtractor> attachmentInfoExtractorProvider,
      Provider<IOLCoreResourceProvider> iolCoreResourceProviderProvider,
      Provider<HtmlProcessor> htmlProcessorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.attachmentInfoExtractorProvider = attachmentInfoExtractorProvider;
    this.iolCoreResourceProviderProvider = iolCoreResourceProviderProvider;
    this.htmlProcessorProvider = htmlProcessorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageLoader get() {
    MessageRepository messageRepository = messageRepositoryProvider.get();
    AttachmentInfoExtractor attachmentInfoExtractor = attachmentInfoExtractorProvider.get();
    IOLCoreResourceProvider iolCoreResourceProvider = iolCoreResourceProviderProvider.get();
    HtmlProcessor htmlProcessor = htmlProcessorProvider.get();
    Context context = contextProvider.get();
    // Checked after all five providers have run, so a null module does not prevent them from being
    // called.
    Objects.requireNonNull(module);
    return new MessageLoader(messageRepository, attachmentInfoExtractor, iolCoreResourceProvider, htmlProcessor, context);
  }
}
