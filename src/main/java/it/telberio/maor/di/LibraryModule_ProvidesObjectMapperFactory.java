/*
 * Supplies the ObjectMapper from LibraryModule.providesObjectMapper, which needs no other
 * dependencies. get() calls the module afresh each time, and the static helper throws if the
 * module returns null.
 */
package it.telberio.maor.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LibraryModule_ProvidesObjectMapperFactory implements Factory<ObjectMapper> {
  private final LibraryModule module;

  public LibraryModule_ProvidesObjectMapperFactory(LibraryModule module) {
    this.module = module;
  }

  public static LibraryModule_ProvidesObjectMapperFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesObjectMapperFactory(module);
  }

  public static ObjectMapper providesObjectMapper(LibraryModule instance) {
    ObjectMapper objectMapper = instance.providesObjectMapper();
    // Throws here when the module yields null.
    Preconditions.checkNotNullFromProvides(objectMapper);
    return objectMapper;
  }

  @Override
  public ObjectMapper get() {
    return providesObjectMapper(module);
  }
}
