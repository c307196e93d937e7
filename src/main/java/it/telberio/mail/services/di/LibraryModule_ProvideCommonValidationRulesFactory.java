/*
 * Supplies ValidationRules to the Dagger graph by calling provideCommonValidationRules on the held
 * LibraryModule. get() and the static helper share one path, so every lookup reaches the module
 * and a null result is rejected.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import app.validation.ValidationRules;

@DaggerGenerated
public final class LibraryModule_ProvideCommonValidationRulesFactory implements Factory<ValidationRules> {
  private final LibraryModule module;

  public LibraryModule_ProvideCommonValidationRulesFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public ValidationRules get() {
    return provideCommonValidationRules(module);
  }

  public static LibraryModule_ProvideCommonValidationRulesFactory create(LibraryModule module) {
    return new LibraryModule_ProvideCommonValidationRulesFactory(module);
  }

  public static ValidationRules provideCommonValidationRules(LibraryModule instance) {
    // A null from the module throws NullPointerException here instead of reaching an injection
    // site.
    return Objects.requireNonNull(instance.provideCommonValidationRules(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
