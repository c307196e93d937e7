/*
 * Builds SearchV2UseCaseImpl objects for Dagger from one MailEngineProxy provider. get resolves
 * the provider and passes the proxy to newInstance, which calls the constructor. create is a
 * static way to build the factory.
 */
package it.iol.mail.domain.usecase.searchv2;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.domain.MailEngineProxy;

public final class SearchV2UseCaseImpl_Factory implements Factory<SearchV2UseCaseImpl> {
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  public SearchV2UseCaseImpl_Factory(Provider<MailEngineProxy> mailEngineProxyProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
  }

  @Override
  public SearchV2UseCaseImpl get() {
    // Each call yields a separate use case, because nothing is cached here.
    return newInstance(mailEngineProxyProvider.get());
  }

  public static SearchV2UseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider) {
    return new SearchV2UseCaseImpl_Factory(mailEngineProxyProvider);
  }

  public static SearchV2UseCaseImpl newInstance(MailEngineProxy mailEngineProxy) {
    return new SearchV2UseCaseImpl(mailEngineProxy);
  }
}
