/*
 * Builds ContactsViewModel instances from three providers. On every call, get resolves the
 * application, user repository and contact repository from their providers and hands them to
 * newInstance, which calls the constructor. Create and the constructor only hold the providers, so
 * no dependency is requested before the first get.
 */
package it.iol.mail.ui.contacts;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.user.UserRepository;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOLContactRepository> iolContactRepositoryProvider;

  public ContactsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolContactRepositoryProvider = iolContactRepositoryProvider;
  }

  public static ContactsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider) {
    return new ContactsViewModel_Factory(applicationProvider, userRepositoryProvider, iolContactRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies; the argument order matches the ContactsViewModel constructor.
   */
  public static ContactsViewModel newInstance(Application application,
      UserRepository userRepository, IOLContactRepository iolContactRepository) {
    return new ContactsViewModel(application, userRepository, iolContactRepository);
  }

  @Override
  public ContactsViewModel get() {
    // Each call builds a new view model, since newInstance always runs the constructor.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), iolContactRepositoryProvider.get());
  }
}
