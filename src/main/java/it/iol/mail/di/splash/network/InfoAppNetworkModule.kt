package it.iol.mail.di.splash.network

/**
 * Module of the splash info-app API's HTTP chain. Its factories, InfoAppNetworkModule_Provide*Factory, build each binding themselves and
 * only require the module instance.
 */
class InfoAppNetworkModule
