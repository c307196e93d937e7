/*
 * Supplies the LoginCheckDigestGenerator from the module's no-argument method and rejects a null
 * result with NullPointerException. The component memoizes it and passes it to the login
 * repository along with the two login services.
 */
package it.telberio.maor.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import it.telberio.maor.rest.login.LoginCheckDigestGenerator;

public final class LibraryModule_ProvidesLoginCheckDigestGeneratorFactory implements Factory<LoginCheckDigestGenerator> {

    private final LibraryModule module;

    public LibraryModule_ProvidesLoginCheckDigestGeneratorFactory(LibraryModule module) {
        this.module = module;
    }

    public static LibraryModule_ProvidesLoginCheckDigestGeneratorFactory create(LibraryModule module) {
        return new LibraryModule_ProvidesLoginCheckDigestGeneratorFactory(module);
    }

    public static LoginCheckDigestGenerator providesLoginCheckDigestGenerator(LibraryModule instance) {
        LoginCheckDigestGenerator providesAdapter = instance.providesLoginCheckDigestGenerator();
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public LoginCheckDigestGenerator get() {
        return providesLoginCheckDigestGenerator(this.module);
    }

}
