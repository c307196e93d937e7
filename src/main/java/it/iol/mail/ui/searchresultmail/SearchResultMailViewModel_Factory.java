/*
 * Dagger factory for SearchResultMailViewModel that holds six providers: the application, the mail
 * engine, the message, user and folder repositories, and the IMAP exception handler. create and
 * the constructor only store them. get reads each provider once per call, in field order, and
 * passes the six values to newInstance, which forwards them to the view model's constructor in
 * that same order.
 */
package it.iol.mail.ui.searchresultmail;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;
import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;

/**
 * Each get() yields a new SearchResultMailViewModel from what the providers return at that moment.
 */
public final class SearchResultMailViewModel_Factory implements Factory<SearchResultMailViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<MailEngine> mailEngineProvider;
  private final Provider<MessageRepository> messageRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<FolderRepository> folderRepositoryProvider;
  private final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  /**
   * Parameter order is the same here, in create and in newInstance, so a change to the view
   * model's constructor must be mirrored in all three and in get.
   */
  public SearchResultMailViewModel_Factory(Provider<Application> applicationProvider, Provider<MailEngine> mailEngineProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
  }

  @Override
  public SearchResultMailViewModel get() {
    // Nothing is cached between calls, so a provider that returns a new object each time gives
    // each view model its own instance.
    return newInstance(applicationProvider.get(), mailEngineProvider.get(), messageRepositoryProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), imapExceptionHandlerProvider.get());
  }

  public static SearchResultMailViewModel_Factory create(Provider<Application> applicationProvider, Provider<MailEngine> mailEngineProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    return new SearchResultMailViewModel_Factory(applicationProvider, mailEngineProvider, messageRepositoryProvider, userRepositoryProvider, folderRepositoryProvider, imapExceptionHandlerProvider);
  }

  /**
   * Usable without providers by code that already holds all six dependencies.
   */
  public static SearchResultMailViewModel newInstance(Application application, MailEngine mailEngine, MessageRepository messageRepository, UserRepository userRepository, FolderRepository folderRepository, ImapExceptionHandler imapExceptionHandler) {
    return new SearchResultMailViewModel(application, mailEngine, messageRepository, userRepository, folderRepository, imapExceptionHandler);
  }
}
