/*
 * Dagger factory that configures the Jackson mapper shared by all Retrofit converters; the
 * component caches it, so every service parses with the same settings.
 */
package it.telberio.mpa.di;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesObjectMapperFactory implements Factory {
    public final LibraryModule module;

  public LibraryModule_ProvidesObjectMapperFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    ObjectMapper mapper = new ObjectMapper();
    // The Kotlin module lets Jackson construct Kotlin classes through their constructors.
    mapper.registerModule(new KotlinModule.Builder().build());
    mapper.setPropertyNamingStrategy(PropertyNamingStrategies.LOWER_CAMEL_CASE);
    // Response fields with no matching property are skipped instead of failing the whole call.
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    return mapper;
  }
}
