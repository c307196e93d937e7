/*
 * Supplies ImapFolderCreateUseCaseImpl to Dagger from one mail engine proxy provider, which is
 * held as given and queried only in get().
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.domain.MailEngineProxy;

public final class ImapFolderCreateUseCaseImpl_Factory implements Factory<ImapFolderCreateUseCaseImpl> {
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  public ImapFolderCreateUseCaseImpl_Factory(Provider<MailEngineProxy> mailEngineProxyProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
  }

  public static ImapFolderCreateUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider) {
    return new ImapFolderCreateUseCaseImpl_Factory(mailEngineProxyProvider);
  }

  public static ImapFolderCreateUseCaseImpl newInstance(MailEngineProxy mailEngineProxy) {
    return new ImapFolderCreateUseCaseImpl(mailEngineProxy);
  }

  /**
   * Each call creates a new use case around whatever proxy the provider returns at that moment.
   */
  @Override
  public ImapFolderCreateUseCaseImpl get() {
    return newInstance(mailEngineProxyProvider.get());
  }
}
