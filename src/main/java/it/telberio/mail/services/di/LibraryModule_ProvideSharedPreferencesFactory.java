/*
 * Exposes the module's SharedPreferences to Dagger. The constructor or create stores the
 * LibraryModule, and every get() passes it to the static provideSharedPreferences, which calls the
 * module and null-checks the result.
 */
package it.telberio.mail.services.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final LibraryModule module;

  public LibraryModule_ProvideSharedPreferencesFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static LibraryModule_ProvideSharedPreferencesFactory create(LibraryModule module) {
    return new LibraryModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(LibraryModule instance) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Objects.requireNonNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
