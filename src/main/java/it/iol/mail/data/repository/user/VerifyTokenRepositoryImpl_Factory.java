/*
 * Supplies VerifyTokenRepositoryImpl objects from Provider handles for two verify-token API
 * services, one Libero and one Virgilio, and an Android Context. It is the only factory in this
 * set that takes neither a CoroutineDispatcher nor a ConnectionChecker. get() resolves the three
 * handles on each call and passes them to newInstance, which calls the repository constructor.
 */
package it.iol.mail.data.repository.user;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiLiberoService;
import it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiVirgilioService;

public final class VerifyTokenRepositoryImpl_Factory implements Factory<VerifyTokenRepositoryImpl> {
  private final Provider<VerifyTokenApiLiberoService> verifyTokenApiLiberoServiceProvider;

  private final Provider<VerifyTokenApiVirgilioService> verifyTokenApiVirgilioServiceProvider;

  /**
   * The Context is resolved like any other dependency, so the repository gets whichever Context
   * this provider returns at get() time.
   */
  private final Provider<Context> contextProvider;

  public VerifyTokenRepositoryImpl_Factory(
      Provider<VerifyTokenApiLiberoService> verifyTokenApiLiberoServiceProvider,
      Provider<VerifyTokenApiVirgilioService> verifyTokenApiVirgilioServiceProvider,
      Provider<Context> contextProvider) {
    this.verifyTokenApiLiberoServiceProvider = verifyTokenApiLiberoServiceProvider;
    this.verifyTokenApiVirgilioServiceProvider = verifyTokenApiVirgilioServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyTokenRepositoryImpl get() {
    // Both API services are resolved on every call, Libero before Virgilio, then the Context. Each
    // call returns a new repository.
    return newInstance(verifyTokenApiLiberoServiceProvider.get(), verifyTokenApiVirgilioServiceProvider.get(), contextProvider.get());
  }

  public static VerifyTokenRepositoryImpl_Factory create(
      Provider<VerifyTokenApiLiberoService> verifyTokenApiLiberoServiceProvider,
      Provider<VerifyTokenApiVirgilioService> verifyTokenApiVirgilioServiceProvider,
      Provider<Context> contextProvider) {
    return new VerifyTokenRepositoryImpl_Factory(verifyTokenApiLiberoServiceProvider, verifyTokenApiVirgilioServiceProvider, contextProvider);
  }

  public static VerifyTokenRepositoryImpl newInstance(
      VerifyTokenApiLiberoService verifyTokenApiLiberoService,
      VerifyTokenApiVirgilioService verifyTokenApiVirgilioService, Context context) {
    // Takes already-resolved values in the same order get() passes them: Libero service, Virgilio
    // service, Context.
    return new VerifyTokenRepositoryImpl(verifyTokenApiLiberoService, verifyTokenApiVirgilioService, context);
  }
}
