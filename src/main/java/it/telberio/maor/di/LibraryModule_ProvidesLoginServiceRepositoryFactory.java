/*
 * Builds a LoginRepository for injection by handing a digest generator and two LoginService
 * instances to LibraryModule.providesLoginServiceRepository. get() resolves the three providers
 * and passes them to the static helper. That helper calls the module and rejects a null result
 * before returning it. No instance is kept, so every get() asks the module again.
 */
package it.telberio.maor.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.maor.rest.login.LoginCheckDigestGenerator;
import it.telberio.maor.rest.login.LoginRepository;
import it.telberio.maor.rest.login.LoginService;

public final class LibraryModule_ProvidesLoginServiceRepositoryFactory implements Factory<LoginRepository> {
  private final LibraryModule module;

  private final Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider;

  private final Provider<LoginService> liberoLoginServiceProvider;

  private final Provider<LoginService> virgilioLoginServiceProvider;

  public LibraryModule_ProvidesLoginServiceRepositoryFactory(LibraryModule module,
      Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider,
      Provider<LoginService> liberoLoginServiceProvider,
      Provider<LoginService> virgilioLoginServiceProvider) {
    this.module = module;
    this.loginCheckDigestGeneratorProvider = loginCheckDigestGeneratorProvider;
    this.liberoLoginServiceProvider = liberoLoginServiceProvider;
    this.virgilioLoginServiceProvider = virgilioLoginServiceProvider;
  }

  public static LibraryModule_ProvidesLoginServiceRepositoryFactory create(LibraryModule module,
      Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider,
      Provider<LoginService> liberoLoginServiceProvider,
      Provider<LoginService> virgilioLoginServiceProvider) {
    return new LibraryModule_ProvidesLoginServiceRepositoryFactory(module, loginCheckDigestGeneratorProvider, liberoLoginServiceProvider, virgilioLoginServiceProvider);
  }

  /**
   * Can be called without a factory instance. The check after the module call throws if the module
   * returns null instead of a repository.
   */
  public static LoginRepository providesLoginServiceRepository(LibraryModule instance,
      LoginCheckDigestGenerator loginCheckDigestGenerator, LoginService liberoLoginService,
      LoginService virgilioLoginService) {
    LoginRepository repository = instance.providesLoginServiceRepository(loginCheckDigestGenerator, liberoLoginService, virgilioLoginService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public LoginRepository get() {
    // The providers are resolved in parameter order: the digest generator first, then the two
    // LoginService providers in the order the module method takes them. Each one is called anew on
    // every get().
    return providesLoginServiceRepository(module, loginCheckDigestGeneratorProvider.get(), liberoLoginServiceProvider.get(), virgilioLoginServiceProvider.get());
  }
}
