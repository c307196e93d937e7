package it.iol.mail.di.splash.network

/**
 * Module of the splash flow's shared HTTP client builder. Its factory builds the builder itself and
 * only requires the module instance.
 */
class SplashNetworkModule
