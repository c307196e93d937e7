/*
 * Supplies GetImapContactUseCaseImpl through Dagger's Factory from a single MailEngine provider,
 * which is resolved only when get() runs; it takes the MailEngine itself, not MailEngineProxy.
 */
package it.iol.mail.domain.usecase.imap;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.backend.MailEngine;

public final class GetImapContactUseCaseImpl_Factory implements Factory<GetImapContactUseCaseImpl> {
  private final Provider<MailEngine> mailEngineProvider;

  public GetImapContactUseCaseImpl_Factory(Provider<MailEngine> mailEngineProvider) {
    this.mailEngineProvider = mailEngineProvider;
  }

  public static GetImapContactUseCaseImpl_Factory create(Provider<MailEngine> mailEngineProvider) {
    return new GetImapContactUseCaseImpl_Factory(mailEngineProvider);
  }

  public static GetImapContactUseCaseImpl newInstance(MailEngine mailEngine) {
    return new GetImapContactUseCaseImpl(mailEngine);
  }

  /**
   * Every call builds a new use case around whatever MailEngine the provider returns.
   */
  @Override
  public GetImapContactUseCaseImpl get() {
    return newInstance(mailEngineProvider.get());
  }
}
