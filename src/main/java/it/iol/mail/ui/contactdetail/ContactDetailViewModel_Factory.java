package it.iol.mail.ui.contactdetail;

import dp.a_2;

import fi.c_2;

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

/**
 * Supplies ContactDetailViewModel instances from thirteen stored sources. Nothing is cached, so
 * each get() yields a distinct view model.
 */
public final class ContactDetailViewModel_Factory implements c_2<ContactDetailViewModel> {
  private final a_2<GetContactUseCase> getContactUseCaseProvider;

  private final a_2<GetContactNotIOLUseCase> getContactNotIOLUseCaseProvider;

  private final a_2<ContactNoteUseCase> contactNoteUseCaseProvider;

  private final a_2<PostContactUseCase> postContactUseCaseProvider;

  private final a_2<ContactSuggestionUseCase> contactSuggestionUseCaseProvider;

  private final a_2<DeleteContactUseCase> deleteContactUseCaseProvider;

  private final a_2<ContactSuggestionNotIOLUseCase> contactSuggestionNotIOLUseCaseProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<FolderRepository> folderRepositoryProvider;

  private final a_2<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider;

  private final a_2<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider;

  private final a_2<BrutalFetchUseCase> brutalFetchUseCaseProvider;

  private final a_2<ThreadHandler> threadHandlerProvider;

  /**
   * Keeps the sources without reading them. Dependencies are resolved only when get() is called,
   * so building this factory costs nothing beyond the stored references.
   */
  public ContactDetailViewModel_Factory(a_2<GetContactUseCase> p0,
      a_2<GetContactNotIOLUseCase> p1, a_2<ContactNoteUseCase> p2,
      a_2<PostContactUseCase> p3, a_2<ContactSuggestionUseCase> p4,
      a_2<DeleteContactUseCase> p5, a_2<ContactSuggestionNotIOLUseCase> p6,
      a_2<UserRepository> p7, a_2<FolderRepository> p8,
      a_2<IOLSearchAdvancedRepository> p9,
      a_2<EmailListingPaginationUseCase> p10, a_2<BrutalFetchUseCase> p11,
      a_2<ThreadHandler> p12) {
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
   * Static entry point equal to the constructor. The arguments keep the same positional order p0
   * through p12.
   */
  public static ContactDetailViewModel_Factory create(a_2<GetContactUseCase> p0,
      a_2<GetContactNotIOLUseCase> p1, a_2<ContactNoteUseCase> p2,
      a_2<PostContactUseCase> p3, a_2<ContactSuggestionUseCase> p4,
      a_2<DeleteContactUseCase> p5, a_2<ContactSuggestionNotIOLUseCase> p6,
      a_2<UserRepository> p7, a_2<FolderRepository> p8,
      a_2<IOLSearchAdvancedRepository> p9,
      a_2<EmailListingPaginationUseCase> p10, a_2<BrutalFetchUseCase> p11,
      a_2<ThreadHandler> p12) {
    return new ContactDetailViewModel_Factory(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
  }

  /**
   * Builds a view model straight from ready dependencies and bypasses the stored sources. The
   * argument order must follow the ContactDetailViewModel constructor exactly.
   */
  public static ContactDetailViewModel newInstance(GetContactUseCase getContactUseCase,
      GetContactNotIOLUseCase getContactNotIOLUseCase, ContactNoteUseCase contactNoteUseCase,
      PostContactUseCase postContactUseCase, ContactSuggestionUseCase contactSuggestionUseCase,
      DeleteContactUseCase deleteContactUseCase,
      ContactSuggestionNotIOLUseCase contactSuggestionNotIOLUseCase, UserRepository userRepository,
      FolderRepository folderRepository, IOLSearchAdvancedRepository iolSearchAdvancedRepository,
      EmailListingPaginationUseCase emailListingPaginationUseCase,
      BrutalFetchUseCase brutalFetchUseCase, ThreadHandler threadHandler) {
    return new ContactDetailViewModel(getContactUseCase, getContactNotIOLUseCase, contactNoteUseCase, postContactUseCase, contactSuggestionUseCase, deleteContactUseCase, contactSuggestionNotIOLUseCase, userRepository, folderRepository, iolSearchAdvancedRepository, emailListingPaginationUseCase, brutalFetchUseCase, threadHandler);
  }

  /**
   * Reads all thirteen sources in field order on every call and passes them to newInstance. Two
   * calls therefore give two view models, even if some sources return shared objects.
   */
  @Override
  public ContactDetailViewModel get() {
    return newInstance(getContactUseCaseProvider.get(), getContactNotIOLUseCaseProvider.get(), contactNoteUseCaseProvider.get(), postContactUseCaseProvider.get(), contactSuggestionUseCaseProvider.get(), deleteContactUseCaseProvider.get(), contactSuggestionNotIOLUseCaseProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), iolSearchAdvancedRepositoryProvider.get(), emailListingPaginationUseCaseProvider.get(), brutalFetchUseCaseProvider.get(), threadHandlerProvider.get());
  }
}
