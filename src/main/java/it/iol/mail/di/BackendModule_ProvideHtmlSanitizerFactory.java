/*
 * Dagger factory that returns a new HtmlSanitizer on each get() call. It needs no other
 * dependencies.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.message.html.HtmlSanitizer;

import java.util.Objects;

@DaggerGenerated
public final class BackendModule_ProvideHtmlSanitizerFactory implements Factory {
  public final BackendModule module;

  public BackendModule_ProvideHtmlSanitizerFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Throws NullPointerException if the module is null, even though the module is not used
    // otherwise.
    Objects.requireNonNull(module);
    return new HtmlSanitizer();
  }
}
