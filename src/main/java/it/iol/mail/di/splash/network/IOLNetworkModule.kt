package it.iol.mail.di.splash.network

/**
 * Module of the IOL API's HTTP chain (builder, client, Retrofit builder, secure-date and token APIs). Its factories, IOLNetworkModule_Provide*Factory, build each binding themselves and
 * only require the module instance.
 */
class IOLNetworkModule
