package servicesdi

/**
 * The module holding what the host hands to the services library (application, configuration,
 * tracker, pusher): the library's LibraryModule.
 */
typealias ServicesLibraryModule = it.telberio.mail.services.di.LibraryModule
