/*
 * Builds a NotificationSettingsViewModel from four dependencies, each held as a provider. get()
 * asks every provider for a value in constructor order and hands the values to newInstance, which
 * calls the constructor. create builds the factory from the same four providers. Nothing is cached
 * here, so each get() yields a new view model.
 */
package it.iol.mail.ui.notificationsettings;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.notification.TokenApiManager;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenApiManager> tokenApiManagerProvider;

  public NotificationSettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenApiManager> tokenApiManagerProvider) {
    this.appProvider = appProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked.
    return newInstance(appProvider.get(), preferencesDataSourceProvider.get(), userRepositoryProvider.get(), tokenApiManagerProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenApiManager> tokenApiManagerProvider) {
    return new NotificationSettingsViewModel_Factory(appProvider, preferencesDataSourceProvider, userRepositoryProvider, tokenApiManagerProvider);
  }

  /**
   * Lets callers that already hold the four values build the view model without providers. get()
   * also builds its result through this method.
   */
  public static NotificationSettingsViewModel newInstance(Application app,
      PreferencesDataSource preferencesDataSource, UserRepository userRepository,
      TokenApiManager tokenApiManager) {
    return new NotificationSettingsViewModel(app, preferencesDataSource, userRepository, tokenApiManager);
  }
}
