package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies the ObjectMapper object mapper straight from DataModule with no other inputs. Each get() calls
 * the module again, since nothing is stored here.
 */
public final class DataModule_ProvidesObjectMapperFactory implements Factory<ObjectMapper> {
  private final DataModule module;

  public DataModule_ProvidesObjectMapperFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvidesObjectMapperFactory create(DataModule module) {
    return new DataModule_ProvidesObjectMapperFactory(module);
  }

  /**
   * Static so the mapper can be obtained from a module without a factory instance.
   */
  public static ObjectMapper providesObjectMapper(DataModule module) {
    ObjectMapper objectMapper = module.providesObjectMapper();
    Preconditions.checkNotNullFromProvides(objectMapper);
    return objectMapper;
  }

  @Override
  public ObjectMapper get() {
    return providesObjectMapper(module);
  }
}
