/*
 * Dagger factory that creates ContactDetailViewModel instances from thirteen providers of use
 * cases, repositories and a thread handler. get() takes one value from each provider and passes
 * them to newInstance. newInstance calls the view model constructor directly, so the view model
 * can also be built from plain objects with no providers. The factory keeps no instance of its
 * own, so every get() call builds a new view model. Whether the dependencies inside it are shared
 * is decided by how each provider is scoped.
 */
package it.iol.mail.ui.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.contactdetail.ContactNoteUseCase;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCase;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionUseCase;
import it.iol.mail.domain.usecase.contactdetail.DeleteContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.GetContactNotIOLUseCase;
import it.iol.mail.domain.usecase.contactdetail.GetContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.ui.listing.BrutalFetchUseCase;
import it.iol.mail.ui.listing.EmailListingPaginationUseCase;

public final class ContactDetailViewModel_Factory implements Factory<ContactDetailViewModel> {
  /**
   * Each provider field matches one constructor parameter of the view model, listed in the same
   * order as in newInstance.
   */
  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<GetContactNotIOLUseCase> getContactNotIOLUseCaseProvider;

  private final Provider<ContactNoteUseCase> contactNoteUseCaseProvider;

  private final Provider<PostContactUseCase> postContactUseCaseProvider;

  private final Provider<ContactSuggestionUseCase> contactSuggestionUseCaseProvider;

  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  private final Provider<ContactSuggestionNotIOLUseCase> contactSuggestionNotIOLUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider;

  private final Provider<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider;

  private final Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider;

  private final Provider<ThreadHandler> threadHandlerProvider;

  /**
   * Arguments p0 to p12 are stored by position. Every provider type differs, so the compiler
   * rejects any swapped pair.
   */
  public ContactDetailViewModel_Factory(Provider<GetContactUseCase> p0,
      Provider<GetContactNotIOLUseCase> p1, Provider<ContactNoteUseCase> p2,
      Provider<PostContactUseCase> p3, Provider<ContactSuggestionUseCase> p4,
      Provider<DeleteContactUseCase> p5, Provider<ContactSuggestionNotIOLUseCase> p6,
      Provider<UserRepository> p7, Provider<FolderRepository> p8,
      Provider<IOLSearchAdvancedRepository> p9,
      Provider<EmailListingPaginationUseCase> p10, Provider<BrutalFetchUseCase> p11,
      Provider<ThreadHandler> p12) {
    this.getContactUseCaseProvider = p0;
    this.getContactNotIOLUseCaseProvider = p1;
    this.contactNoteUseCaseProvider = p2;
    this.postContactUseCaseProvider = p3;
    this.contactSuggestionUseCaseProvider = p4;
    this.deleteContactUseCaseProvider = p5;
    this.contactSuggestionNotIOLUseCaseProvider = p6;
    this.userRepositoryProvider = p7;
    this.folderRepositoryProvider = p8;
    this.iolSearchAdvancedRepositoryProvider = p9;
    this.emailListingPaginationUseCaseProvider = p10;
    this.brutalFetchUseCaseProvider = p11;
    this.threadHandlerProvider = p12;
  }

  /**
   * Static creation point with the same thirteen providers in the same order. It only wraps them
   * and resolves nothing yet.
   */
  public static ContactDetailViewModel_Factory create(Provider<GetContactUseCase> p0,
      Provider<GetContactNotIOLUseCase> p1, Provider<ContactNoteUseCase> p2,
      Provider<PostContactUseCase> p3, Provider<ContactSuggestionUseCase> p4,
      Provider<DeleteContactUseCase> p5, Provider<ContactSuggestionNotIOLUseCase> p6,
      Provider<UserRepository> p7, Provider<FolderRepository> p8,
      Provider<IOLSearchAdvancedRepository> p9,
      Provider<EmailListingPaginationUseCase> p10, Provider<BrutalFetchUseCase> p11,
      Provider<ThreadHandler> p12) {
    return new ContactDetailViewModel_Factory(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
  }

  /**
   * Builds the view model from values that are already resolved. The argument order must match the
   * ContactDetailViewModel constructor, which takes the same types in the same sequence.
   */
  public static ContactDetailViewModel newInstance(GetContactUseCase getContactUseCase,
      GetContactNotIOLUseCase getContactNotIOLUseCase, ContactNoteUseCase contactNoteUseCase,
      PostContactUseCase postContactUseCase, ContactSuggestionUseCase contactSuggestionUseCase,
      DeleteContactUseCase deleteContactUseCase,
      ContactSuggestionNotIOLUseCase contactSuggestionNotIOLUseCase, UserRepository userRepository,
      FolderRepository folderRepository, IOLSearchAdvancedRepository iolSearchAdvancedRepository,
      EmailListingPaginationUseCase emailListingPaginationUseCase,
      BrutalFetchUseCase brutalFetchUseCase, ThreadHandler threadHandler) {
    // The arguments are passed straight through, with no null checks or changes here.
    return new ContactDetailViewModel(getContactUseCase, getContactNotIOLUseCase, contactNoteUseCase, postContactUseCase, contactSuggestionUseCase, deleteContactUseCase, contactSuggestionNotIOLUseCase, userRepository, folderRepository, iolSearchAdvancedRepository, emailListingPaginationUseCase, brutalFetchUseCase, threadHandler);
  }

  /**
   * No caching happens here: two calls give two separate view models, even if some providers
   * return the same underlying objects.
   */
  @Override
  public ContactDetailViewModel get() {
    // Java evaluates the arguments from left to right, so the providers are called from
    // getContactUseCase through threadHandler. If one throws, the ones after it are never called
    // and no view model is built.
    return newInstance(getContactUseCaseProvider.get(), getContactNotIOLUseCaseProvider.get(), contactNoteUseCaseProvider.get(), postContactUseCaseProvider.get(), contactSuggestionUseCaseProvider.get(), deleteContactUseCaseProvider.get(), contactSuggestionNotIOLUseCaseProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), iolSearchAdvancedRepositoryProvider.get(), emailListingPaginationUseCaseProvider.get(), brutalFetchUseCaseProvider.get(), threadHandlerProvider.get());
  }
}
