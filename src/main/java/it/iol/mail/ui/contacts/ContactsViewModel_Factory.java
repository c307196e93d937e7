package it.iol.mail.ui.contacts;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.user.UserRepository;

/**
 * Holds providers rather than instances, so the dependencies are fetched when get() runs. Each
 * get() builds a new ContactsViewModel.
 */
public final class ContactsViewModel_Factory implements c_2<ContactsViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<IOLContactRepository> iolContactRepositoryProvider;

  public ContactsViewModel_Factory(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<IOLContactRepository> iolContactRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolContactRepositoryProvider = iolContactRepositoryProvider;
  }

  public static ContactsViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<IOLContactRepository> iolContactRepositoryProvider) {
    return new ContactsViewModel_Factory(applicationProvider, userRepositoryProvider, iolContactRepositoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without providers.
   * get() also goes through here, so both paths make the same constructor call.
   */
  public static ContactsViewModel newInstance(Application application,
      UserRepository userRepository, IOLContactRepository iolContactRepository) {
    return new ContactsViewModel(application, userRepository, iolContactRepository);
  }

  @Override
  public ContactsViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), iolContactRepositoryProvider.get());
  }
}
