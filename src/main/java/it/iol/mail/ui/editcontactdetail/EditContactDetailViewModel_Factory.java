/*
 * Supplies EditContactDetailViewModel instances built from a post-contact use case, a put-contact
 * use case and the user repository. Providers for all three are stored once, and each get call
 * resolves them and hands the results to newInstance, which calls the constructor.
 */
package it.iol.mail.ui.editcontactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.PutContactUseCase;

public final class EditContactDetailViewModel_Factory implements Factory<EditContactDetailViewModel> {
  private final Provider<PostContactUseCase> postContactUseCaseProvider;

  private final Provider<PutContactUseCase> putContactUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EditContactDetailViewModel_Factory(
      Provider<PostContactUseCase> postContactUseCaseProvider,
      Provider<PutContactUseCase> putContactUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.postContactUseCaseProvider = postContactUseCaseProvider;
    this.putContactUseCaseProvider = putContactUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static EditContactDetailViewModel_Factory create(
      Provider<PostContactUseCase> postContactUseCaseProvider,
      Provider<PutContactUseCase> putContactUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EditContactDetailViewModel_Factory(postContactUseCaseProvider, putContactUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already at hand, such as
   * when building the view model by hand.
   */
  public static EditContactDetailViewModel newInstance(PostContactUseCase postContactUseCase,
      PutContactUseCase putContactUseCase, UserRepository userRepository) {
    return new EditContactDetailViewModel(postContactUseCase, putContactUseCase, userRepository);
  }

  @Override
  public EditContactDetailViewModel get() {
    // A fresh view model is produced each call; any reuse across screens would have to come from
    // the ViewModelProvider that calls this, not from here.
    return newInstance(postContactUseCaseProvider.get(), putContactUseCaseProvider.get(), userRepositoryProvider.get());
  }
}
