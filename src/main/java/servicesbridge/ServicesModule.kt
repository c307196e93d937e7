package servicesbridge

import dagger.Module

/**
 * The services library's place in the app's graph. The library builds its own graph at start
 * (servicesdi.ServicesLibraryComponent) from what the app hands it, so the app's graph adds no
 * binding for it.
 */
@Module
class ServicesModule
