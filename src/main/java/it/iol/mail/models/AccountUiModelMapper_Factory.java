/*
 * Produces AccountUiModelMapper objects for dagger. On every get() it resolves an Android Context
 * provider and a UserRepository provider and passes both values to the mapper constructor through
 * newInstance. create and the constructor only store the providers.
 */
package it.iol.mail.models;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;

public final class AccountUiModelMapper_Factory implements Factory<AccountUiModelMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountUiModelMapper_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountUiModelMapper get() {
    // Context comes first and the repository second, matching the mapper constructor, and a new
    // mapper is built on each call.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static AccountUiModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountUiModelMapper_Factory(contextProvider, userRepositoryProvider);
  }

  public static AccountUiModelMapper newInstance(Context context,
      UserRepository userRepository) {
    return new AccountUiModelMapper(context, userRepository);
  }
}
