/*
 * Hands Dagger the coroutines IO dispatcher taken from Dispatchers.getIO().
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideIoDispatcherFactory implements Factory {
  @Override
  public Object get() {
    // The binding is treated as non-null, so a null from Dispatchers.getIO() fails right here with
    // a NullPointerException carrying this message rather than later inside a consumer.
    return Objects.requireNonNull(Dispatchers.getIO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideIoDispatcherFactory INSTANCE = new ApplicationModule_ProvideIoDispatcherFactory();
  }
}
