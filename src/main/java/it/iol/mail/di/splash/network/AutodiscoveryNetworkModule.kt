package it.iol.mail.di.splash.network

/**
 * Module of the autodiscovery HTTP chain. Its factories, AutodiscoveryNetworkModule_Provide*Factory, build each binding themselves and
 * only require the module instance.
 */
class AutodiscoveryNetworkModule
