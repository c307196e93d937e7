package it.iol.mail.domain;

import inject.DependencyProvider;

import binding.DependencyFactory;

import engine.BackgroundMailEngine;
import engine.MailEngine;

/**
 * Pairs a MailEngine with a BackgroundMailEngine for MailEngineProxyImpl. Both are resolved at
 * each get(), so the factory itself keeps no engine.
 */
public final class MailEngineProxyImpl_Factory implements DependencyFactory<MailEngineProxyImpl> {
  private final DependencyProvider<MailEngine> mailEngineProvider;

  private final DependencyProvider<BackgroundMailEngine> backgroundMailEngineProvider;

  public MailEngineProxyImpl_Factory(DependencyProvider<MailEngine> mailEngineProvider,
      DependencyProvider<BackgroundMailEngine> backgroundMailEngineProvider) {
    this.mailEngineProvider = mailEngineProvider;
    this.backgroundMailEngineProvider = backgroundMailEngineProvider;
  }

  public static MailEngineProxyImpl_Factory create(DependencyProvider<MailEngine> mailEngineProvider,
      DependencyProvider<BackgroundMailEngine> backgroundMailEngineProvider) {
    return new MailEngineProxyImpl_Factory(mailEngineProvider, backgroundMailEngineProvider);
  }

  /**
   * Argument order follows the constructor: the MailEngine first, then the BackgroundMailEngine.
   */
  public static MailEngineProxyImpl newInstance(MailEngine mailEngine,
      BackgroundMailEngine backgroundMailEngine) {
    return new MailEngineProxyImpl(mailEngine, backgroundMailEngine);
  }

  @Override
  public MailEngineProxyImpl get() {
    // The MailEngine provider is called before the background one, by Java's left-to-right
    // argument evaluation.
    return newInstance(mailEngineProvider.get(), backgroundMailEngineProvider.get());
  }
}
