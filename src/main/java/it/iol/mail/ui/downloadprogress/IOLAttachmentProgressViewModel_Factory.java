/*
 * Builds IOLAttachmentProgressViewModel objects from three repositories. The factory holds the
 * repository providers and, each time get is called, pulls one value from each and passes them to
 * the view model constructor through newInstance. Callers that already hold the repositories can
 * call newInstance directly and skip the providers entirely.
 */
package it.iol.mail.ui.downloadprogress;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.attachment.IOLAttachmentRepository;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;

public final class IOLAttachmentProgressViewModel_Factory implements Factory<IOLAttachmentProgressViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  public IOLAttachmentProgressViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolAttachmentRepositoryProvider = iolAttachmentRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  public static IOLAttachmentProgressViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    return new IOLAttachmentProgressViewModel_Factory(userRepositoryProvider, iolAttachmentRepositoryProvider, folderRepositoryProvider);
  }

  /**
   * Argument order mirrors the view model constructor: user repository, attachment repository,
   * then folder repository; swapping two of them would not compile only because their types
   * differ.
   */
  public static IOLAttachmentProgressViewModel newInstance(UserRepository userRepository,
      IOLAttachmentRepository iolAttachmentRepository, FolderRepository folderRepository) {
    return new IOLAttachmentProgressViewModel(userRepository, iolAttachmentRepository, folderRepository);
  }

  @Override
  public IOLAttachmentProgressViewModel get() {
    // Each call returns a new view model, but the repositories inside it are whatever the
    // providers hand back at that moment.
    return newInstance(userRepositoryProvider.get(), iolAttachmentRepositoryProvider.get(), folderRepositoryProvider.get());
  }
}
