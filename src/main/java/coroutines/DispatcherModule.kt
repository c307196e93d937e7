package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers of the object graph: repositories and observers take the IO one, so tests can hand
 * in another.
 */
class DispatcherModule {
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
