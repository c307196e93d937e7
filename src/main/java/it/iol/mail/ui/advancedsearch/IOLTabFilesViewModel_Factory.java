/*
 * Creates IOLTabFilesViewModel instances for Dagger. The factory holds five providers: the user
 * and folder repositories, the attachment repository, and two attachment use cases. Each get call
 * resolves all five in field order and hands them to newInstance, which calls the constructor. A
 * new view model results every time.
 */
package it.iol.mail.ui.advancedsearch;

import dagger.internal.Factory;

import it.iol.mail.data.repository.attachment.IOLAttachmentRepository;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.attachment.AttachmentAllUseCase;
import it.iol.mail.domain.usecase.attachment.AttachmentSearchUseCase;

import javax.inject.Provider;

public final class IOLTabFilesViewModel_Factory implements Factory<IOLTabFilesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Kept apart from the search use case below. The view model receives both the all-attachments
   * use case and the search use case.
   */
  private final Provider<AttachmentAllUseCase> attachmentAllUseCaseProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider;

  private final Provider<AttachmentSearchUseCase> attachmentSearchUseCaseProvider;

  public IOLTabFilesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AttachmentAllUseCase> attachmentAllUseCaseProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider,
      Provider<AttachmentSearchUseCase> attachmentSearchUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.attachmentAllUseCaseProvider = attachmentAllUseCaseProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.iolAttachmentRepositoryProvider = iolAttachmentRepositoryProvider;
    this.attachmentSearchUseCaseProvider = attachmentSearchUseCaseProvider;
  }

  /**
   * Arguments follow the constructor's order. Swapping two providers of different types would fail
   * to compile, so the order cannot silently drift.
   */
  @Override
  public IOLTabFilesViewModel get() {
    return newInstance(userRepositoryProvider.get(), attachmentAllUseCaseProvider.get(), folderRepositoryProvider.get(), iolAttachmentRepositoryProvider.get(), attachmentSearchUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static IOLTabFilesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AttachmentAllUseCase> attachmentAllUseCaseProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider,
      Provider<AttachmentSearchUseCase> attachmentSearchUseCaseProvider) {
    return new IOLTabFilesViewModel_Factory(userRepositoryProvider, attachmentAllUseCaseProvider, folderRepositoryProvider, iolAttachmentRepositoryProvider, attachmentSearchUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies in the order user, all-attachments
   * use case, folder, attachment repository and search use case.
   */
  public static IOLTabFilesViewModel newInstance(UserRepository userRepository,
      AttachmentAllUseCase attachmentAllUseCase, FolderRepository folderRepository,
      IOLAttachmentRepository iolAttachmentRepository,
      AttachmentSearchUseCase attachmentSearchUseCase) {
    return new IOLTabFilesViewModel(userRepository, attachmentAllUseCase, folderRepository, iolAttachmentRepository, attachmentSearchUseCase);
  }
}
