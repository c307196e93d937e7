/*
 * Builds a new Moshi instance on each get() call, registering the module's void adapter, Kotlin
 * reflection support, a Date adapter that tolerates null, and the pair adapter factory.
 */
package it.iol.mail.di;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.logincheck.PairAdapterFactory;

import java.util.Date;

@DaggerGenerated
public final class NetworkModule_ProvideMoshiFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Moshi.Builder builder = new Moshi.Builder();
    builder.add(NetworkModule.Companion.getVoidJsonAdapter());
    // Moshi asks adapters and factories in the order they were added, so the void adapter is
    // consulted before this reflective factory.
    builder.add(new KotlinJsonAdapterFactory());
    builder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
    builder.add(PairAdapterFactory.INSTANCE);
    return builder.build();
  }
}
