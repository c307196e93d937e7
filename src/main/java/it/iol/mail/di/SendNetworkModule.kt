package it.iol.mail.di

/**
 * Module of the send API's HTTP chain (builder, client, Retrofit builder, SendApiService). Its factories, SendNetworkModule_Provide*Factory, build each binding themselves and
 * only require the module instance.
 */
class SendNetworkModule
