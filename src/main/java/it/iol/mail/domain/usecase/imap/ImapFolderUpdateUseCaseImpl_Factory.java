/*
 * Supplies ImapFolderUpdateUseCaseImpl to Dagger from a single mail engine proxy provider, which
 * is stored unchanged and queried only in get().
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.domain.MailEngineProxy;

public final class ImapFolderUpdateUseCaseImpl_Factory implements Factory<ImapFolderUpdateUseCaseImpl> {
  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  public ImapFolderUpdateUseCaseImpl_Factory(Provider<MailEngineProxy> mailEngineProxyProvider) {
    this.mailEngineProxyProvider = mailEngineProxyProvider;
  }

  public static ImapFolderUpdateUseCaseImpl_Factory create(
      Provider<MailEngineProxy> mailEngineProxyProvider) {
    return new ImapFolderUpdateUseCaseImpl_Factory(mailEngineProxyProvider);
  }

  /**
   * Direct construction path for callers that already have a proxy; get() reuses it after
   * resolving the provider.
   */
  public static ImapFolderUpdateUseCaseImpl newInstance(MailEngineProxy mailEngineProxy) {
    return new ImapFolderUpdateUseCaseImpl(mailEngineProxy);
  }

  @Override
  public ImapFolderUpdateUseCaseImpl get() {
    return newInstance(mailEngineProxyProvider.get());
  }
}
