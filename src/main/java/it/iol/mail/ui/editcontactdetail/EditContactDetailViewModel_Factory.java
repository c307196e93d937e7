package it.iol.mail.ui.editcontactdetail;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.PutContactUseCase;

/**
 * Supplies EditContactDetailViewModel with the post and put contact use cases plus the user
 * repository.
 */
public final class EditContactDetailViewModel_Factory implements c_2<EditContactDetailViewModel> {
  private final a_2<PostContactUseCase> postContactUseCaseProvider;

  private final a_2<PutContactUseCase> putContactUseCaseProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public EditContactDetailViewModel_Factory(
      a_2<PostContactUseCase> postContactUseCaseProvider,
      a_2<PutContactUseCase> putContactUseCaseProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.postContactUseCaseProvider = postContactUseCaseProvider;
    this.putContactUseCaseProvider = putContactUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static EditContactDetailViewModel_Factory create(
      a_2<PostContactUseCase> postContactUseCaseProvider,
      a_2<PutContactUseCase> putContactUseCaseProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new EditContactDetailViewModel_Factory(postContactUseCaseProvider, putContactUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from ready instances without touching the providers; the argument order
   * must follow the constructor.
   */
  public static EditContactDetailViewModel newInstance(PostContactUseCase postContactUseCase,
      PutContactUseCase putContactUseCase, UserRepository userRepository) {
    return new EditContactDetailViewModel(postContactUseCase, putContactUseCase, userRepository);
  }

  /**
   * Each call returns a new view model and asks every provider again.
   */
  @Override
  public EditContactDetailViewModel get() {
    return newInstance(postContactUseCaseProvider.get(), putContactUseCaseProvider.get(), userRepositoryProvider.get());
  }
}
