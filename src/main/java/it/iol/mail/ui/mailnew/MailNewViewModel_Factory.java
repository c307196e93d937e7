/*
 * Builds MailNewViewModel instances from fifteen stored providers. The constructor or create
 * stores the providers. Each get call then pulls one value from every provider, in declaration
 * order, and passes them to newInstance, which calls the view-model constructor. newInstance can
 * also be called directly with values that are already resolved, leaving the providers out. The
 * factory caches nothing, so every get returns a new view model.
 */
package it.iol.mail.ui.mailnew;

import android.app.Application;

import it.iol.mail.backend.message.MessageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCase;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionUseCase;
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase;

import it.iol.mail.backend.MailEngine;

import advertising.AdvertisingManager;

import it.iol.mail.backend.controller.PendingCommandsController;

import app.logincheck.LoginCheckUseCase;

public final class MailNewViewModel_Factory implements Factory<MailNewViewModel> {
  /**
   * Providers are kept instead of their values, so resolution happens lazily in get, and a failing
   * dependency throws only at that point.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MailEngine> mailEngineProvider;

  private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  private final Provider<MessageLoader> messageLoaderProvider;

  /**
   * IOLContactRepository and ContactRepository are separate types, so each has its own provider
   * and constructor argument.
   */
  private final Provider<IOLContactRepository> iolContactRepositoryProvider;

  private final Provider<PostContactUseCase> postContactUseCaseProvider;

  /**
   * The plain and NotIOL suggestion use cases differ only by type and are passed to the view model
   * in that order, plain first.
   */
  private final Provider<ContactSuggestionUseCase> contactSuggestionUseCaseProvider;

  private final Provider<ContactSuggestionNotIOLUseCase> contactSuggestionNotIOLUseCaseProvider;

  private final Provider<LoginCheckUseCase> loginCheckUseCaseProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  /**
   * Stores the fifteen providers as given and resolves none of them here.
   */
  public MailNewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MailEngine> mailEngineProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<MessageLoader> messageLoaderProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider,
      Provider<PostContactUseCase> postContactUseCaseProvider,
      Provider<ContactSuggestionUseCase> contactSuggestionUseCaseProvider,
      Provider<ContactSuggestionNotIOLUseCase> contactSuggestionNotIOLUseCaseProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<AdvertisingManager> advertisingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.iolContactRepositoryProvider = iolContactRepositoryProvider;
    this.postContactUseCaseProvider = postContactUseCaseProvider;
    this.contactSuggestionUseCaseProvider = contactSuggestionUseCaseProvider;
    this.contactSuggestionNotIOLUseCaseProvider = contactSuggestionNotIOLUseCaseProvider;
    this.loginCheckUseCaseProvider = loginCheckUseCaseProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
  }

  /**
   * Every call resolves all fifteen providers again. For example, two calls produce two distinct
   * view models, which share a dependency only if that provider returns the same object both
   * times.
   */
  @Override
  public MailNewViewModel get() {
    // Arguments are fetched left to right. If one get() throws, the exception propagates and no
    // view model is built, even though the providers before it were already called.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), messageRepositoryProvider.get(), folderRepositoryProvider.get(), contactRepositoryProvider.get(), ioDispatcherProvider.get(), mailEngineProvider.get(), pendingCommandsControllerProvider.get(), messageLoaderProvider.get(), iolContactRepositoryProvider.get(), postContactUseCaseProvider.get(), contactSuggestionUseCaseProvider.get(), contactSuggestionNotIOLUseCaseProvider.get(), loginCheckUseCaseProvider.get(), advertisingManagerProvider.get());
  }

  /**
   * Does the same as the constructor but returns the concrete factory type instead of the Factory
   * interface.
   */
  public static MailNewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MailEngine> mailEngineProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<MessageLoader> messageLoaderProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider,
      Provider<PostContactUseCase> postContactUseCaseProvider,
      Provider<ContactSuggestionUseCase> contactSuggestionUseCaseProvider,
      Provider<ContactSuggestionNotIOLUseCase> contactSuggestionNotIOLUseCaseProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<AdvertisingManager> advertisingManagerProvider) {
    return new MailNewViewModel_Factory(applicationProvider, userRepositoryProvider, messageRepositoryProvider, folderRepositoryProvider, contactRepositoryProvider, ioDispatcherProvider, mailEngineProvider, pendingCommandsControllerProvider, messageLoaderProvider, iolContactRepositoryProvider, postContactUseCaseProvider, contactSuggestionUseCaseProvider, contactSuggestionNotIOLUseCaseProvider, loginCheckUseCaseProvider, advertisingManagerProvider);
  }

  /**
   * Plain construction with no providers involved, for callers that already hold every dependency.
   * The fifteen values reach the view-model constructor in the same order they arrive here.
   */
  public static MailNewViewModel newInstance(Application application,
      UserRepository userRepository, MessageRepository messageRepository,
      FolderRepository folderRepository, ContactRepository contactRepository,
      CoroutineDispatcher ioDispatcher, MailEngine mailEngine,
      PendingCommandsController pendingCommandsController, MessageLoader messageLoader,
      IOLContactRepository iolContactRepository, PostContactUseCase postContactUseCase,
      ContactSuggestionUseCase contactSuggestionUseCase,
      ContactSuggestionNotIOLUseCase contactSuggestionNotIOLUseCase,
      LoginCheckUseCase loginCheckUseCase, AdvertisingManager advertisingManager) {
    return new MailNewViewModel(application, userRepository, messageRepository, folderRepository, contactRepository, ioDispatcher, mailEngine, pendingCommandsController, messageLoader, iolContactRepository, postContactUseCase, contactSuggestionUseCase, contactSuggestionNotIOLUseCase, loginCheckUseCase, advertisingManager);
  }
}
