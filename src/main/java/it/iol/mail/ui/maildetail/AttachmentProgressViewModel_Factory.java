package it.iol.mail.ui.maildetail;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.user.UserRepository;

import app.mail.backend.ImapExceptionHandler;
import app.mail.backend.MailEngine;

/**
 * Creates AttachmentProgressViewModel from four holders. get asks each holder once per call and
 * always returns a new view model.
 */
public final class AttachmentProgressViewModel_Factory implements c_2<AttachmentProgressViewModel> {
  private final a_2<Application> appProvider;

  private final a_2<MailEngine> mailEngineProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<ImapExceptionHandler> imapExceptionHandlerProvider;

  public AttachmentProgressViewModel_Factory(a_2<Application> appProvider,
      a_2<MailEngine> mailEngineProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ImapExceptionHandler> imapExceptionHandlerProvider) {
    this.appProvider = appProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
  }

  public static AttachmentProgressViewModel_Factory create(a_2<Application> appProvider,
      a_2<MailEngine> mailEngineProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ImapExceptionHandler> imapExceptionHandlerProvider) {
    return new AttachmentProgressViewModel_Factory(appProvider, mailEngineProvider, userRepositoryProvider, imapExceptionHandlerProvider);
  }

  /**
   * Accepts already-resolved objects. The argument order must match the
   * AttachmentProgressViewModel constructor, and the four types are distinct, so a swap fails to
   * compile.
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
