package it.iol.mail.data.repository.user;

import android.content.Context;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiLiberoService;
import it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiVirgilioService;

/**
 * Supplies VerifyTokenRepositoryImpl. It is the only factory here with neither a dispatcher nor a
 * reachability checker; it takes a Context instead.
 */
public final class VerifyTokenRepositoryImpl_Factory implements c_2<VerifyTokenRepositoryImpl> {
  private final a_2<VerifyTokenApiLiberoService> verifyTokenApiLiberoServiceProvider;

  private final a_2<VerifyTokenApiVirgilioService> verifyTokenApiVirgilioServiceProvider;

  private final a_2<Context> contextProvider;

  public VerifyTokenRepositoryImpl_Factory(
      a_2<VerifyTokenApiLiberoService> verifyTokenApiLiberoServiceProvider,
      a_2<VerifyTokenApiVirgilioService> verifyTokenApiVirgilioServiceProvider,
      a_2<Context> contextProvider) {
    this.verifyTokenApiLiberoServiceProvider = verifyTokenApiLiberoServiceProvider;
    this.verifyTokenApiVirgilioServiceProvider = verifyTokenApiVirgilioServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyTokenRepositoryImpl get() {
    // Both token services are fetched on each call, in Libero, Virgilio, Context order.
    return newInstance(verifyTokenApiLiberoServiceProvider.get(), verifyTokenApiVirgilioServiceProvider.get(), contextProvider.get());
  }

  public static VerifyTokenRepositoryImpl_Factory create(
      a_2<VerifyTokenApiLiberoService> verifyTokenApiLiberoServiceProvider,
      a_2<VerifyTokenApiVirgilioService> verifyTokenApiVirgilioServiceProvider,
      a_2<Context> contextProvider) {
    return new VerifyTokenRepositoryImpl_Factory(verifyTokenApiLiberoServiceProvider, verifyTokenApiVirgilioServiceProvider, contextProvider);
  }

  /**
   * The Libero and Virgilio parameters have distinct types. A swapped pair fails to compile rather
   * than building a miswired repository.
   */
  public static VerifyTokenRepositoryImpl newInstance(
      VerifyTokenApiLiberoService verifyTokenApiLiberoService,
      VerifyTokenApiVirgilioService verifyTokenApiVirgilioService, Context context) {
    return new VerifyTokenRepositoryImpl(verifyTokenApiLiberoService, verifyTokenApiVirgilioService, context);
  }
}
