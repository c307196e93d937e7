/*
 * Builds IOLSearchAdvancedViewModel instances for dependency injection. The constructor, or the
 * equivalent static create method, stores one javax.inject Provider for each of the view model's
 * eight dependencies. Each get call asks every provider for a value and passes the eight results
 * to newInstance, which calls the view model constructor. Nothing is cached here, so every get
 * returns a new view model, while each dependency is whatever its binding yields. Callers that
 * already hold the dependencies can call newInstance directly and skip the providers.
 */
package it.iol.mail.ui.advancedsearch.showcase;

import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.data.repository.attachment.IOLAttachmentRepository;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.attachment.AttachmentAllUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IOLSearchAdvancedViewModel_Factory implements Factory<IOLSearchAdvancedViewModel> {
  /**
   * The eight provider fields are set once in the constructor and only read in get, in the same
   * order as the view model's constructor parameters.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AttachmentAllUseCase> attachmentAllUseCaseProvider;

  private final Provider<IOLContactRepository> iolContactRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider;

  private final Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public IOLSearchAdvancedViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AttachmentAllUseCase> attachmentAllUseCaseProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider,
      Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.attachmentAllUseCaseProvider = attachmentAllUseCaseProvider;
    this.iolContactRepositoryProvider = iolContactRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.iolSearchAdvancedRepositoryProvider = iolSearchAdvancedRepositoryProvider;
    this.iolAttachmentRepositoryProvider = iolAttachmentRepositoryProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  @Override
  public IOLSearchAdvancedViewModel get() {
    // Every invocation calls each provider's get, left to right in parameter order. If one
    // provider throws, no view model is built, and the providers before it have already been asked
    // for their values.
    return newInstance(userRepositoryProvider.get(), attachmentAllUseCaseProvider.get(), iolContactRepositoryProvider.get(), folderRepositoryProvider.get(), iolSearchAdvancedRepositoryProvider.get(), iolAttachmentRepositoryProvider.get(), folderNameFormatterProvider.get(), iolConfigRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks, so a null provider is
   * accepted here and fails with a NullPointerException only when get calls it.
   */
  public static IOLSearchAdvancedViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AttachmentAllUseCase> attachmentAllUseCaseProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider,
      Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new IOLSearchAdvancedViewModel_Factory(userRepositoryProvider, attachmentAllUseCaseProvider, iolContactRepositoryProvider, folderRepositoryProvider, iolSearchAdvancedRepositoryProvider, iolAttachmentRepositoryProvider, folderNameFormatterProvider, iolConfigRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold concrete dependencies. The argument
   * order mirrors the view model constructor, and get relies on that same order.
   */
  public static IOLSearchAdvancedViewModel newInstance(UserRepository userRepository,
      AttachmentAllUseCase attachmentAllUseCase, IOLContactRepository iolContactRepository,
      FolderRepository folderRepository,
      IOLSearchAdvancedRepository iolSearchAdvancedRepository,
      IOLAttachmentRepository iolAttachmentRepository, FolderNameFormatter folderNameFormatter,
      IOLConfigRepository iolConfigRepository) {
    return new IOLSearchAdvancedViewModel(userRepository, attachmentAllUseCase, iolContactRepository, folderRepository, iolSearchAdvancedRepository, iolAttachmentRepository, folderNameFormatter, iolConfigRepository);
  }
}
