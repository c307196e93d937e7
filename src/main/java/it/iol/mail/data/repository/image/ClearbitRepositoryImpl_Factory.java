package it.iol.mail.data.repository.image;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.source.remote.image.ClearbitService;

/**
 * Single-dependency factory; the ClearbitService provider is held unresolved until get() is
 * called.
 */
public final class ClearbitRepositoryImpl_Factory implements c_2<ClearbitRepositoryImpl> {
  private final a_2<ClearbitService> clearbitServiceProvider;

  public ClearbitRepositoryImpl_Factory(a_2<ClearbitService> clearbitServiceProvider) {
    this.clearbitServiceProvider = clearbitServiceProvider;
  }

  public static ClearbitRepositoryImpl_Factory create(
      a_2<ClearbitService> clearbitServiceProvider) {
    return new ClearbitRepositoryImpl_Factory(clearbitServiceProvider);
  }

  public static ClearbitRepositoryImpl newInstance(ClearbitService clearbitService) {
    return new ClearbitRepositoryImpl(clearbitService);
  }

  @Override
  public ClearbitRepositoryImpl get() {
    // Returns a new repository per call, resolving the service each time.
    return newInstance(clearbitServiceProvider.get());
  }
}
