package it.iol.mail.di

/**
 * Module of the backend bindings (engines, commands, controllers, trust chain). Its factories,
 * BackendModule_Provide*Factory, build each binding themselves and only require the module instance.
 */
class BackendModule
