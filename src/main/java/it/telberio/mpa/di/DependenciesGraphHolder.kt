/*
 * Keeps one process-wide LibraryComponent, built from the Context given to the first init call.
 * Later init calls only log. Reading component before init throws
 * UninitializedPropertyAccessException.
 */
package it.telberio.mpa.di

import android.content.Context

import org.slf4j.LoggerFactory

/**
 * Holds the library's Dagger component and builds it only once.
 */
object DependenciesGraphHolder {

    private val logger = LoggerFactory.getLogger(DependenciesGraphHolder::class.java)

    /**
     * Assigned only by init; callers such as BootCompleteReceiver read it directly to inject
     * themselves.
     */
    lateinit var component: LibraryComponent

    fun init(context: Context) {
        if (!DependenciesGraphHolder::component.isInitialized) {
            logger.info("*** INIT LIBRARY DEPENDENCIES GRAPH ***")
            component = DaggerLibraryComponent.builder()
                .libraryModule(LibraryModule(context))
                .build()
        } else {
            logger.info("*** Library dependengies graph already initialized ***")
        }
    }

}
