/*
 * Supplies a SecureDate whose only dependency, the secure date repository, is passed as a Lazy.
 * get() calls no provider, and the repository is built on the first Lazy.get() inside SecureDate.
 */
package it.iol.mail.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.logincheck.SecureDate;
import it.iol.mail.data.repository.user.SecureDateRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvideSecureDateFactory implements Factory<SecureDate> {
  public final BackendModule module;

  public final Provider<SecureDateRepository> secureDateRepositoryProvider;

  public BackendModule_ProvideSecureDateFactory(BackendModule module,
      Provider<SecureDateRepository> secureDateRepositoryProvider) {
    this.module = module;
    this.secureDateRepositoryProvider = secureDateRepositoryProvider;
  }

  @Override
  public SecureDate get() {
    // A new DoubleCheck per call means each SecureDate memoizes its own repository reference.
    Lazy<SecureDateRepository> secureDateRepository = DoubleCheck.lazy(secureDateRepositoryProvider);
    Objects.requireNonNull(module);
    return new SecureDate(secureDateRepository);
  }
}
