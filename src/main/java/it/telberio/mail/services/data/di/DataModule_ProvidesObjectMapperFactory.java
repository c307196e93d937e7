/*
 * Supplies the ObjectMapper that DataModule.providesObjectMapper returns, with no other inputs,
 * refusing a null result.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataModule_ProvidesObjectMapperFactory implements Factory<ObjectMapper> {
  private final DataModule module;

  public DataModule_ProvidesObjectMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Each call goes back to the module; whether the same mapper comes back depends on the module
    // alone.
    return providesObjectMapper(module);
  }

  public static DataModule_ProvidesObjectMapperFactory create(DataModule module) {
    return new DataModule_ProvidesObjectMapperFactory(module);
  }

  public static ObjectMapper providesObjectMapper(DataModule instance) {
    ObjectMapper objectMapper = instance.providesObjectMapper();
    Preconditions.checkNotNullFromProvides(objectMapper);
    return objectMapper;
  }
}
