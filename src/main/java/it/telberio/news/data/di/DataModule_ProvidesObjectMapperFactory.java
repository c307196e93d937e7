package it.telberio.news.data.di;

import c8.s_2;

import fi.c_2;

import app.common.util.b_2;

/**
 * Supplies the s_2 object mapper straight from DataModule with no other inputs. Each get() calls
 * the module again, since nothing is stored here.
 */
public final class DataModule_ProvidesObjectMapperFactory implements c_2<s_2> {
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
  public static s_2 providesObjectMapper(DataModule module) {
    s_2 objectMapper = module.providesObjectMapper();
    b_2.q(objectMapper);
    return objectMapper;
  }

  @Override
  public s_2 get() {
    return providesObjectMapper(module);
  }
}
