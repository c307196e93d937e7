/*
 * Writes a MailEngine into a ResetPasswordViewModel after construction. injectMembers reads the
 * engine from the held provider, and the static injectMailEngine lets the view model factory set
 * the same field with a value it already has.
 */
package it.iol.mail.ui.resetpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.backend.MailEngine;

public final class ResetPasswordViewModel_MembersInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<MailEngine> mailEngineProvider;

  public ResetPasswordViewModel_MembersInjector(Provider<MailEngine> mailEngineProvider) {
    this.mailEngineProvider = mailEngineProvider;
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<MailEngine> mailEngineProvider) {
    return new ResetPasswordViewModel_MembersInjector(mailEngineProvider);
  }

  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    // One provider read per call; injecting again replaces the engine with whatever the provider
    // returns then.
    injectMailEngine(instance, mailEngineProvider.get());
  }

  public static void injectMailEngine(ResetPasswordViewModel instance, MailEngine mailEngine) {
    // Direct field write with no null check, so the field must be visible to this package.
    instance.mailEngine = mailEngine;
  }
}
