/*
 * Gives Dagger SearchV2MultiFoldersUseCaseImpl objects, each built around the MailEngineProxy that
 * the single stored provider returns when get is called. create wraps the constructor, and
 * newInstance is the one place where the use case constructor is called.
 */
package it.iol.mail.domain.usecase.searchv2;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.domain.MailEngineProxy;

public final class SearchV2MultiFoldersUseCaseImpl_Factory implements Factory<SearchV2MultiFoldersUseCaseImpl> {
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  public SearchV2MultiFoldersUseCaseImpl_Factory(Provider<MailEngineProxy> mailEngineProxyProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
  }

  @Override
  public SearchV2MultiFoldersUseCaseImpl get() {
    // The provider is asked again on every call, and a new use case is built each time.
    return newInstance(mailEngineProxyProvider.get());
  }

  public static SearchV2MultiFoldersUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider) {
    return new SearchV2MultiFoldersUseCaseImpl_Factory(mailEngineProxyProvider);
  }

  public static SearchV2MultiFoldersUseCaseImpl newInstance(MailEngineProxy mailEngineProxy) {
    return new SearchV2MultiFoldersUseCaseImpl(mailEngineProxy);
  }
}
