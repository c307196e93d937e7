/*
 * Keeps one provider for each injected field. injectMembers takes a value from each provider and
 * assigns it through the static inject methods, user repository first and preferences second. The
 * static methods can also set a single field on their own, and create builds the same injector as
 * the constructor.
 */
package it.iol.mail.backend.job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

/**
 * Dagger-generated injector for ServiceStarter: sets its user repository and preferences.
 */
@DaggerGenerated
public final class ServiceStarter_MembersInjector implements MembersInjector<ServiceStarter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public ServiceStarter_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static MembersInjector<ServiceStarter> create(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new ServiceStarter_MembersInjector(userRepositoryProvider, preferencesDataSourceProvider);
  }

  public static void injectUserRepository(ServiceStarter instance, UserRepository userRepository) {
    // Assigns the field directly from within the same package, so the starter's field cannot be
    // private.
    instance.userRepository = userRepository;
  }

  public static void injectPreferencesDataSource(ServiceStarter instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  @Override
  public void injectMembers(ServiceStarter instance) {
    // Values are fetched from the providers at injection time, once for each call.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }
}
