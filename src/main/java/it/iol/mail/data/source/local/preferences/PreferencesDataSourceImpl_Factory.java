/*
 * Supplies PreferencesDataSourceImpl objects to a Dagger graph from two providers, one for the
 * Android Context and one for the Moshi instance; get pulls both on every call and passes them to
 * newInstance, which can also be called directly when both values are already at hand.
 */
package it.iol.mail.data.source.local.preferences;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

public final class PreferencesDataSourceImpl_Factory implements Factory<PreferencesDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public PreferencesDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  public static PreferencesDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new PreferencesDataSourceImpl_Factory(contextProvider, moshiProvider);
  }

  /**
   * Calls the constructor with no checks, so a null argument reaches PreferencesDataSourceImpl as
   * it is.
   */
  public static PreferencesDataSourceImpl newInstance(Context context, Moshi moshi) {
    return new PreferencesDataSourceImpl(context, moshi);
  }

  @Override
  public PreferencesDataSourceImpl get() {
    // Java evaluates arguments left to right, so the Context is obtained before the Moshi.
    // Each call returns a new PreferencesDataSourceImpl.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }
}
