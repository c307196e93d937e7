/*
 * Creates AttachmentProgressViewModel instances from an Application, a MailEngine, a
 * UserRepository and an ImapExceptionHandler. The four providers are stored at construction and
 * each is queried once per get(). newInstance() passes those results by position to the view model
 * constructor, and every get() returns a new view model.
 */
package it.iol.mail.ui.maildetail;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;

import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;

public final class AttachmentProgressViewModel_Factory implements Factory<AttachmentProgressViewModel> {
  /**
   * The Application is supplied through a provider like the other dependencies and is resolved
   * only when get() runs.
   */
  private final Provider<Application> appProvider;

  private final Provider<MailEngine> mailEngineProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  public AttachmentProgressViewModel_Factory(Provider<Application> appProvider,
      Provider<MailEngine> mailEngineProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    this.appProvider = appProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
  }

  public static AttachmentProgressViewModel_Factory create(Provider<Application> appProvider,
      Provider<MailEngine> mailEngineProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    return new AttachmentProgressViewModel_Factory(appProvider, mailEngineProvider, userRepositoryProvider, imapExceptionHandlerProvider);
  }

  /**
   * Usable without providers when all four values are already at hand; its argument order must
   * match the constructor's, because get() relies on it.
   */
  public static AttachmentProgressViewModel newInstance(Application app, MailEngine mailEngine,
      UserRepository userRepository, ImapExceptionHandler imapExceptionHandler) {
    return new AttachmentProgressViewModel(app, mailEngine, userRepository, imapExceptionHandler);
  }

  @Override
  public AttachmentProgressViewModel get() {
    return newInstance(appProvider.get(), mailEngineProvider.get(), userRepositoryProvider.get(), imapExceptionHandlerProvider.get());
  }
}
