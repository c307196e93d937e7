/*
 * Dagger factory that resolves an HtmlSanitizer from its provider and wraps it in a new
 * HtmlProcessor on each get() call, after checking that the module is not null.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.message.html.HtmlProcessor;
import it.iol.mail.backend.message.html.HtmlSanitizer;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideHtmlProcessorFactory implements Factory {
  public final BackendModule module;

  public final Provider<HtmlSanitizer> htmlSanitizerProvider;

  public BackendModule_ProvideHtmlProcessorFactory(BackendModule module,
      Provider<HtmlSanitizer> htmlSanitizerProvider) {
    this.module = module;
    this.htmlSanitizerProvider = htmlSanitizerProvider;
  }

  @Override
  public Object get() {
    // The sanitizer is resolved before the null check, so a failing sanitizer provider throws
    // first.
    HtmlSanitizer htmlSanitizer = htmlSanitizerProvider.get();
    Objects.requireNonNull(module);
    return new HtmlProcessor(htmlSanitizer);
  }
}
