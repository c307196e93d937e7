/*
 * Supplies MailEngineProxyImpl objects built from two MailEngine values, each taken from its own
 * provider. Both providers have the type MailEngine, so only their position tells them apart: in
 * the constructor, create and newInstance, the first argument is the main engine and the second is
 * the background one.
 */
package it.iol.mail.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.backend.MailEngine;

public final class MailEngineProxyImpl_Factory implements Factory<MailEngineProxyImpl> {
  private final Provider<MailEngine> mailEngineProvider;

  private final Provider<MailEngine> backgroundMailEngineProvider;

  public MailEngineProxyImpl_Factory(Provider<MailEngine> mailEngineProvider,
      Provider<MailEngine> backgroundMailEngineProvider) {
    this.mailEngineProvider = mailEngineProvider;
    this.backgroundMailEngineProvider = backgroundMailEngineProvider;
  }

  public static MailEngineProxyImpl_Factory create(Provider<MailEngine> mailEngineProvider,
      Provider<MailEngine> backgroundMailEngineProvider) {
    return new MailEngineProxyImpl_Factory(mailEngineProvider, backgroundMailEngineProvider);
  }

  public static MailEngineProxyImpl newInstance(MailEngine mailEngine,
      MailEngine backgroundMailEngine) {
    return new MailEngineProxyImpl(mailEngine, backgroundMailEngine);
  }

  @Override
  public MailEngineProxyImpl get() {
    // The two providers are read in this order on every call.
    return newInstance(mailEngineProvider.get(), backgroundMailEngineProvider.get());
  }
}
