/*
 * Supplies GravatarRepositoryImpl to Dagger from one GravatarService provider, which create and
 * the constructor store and which get resolves before calling newInstance.
 */
package it.iol.mail.data.repository.image;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.source.remote.image.GravatarService;

public final class GravatarRepositoryImpl_Factory implements Factory<GravatarRepositoryImpl> {
  private final Provider<GravatarService> gravatarServiceProvider;

  public GravatarRepositoryImpl_Factory(Provider<GravatarService> gravatarServiceProvider) {
    this.gravatarServiceProvider = gravatarServiceProvider;
  }

  public static GravatarRepositoryImpl_Factory create(
      Provider<GravatarService> gravatarServiceProvider) {
    return new GravatarRepositoryImpl_Factory(gravatarServiceProvider);
  }

  public static GravatarRepositoryImpl newInstance(GravatarService gravatarService) {
    return new GravatarRepositoryImpl(gravatarService);
  }

  @Override
  public GravatarRepositoryImpl get() {
    // No instance is cached: every call resolves the service again and returns a newly built
    // repository.
    return newInstance(gravatarServiceProvider.get());
  }
}
