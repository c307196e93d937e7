package it.iol.mail.models;

import android.content.Context;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.user.UserRepository;

/**
 * Creates an AccountUiModelMapper from a Context and a UserRepository.
 */
public final class AccountUiModelMapper_Factory implements c_2<AccountUiModelMapper> {
  private final a_2<Context> contextProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public AccountUiModelMapper_Factory(a_2<Context> contextProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new mapper per call. The Context is whatever contextProvider yields at that moment,
   * not at factory creation.
   */
  @Override
  public AccountUiModelMapper get() {
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static AccountUiModelMapper_Factory create(a_2<Context> contextProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new AccountUiModelMapper_Factory(contextProvider, userRepositoryProvider);
  }

  public static AccountUiModelMapper newInstance(Context context,
      UserRepository userRepository) {
    return new AccountUiModelMapper(context, userRepository);
  }
}
