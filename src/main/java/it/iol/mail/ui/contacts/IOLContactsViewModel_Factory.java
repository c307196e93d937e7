package it.iol.mail.ui.contacts;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.user.UserRepository;

/**
 * Unlike ContactsViewModel_Factory, this takes no Application; only the two repositories reach the
 * view model. Each get() constructs a new IOLContactsViewModel.
 */
public final class IOLContactsViewModel_Factory implements c_2<IOLContactsViewModel> {
  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<IOLContactRepository> iolContactRepositoryProvider;

  public IOLContactsViewModel_Factory(a_2<UserRepository> userRepositoryProvider,
      a_2<IOLContactRepository> iolContactRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolContactRepositoryProvider = iolContactRepositoryProvider;
  }

  public static IOLContactsViewModel_Factory create(
      a_2<UserRepository> userRepositoryProvider,
      a_2<IOLContactRepository> iolContactRepositoryProvider) {
    return new IOLContactsViewModel_Factory(userRepositoryProvider, iolContactRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories. get() delegates
   * here.
   */
  public static IOLContactsViewModel newInstance(UserRepository userRepository,
      IOLContactRepository iolContactRepository) {
    return new IOLContactsViewModel(userRepository, iolContactRepository);
  }

  @Override
  public IOLContactsViewModel get() {
    return newInstance(userRepositoryProvider.get(), iolContactRepositoryProvider.get());
  }
}
