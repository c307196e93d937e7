/*
 * Dagger factory that builds the library's CoroutineScope: work runs on the IO dispatcher under a
 * SupervisorJob, and failures go to a handler that logs them. The component caches the scope, so
 * every consumer shares it.
 */
package it.telberio.mpa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesCoroutinesScopeFactory implements Factory {
    public final LibraryModule module;

  public LibraryModule_ProvidesCoroutinesScopeFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    Logger logger = LoggerFactory.getLogger("CoroutineExceptionHandler");
    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
    // Exception handler that reports uncaught coroutine failures to the logger.
    LibraryModuleCoroutineExceptionHandler exceptionHandler = new LibraryModuleCoroutineExceptionHandler(key,
        logger);
    // SupervisorJob keeps one failed child from cancelling the scope or its siblings, and the
    // handler receives exceptions that no child caught.
    return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(exceptionHandler));
  }
}
