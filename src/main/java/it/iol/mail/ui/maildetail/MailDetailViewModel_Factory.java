/*
 * Builds MailDetailViewModel instances for Dagger by holding one javax.inject.Provider per
 * constructor dependency and resolving them all each time an instance is requested. The
 * constructor or the static create method stores eighteen providers in final fields. get() then
 * asks each provider for a value and passes the results to newInstance, which calls the view model
 * constructor directly. No state is shared between calls beyond the stored providers.
 */
package it.iol.mail.ui.maildetail;

import android.app.Application;

import it.iol.mail.backend.message.MessageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCase;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.listing.BrutalFetchUseCase;

import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;

import advertising.AdvertisingManager;

import it.iol.mail.backend.controller.PendingCommandsController;

/**
 * Implements Dagger's Factory, so the dependency graph can treat this object as a Provider of
 * MailDetailViewModel and call get() whenever a view model is needed.
 */
public final class MailDetailViewModel_Factory implements Factory<MailDetailViewModel> {
  /**
   * Each provider field is written once in the constructor and only read afterwards. Its position
   * matches one MailDetailViewModel constructor parameter.
   */
  private final Provider<Application> appProvider;

  /**
   * This field and backgroundMailEngineProvider have the same type, Provider<MailEngine>. Swapping
   * them would still compile but would hand the view model the wrong engine, so only the parameter
   * order keeps them apart.
   */
  private final Provider<MailEngine> mailEngineProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  /**
   * This is the second MailEngine provider; it maps to the sixth view model constructor argument.
   */
  private final Provider<MailEngine> backgroundMailEngineProvider;

  /**
   * This field and pendingCommandsControllerProvider are both Provider<PendingCommandsController>.
   * The view model tells them apart only by argument position, seventh and tenth.
   */
  private final Provider<PendingCommandsController> pendingBodyControllerProvider;

  private final Provider<MessageLoader> messageControllerProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * This is the tenth argument's provider; it keeps the same type as
   * pendingBodyControllerProvider.
   */
  private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  private final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  private final Provider<NewListingMapper> newListingMapperProvider;

  private final Provider<ThreadHandler> threadHandlerProvider;

  private final Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider;

  private final Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider;

  /**
   * Keeps each provider exactly as passed, with no null checks. A null provider is only noticed
   * when get() dereferences it.
   */
  public MailDetailViewModel_Factory(Provider<Application> appProvider,
      Provider<MailEngine> mailEngineProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MailEngine> backgroundMailEngineProvider,
      Provider<PendingCommandsController> pendingBodyControllerProvider,
      Provider<MessageLoader> messageControllerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<NewListingMapper> newListingMapperProvider,
      Provider<ThreadHandler> threadHandlerProvider,
      Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider,
      Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider) {
    // The assignment order does not matter here; the argument order in get() does.
    this.appProvider = appProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.backgroundMailEngineProvider = backgroundMailEngineProvider;
    this.pendingBodyControllerProvider = pendingBodyControllerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.brutalFetchUseCaseProvider = brutalFetchUseCaseProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.newListingMapperProvider = newListingMapperProvider;
    this.threadHandlerProvider = threadHandlerProvider;
    this.getSmartInboxUseCaseProvider = getSmartInboxUseCaseProvider;
    this.isSmartInboxEnabledUseCaseProvider = isSmartInboxEnabledUseCaseProvider;
  }

  /**
   * Each call builds a new MailDetailViewModel. Whether its dependencies are fresh or shared
   * depends entirely on how each stored provider was bound.
   */
  @Override
  public MailDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // appProvider first. If one provider throws, the later providers are never called and no view
    // model is created. For example, with two MailEngine bindings, the value from
    // mailEngineProvider lands in the second parameter and the value from
    // backgroundMailEngineProvider lands in the sixth.
    return newInstance(appProvider.get(), mailEngineProvider.get(), userRepositoryProvider.get(), messageRepositoryProvider.get(), folderRepositoryProvider.get(), backgroundMailEngineProvider.get(), pendingBodyControllerProvider.get(), messageControllerProvider.get(), preferencesDataSourceProvider.get(), pendingCommandsControllerProvider.get(), imapExceptionHandlerProvider.get(), advertisingManagerProvider.get(), brutalFetchUseCaseProvider.get(), iolMessageRepositoryProvider.get(), newListingMapperProvider.get(), threadHandlerProvider.get(), getSmartInboxUseCaseProvider.get(), isSmartInboxEnabledUseCaseProvider.get());
  }

  /**
   * Static entry point with the same parameter list and order as the constructor. Callers wiring
   * the graph use it instead of calling the constructor themselves.
   */
  public static MailDetailViewModel_Factory create(Provider<Application> appProvider,
      Provider<MailEngine> mailEngineProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MailEngine> backgroundMailEngineProvider,
      Provider<PendingCommandsController> pendingBodyControllerProvider,
      Provider<MessageLoader> messageControllerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<NewListingMapper> newListingMapperProvider,
      Provider<ThreadHandler> threadHandlerProvider,
      Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider,
      Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider) {
    // Forwards every provider unchanged and in the same order, so create and the constructor
    // cannot disagree about which provider fills which field.
    return new MailDetailViewModel_Factory(appProvider, mailEngineProvider, userRepositoryProvider, messageRepositoryProvider, folderRepositoryProvider, backgroundMailEngineProvider, pendingBodyControllerProvider, messageControllerProvider, preferencesDataSourceProvider, pendingCommandsControllerProvider, imapExceptionHandlerProvider, advertisingManagerProvider, brutalFetchUseCaseProvider, iolMessageRepositoryProvider, newListingMapperProvider, threadHandlerProvider, getSmartInboxUseCaseProvider, isSmartInboxEnabledUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without any Provider
   * indirection. get() also goes through here, so any change to the view model constructor needs
   * only this one call site updated.
   */
  public static MailDetailViewModel newInstance(Application app, MailEngine mailEngine,
      UserRepository userRepository, MessageRepository messageRepository,
      FolderRepository folderRepository, MailEngine backgroundMailEngine,
      PendingCommandsController pendingBodyController, MessageLoader messageController,
      PreferencesDataSource preferencesDataSource,
      PendingCommandsController pendingCommandsController,
      ImapExceptionHandler imapExceptionHandler, AdvertisingManager advertisingManager,
      BrutalFetchUseCase brutalFetchUseCase, IOLMessageRepository iolMessageRepository,
      NewListingMapper newListingMapper, ThreadHandler threadHandler,
      GetSmartInboxUseCase getSmartInboxUseCase,
      IsSmartInboxEnabledUseCase isSmartInboxEnabledUseCase) {
    // Passes the arguments straight to the constructor in parameter order, without copying or
    // checking them.
    return new MailDetailViewModel(app, mailEngine, userRepository, messageRepository, folderRepository, backgroundMailEngine, pendingBodyController, messageController, preferencesDataSource, pendingCommandsController, imapExceptionHandler, advertisingManager, brutalFetchUseCase, iolMessageRepository, newListingMapper, threadHandler, getSmartInboxUseCase, isSmartInboxEnabledUseCase);
  }
}
