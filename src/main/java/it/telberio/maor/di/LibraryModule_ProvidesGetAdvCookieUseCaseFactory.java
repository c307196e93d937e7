/*
 * Builds the GetAdvCookieUseCase from the module, with the LoginRepository as its single input,
 * fetched from its provider when get() runs. The static helper makes the module call and fails
 * with NullPointerException on a null result.
 */
package it.telberio.maor.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.maor.rest.login.LoginRepository;

import quavavik.GetAdvCookieUseCase;

public final class LibraryModule_ProvidesGetAdvCookieUseCaseFactory implements Factory<GetAdvCookieUseCase> {

    private final LibraryModule module;

    private final Provider<LoginRepository> loginRepositoryProvider;

    public LibraryModule_ProvidesGetAdvCookieUseCaseFactory(
            LibraryModule module,
            Provider<LoginRepository> loginRepositoryProvider) {

        this.module = module;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static LibraryModule_ProvidesGetAdvCookieUseCaseFactory create(LibraryModule module, Provider<LoginRepository> loginRepositoryProvider) {
        return new LibraryModule_ProvidesGetAdvCookieUseCaseFactory(module, loginRepositoryProvider);
    }

    public static GetAdvCookieUseCase providesGetAdvCookieUseCase(LibraryModule instance, LoginRepository loginRepository) {
        GetAdvCookieUseCase providesAdapter = instance.providesGetAdvCookieUseCase(loginRepository);
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public GetAdvCookieUseCase get() {
        // In the component the login repository provider is memoized. The use case therefore
        // shares the repository that was built with both login services and the digest generator.
        return providesGetAdvCookieUseCase(this.module, this.loginRepositoryProvider.get());
    }

}
