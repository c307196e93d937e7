/*
 * Supplies ClearbitRepositoryImpl to Dagger from a single ClearbitService provider; get resolves
 * the service and constructs a new repository through newInstance.
 */
package it.iol.mail.data.repository.image;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.source.remote.image.ClearbitService;

public final class ClearbitRepositoryImpl_Factory implements Factory<ClearbitRepositoryImpl> {
  private final Provider<ClearbitService> clearbitServiceProvider;

  public ClearbitRepositoryImpl_Factory(Provider<ClearbitService> clearbitServiceProvider) {
    this.clearbitServiceProvider = clearbitServiceProvider;
  }

  public static ClearbitRepositoryImpl_Factory create(
      Provider<ClearbitService> clearbitServiceProvider) {
    return new ClearbitRepositoryImpl_Factory(clearbitServiceProvider);
  }

  public static ClearbitRepositoryImpl newInstance(ClearbitService clearbitService) {
    return new ClearbitRepositoryImpl(clearbitService);
  }

  @Override
  public ClearbitRepositoryImpl get() {
    // The service is fetched here, not when the factory is created, so each call uses whatever the
    // provider returns at that moment.
    return newInstance(clearbitServiceProvider.get());
  }
}
