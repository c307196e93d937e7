/*
 * Dagger factory that wraps the ContentAllService from its provider in a new
 * ContentAllRepositoryImpl on each get. The component caches the result with DoubleCheck, so the
 * repository and the service it holds are shared.
 */
package it.telberio.mpa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.repository.ContentAllRepositoryImpl;
import it.telberio.mpa.rest.ContentAllService;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesContentAllRepositoryFactory implements Factory {
    public final LibraryModule module;

    public final Provider<ContentAllService> contentAllServiceProvider;

  public LibraryModule_ProvidesContentAllRepositoryFactory(LibraryModule module,
      Provider<ContentAllService> contentAllServiceProvider) {
    this.module = module;
    this.contentAllServiceProvider = contentAllServiceProvider;
  }

  @Override
  public Object get() {
    ContentAllService contentAllService = contentAllServiceProvider.get();
    // The module is used only for this null check; a null module throws NullPointerException.
    Objects.requireNonNull(module);
    return new ContentAllRepositoryImpl(contentAllService);
  }
}
