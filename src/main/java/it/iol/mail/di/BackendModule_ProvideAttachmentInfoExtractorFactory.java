/*
 * Supplies AttachmentInfoExtractor to Dagger, built from a Context, the core resource provider and
 * an HtmlProcessor, each resolved from its stored provider on every get() call.
 */
package it.iol.mail.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor;
import it.iol.mail.backend.message.html.HtmlProcessor;
import it.iol.mail.backend.resources.IOLCoreResourceProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideAttachmentInfoExtractorFactory implements Factory {
  public final BackendModule module;

  public final Provider<Context> contextProvider;

  public final Provider<IOLCoreResourceProvider> iolCoreResourceProviderProvider;

  public final Provider<HtmlProcessor> htmlProcessorProvider;

  public BackendModule_ProvideAttachmentInfoExtractorFactory(BackendModule module,
      Provider<Context> contextProvider,
      Provider<IOLCoreResourceProvider> iolCoreResourceProviderProvider,
      Provider<HtmlProcessor> htmlProcessorProvider) {
    // Only stores the module and the providers; nothing is requested until get() runs.
    this.module = module;
    this.contextProvider = contextProvider;
    this.iolCoreResourceProviderProvider = iolCoreResourceProviderProvider;
    this.htmlProcessorProvider = htmlProcessorProvider;
  }

  @Override
  public Object get() {
    // Providers are asked left to right; if any throws, no extractor is built and the exception
    // reaches the caller of get().
    return new AttachmentInfoExtractor(contextProvider.get(), iolCoreResourceProviderProvider.get(), htmlProcessorProvider.get());
  }
}
