/*
 * Keeps one provider for each injected field. injectMembers takes a value from each provider and
 * assigns it through the static inject methods, in the order user repository, context,
 * preferences. The static methods can also set a single field on their own, and create builds the
 * same injector as the constructor.
 */
package it.iol.mail.backend.job;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

/**
 * Dagger-generated injector for ScheduleSyncWorker: sets its user repository, context and preferences.
 */
@DaggerGenerated
public final class ScheduleSyncWorker_MembersInjector implements MembersInjector<ScheduleSyncWorker> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public ScheduleSyncWorker_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider, Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static MembersInjector<ScheduleSyncWorker> create(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider, Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new ScheduleSyncWorker_MembersInjector(userRepositoryProvider, contextProvider, preferencesDataSourceProvider);
  }

  public static void injectUserRepository(ScheduleSyncWorker instance, UserRepository userRepository) {
    // Assigns the field directly from this class in the same package, so the worker's field cannot
    // be private.
    instance.userRepository = userRepository;
  }

  public static void injectContext(ScheduleSyncWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferencesDataSource(ScheduleSyncWorker instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  @Override
  public void injectMembers(ScheduleSyncWorker instance) {
    // Each get call runs at injection time, so whether two workers share a value depends on how
    // the provider's binding is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }
}
