package it.iol.mail.di.splash.network

/**
 * Module of the splash config API's HTTP chain. Its factories, ConfigNetworkModule_Provide*Factory, build each binding themselves and
 * only require the module instance.
 */
class ConfigNetworkModule
