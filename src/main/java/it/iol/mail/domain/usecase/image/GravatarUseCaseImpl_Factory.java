/*
 * Builds GravatarUseCaseImpl objects through Dagger's Factory interface. The one dependency, a
 * GravatarRepository, is stored as a Provider. On each get it is resolved and handed to
 * newInstance for the use case constructor.
 */
package it.iol.mail.domain.usecase.image;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.image.GravatarRepository;

public final class GravatarUseCaseImpl_Factory implements Factory<GravatarUseCaseImpl> {
  private final Provider<GravatarRepository> repositoryProvider;

  public GravatarUseCaseImpl_Factory(Provider<GravatarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GravatarUseCaseImpl get() {
    // A new use case object is created per call. Sharing of the repository depends on the
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static GravatarUseCaseImpl_Factory create(Provider<GravatarRepository> repositoryProvider) {
    return new GravatarUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case when a GravatarRepository is already at hand.
   */
  public static GravatarUseCaseImpl newInstance(GravatarRepository repository) {
    return new GravatarUseCaseImpl(repository);
  }
}
